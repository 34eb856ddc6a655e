package com.bm.android.thermometer.reminder.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import com.basic.util.CommonUtil
import com.bm.android.thermometer.reminder.R
import com.bm.android.thermometer.reminder.databinding.UiNotificationDisableBinding
import com.bm.android.thermometer.sys.widgets.RichTextManager

class NotificationDisableView(@get:JvmName("getContext_2") val context: Activity) : LinearLayout(context) {
    /**
     * When true, the exit button only detaches this view from its parent, which must then be a
     * ViewGroup; otherwise it closes the whole activity.
     */
    var isLogNotify = false
    var BMT_INVOKE_SETTING = "bmt://reflect/com.basic.util.CommonUtil?method=gotoSetting"
    var binding: UiNotificationDisableBinding

    init {
        binding = UiNotificationDisableBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        RichTextManager.getInstance().setSpanText(
            binding.tvToSetting,
            resources.getString(
                R.string.optimized_me_open_notification_1,
                BMT_INVOKE_SETTING
            )
        )

        // Consume clicks on the content area without doing anything.
        binding.llContent.setOnClickListener {
        }
        binding.tvToSetting.setOnClickListener {
            CommonUtil.gotoSetting()
        }
        binding.tvSetting.setOnClickListener {
            CommonUtil.gotoSetting()
        }
        binding.tvOut.setOnClickListener {
            if (isLogNotify) {
                (parent as ViewGroup).removeView(this)
            } else {
                context.finish()
            }
        }
    }
}
