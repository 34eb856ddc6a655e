/*
 * When invoked, passes the inverse of the captured flag to the change callback.
 */
package com.bm.android.signin

class ReceiveEmailPromoteToggle(
    private val onChanged: (Boolean) -> Unit,
    private val receiveEmailPromote: Boolean
) : () -> Unit {
    override fun invoke() {
        onChanged(!receiveEmailPromote)
    }
}
