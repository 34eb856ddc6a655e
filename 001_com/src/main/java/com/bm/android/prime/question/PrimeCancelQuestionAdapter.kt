/*
 * Shows question titles one per row and reports a tapped row's model to a single listener. setData
 * replaces the whole list and redraws it. setOnItemClickListener sets the one callback that
 * receives taps.
 */
package com.bm.android.prime.question

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.prime.databinding.ItemPrimeCancelQuestionBinding

class PrimeCancelQuestionAdapter(context: Context) :
    RecyclerView.Adapter<PrimeCancelQuestionAdapter.ViewHolder>() {

    /**
     * Holds the tap callback. Until it is set, taps do nothing.
     */
    private var onItemClickListener: ((PrimeCancelQuestionModel) -> Unit)? = null
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val list = arrayListOf<PrimeCancelQuestionModel>()


    fun setOnItemClickListener(invoke: (PrimeCancelQuestionModel) -> Unit) {
        onItemClickListener = invoke
    }

    fun setData(data: List<PrimeCancelQuestionModel>) {
        // The adapter keeps its own copy of the items, so later changes to the caller's list are
        // not shown until setData runs again.
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemPrimeCancelQuestionBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemPrimeCancelQuestionBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        holder.binding.apply {
            tvCancelQuestion.text = model.name
            // The listener is read at tap time, not at bind time. A listener set after binding
            // still receives taps.
            root.setOnClickListener {
                onItemClickListener?.invoke(model)
            }
        }
    }

    override fun getItemCount(): Int = list.size
}
