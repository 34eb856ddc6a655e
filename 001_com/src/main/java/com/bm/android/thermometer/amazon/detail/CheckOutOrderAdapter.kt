/*
 * Lists an order's goods in a RecyclerView on a checkout screen, using the same row layout as the
 * cart checkout list. setData replaces the backing list and redraws every row. Each row shows the
 * goods image and the ordered amount.
 */
package com.bm.android.thermometer.amazon.detail

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.mall.OrderGoodsInfo
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.databinding.CheckOutItemLayoutBinding
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils

class CheckOutOrderAdapter : RecyclerView.Adapter<CheckOutOrderAdapter.CheckOutOrderViewHolder>() {


    private var dataList = mutableListOf<OrderGoodsInfo>()


    @SuppressLint("NotifyDataSetChanged")
    fun setData(datas: List<OrderGoodsInfo>) {

        // The entries are copied into the adapter's own list, so a later change to the caller's
        // list does not alter what is shown.
        dataList.clear()
        dataList.addAll(datas)
        notifyDataSetChanged()

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CheckOutOrderViewHolder {

        val binding = CheckOutItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CheckOutOrderViewHolder(
            binding, parent.context
        )

    }

    override fun onBindViewHolder(
        holder: CheckOutOrderViewHolder,
        position: Int
    ) {

        holder.bind(dataList[position])

    }

    override fun getItemCount() = dataList.size


    class CheckOutOrderViewHolder(
        val binding: CheckOutItemLayoutBinding,
        val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {


        fun bind(item: OrderGoodsInfo) {

            binding.root.strokeColor = context.resources.getColor(R.color.divider, null)
            // An alpha of 51 out of 255 draws the count badge background at about 20% opacity.
            binding.tvCount.background.alpha = 51

            // An amount of 2 shows "x2".
            binding.tvCount.text = "x${item.amount}"

            BelvatixImageUtils.load(context, item.goodsImageUrl, binding.ivItem)

        }


    }

}
