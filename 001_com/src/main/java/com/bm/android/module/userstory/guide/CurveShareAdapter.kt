/*
 * Adapts PicResource items to banner pages. onCreateHolder inflates one item binding per page, and
 * onBindView copies that item's image and text resource IDs into it.
 */
package com.bm.android.module.userstory.guide

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bm.android.module.userstory.databinding.ItemCurveShareGuideBinding
import com.youth.banner.adapter.BannerAdapter

class CurveShareAdapter(data: MutableList<PicResource>) :
    BannerAdapter<PicResource, CurveShareViewHolder>(data) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): CurveShareViewHolder {
        val binding = ItemCurveShareGuideBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CurveShareViewHolder(binding)
    }

    override fun onBindView(
        holder: CurveShareViewHolder,
        data: PicResource,
        position: Int,
        size: Int
    ) {
        // Both PicResource fields hold single resource IDs, so each page shows exactly one
        // drawable and one string.
        holder.binding.ivCurve.setImageResource(data.imageIdList)
        holder.binding.tvGuide.setText(data.textIdList)

    }
}
