/*
 * Row holder for the address list in MyAddressActivity. bind() copies the current item into the
 * row's views and wires its delete, edit and select clicks, so item must be assigned first. Delete
 * is handed to the optional listener. Edit opens the add-address page with the item as JSON.
 * Selecting a row returns the address to the calling screen when the activity's source is
 * need_address_link.
 */
package com.bm.android.thermometer.amazon.address

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.mall.ExpressAddress

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.GsonUtil
import com.bm.android.thermometer.amazon.databinding.ItemMyAddressBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class AddressViewHolder(
    val binding: ItemMyAddressBinding,
    private val activity: MyAddressActivity,
    val listener: ((ExpressAddress) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Must be assigned before bind(); reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var item: ExpressAddress

    fun bind(isBottom: Boolean) {
        binding.item = item
        binding.tvName.text = item.name
        binding.tvStreet.text = item.smallAddress
        // City and state are joined with a bare comma, e.g. "Austin,TX".
        binding.tvCity.text = item.city + "," + item.state
        binding.tvPostCode.text = item.zipCode
        binding.tvPhone.text = item.getPhoneNoStr()
        if (item.isDefaultAddress()) {
            binding.tvDefaultTag.visibility = View.VISIBLE
        } else {
            binding.tvDefaultTag.visibility = View.GONE
        }
        if (isBottom) {
            binding.gap.visibility = View.VISIBLE
        } else {
            binding.gap.visibility = View.GONE
        }

        binding.ivDelete.setOnClickListener { view ->
            listener?.invoke(item)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        binding.ivEdit.setOnClickListener { view ->
            ARouter.getInstance().build("/amazon/addNewAddress")
                .withString("content", GsonUtil.getGson().toJson(item))
                .navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        binding.rlContent.setOnClickListener { view ->
            if (activity.source == "need_address_link" || activity.source == "need_address_link") {
                // 返回上一个页面
                val extra = Intent()
                // The address goes back as JSON under address_info with RESULT_OK, so the
                // launching screen can read it in its result callback.
                extra.putExtra("address_info", GsonUtil.getGson().toJson(item))
                activity!!.setResult(Activity.RESULT_OK, extra)
                activity!!.finish()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
