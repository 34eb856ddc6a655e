/*
 * Shows an alert with no title that offers edit, delete and cancel, and reports the choice to one
 * listener as an EditOrDelete value. The init block sets click handlers on the three views. Each
 * click notifies the listener, then dismisses the alert with an animation, and then reports the
 * click to the Sensors tracker.
 */
package com.bm.android.module.userstory.widget

import android.content.Context
import android.view.View

import com.bm.android.module.userstory.R
import com.bm.android.thermometer.widgets.AlertV2BaseView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class AlertDeleteOrEditPost(context: Context) : AlertV2BaseView<Int>(context),
    View.OnClickListener {

    interface OnChooseListener {
        fun onChoose(from: EditOrDelete)
    }

    /**
     * Stays null until a listener is set, and a click with no listener still dismisses the alert.
     */
    private var onChooseListener: OnChooseListener? = null

    init {
        initNoTitleView(R.layout.layout_tribe_delete_edit_post)
        findViewById<View>(R.id.tv_edit_post).setOnClickListener(this)
        findViewById<View>(R.id.tv_delete_post).setOnClickListener(this)
        findViewById<View>(R.id.tv_cancel).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tv_edit_post -> {
                onChooseListener?.onChoose(EditOrDelete.EDIT)
                dismissByAnimation()
            }

            R.id.tv_delete_post -> {
                onChooseListener?.onChoose(EditOrDelete.DELETE)
                dismissByAnimation()
            }

            R.id.tv_cancel -> {
                // Cancel reports UNKNOWN instead of skipping the callback, so the listener hears
                // about all three buttons.
                onChooseListener?.onChoose(EditOrDelete.UNKNOWN)
                dismissByAnimation()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun doConfirm() {
    }

    /**
     * Returns this so the call can be chained after construction, and a later call replaces the
     * earlier listener.
     */
    fun setOnPhotoChooseListener(onChooseListener: OnChooseListener): AlertDeleteOrEditPost {
        this.onChooseListener = onChooseListener
        return this
    }

}
