/*
 * AlertChoosePhoto variant whose only override returns layout_choose_cm as its layout.
 */
package com.bm.android.thermometer.module.calendar.widgets

import android.content.Context

import com.bm.android.thermometer.R

class AlertCM(context: Context) : AlertChoosePhoto(context) {
    override fun getLayoutId(): Int = R.layout.layout_choose_cm
}
