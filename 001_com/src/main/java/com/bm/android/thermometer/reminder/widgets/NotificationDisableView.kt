/*
 * Shows a notice that notifications are off, with links that open settings through
 * CommonUtil.gotoSetting and a dismiss button whose effect depends on isLogNotify.
 */
package com.bm.android.thermometer.reminder.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import com.basic.util.CommonUtil
import com.bm.android.thermometer.reminder.R
import com.bm.android.thermometer.reminder.databinding.UiNotificationDisableBinding
import com.bm.android.thermometer.sys.widgets.RichTextManager

class NotificationDisableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var binding: UiNotificationDisableBinding

    var isLogNotify = false

    init {
        binding = UiNotificationDisableBinding.inflate(LayoutInflater.from(context), this, true)

        // The label is passed into the string resource as a format argument, so the text given to
        // RichTextManager contains it. Its value equals BMT_INVOKE_SETTING.
        val label = "bmt://reflect/com.basic.util.CommonUtil?method=gotoSetting";
        RichTextManager.getInstance().setSpanText(
            binding.tvToSetting, resources.getString(
                R.string.optimized_me_open_notification_1,
                label
            )
        )

        // An empty listener still makes the content clickable, so taps on it are consumed instead
        // of reaching views behind it.
        binding.llContent.setOnClickListener {

        }
        binding.tvToSetting.setOnClickListener {
            CommonUtil.gotoSetting()
        }
        binding.tvSetting.setOnClickListener {
            CommonUtil.gotoSetting()
        }
        // When isLogNotify is true, the view removes itself from its parent, which must be a
        // ViewGroup. Otherwise the context must be an Activity, and that Activity is finished.
        binding.tvOut.setOnClickListener {
            if (isLogNotify) {
                (parent as ViewGroup).removeView(this)
            } else {
                (context as Activity).finish()
            }
        }
    }

    companion object {
        const val BMT_INVOKE_SETTING = "bmt://reflect/com.basic.util.CommonUtil?method=gotoSetting"
    }
}
