/*
 * Declares the login hooks other modules call and finds their implementation at runtime through an
 * ARouter path.
 */
package com.bm.android.thermometer.basic.login

import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter

interface ISigninSignupAction : IProvider {

	suspend fun signInSuccess(userId: Int)

	fun signOut()

	companion object {
		val provider: ISigninSignupAction?
			get() {
				// The safe cast gives null when the routed object does not implement this
				// interface.
				return ARouter.getInstance().build("/app/SigninSignupActionProvider").navigation() as? ISigninSignupAction
			}
	}
}
