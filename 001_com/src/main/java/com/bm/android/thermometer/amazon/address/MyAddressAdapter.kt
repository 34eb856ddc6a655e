/*
 * Keeps its own copy of the address list and renders each entry through AddressViewHolder with the
 * activity and the delete callback. Rows are replaced wholesale on load and removed one at a time
 * after a delete.
 */
package com.bm.android.thermometer.amazon.address

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.mall.ExpressAddress
import com.bm.android.thermometer.amazon.databinding.ItemMyAddressBinding

class MyAddressAdapter(private val activity: MyAddressActivity) :
    RecyclerView.Adapter<AddressViewHolder>() {

    private val addressData: MutableList<ExpressAddress> = mutableListOf()

    private var listener: ((ExpressAddress) -> Unit)? = null

    /**
     * Must be set before rows are created, because each view holder captures the listener when it
     * is built.
     */
    fun setOnItemClickDeleteListener(l: (ExpressAddress) -> Unit) {
        this.listener = l
    }

    fun setAddressData(data: List<ExpressAddress>) {
        addressData.clear()
        addressData.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Returns whether the list is now empty; an unknown id leaves the rows untouched.
     */
    fun removeAddress(addressId: Int): Boolean {
        val index = addressData.indexOfFirst { it.id == addressId }
        if (index >= 0 && index < addressData.size) {
            addressData.removeAt(index)
            notifyDataSetChanged()
        }
        return addressData.isEmpty()
    }

    fun isAddressListFull() = addressData.isNotEmpty() && addressData.size >= 5

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val binding = ItemMyAddressBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AddressViewHolder(binding, activity, listener)
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.item = addressData[position]
        // Passes whether this row is last, e.g. with 3 items only position 2 gets true; full
        // refreshes keep that flag right after a removal.
        holder.bind(position == addressData.size - 1)
    }

    override fun getItemCount() = addressData.size
}
