/*
 * Footer row holder that only inflates its layout and is never bound to data.
 */
package com.bm.android.module.userstory.search

import androidx.recyclerview.widget.RecyclerView

import com.bm.android.module.userstory.databinding.ItemSearchBottomBinding

class TribeSearchBottomViewHolder(binding: ItemSearchBottomBinding) :
    RecyclerView.ViewHolder(binding.root) {

}
