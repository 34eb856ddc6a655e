/*
 * Binds each AmazonGoodsInfo to one cell of a two-column product grid. convert loads the image and
 * title, hands the price views to AmazonUtil, then either shows the sold-out overlay or picks one
 * badge: seckill first, then the system tag, then the cheaper label. A click opens the item's URL
 * in an external viewer for Amazon products, or routes to the commodity detail screen with the
 * item as JSON and its grid row and column. The tag background captured when a holder is created
 * is shared by all holders and is restored on tags that have no colour.
 */
package com.bm.android.thermometer.amazon.home

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.ui.BaseVBindingViewHolder
import com.basic.util.GsonUtil
import com.basic.util.click
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.databinding.ItemAmazonProductForGridBinding
import com.bm.android.thermometer.amazon.widgets.AmazonUtil
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.sys.widgets.ColorUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import cn.belvatix.be.model.web.AmazonGoodsInfo
import kotlin.math.ceil

class NewProductAdapter(
    @LayoutRes
    layoutRes: Int = R.layout.item_amazon_product_for_grid,
) : BaseQuickAdapter<AmazonGoodsInfo, BaseVBindingViewHolder<ItemAmazonProductForGridBinding>>(layoutRes),
    LoadMoreModule {

    /**
     * Forwarded to the detail screen as the "string" extra; it stays empty unless the owner sets
     * it.
     */
    var sensorModule = ""

    // The tag's background as inflated from the layout, restored when an item has no tag colour.
    private var sysTagDefaultBackground: Drawable.ConstantState? = null

    override fun onItemViewHolderCreated(
        viewHolder: BaseVBindingViewHolder<ItemAmazonProductForGridBinding>, viewType: Int,
    ) {
        val mBind = ItemAmazonProductForGridBinding.bind(viewHolder.itemView)
        // Each new holder overwrites this field, so it keeps the last inflated tag background;
        // newDrawable later gives every view its own drawable built from it.
        sysTagDefaultBackground = mBind.tvSysTag.background?.constantState
        viewHolder.setViewBinding(mBind)
    }

    override fun convert(
        holder: BaseVBindingViewHolder<ItemAmazonProductForGridBinding>,
        item: AmazonGoodsInfo
    ) {
        val mBind = holder.getViewBinding()
        Glide.with(mBind.ivPic1.context).load(item.productUrl)
            .placeholder(R.drawable.app_pic_logo_loading).into(mBind.ivPic1)
        mBind.tvName1.text = item.title

        // Epoch seconds must fall in [start, end); with no activity the range is 0 until 0, which
        // is empty, so the result is false. For example, with start 100 and end 200, second 199
        // counts and second 200 does not.
        val isSecKill = System.currentTimeMillis() / 1000 in
                (item.deviceRecruitingActivity?.startTimestamp ?: 0L) until (item.deviceRecruitingActivity?.endTimestamp
            ?: 0L)
                && item.deviceRecruitingActivity?.isSeckill == true
        AmazonUtil.handlePrice(
            item,
            isSecKill,
            11,
            mBind.tvPrice1,
            mBind.ivPrimeIcon,
            mBind.tvOriPrice
        )
        // Only a zero stock count shows the sold-out overlay; any other value, negative included,
        // goes on to badge selection.
        if (item.stockNum != 0) {
            mBind.frBgSoldOut.visibility = View.GONE
            val timeMillis = System.currentTimeMillis()
            // Same window test as isSecKill, repeated here to pick the seckill badge, which
            // outranks the system tag and cheaper label.
            if (item.deviceRecruitingActivity?.isSeckill == true && timeMillis / 1000 in
                item.deviceRecruitingActivity.startTimestamp until item.deviceRecruitingActivity.endTimestamp) {
                setSecKillPercent(item, mBind.tvSeckillPercent)
                // The mask is the main_focus colour at 70% alpha.
                mBind.seckillMask.background = ColorDrawable(
                    ColorUtils.getColorWithAlpha(
                        0.7f, context.getColor(com.base.libs.R.color.main_focus)
                    )
                )
                mBind.seckillLabel.visibility = View.VISIBLE
                mBind.seckillMask.visibility = View.VISIBLE
                mBind.tvSysTag.visibility = View.GONE
                mBind.cheaperLabel.visibility = View.GONE

            } else {
                // Every branch sets all four badge views, because a recycled holder may still show
                // the previous item's badge.
                if (!item.systemTags.isNullOrEmpty()) {
                    mBind.seckillLabel.visibility = View.GONE
                    mBind.seckillMask.visibility = View.GONE
                    mBind.tvSysTag.visibility = View.VISIBLE
                    mBind.tvSysTag.text = item.systemTags
                    if (item.tagColor != null) {
                        // Color.parseColor accepts forms such as #RRGGBB and throws
                        // IllegalArgumentException for text it cannot parse.
                        mBind.tvSysTag.setBackgroundColor(Color.parseColor(item.tagColor))
                    } else {
                        mBind.tvSysTag.background = sysTagDefaultBackground?.newDrawable()
                    }
                    mBind.cheaperLabel.visibility = View.GONE

                } else if (item.cheaper != 0) {
                    mBind.seckillLabel.visibility = View.GONE
                    mBind.seckillMask.visibility = View.GONE
                    mBind.tvSysTag.visibility = View.GONE
                    mBind.cheaperLabel.visibility = View.VISIBLE
                } else {
                    mBind.seckillLabel.visibility = View.GONE
                    mBind.seckillMask.visibility = View.GONE
                    mBind.tvSysTag.visibility = View.GONE
                    mBind.cheaperLabel.visibility = View.GONE
                }
            }
        } else {
            mBind.frBgSoldOut.visibility = View.VISIBLE
        }

        mBind.rlContainer.click {
            // The position is read at click time, not bind time. For example, position 5 gives row
            // 5/2+1 = 3 and column 5%2+1 = 2.
            val (row, column) = getRowAndColumn(holder.absoluteAdapterPosition)
            if (item.thirdProduct == AmazonGoodsInfo.ThirdProduct.AMAZON_PRODUCT.value) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.url))
                mBind.root.context.startActivity(intent)
                // Sent after the activity is started and reports the product id and its sale
                // channel as the country.
                SensorsDataManager.getInstance().sendEvent("ClickThirdPartyProduct") {
                    it.put("productId", item.id).put("country", item.saleChanel)
                }

            } else {

                // The whole item is serialised with Gson, so the detail screen receives every
                // field rather than just an id.
                ARouter.getInstance().build("/amazon/commodity_detail")
                    .withString("content", GsonUtil.getGson().toJson(item))
                    .withString("string", sensorModule)
                    .withInt("shop_item_row", row)
                    .withInt("shop_item_column", column)
                    .navigation()
            }
        }
    }

    private fun setSecKillPercent(item: AmazonGoodsInfo, view: TextView) {
        // Rounds the price ratio up to the next tenth, so the shown discount is a multiple of ten
        // rounded down. For example, seckill 67 and price 100 give ratio 0.67, then ceil(6.7) = 7,
        // then 100 − 70, so the label is "-30%".
        val d = item.seckillPrice.toDouble() / item.price
        val discount = 100 - ceil(d * 10) * 10
        view.text = "-${discount.toInt()}%"
    }
}
