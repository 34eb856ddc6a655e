package com.bm.android.signin

import androidx.compose.runtime.MutableState

/**
 * Passes the state holder and new value unchanged to BindEmailActivity.setReceiveEmailPromote.
 */
class NewBindEmailPasswordReceiveEmailPromoteToggle(
    private val receiveEmailPromoteDelegate: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        BindEmailActivity.setReceiveEmailPromote(receiveEmailPromoteDelegate, it)
    }
}
