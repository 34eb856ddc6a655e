/*
 * Lists cart items on a checkout screen in a RecyclerView. setData swaps the whole backing list
 * and redraws every row. Each row inflates the shared check-out item layout and shows the item's
 * image and how many identical items it stands for.
 */
package com.bm.android.thermometer.amazon.detail

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.cart.ShopCartItemWrapper
import com.bm.android.thermometer.amazon.databinding.CheckOutItemLayoutBinding
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils

class CheckOutAdapter : RecyclerView.Adapter<CheckOutAdapter.CheckOutViewHolder>() {


    private var dataList = mutableListOf<ShopCartItemWrapper>()


    @SuppressLint("NotifyDataSetChanged")
    fun setData(datas: List<ShopCartItemWrapper>) {

        // The entries are copied into the adapter's own list, so a later change to the caller's
        // list does not alter what is shown.
        dataList.clear()
        dataList.addAll(datas)
        notifyDataSetChanged()

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CheckOutViewHolder {

        val binding = CheckOutItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The parent's context is kept for colour lookups and image loading in bind.
        return CheckOutViewHolder(
            binding, parent.context
        )

    }

    override fun onBindViewHolder(
        holder: CheckOutViewHolder,
        position: Int
    ) {

        holder.bind(dataList[position])

    }

    override fun getItemCount() = dataList.size


    class CheckOutViewHolder(
        val binding: CheckOutItemLayoutBinding,
        val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {


        fun bind(item: ShopCartItemWrapper) {

            binding.root.strokeColor = context.resources.getColor(R.color.divider, null)
            // An alpha of 51 out of 255 draws the count badge background at about 20% opacity.
            binding.tvCount.background.alpha = 51

            // A wrapper with sameItemCount 3 shows "x3".
            binding.tvCount.text = "x${item.sameItemCount}"

            BelvatixImageUtils.load(context, item.itemData.productUrl, binding.ivItem)

        }


    }

}
