/*
 * Supplies pages to the youth banner library. Each page inflates its own binding. Binding a page
 * loads the banner image with Glide and hands the whole ShopBanner to the countdown view.
 */
package com.bm.android.thermometer.amazon.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import cn.belvatix.be.model.ShopBanner
import com.bm.android.thermometer.amazon.databinding.ItemSpecialEventBannerBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.youth.banner.adapter.BannerAdapter

class SpecialEventBannerAdapter(data: List<ShopBanner>) :
    BannerAdapter<ShopBanner, SpecialEventBannerViewHolder>(data) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): SpecialEventBannerViewHolder {
        val binding = ItemSpecialEventBannerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SpecialEventBannerViewHolder(binding)
    }

    override fun onBindView(
        holder: SpecialEventBannerViewHolder,
        data: ShopBanner,
        position: Int,
        size: Int
    ) {
        // The view stretches to its bounds (FIT_XY), while the request applies fitCenter to the
        // loaded bitmap itself.
        holder.binding.ivBanner.scaleType = ImageView.ScaleType.FIT_XY
        // DATA caches the original downloaded data on disk, not the transformed result.
        val option = RequestOptions().fitCenter().diskCacheStrategy(DiskCacheStrategy.DATA)
        Glide.with(holder.binding.ivBanner.context).load(data.image).apply(option)
            .into(holder.binding.ivBanner)
        // The countdown view gets the full banner, not just a timestamp.
        holder.binding.countDown.data = data
    }
}
