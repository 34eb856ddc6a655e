/*
 * Binds shop goods into a two-column grid. Each cell loads the picture, title and a price given in
 * minor units, sets its margins by column, dims and overlays goods that are out of stock, and
 * shows the save and cheaper labels only while stock remains. A data binding is attached once when
 * a holder is created, and every convert call fetches it again, so convert relies on
 * onItemViewHolderCreated having run first. Tapping a cell with stock sends the whole item, turned
 * into Gson JSON, to the commodity detail route.
 */
package com.bm.android.thermometer.amazon.shopList

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.web.AmazonGoodsInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.basic.util.click
import com.basic.util.setMoneyTextStyle
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.databinding.ItemAmazonProductForGridBinding
import com.bm.android.thermometer.sys.widgets.ColorUtils
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The layout id can be changed by the caller, but convert always casts the binding to
 * ItemAmazonProductForGridBinding, so any other layout must produce that binding.
 */
class ShopListNewAdapter(id:Int=R.layout.item_amazon_product_for_grid) : BaseQuickAdapter<AmazonGoodsInfo, BaseViewHolder>(id) {

    /**
     * Holds the start margin read from the first created holder and reuses it for right-column
     * cells. It stays null if those params are not RecyclerView.LayoutParams, and convert then
     * uses 0.
     */
    private var layoutMarginStart: Int? = null

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        if (layoutMarginStart == null) layoutMarginStart = (viewHolder.itemView.layoutParams as? RecyclerView.LayoutParams)?.marginStart
        // Binds the item view once per holder so that getBinding in convert finds it; without this
        // the !! in convert would throw.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: AmazonGoodsInfo) {
        val binding = DataBindingUtil.getBinding<ItemAmazonProductForGridBinding>(holder.itemView)!!
        BelvatixImageUtils.load(binding.ivPic1.context, item.productUrl, binding.ivPic1)
        val containerParams = binding.rlContainer.layoutParams as RecyclerView.LayoutParams
        // Even positions are the left column (21dp start, 10dp end) and odd positions the right
        // column (captured start margin, 21dp end). For example, position 3 gives 3 % 2 = 1, the
        // right column.
        when(holder.bindingAdapterPosition%2){
            0->{
                containerParams.marginStart = CommonUtil.dpToPx(21f)
                containerParams.marginEnd = CommonUtil.dpToPx(10f)
            }
            1->{
                containerParams.marginStart = layoutMarginStart ?: 0
                containerParams.marginEnd = CommonUtil.dpToPx(21f)
            }
        }
        containerParams.topMargin = CommonUtil.dpToPx(13f)
        // Assigning the params back requests a new layout with these margins, which is needed
        // because a recycled holder keeps the margins of its last position.
        binding.rlContainer.layoutParams = containerParams
        binding.tvName1.text = item.title
        // The price is in minor units, so 1999 / 100 is formatted to "19.99".
        binding.tvPrice1.text = String.format("%.2f", (item.price.toFloat()/100))
        binding.tvPrice1.setMoneyTextStyle(11, item.currency)
        // Both branches set every alpha, background and visibility because holders are recycled;
        // otherwise the sold-out look would carry over to goods that have stock.
        if (item.stockNum == 0) {
            binding.tvName1.alpha = 0.6f
            binding.tvPrice1.alpha = 0.6f
            binding.ivPic1.alpha = 1f
            binding.ivSoldOut.setBackgroundColor(ColorUtils.getColorWithAlpha(0.24f, ResourcesCompat.getColor(context.resources, com.bm.android.thermometer.sys.widgets.R.color.black_force, null)))
            binding.ivSoldOut.visibility = View.VISIBLE
        } else {
            binding.tvName1.alpha = 1f
            binding.tvPrice1.alpha = 1f
            binding.ivPic1.alpha = 1f
            binding.ivSoldOut.background = null
            binding.ivSoldOut.visibility = View.GONE
        }
        // The save label needs both the show flag and stock, so sold-out goods never show it.
        if (item.isShowLabel&& item.stockNum != 0) {
            binding.tvSaveExtra.visibility = View.VISIBLE
            binding.tvSaveExtra.text = String.format(context.getString(R.string.shop_promotion_save), item.saveExtra)
        } else {
            binding.tvSaveExtra.visibility = View.GONE
        }
        // INVISIBLE rather than GONE keeps the label's space in the layout when it is hidden.
        binding.cheaperLabel.visibility = if (item.cheaper!=0&& item.stockNum > 0) View.VISIBLE else View.INVISIBLE
        binding.rlContainer.click {
            // A tap on a sold-out cell does nothing and no navigation starts.
            if (item.stockNum == 0) return@click
            ARouter.getInstance().build("/amazon/commodity_detail")
                .withString("content", GsonUtil.getGson().toJson(item)).navigation()
        }
    }
}
