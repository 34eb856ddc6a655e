/*
 * Shows a dialog with hide, report and cancel choices for a post. Each choice sends a HideOrReport
 * value to the listener, with UNKNOWN for cancel, and then dismisses with an animation. Every
 * click is passed to SensorsDataAutoTrackHelper.
 */
package com.bm.android.module.userstory.widget

import android.content.Context
import android.view.View
import com.bm.android.module.userstory.R
import com.bm.android.thermometer.widgets.AlertV2BaseView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class AlertHidePost(context: Context) : AlertV2BaseView<Any>(context), View.OnClickListener {
    private var onChooseListener: OnChooseListener? = null

    fun interface OnChooseListener {
        fun onChoose(from: HideOrReport)
    }

    init {
        initNoTitleView(R.layout.layout_tribe_hide_post)
        findViewById<View>(R.id.tv_hide_post).setOnClickListener(this)
        findViewById<View>(R.id.tv_report_post).setOnClickListener(this)
        findViewById<View>(R.id.tv_cancel).setOnClickListener(this)
    }

    override fun doConfirm() {}

    override fun onClick(v: View) {
        super.onClick(v)
        val id = v.id
        if (id == R.id.tv_hide_post) {
            // The listener is called before dismissByAnimation, so it runs while the dialog is
            // still open.
            onChooseListener?.onChoose(HideOrReport.HIDE)
            dismissByAnimation()

        } else if (id == R.id.tv_report_post) {
            onChooseListener?.onChoose(HideOrReport.REPORT)
            dismissByAnimation()

        } else if (id == R.id.tv_cancel) {
            // Cancel also calls the listener, so callers must treat UNKNOWN as no action.
            onChooseListener?.onChoose(HideOrReport.UNKNOWN)
            dismissByAnimation()

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


    /**
     * Registers the choice listener and returns this so the call can be chained on the
     * constructor.
     */
    fun setOnPhotoChooseListener(onChooseListener: OnChooseListener): AlertHidePost {
        this.onChooseListener = onChooseListener
        return this
    }
}
