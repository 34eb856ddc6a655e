/*
 * A reminder row shows a title and a tip, set from XML attributes, beside a switch. When the user
 * flips the switch, listener gets the new state first, and then setOpen sets the switch and the
 * text alpha to match. isOpen reads the state back from the switch's selected flag.
 */
package com.bm.android.thermometer.reminder.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.bm.android.thermometer.reminder.R
import com.bm.android.module.userstory.databinding.UiNotificationRemindViewBinding

class NotificationRemindView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    /**
     * Inflated with attachToParent true and declared before init, so the child views exist when
     * parseAttrs sets their text.
     */
    private val binding = UiNotificationRemindViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Gets true for on and false for off; setOpen itself never invokes it.
     */
    var listener: ((open: Boolean) -> Unit)? = null

    init {
        parseAttrs(context, attrs)
        // Forward switch changes to the listener, then update the switch state and text alpha
        binding.btnSwitch.setListener {
            if (it) {
                listener?.invoke(true)
                setOpen(true)
            } else {
                listener?.invoke(false)
                setOpen(false)
            }
        }
    }

    private fun parseAttrs(context: Context, attrs: AttributeSet?) {

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NotificationRemind, 0, 0)

        binding.tvReminderName.setText(typedArray.getResourceId(R.styleable.NotificationRemind_title, 0))
        binding.tvReminderTip.setText(typedArray.getResourceId(R.styleable.NotificationRemind_common_sub, 0))
        // Recycle only after both resource ids have been read.
        typedArray.recycle()
    }

    val isOpen: Boolean get() = binding.btnSwitch.isSelected

    fun setOpen(isOpen: Boolean) {
        if (isOpen) binding.btnSwitch.setOn(false)
        else binding.btnSwitch.setOff(false)
        refreshTextColor(isOpen)
    }

    /**
     * Open rows show both texts at full alpha 1.0; closed rows dim them to 0.5.
     */
    fun refreshTextColor(isOpen: Boolean) {
        if (isOpen) {
            binding.tvReminderName.alpha = 1.0F
            binding.tvReminderTip.alpha = 1.0F
        } else {
            binding.tvReminderName.alpha = 0.5F
            binding.tvReminderTip.alpha = 0.5F
        }
    }
}
