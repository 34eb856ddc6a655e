/*
 * Lists checkable text items and tracks the choice, either one type or a list of types depending
 * on isMultiple. Binding marks each row by comparing its type with that choice. View holders call
 * add or remove on click.
 */
package com.bm.android.thermometer.module.bodylog.diet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class TextCheckBoxAdapter(
    val datas: List<TextCheckBoxData>,
    val isMultiple: Boolean
) : RecyclerView.Adapter<TextCheckBoxViewHolder>() {
    var listener: (() -> Unit)? = null

    // 单选
    var selectedType = 0

    // 多选
    var selectedTypes: MutableList<Int> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextCheckBoxViewHolder {

        return TextCheckBoxViewHolder.from(LayoutInflater.from(parent.context), parent)
    }

    override fun onBindViewHolder(holder: TextCheckBoxViewHolder, position: Int) {

        holder.bind(this, datas[position],
            if (isMultiple) selectedTypes.contains(datas[position].type) else selectedType == datas[position].type, listener)
    }

    override fun getItemCount() = datas.size

    fun add(type: Int) {

        if (isMultiple) {
            selectedTypes.add(type)
        } else {
            // When a type was already chosen, its row is scheduled for rebinding. By the time it
            // rebinds, selectedType holds the new value, so the old row draws unselected.
            if (selectedType != 0) {
                notifyItemChanged(datas.indexOf(datas.find { selectedType == it.type }))
            }
            selectedType = type
        }
    }

    fun remove(type: Int) {
        if (isMultiple) {
            selectedTypes.remove(type)
        } else {
            if (selectedType != 0) {
                notifyItemChanged(datas.indexOf(datas.find { selectedType == it.type }))
            }
            selectedType = 0
        }
    }
}
