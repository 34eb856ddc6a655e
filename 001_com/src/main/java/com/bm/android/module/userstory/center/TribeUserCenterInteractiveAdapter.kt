/*
 * Keeps a mutable list of interactive messages and binds each one through a holder that shares the
 * adapter's view model. Callers either replace or append to the list. Neither setData nor addData
 * notifies RecyclerView, so callers must call a notify method afterwards. The isPrime and
 * isOfficial flags are read again on every bind, so changing them takes effect on the next notify.
 */
package com.bm.android.module.userstory.center

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.InteractiveMessage

import com.bm.android.module.userstory.databinding.ItemTribeUserCenterActivityBinding

class TribeUserCenterInteractiveAdapter(
    val viewModel: TribeUserCenterInteractiveViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val data: MutableList<InteractiveMessage> = mutableListOf()

    var isPrime = false

    var isOfficial = false

    fun setData(data: List<InteractiveMessage>) {
        this.data.clear()
        this.data.addAll(data)
    }

    fun addData(data: List<InteractiveMessage>) {
        this.data.addAll(data)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemTribeUserCenterActivityBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TribeUserCenterInteractiveHolder(binding, viewModel)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TribeUserCenterInteractiveHolder) {
            // The last-row flag is true only for index data.size - 1, so only the final item shows
            // its bottom line.
            holder.bind(data[position], position == data.size - 1, isPrime, isOfficial)
        }
    }

    override fun getItemCount(): Int = data.size
}
