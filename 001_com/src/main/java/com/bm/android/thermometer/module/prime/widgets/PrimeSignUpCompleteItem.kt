/*
 * Builds one node of a vertical step list from styled attributes: an icon, a title, a description,
 * and top and bottom connector images. The first node hides its top connector. A few languages get
 * a 10 dp bottom margin under the description. After the first layout, a one-shot listener sets
 * the top connector to half the icon height and stretches the bottom connector over the rest of
 * the node, plus 10 dp for the bottom node.
 */
package com.bm.android.thermometer.module.prime.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.basic.controller.LanguageManager
import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.LayoutFreeTrailDescBinding

class PrimeSignUpCompleteItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        LayoutFreeTrailDescBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The numeric indexes are positions in the FreeTrailDescView styleable array, so
        // reordering that array changes which attribute each call below reads.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.FreeTrailDescView)
        //图标
        binding.ivIcon.setImageResource(
            ta.getResourceId(
                2, R.drawable.prime_icon_today
            )
        )
        //标题
        binding.tvTitle.text = ta.getString(6)
        //描述
        binding.tvDesc.text = ta.getString(5)
        //顶部连接背景
        val imgSrcTop = ta.getResourceId(1, 0)
        // A result of 0 means the attribute was not set, and the layout's own drawable stays.
        if (imgSrcTop != 0) {
            binding.ivConnectTop.setImageResource(imgSrcTop)
        }
        //底部连接背景
        val imgSrcBottom = ta.getResourceId(0, 0)
        if (imgSrcBottom != 0) {
            binding.ivConnectBottom.setImageResource(imgSrcBottom)
        }
        // These flags are copied into locals so the layout listener can still use isBottom after
        // ta is recycled.
        val isFirst = ta.getBoolean(4, false)
        val isBottom = ta.getBoolean(3, false)
        //仅当是第一个节点时，隐藏顶部背景
        binding.ivConnectTop.visibility = if (isFirst) View.GONE else View.VISIBLE
        // Recycled only after every read; ta must not be used past this point.
        ta.recycle()

        //部分语言下调整margin
        if (LanguageManager.getInstance().isEnglish(context) || LanguageManager.getInstance()
                .isEnglishUK(context) || LanguageManager.getInstance()
                .isTurkish(context) || LanguageManager.getInstance()
                .isIndonesia(context) || LanguageManager.getInstance().isChinese(context)
        ) {
            (binding.tvDesc.layoutParams as RelativeLayout.LayoutParams).apply {
                // Only these five language checks apply the 10 dp bottom margin; other languages
                // keep the layout's value. Reassigning layoutParams requests a new layout.
                bottomMargin = CommonUtil.dpToPx(10f)
            }.run {
                binding.tvDesc.layoutParams = this
            }
        }

        viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself first so the resize runs once. Otherwise the
                    // layoutParams changes below would trigger another layout and another resize.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    binding.ivConnectTop.layoutParams =
                        binding.ivConnectTop.layoutParams.apply {
                            // For example, an icon 48 px tall gives a top connector 24 px tall.
                            height = binding.ivIcon.height / 2
                        }.also { p ->
                            (binding.ivConnectBottom.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                // The bottom connector starts where the top one ends and fills the
                                // rest of the node. With a root 120 px tall and a 24 px top
                                // connector, it gets a 24 px topMargin and a height of 96 px, plus
                                // dpToPx(10) when isBottom.
                                topMargin = p.height
                                height = binding.root.height - p.height
                                if (isBottom) {
                                    height += CommonUtil.dpToPx(10f)
                                }
                            }.run {
                                binding.ivConnectBottom.layoutParams = this
                            }
                        }
                }
            }
        )
    }
}
