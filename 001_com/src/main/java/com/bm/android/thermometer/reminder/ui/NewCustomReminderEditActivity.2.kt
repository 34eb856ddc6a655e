package com.bm.android.thermometer.reminder.ui

import android.content.Context
import android.content.DialogInterface
import android.widget.Button

import androidx.appcompat.app.AlertDialog

import com.bm.android.thermometer.reminder.R
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil

/**
 * Callers must pass an AlertDialog; any other DialogInterface makes this cast throw.
 */
fun updateButtonColor(context:Context, dialog: DialogInterface) {
    val alertDialog = dialog as AlertDialog
    // getButton gives null for an absent button, so that button's color is skipped.
    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(
        context.resources.getColor(R.color.colorTitle)
    )
    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(
        SkinUtil.getTintColor(
            context
        )
    )
}
