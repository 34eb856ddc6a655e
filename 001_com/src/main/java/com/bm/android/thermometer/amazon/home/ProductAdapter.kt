/*
 * Binds product items into cards for a RecyclerView, either as a two-column grid or as a
 * horizontal strip, depending on the flag set by showGridType. setData replaces the whole list and
 * rebinds everything. Each bind sizes the card from the screen width, fills in the picture, title
 * and price, and shows sold-out, promotion and cheaper markers based on the item's stock and
 * flags. The context that binding uses is captured in onCreateViewHolder, which RecyclerView
 * always calls before any bind.
 */
package com.bm.android.thermometer.amazon.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.web.AmazonGoodsInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.basic.util.click
import com.basic.util.setMoneyTextStyle
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.databinding.ItemAmazonProductBinding
import com.bm.android.thermometer.sys.widgets.ColorUtils
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils

class ProductAdapter : RecyclerView.Adapter<ProductViewHolder>() {

    /**
     * This flag is read on every bind and in getItemCount, but changing it does not refresh views
     * that are already bound.
     */
    private var isGrid = false

    private val datas: MutableList<AmazonGoodsInfo> = mutableListOf()

    fun showGridType(gridType: Boolean) {
        this.isGrid = gridType
    }

    /**
     * The items are copied into this adapter's own list, so later changes to the caller's list are
     * not seen until setData is called again.
     */
    fun setData(datas: List<AmazonGoodsInfo>) {
        this.datas.clear()
        this.datas.addAll(datas)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductViewHolder {
        val binding = ItemAmazonProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return ProductViewHolder(binding)
    }

    lateinit var context:Context

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        BelvatixImageUtils.load(
            holder.binding.ivPic1.context,
            datas[position].productUrl,
            holder.binding.ivPic1
        )

        val layoutParams = holder.binding.rlContainer.layoutParams
        // The cast only succeeds when rlContainer carries RecyclerView.LayoutParams; any other
        // params type throws ClassCastException.
        val params = layoutParams as RecyclerView.LayoutParams
        if (isGrid) {
            val screenWidth = CommonUtil.getDisplayScreenWidth(context)
            // The card is 165/375 of the screen width. On a 375-px screen that gives 165, which
            // leaves 45 beside two cards, so the margin comes to 45 × 0.35555556 = 16.
            params.width = (screenWidth * 165f / 375f).toInt()
            // Outer margin is a fixed share of the width left over beside the two columns
            val margin = (screenWidth - params.width * 2) * 0.35555556f
            // Even positions are taken as the left column and get the margin at the start; odd
            // positions are the right column and get it at the end, matching a two-span grid that
            // fills row by row.
            when (position % 2) {
                0 -> {
                    params.marginStart = margin.toInt()
                    params.marginEnd = 0
                    params.bottomMargin = CommonUtil.dpToPx(15f)
                }

                1 -> {
                    params.marginStart = 0
                    params.marginEnd = margin.toInt()
                    params.bottomMargin = CommonUtil.dpToPx(15f)
                }
            }
        } else {
            // The first card gets 16dp at the start, the last card 16dp at the end, and the cards
            // in between 11dp at the end. A single card is treated as the first, so it gets 16dp
            // and 11dp.
            if (position == 0) {
                params.marginStart = CommonUtil.dpToPx(16f)
                params.marginEnd = CommonUtil.dpToPx(11f)
            } else if (position == itemCount - 1) {
                params.marginStart = 0
                params.marginEnd = CommonUtil.dpToPx(16f)
            } else {
                params.marginStart = 0
                params.marginEnd = CommonUtil.dpToPx(11f)
            }
            // For example, a 1080-px screen gives 1080 × 186 / 375 = 535 px.
            params.width = (CommonUtil.getDisplayScreenWidth(context) * 186f / 375f).toInt()
        }
        holder.binding.rlContainer.layoutParams = params
        holder.binding.tvName1.text = datas[position].title

        // The price is stored in hundredths, so 1999 is shown as "19.99", always with two
        // decimals.
        holder.binding.tvPrice1.text = String.format("%.2f", (datas[position].price.toFloat() / 100))
        holder.binding.tvPrice1.setMoneyTextStyle(12, datas[position].currency)
        // A sold-out item has its text dimmed to 0.6 and a 24%-alpha black overlay shown. The else
        // branch resets every value because recycled holders keep whatever an earlier item set.
        if (datas[position].stockNum == 0) {
            holder.binding.tvName1.alpha = 0.6f
            holder.binding.tvPrice1.alpha = 0.6f
            holder.binding.ivPic1.alpha = 1f
            holder.binding.ivSoldOut.setBackgroundColor(
                ColorUtils.getColorWithAlpha(
                    0.24f,
                    ResourcesCompat.getColor(
                        context.resources,
                        com.bm.android.thermometer.sys.widgets.R.color.black_force,
                        null
                    )
                )
            )
            holder.binding.ivSoldOut.visibility = View.VISIBLE
        } else {
            holder.binding.tvName1.alpha = 1f
            holder.binding.tvPrice1.alpha = 1f
            holder.binding.ivPic1.alpha = 1f
            holder.binding.ivSoldOut.background = null
            holder.binding.ivSoldOut.visibility = View.GONE
        }

        // The promotion tag needs both the label flag and stock other than zero.
        if (datas[position].isShowLabel && datas[position].stockNum != 0) {
            holder.binding.tvSaveExtra.visibility = View.VISIBLE
            holder.binding.tvSaveExtra.text = String.format(context.getString(R.string.shop_promotion_save), datas[position].saveExtra)
        } else {
            holder.binding.tvSaveExtra.visibility = View.GONE
        }

        // INVISIBLE keeps the label's space in the layout. The label is hidden when cheaper is 0
        // or stock is zero or below.
        holder.binding.cheaperLabel.visibility = if (datas[position].cheaper == 0 || datas[position].stockNum <= 0){
            View.INVISIBLE
        }else{
            View.VISIBLE
        }

        // Tapping an in-stock card opens the commodity detail route with the item serialized to
        // JSON under "content"; sold-out cards ignore the tap.
        holder.binding.rlContainer.click {
            if (datas[position].stockNum == 0) return@click
            ARouter.getInstance().build("/amazon/commodity_detail")
                .withString("content", GsonUtil.getGson().toJson(datas[position]))
                .navigation()
        }


    }

    override fun getItemCount(): Int {
        // The strip shows at most the first 10 items (25 items give 10), while the grid shows all
        // of them.
        return if (datas.size <= 10 || isGrid) datas.size else 10
    }

}
