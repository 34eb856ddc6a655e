/*
 * Shows an add-reminder row. It inflates its layout attached to itself, takes the title from the
 * XML title attribute when attributes are given, and colours the add label and its left icon from
 * the current skin.
 */
package com.bm.android.thermometer.reminder.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.bm.android.thermometer.reminder.R
import com.bm.android.thermometer.reminder.databinding.LayoutAddReminderBinding
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil

class AddReminderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutAddReminderBinding =
        LayoutAddReminderBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.let {
            // The typed array is recycled right after reading, as the framework requires. Without
            // attrs, the title keeps the text from the layout.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AddReminderView)
            binding.tvSetting.text = typedArray.getText(R.styleable.AddReminderView_title)
            typedArray.recycle()
        }
        binding.tvAdd.setTextColor(SkinUtil.getColor(context, R.color.main))
        binding.tvAdd.setCompoundDrawablesWithIntrinsicBounds(
            SkinUtil.getTintDrawable(
                context,
                R.drawable.icon_add_red
            ), null, null, null
        )
    }

}
