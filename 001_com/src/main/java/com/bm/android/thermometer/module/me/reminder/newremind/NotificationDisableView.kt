/*
 * Inflates a banner asking the user to turn on notifications. Its link text and image open the
 * system settings through CommonUtil.gotoSetting, and its close image finishes the host Activity,
 * which is kept for these handlers.
 */
package com.bm.android.thermometer.module.me.reminder.newremind

import android.app.Activity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.sys.widgets.RichTextManager

class NotificationDisableView(context: Activity) : LinearLayout(context) {

    @BindView(R.id.tv_to_setting)
    lateinit var tvToSetting: TextView

    private val activity: Activity

    init {
        LayoutInflater.from(context).inflate(R.layout.ui_notification_disable, this)
        ButterKnife.bind(this)
        this.activity = context

        RichTextManager.getInstance().setSpanText(tvToSetting, resources.getString(R.string.optimized_me_open_notification_1, "bmt://reflect/com.basic.util.CommonUtil?method=gotoSetting"))
    }

    @OnClick(R.id.tv_to_setting, R.id.img_success_notification)
    fun gotoSetting() {
        CommonUtil.gotoSetting(activity)
    }

    @OnClick(R.id.img_close_notification)
    fun goOut() {
        activity.finish()
    }

    /**
     * An empty click handler makes the container clickable, so taps on it are consumed.
     */
    @OnClick(R.id.container_notification_disable)
    fun emptyClick() {
    }

    /**
     * Returns the Activity given to the constructor.
     */
    fun getContext_2() = activity
}
