/*
 * Handles a choice from the more-options dialog. Every branch closes the dialog by clearing
 * showMoreDialog.
 */
package com.bm.android.thermometer.module.index

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState

private class MoreOptionsSelect(
    private val showPartner: () -> Unit,
    private val context: Context,
    private val showMoreDialog: MutableState<Boolean>,
) : (Int) -> Unit {
    override fun invoke(which: Int) {
        // Choice 1 runs showPartner and choice 2 opens InvitationCodeActivity. Any other index
        // only closes the dialog.
        when (which) {
            1 -> {
                showMoreDialog.value = false
                showPartner()
            }
            2 -> {
                showMoreDialog.value = false
                context.startActivity(Intent(context, InvitationCodeActivity::class.java))
            }
            else -> showMoreDialog.value = false
        }
    }
}
