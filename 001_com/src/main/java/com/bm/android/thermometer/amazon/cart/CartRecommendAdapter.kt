/*
 * Shows recommended goods inside the cart using data binding. The binding is created once per
 * holder and then fetched again on each convert. Prices come in hundredths and are shown with two
 * decimals. Sold-out goods get a translucent dark overlay and ignore taps. Tapping any other card
 * opens the commodity detail route, passing the item as JSON.
 */
package com.bm.android.thermometer.amazon.cart

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.belvatix.be.model.web.AmazonGoodsInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.GsonUtil
import com.basic.util.click
import com.basic.util.setMoneyTextStyle
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.databinding.CartItemAmazonRecomendBinding
import com.bm.android.thermometer.sys.widgets.ColorUtils
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CartRecommendAdapter : BaseQuickAdapter<AmazonGoodsInfo, BaseViewHolder>(
    R.layout.cart_item_amazon_recomend
) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Binding here, once per holder, is what lets convert call getBinding and force it
        // non-null with !!.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: AmazonGoodsInfo) {
        val binding = DataBindingUtil.getBinding<CartItemAmazonRecomendBinding>(holder.itemView)!!

        BelvatixImageUtils.load(binding.ivPic1.context, item.productUrl, binding.ivPic1)

        binding.tvName1.text = item.title
        // For example, 1999 becomes 19.99. String.format uses the default locale, so the decimal
        // separator can be a comma.
        binding.tvPrice1.text = String.format("%.2f", item.price.toFloat().div(100))

        binding.tvPrice1.setMoneyTextStyle(12, item.currency)

        if (item.stockNum == 0) {
            binding.tvName1.alpha = 0.6F
            binding.tvPrice1.alpha = 0.6F
            binding.ivPic1.alpha = 1F
            // A black color with alpha factor 0.24 is laid over the picture to mark the item as
            // sold out.
            binding.ivSoldOut.setBackgroundColor(
                ColorUtils.getColorWithAlpha(
                    0.24F,
                    ResourcesCompat.getColor(context.resources,
                        com.bm.android.thermometer.sys.widgets.R.color.black_force,
                        null)
                )
            )
            binding.ivSoldOut.visibility = View.VISIBLE
        } else {
            binding.tvName1.alpha = 1F
            binding.tvPrice1.alpha = 1F
            binding.ivPic1.alpha = 1F

            // The overlay background is cleared because a recycled holder may still carry it from
            // a sold-out item.
            binding.ivSoldOut.background = null
            binding.ivSoldOut.visibility = View.GONE
        }

        binding.rlContainer.click {
            if (item.stockNum == 0) {
                // Taps on sold-out cards do nothing.
                return@click
            }
            // The item is serialized with Gson under "content", and "Cart" is passed as the
            // source.
            ARouter.getInstance().build("/amazon/commodity_detail")
                .withString("content", GsonUtil.getGson().toJson(item))
                .withString("extra_source", "Cart")
                .navigation()
        }
    }
}
