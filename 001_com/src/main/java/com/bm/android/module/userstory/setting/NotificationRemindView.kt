/*
 * A settings row that shows a title and tip, taken from the NotificationRemind styled attributes,
 * next to a switch. When the user flips the switch, listener gets the new state first, and then
 * isOpen is set. Setting isOpen pushes the state back onto the switch and dims both texts when it
 * is off.
 */
package com.bm.android.module.userstory.setting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.databinding.UiNotificationRemindViewBinding

//消息提醒
class NotificationRemindView : RelativeLayout {

    var listener: ((Boolean) -> Unit)? = null

    /**
     * This initializer runs before either constructor body, so parseAttrs and the switch callback
     * can already use binding.
     */
    private val binding = UiNotificationRemindViewBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        parseAttrs(context, attrs)
        binding.btnSwitch.setListener { isOpen ->
            if (isOpen) {
                listener?.invoke(true)
                this.isOpen = true
            } else {
                listener?.invoke(false)
                this.isOpen = false
            }
        }
    }

    private fun parseAttrs(context: Context, attrs: AttributeSet?) {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.NotificationRemind, 0, 0)
        binding.tvReminderName.setText(typeArray.getResourceId(R.styleable.NotificationRemind_title, 0))
        binding.tvReminderTip.setText(typeArray.getResourceId(R.styleable.NotificationRemind_common_sub, 0))
        // Recycle only after the last read, because the TypedArray must not be read afterward.
        typeArray.recycle()
    }

    /**
     * Reads the switch's selected state. Setting it from code updates the switch and the text
     * alpha but never calls listener.
     */
    var isOpen: Boolean
        get() = binding.btnSwitch.isSelected
        set(value) {
            if (value)
                binding.btnSwitch.setOn(false)
            else
                binding.btnSwitch.setOff(false)
            refreshTextColor(value)
        }

    /**
     * Both texts are at full opacity when on and at 0.5 when off.
     */
    fun refreshTextColor(isOpen: Boolean) {
        if (isOpen) {
            binding.tvReminderName.alpha = 1f
            binding.tvReminderTip.alpha = 1f
        } else {
            binding.tvReminderName.alpha = 0.5f
            binding.tvReminderTip.alpha = 0.5f
        }
    }
}
