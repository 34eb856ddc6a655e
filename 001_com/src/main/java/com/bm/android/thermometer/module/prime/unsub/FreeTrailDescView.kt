/*
 * A compound view that shows an icon, a title, a description and two connector images, all set
 * from XML attributes. The init block reads the styled attributes, falls back to prime_icon_today
 * for the icon, applies any connector drawables given, hides the top connector on request, then
 * recycles the array. For some languages it adds a bottom margin under the description. After the
 * first layout, a one-shot listener sizes the connectors: the top one is half the icon's height,
 * and the bottom one starts there and fills the rest of the view.
 */
package com.bm.android.thermometer.module.prime.unsub

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import com.basic.controller.LanguageManager
import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.LayoutFreeTrailDescBinding

/**
 * 营销引导页的描述 子view
 */
class FreeTrailDescView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout to this FrameLayout, so it is the only child of
     * this view.
     */
    private val binding: LayoutFreeTrailDescBinding = LayoutFreeTrailDescBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.FreeTrailDescView
        )

        binding.ivIcon.setImageResource(
            typedArray.getResourceId(
                R.styleable.FreeTrailDescView_iconSrc,
                R.drawable.prime_icon_today
            )
        )

        binding.tvTitle.text =
            typedArray.getString(R.styleable.FreeTrailDescView_title)
        binding.tvDesc.text =
            typedArray.getString(R.styleable.FreeTrailDescView_desc)

        // A value of 0 means the attribute is absent, and the layout's own drawable is kept.
        val connectTopSrc = typedArray.getResourceId(
            R.styleable.FreeTrailDescView_connect_src_top, 0
        )
        if (connectTopSrc != 0) {
            binding.ivConnectTop.setImageResource(connectTopSrc)
        }

        val connectBottomSrc = typedArray.getResourceId(
            R.styleable.FreeTrailDescView_connect_src_bottom, 0
        )
        if (connectBottomSrc != 0) {
            binding.ivConnectBottom.setImageResource(connectBottomSrc)
        }

        // Read now, because the layout listener uses it after the typed array is recycled.
        val isBottom = typedArray.getBoolean(
            R.styleable.FreeTrailDescView_connect_src_bottom_is_end, false
        )

        val isNoTop = typedArray.getBoolean(
            R.styleable.FreeTrailDescView_no_connect_top, false
        )

        // Only the top connector's visibility is controlled; the bottom connector keeps whatever
        // the layout sets.
        binding.ivConnectTop.isVisible = isNoTop.not()

        typedArray.recycle()

        // 部分语言下, desc 需要额外的底部间距
        if (LanguageManager.getInstance().isEnglish(context) || LanguageManager.getInstance()
                .isEnglishUK(context) || LanguageManager.getInstance()
                .isTurkish(context) || LanguageManager.getInstance()
                .isIndonesia(context) || LanguageManager.getInstance().isChinese(context)
        ) {
            // This cast requires tvDesc's parent in the layout to be a RelativeLayout, or it
            // throws ClassCastException.
            val params = binding.tvDesc.layoutParams as RelativeLayout.LayoutParams
            params.bottomMargin = CommonUtil.dpToPx(10.0f)
            binding.tvDesc.layoutParams = params
        }

        // 因为连接线的高度, 对应图标高度的一半. 所以如果图标高度改了，也需要对连接线对高度进行调整
        val observer = viewTreeObserver
        observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on the first pass, so the resizing runs once even
                // though setting layoutParams below triggers another layout.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                // 调整上连线
                val layoutParams1 =
                    binding.ivConnectTop.layoutParams
                // For example, a 48px icon gives a 24px top connector.
                layoutParams1.height = binding.ivIcon.height / 2
                binding.ivConnectTop.layoutParams = layoutParams1

                // 调整下连线
                val layoutParams2 =
                    binding.ivConnectBottom.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams2.topMargin = layoutParams1.height
                // For example, with a 120px root and a 24px top connector, the bottom connector
                // starts 24px down and is 96px tall, ending at the bottom of the root.
                layoutParams2.height = binding.root.height - layoutParams1.height

                // 最后一条, 多出一部分作为预留
                if (isBottom) {
                    layoutParams2.height += CommonUtil.dpToPx(10f)
                }

                binding.ivConnectBottom.layoutParams = layoutParams2
            }
        })

    }
}
