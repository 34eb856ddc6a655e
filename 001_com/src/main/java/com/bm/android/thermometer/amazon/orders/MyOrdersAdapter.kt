/*
 * Shows a list of orders in a RecyclerView. Each row is an order card with one child view per
 * goods item, inflated into a flexbox. Orders come in through setOrdersData (replace) or
 * addOrdersData (append); neither notifies the adapter, so callers must request a refresh
 * themselves, while removeOrder notifies on its own. Taps on the order number, the pay button and
 * each item's status button go to three callback slots. Binding also uses each order's needInvoice
 * flag to track whether its price breakdown is expanded.
 */
package com.bm.android.thermometer.amazon.orders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.mall.OrderGoodsInfo
import cn.belvatix.be.model.mall.OrderInfo
import cn.belvatix.be.model.mall.OrderRequest
import com.basic.util.CommonUtil
import com.basic.util.click
import com.basic.util.roundDouble
import com.basic.util.setMoneyTextStyle
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.databinding.ItemMyOrderBinding
import com.bm.android.thermometer.amazon.databinding.ItemMyOrderFlexboxBinding
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class MyOrdersAdapter : RecyclerView.Adapter<MyOrdersAdapter.MyOrderViewHolder>() {
    /**
     * Backing list read by position in onBindViewHolder and getItemCount.
     */
    private val ordersData = mutableListOf<OrderRequest>()
    /**
     * Only settable through setOnStatusClickListener, whereas the order id and pay callbacks are
     * public vars that can also be assigned directly.
     */
    private var statusListener: ((OrderGoodsInfo) -> Unit)? = null
    var orderIdListener: ((OrderRequest) -> Unit)? = null
    var payClickListener: ((OrderRequest) -> Unit)? = null
    fun setOnPayButtonClickListener(l: (OrderRequest) -> Unit) {
        payClickListener = l
    }
    fun setOnStatusClickListener(l: (OrderGoodsInfo) -> Unit) {
        statusListener = l
    }
    fun setOnOrderIdClickListener(l: (OrderRequest) -> Unit) {
        orderIdListener = l
    }

    /**
     * Swaps the contents without any notify call, so the caller must refresh the adapter or the
     * RecyclerView keeps the old item count.
     */
    fun setOrdersData(data: List<OrderRequest>) {
        ordersData.clear()
        ordersData.addAll(data)
    }

    /**
     * Appends after the existing orders, so earlier positions are unchanged; this also does not
     * notify.
     */
    fun addOrdersData(data: List<OrderRequest>) {
        ordersData.addAll(data)
    }

    /**
     * Matches on orderInfo.id and removes only the first match. An unknown id does nothing; a
     * found one is announced with notifyItemRemoved so later rows shift up by one.
     */
    fun removeOrder(orderId: Int) {
        var index = ordersData.indexOfFirst { it.orderInfo.id == orderId }
        if (index >= 0) {
            ordersData.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    inner class MyOrderViewHolder(private val outBinding: ItemMyOrderFlexboxBinding) :
        RecyclerView.ViewHolder(outBinding.root) {
        fun bind(item: OrderRequest, isBottom: Boolean) {
            val context = outBinding.root.context
            // Every bind resets the flag to false, so a row that is rebound, for example after
            // scrolling back into view, always starts with the price breakdown collapsed.
            item.orderInfo.needInvoice = false
            outBinding.clPriceDetail.visibility = View.GONE
            outBinding.tvOrderId.text = context.getString(R.string.Me_orders_id) + item.orderInfo.orderNo
            // An unpaid order shows the pay button in place of the status text; every other status
            // shows the text.
            if (item.orderInfo.status == OrderInfo.Status.WAITING_FOR_PAYMENT.value) {
                outBinding.tvProductStatus.visibility = View.GONE
                outBinding.tvPayButton.visibility = View.VISIBLE
            } else {
                outBinding.tvProductStatus.visibility = View.VISIBLE
                outBinding.tvPayButton.visibility = View.GONE
            }
            outBinding.tvOrderId.click {
                orderIdListener?.invoke(item)
            }
            outBinding.tvPayButton.click(2_000) {
                payClickListener?.invoke(item)
            }
            // DELIVERING and WAITING_FOR_COMMENTS share the delivery text, and any unlisted status
            // gets an empty string.
            outBinding.tvProductStatus.text = when {
                item.orderInfo.status == OrderInfo.Status.CANCELED.value ->
                    outBinding.root.context.getString(R.string.me_my_order_canceled)
                item.orderInfo.status == OrderInfo.Status.RETURN.value ->
                    outBinding.root.context.getString(R.string.me_my_order_refunded)
                item.orderInfo.status == OrderInfo.Status.DELIVERING.value ||
                        item.orderInfo.status == OrderInfo.Status.WAITING_FOR_COMMENTS.value ->
                    outBinding.root.context.getString(R.string.me_my_order_delivery)
                item.orderInfo.status == OrderInfo.Status.WAITING_FOR_DELIVERING.value ->
                    outBinding.root.context.getString(R.string.me_my_order_processed)
                else -> ""
            }
            outBinding.tvTotal.text = context.getString(R.string.me_my_order_total)
            // Prices are integers in hundredths, so a totalPrice of 1999 becomes 19.99 before
            // roundDouble.
            outBinding.tvTotalPrice.text = (item.orderInfo.totalPrice/100.0).roundDouble()
            outBinding.tvTotalPrice.setMoneyTextStyle(12,item.orderInfo.priceUnitStr)
            // Orders whose appVersion is before 5.4.0 get no arrow and no click listener. The
            // listener is cleared explicitly because a recycled holder may still carry one from a
            // newer order.
            if(CommonUtil.isBeforeVersion(item.orderInfo.appVersion, "5.4.0")){
                outBinding.tvTotalPrice.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                outBinding.tvTotalPrice.setOnClickListener(null)
            }else {
                outBinding.tvTotalPrice.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_order_arrow_down,0)
                // Each tap flips needInvoice on the order, then swaps the arrow and shows or hides
                // clPriceDetail to match.
                outBinding.tvTotalPrice.setOnClickListener { view ->
                    item.orderInfo.needInvoice = !item.orderInfo.needInvoice
                    outBinding.tvTotalPrice.setCompoundDrawablesWithIntrinsicBounds(0,0, if(item.orderInfo.needInvoice)R.drawable.ic_order_arrow_up else R.drawable.ic_order_arrow_down,0)
                    outBinding.clPriceDetail.visibility = if(item.orderInfo.needInvoice)View.VISIBLE else View.GONE
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
            // The breakdown lists original price, freight, discount and the final total, all
            // converted from hundredths the same way as the header total.
            outBinding.line1Left.text = context.getString(R.string.shop_paylist_total)
            outBinding.line2Left.text = context.getString(R.string.shop_paylist_freight)
            outBinding.line3Left.text = context.getString(R.string.shop_paylist_discount)
            outBinding.line4Left.text = context.getString(R.string.shop_paylist_actual)
            outBinding.line1Right.text = (item.orderInfo.originalPrice/100.0).roundDouble()
            outBinding.line2Right.text = (item.orderInfo.freight/100.0).roundDouble()
            outBinding.line3Right.text = (item.orderInfo.discount/100.0).roundDouble()
            outBinding.line4Right.text = (item.orderInfo.totalPrice/100.0).roundDouble()
            var orderGoodsInfos = item.orderGoodsInfos
            // Recycled holders still contain the previous order's goods views, so the flexbox is
            // emptied before rebuilding. INVISIBLE keeps the count label's space in the layout.
            outBinding.flexbox.removeAllViews()
            outBinding.tvCount.visibility = View.INVISIBLE
            if (orderGoodsInfos.isNotEmpty()) {
                // The label appears only for two or more goods items; with three it reads "3 "
                // followed by the items string.
                if (orderGoodsInfos.size > 1) {
                    outBinding.tvCount.visibility = View.VISIBLE
                    outBinding.tvCount.text = "${orderGoodsInfos.size} ${context.getString(R.string.shop_orders_items)}"
                } else {
                    outBinding.tvCount.visibility = View.INVISIBLE
                }
                outBinding.flexbox.removeAllViews()
                // A fresh child view is inflated for every goods item on every bind; it is
                // inflated with attachToRoot false and attached by the addView at the end of the
                // loop.
                for (i in orderGoodsInfos.indices) {
                    val orderGoodsInfo = orderGoodsInfos[i]
                    val binding = ItemMyOrderBinding
                        .bind(
                            LayoutInflater
                                .from(outBinding.root.context)
                                .inflate(R.layout.item_my_order, outBinding.flexbox, false)
                        )
                    BelvatixImageUtils.load(binding.ivProduct.context, orderGoodsInfo.goodsImageUrl, binding.ivProduct)
                    binding.tvProductName.text = orderGoodsInfo.goodsTitle
                    // The currency prefix comes from the parent order, and the per-item price is
                    // converted from hundredths.
                    binding.tvPrice.text = "${item.orderInfo.priceUnitStr}${(orderGoodsInfo.price / 100.0).roundDouble()}"
                    binding.tvCount.text =
                        "x${orderGoodsInfo.amount}"
                    // DELIVERING, WAITING_FOR_COMMENTS and CHANGE_COMMENT each show a labelled
                    // button; any other status hides it as INVISIBLE so the row keeps its size.
                    when (orderGoodsInfo.status) {
                        OrderInfo.Status.DELIVERING.value -> {
                            binding.tvStatusButton.visibility = View.VISIBLE
                            binding.tvStatusButton.text = context.getString(R.string.shop_order_received)
                        }
                        OrderInfo.Status.WAITING_FOR_COMMENTS.value -> {
                            binding.tvStatusButton.visibility = View.VISIBLE
                            binding.tvStatusButton.text = context.getString(R.string.shop_order_review)
                        }
                        OrderInfo.Status.CHANGE_COMMENT.value -> {
                            binding.tvStatusButton.visibility = View.VISIBLE
                            binding.tvStatusButton.text = context.getString(R.string.shop_review_edit)
                        }
                        else -> {
                            binding.tvStatusButton.visibility = View.INVISIBLE
                        }
                    }
                    // The callback receives the goods item rather than the order. statusListener
                    // is read at tap time, so a listener set after binding still takes effect.
                    binding.tvStatusButton.setOnClickListener { view ->
                        statusListener?.invoke(orderGoodsInfo)
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                    outBinding.flexbox.addView(binding.root)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyOrderViewHolder {
        return MyOrderViewHolder(
            ItemMyOrderFlexboxBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MyOrderViewHolder, position: Int) {
        // The second argument is true only for the last position in the list.
        holder.bind(ordersData[position], position == ordersData.size - 1)
    }

    override fun getItemCount() = ordersData.size
}
