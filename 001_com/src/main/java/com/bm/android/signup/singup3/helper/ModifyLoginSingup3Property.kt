/*
 * Lets a login screen swap its images, focus and button styling.
 */
package com.bm.android.signup.singup3.helper

interface ModifyLoginSingup3Property {
    /**
     * 替换背景图片，焦点，按钮，取消按钮图片，邮箱，手机注册图片，输入框图片
     */
    fun modifyProperty()
}
