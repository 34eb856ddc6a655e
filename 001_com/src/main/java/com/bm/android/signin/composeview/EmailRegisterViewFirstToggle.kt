/*
 * A Boolean callback that ignores its argument, so toggling changes no state.
 */
package com.bm.android.signin.composeview

private object EmailRegisterViewFirstToggle : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // do nothing
    }

}
