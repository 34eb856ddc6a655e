/*
 * Shared timing values for login animations; the button value is half the main one.
 */
package com.bm.android.signup.singup3.helper

class LoginParameter {
    companion object {
        const val LOGIN_IN_OUT_ANIMATION = 600L

        const val LOGIN_IN_OUT_ANIMATION_BUTTON = 300L
        const val LOGIN_IN_OUT_DELAY_TIME = 60L
    }

}
