/*
 * Implements the sign-in/sign-out callbacks: init stores the Context, which signInSuccess then
 * hands to LoginManager's timezone setup before passing the user id to BuglyInitializer; signOut
 * clears that id.
 */
package com.bm.android.thermometer.signin

import android.content.Context
import com.bm.android.signup.LoginManager
import com.bm.android.thermometer.BuglyInitializer
import com.bm.android.thermometer.basic.login.ISigninSignupAction

class SignInSignupActionProvider : ISigninSignupAction {
    /**
     * Set only by init; calling signInSuccess before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    override fun init(context: Context) {
        this.context = context
    }

    override suspend fun signInSuccess(userId: Int) {
        LoginManager.instance.initTimezone(context)
        BuglyInitializer.changeUserId(userId)
    }

    override fun signOut() {
        BuglyInitializer.clearUserId()
    }
}
