/*
 * Shows a reminder row with a title, optional tip text and an on/off switch, inflated from
 * UiNotificationRemindViewBinding and attached to this layout. The title and tip come from XML
 * attributes at construction, and the tip row is hidden when no tip resource is given. When the
 * user toggles the switch, the external listener is told first. Then setOpen updates the switch
 * and either dims or restores the text.
 */
package com.bm.android.thermometer.sys.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.annotation.StringRes
import com.bm.android.thermometer.sys.widgets.databinding.UiNotificationRemindViewBinding

class NotificationRemindView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    /**
     * Inflated with attachToParent set to true during property initialisation, which runs before
     * init, so the child views exist when parseAttrs writes to them.
     */
    private val binding = UiNotificationRemindViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener : ((on: Boolean) -> Unit)? = null

    init {
        parseAttrs(context, attrs)
        // The caller's listener runs before setOpen changes the switch and text opacity.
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

    fun getListener(): ((on: Boolean) -> Unit)? {
        return listener
    }

    fun setListener(listener: ((on: Boolean) -> Unit)?) {
        this.listener = listener
    }

    private fun parseAttrs(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.NotificationRemind,
            0, 0
        ).apply {
            // A resource id of 0 means the attribute was absent, so the layout's own title text is
            // left in place.
            val titleRes = getResourceId(R.styleable.NotificationRemind_title, 0)
            if (titleRes != 0) {
                binding.tvReminderName.setText(titleRes)
            }

            // Without a tip attribute the tip view is set to GONE, so the row collapses to the
            // title only.
            val tipsRes = getResourceId(R.styleable.NotificationRemind_common_sub, 0)
            if (tipsRes != 0) {
                binding.tvReminderTip.visibility = VISIBLE
                binding.tvReminderTip.setText(tipsRes)
            } else {
                binding.tvReminderTip.visibility = GONE
            }

            // Returns the TypedArray for reuse; it must not be read after this call.
            recycle()
        }
    }

    fun isOpen() = binding.btnSwitch.isSelected
    fun setOpen(isOpen: Boolean) {
        if (isOpen) {
            binding.btnSwitch.setOn(false)
        } else {
            binding.btnSwitch.setOff(false)
        }

        refreshTextColor(isOpen)
    }

    /**
     * Uses full opacity (1) when on and half opacity (0.5) when off, applied to the title and tip
     * together.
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

    fun setTitle(@StringRes id: Int) {
        binding.tvReminderName.setText(id)
    }

    /**
     * Only sets the text; visibility stays as parseAttrs left it, so a tip hidden because no
     * attribute was given stays hidden.
     */
    fun setTips(@StringRes id: Int) {
        binding.tvReminderTip.setText(id)
    }
}
