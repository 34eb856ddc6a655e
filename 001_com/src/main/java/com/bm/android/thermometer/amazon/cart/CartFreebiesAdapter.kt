/*
 * Binds the freebie rows of a cart list. Each row shows an image, a title, a price of zero, a
 * struck-through original price and a checkbox. The checkbox state is stored on the wrapper item
 * and sent to viewModel on every click. Tapping the image opens the commodity detail route only
 * when the item has stock and its status is not 2.
 */
package com.bm.android.thermometer.amazon.cart

import android.graphics.Paint
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.ui.BaseVBindingViewHolder
import com.basic.util.click
import com.basic.util.roundDouble
import com.basic.util.setMoneyTextStyle
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.databinding.CartFreebiesItemBinding
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvatix.android.tool.ToolView

class CartFreebiesAdapter
    : BaseQuickAdapter<CartFreebiesWrapper, BaseVBindingViewHolder<CartFreebiesItemBinding>>(R.layout.cart_freebies_item) {

    // Must be assigned before any checkbox is clicked, or the click handler throws.
    lateinit var viewModel: CartViewModel

    override fun onItemViewHolderCreated(
        viewHolder: BaseVBindingViewHolder<CartFreebiesItemBinding>,
        viewType: Int
    ) {
        // The binding is created once per holder, when the holder is created, not on every bind.
        val binding = CartFreebiesItemBinding.bind(viewHolder.itemView)
        viewHolder.setViewBinding(binding)
    }

    override fun convert(holder: BaseVBindingViewHolder<CartFreebiesItemBinding>, item: CartFreebiesWrapper) {
        val ivImg = holder.getView<ImageView>(R.id.image)
        val tvDesc = holder.getView<TextView>(R.id.tv_desc)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val tvOriPrice = holder.getView<TextView>(R.id.tv_ori_price)
        val checkBoxRange = holder.getView<FrameLayout>(R.id.check_box_range)
        val checkbox = holder.getView<CheckBox>(R.id.checkbox)
        val divider = holder.getView<View>(R.id.divider)
        // Only the first row hides its divider, so lines appear only between rows.
        ToolView.setVisibility(getItemPosition(item) != 0, divider)
        checkbox.isChecked = item.isSelected
        BelvatixImageUtils.load(context, item.itemData.productUrl, ivImg)
        tvDesc.text = item.itemData.title
        // Freebies always show a price of 0.
        tvPrice.text = "0"
        tvPrice.setMoneyTextStyle(14, item.itemData.currency)
        // The price is divided by 100 before formatting, so 1999 becomes 19.99.
        tvOriPrice.text = (item.itemData.price / 100.0).roundDouble()
        tvOriPrice.setMoneyTextStyle(10, item.itemData.currency)
        tvOriPrice.paint.isAntiAlias = true
        // Setting flags replaces every paint flag, so anti-aliasing is added again here next to
        // strike-through.
        tvOriPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        checkbox.click {
            // The click handler runs after the checkbox has toggled, so isChecked is already the
            // new state.
            item.isSelected = (it as CheckBox).isChecked
            viewModel.refreshFreebiesSelectedStatus(item)
        }
        // The larger frame forwards taps to the checkbox, so both go through the same handler.
        checkBoxRange.click {
            checkbox.performClick()
        }
        ivImg.click {
            if (item.itemData.stockNum != 0 && item.itemData.status != 2) {
                ARouter.getInstance().build("/amazon/commodity_detail")
                    .withString("id", item.itemData.id.toString())
                    .withString("extra_source", "Cart")
                    .navigation()
            }
        }

    }

}
