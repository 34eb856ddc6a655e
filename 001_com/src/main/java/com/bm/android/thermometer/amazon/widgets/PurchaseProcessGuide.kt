/*
 * Draws a three-step purchase progress bar (address, payment method, checkout), inflated into this
 * FrameLayout. Callers drive it only through setUIStyle. For step 1, 2 or 3, that method repaints
 * every label color, circle icon and connector line. Nothing is stored between calls, so each
 * valid call fully sets the look from scratch.
 */
package com.bm.android.thermometer.amazon.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.base.libs.R
import com.bm.android.thermometer.amazon.databinding.UiPurchaseProcessGuideBinding

/**
 * 购物流程引导
 */
class PurchaseProcessGuide @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * The binding is inflated and attached to this view during construction. It is public, so
     * callers can reach the child views directly.
     */
    val binding: UiPurchaseProcessGuideBinding =
        UiPurchaseProcessGuideBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 设置界面样式
     * [stepCount] 当前进行到第几步
     */
    fun setUIStyle(stepCount: Int) {
        // Steps before the current one get the btn_circle_select icon, the current step gets the
        // pink circle and later steps get the grey circle. A connector line takes the main color
        // once the step it leads to is reached. For example, step 2 marks the address step done,
        // payment current and checkout pending, and colors only proccessLine1. Any other value
        // changes nothing and leaves the previous state on screen.
        when (stepCount) {
            1 -> {
                binding.tvAddressed.setTextColor(context.getColor(R.color.textSec))
                binding.tvPaymentMethod.setTextColor(context.getColor(R.color.textSub))
                binding.tvCheckout.setTextColor(context.getColor(R.color.textSub))

                binding.ivAddressed.setImageResource(com.bm.android.thermometer.amazon.R.drawable.pink_circle)
                binding.ivPaymentMethod.setImageResource(com.bm.android.thermometer.amazon.R.drawable.grey_circle)
                binding.ivCheckout.setImageResource(com.bm.android.thermometer.amazon.R.drawable.grey_circle)

                // Both connectors are reset to the unselected color, so moving back from a later
                // step clears them.
                binding.proccessLine1.setBackgroundColor(context.getColor(com.bm.android.thermometer.amazon.R.color.line_purchase_process_unselected))
                binding.proccessLine2.setBackgroundColor(context.getColor(com.bm.android.thermometer.amazon.R.color.line_purchase_process_unselected))
            }
            2 -> {
                binding.tvAddressed.setTextColor(context.getColor(R.color.textSec))
                binding.tvPaymentMethod.setTextColor(context.getColor(R.color.textSec))
                binding.tvCheckout.setTextColor(context.getColor(R.color.textSub))

                // btn_circle_select, textSec, textSub and main come from com.base.libs.R. The pink
                // and grey circles and the unselected line color come from this module's R, which
                // is why those are written with fully qualified names.
                binding.ivAddressed.setImageResource(R.drawable.btn_circle_select)
                binding.ivPaymentMethod.setImageResource(com.bm.android.thermometer.amazon.R.drawable.pink_circle)
                binding.ivCheckout.setImageResource(com.bm.android.thermometer.amazon.R.drawable.grey_circle)

                binding.proccessLine1.setBackgroundColor(context.getColor(R.color.main))
                binding.proccessLine2.setBackgroundColor(context.getColor(com.bm.android.thermometer.amazon.R.color.line_purchase_process_unselected))
            }
            // On the final step every label is active and both connectors use the main color.
            3 -> {
                binding.tvAddressed.setTextColor(context.getColor(R.color.textSec))
                binding.tvPaymentMethod.setTextColor(context.getColor(R.color.textSec))
                binding.tvCheckout.setTextColor(context.getColor(R.color.textSec))

                binding.ivAddressed.setImageResource(R.drawable.btn_circle_select)
                binding.ivPaymentMethod.setImageResource(R.drawable.btn_circle_select)
                binding.ivCheckout.setImageResource(com.bm.android.thermometer.amazon.R.drawable.pink_circle)

                binding.proccessLine1.setBackgroundColor(context.getColor(R.color.main))
                binding.proccessLine2.setBackgroundColor(context.getColor(R.color.main))
            }
            else -> {}
        }
    }
}
