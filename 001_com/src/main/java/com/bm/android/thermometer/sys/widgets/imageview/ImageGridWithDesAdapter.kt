/*
 * Adapts a list of BellyPhoto entries to rows inflated from UiImageWithDesBinding. Each row is
 * filled by ImageWithDesViewHolder.bind.
 */
package com.bm.android.thermometer.sys.widgets.imageview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.sys.widgets.databinding.UiImageWithDesBinding

/**
 * 带描述的图片适配器
 */
class ImageGridWithDesAdapter(private val preImages:List<BellyPhoto>) : RecyclerView.Adapter<ImageWithDesViewHolder>(){

    /**
     * Receives the tapped photo's week, not its adapter position. It is handed over at bind time,
     * so only rows bound after a change pick up the new listener.
     */
    var listener: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageWithDesViewHolder {
        val binding = UiImageWithDesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageWithDesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageWithDesViewHolder, position: Int) {
        // preImages is read live here, so changes made to that list by its owner show up once the
        // adapter is notified.
        holder.bind(preImages[position], listener)
    }

    override fun getItemCount(): Int = preImages.size
}
