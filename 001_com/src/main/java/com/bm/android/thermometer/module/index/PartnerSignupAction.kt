/*
 * Starts partner signup. If the context is a FragmentActivity, it prepares the partner login and
 * calls goToSignup; any other context does nothing.
 */
package com.bm.android.thermometer.module.index

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.bm.android.signup.LoginManager

private class PartnerSignupAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        (context as? FragmentActivity)?.run {
            LoginManager.instance.preparePartner()
            goToSignup(this)
        }
    }
}
