/*
 * Starts master signup. If the context is a FragmentActivity, it prepares the master login and
 * calls goToSignup; any other context does nothing.
 */
package com.bm.android.thermometer.module.index

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.bm.android.signup.LoginManager

private class MasterSignupAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        (context as? FragmentActivity)?.run {
            LoginManager.instance.prepareMaster()
            goToSignup(this)
        }
    }
}
