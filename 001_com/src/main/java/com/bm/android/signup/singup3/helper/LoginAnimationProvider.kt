/*
 * Animation contract for the login input screen: enter and exit animations for the input box,
 * plain switch animations, and hiding the input view.
 */
package com.bm.android.signup.singup3.helper

@Suppress("ALL")
interface LoginAnimationProvider {
    /**
     *  输入框入口动画
     */
    fun doAnimationIn()

    /**
     *  输入框退出动画
     */
    fun doAnimationOut()

    /**
     *  普通切换进入动画
     */
     fun doNormalIn()

    /**
     *  普通切换退出动画
     */
    fun doNormalOut()

    /**
     *  隐藏输入视图
     */
    fun hideInputView()
}
