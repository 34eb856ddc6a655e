/*
 * Pairs a row label with the action to run when chosen.
 */
package com.bm.android.thermometer.sys.widgets.dialog

data class BottomDialogItem(val content: String, val onClick: () -> Unit)
