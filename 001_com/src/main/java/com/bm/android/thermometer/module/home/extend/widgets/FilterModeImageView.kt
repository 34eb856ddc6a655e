/*
 * Inflates the shared filter-mode layout into this frame, tints the round background with
 * SkinUtil's default, and leaves the icon and text as the layout defines them.
 */
package com.bm.android.thermometer.module.home.extend.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.UiFilterModeImageBinding
import com.bm.android.thermometer.utils.SkinUtil

/**
 * 过滤模式提示层
 */
class FilterModeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    init {
        val binding = UiFilterModeImageBinding
            .inflate(LayoutInflater.from(context), this, true)
        binding.ivRedBg.setImageDrawable(
            SkinUtil.getTintDrawable(
                context,
                R.drawable.bg_filter_round
            )
        )

        // Posted so it runs after layout, when lineCount is known; text that wraps is shrunk once,
        // to 2sp below its converted size.
        binding.tvDesc.post {
            if (binding.tvDesc.lineCount > 1) {
                //多行时缩小字号
                binding.tvDesc.textSize =
                    (CommonUtil.px2sp(context, binding.tvDesc.textSize) - 2).toFloat()
            }
        }
    }
}
