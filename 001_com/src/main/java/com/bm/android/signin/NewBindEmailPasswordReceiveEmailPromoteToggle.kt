package com.bm.android.signin

import androidx.compose.runtime.MutableState

/**
 * Writes the new value into the state holder of the opt-in switch.
 */
class NewBindEmailPasswordReceiveEmailPromoteToggle(
    private val receiveEmailPromoteDelegate: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        receiveEmailPromoteDelegate.value = it
    }
}
