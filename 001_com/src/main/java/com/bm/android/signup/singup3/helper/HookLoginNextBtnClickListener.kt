/*
 * Click listener for the login next button, with hooks to enable the button and to reset its
 * listener.
 */
package com.bm.android.signup.singup3.helper

import android.view.View

interface HookLoginNextBtnClickListener: View.OnClickListener {
    /**
     * 开启下一步按钮
     */
    fun checkBtnNextEnable()

    /**
     * 重置下一步按钮
     */
    fun resetBtnClickListener()
}
