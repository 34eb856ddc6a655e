package com.bm.android.thermometer.module.prime.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.databinding.ItemPrimeRealpersonTestBBinding
import com.youth.banner.adapter.BannerAdapter

/**
 * Banner adapter that fills one page per PrimePersonEntity2 with an avatar image, a user name, a
 * usage-time line and a content text. Items arrive later through the banner library's data setter,
 * starting from an empty list. Holder and data are non-null here.
 */
class RecommendedPersonAdapter2(context: Context) :
    BannerAdapter<PrimePersonEntity2, RecommendedPersonAdapter2.ViewHolder>(listOf()) {

    private val layoutInflater = LayoutInflater.from(context)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The page is inflated against parent for its layout params but not attached, leaving the
        // banner to add it.
        return ViewHolder(ItemPrimeRealpersonTestBBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindView(
        holder: ViewHolder,
        data: PrimePersonEntity2,
        position: Int,
        size: Int
    ) {
        // All four views are rewritten on each bind, so a recycled page never shows the previous
        // person's avatar, name, useTime or content.
        holder.binding.apply {
            imgAvatar.setImageResource(data.imgRes)
            tvUser.text = data.name
            tvUserInfo.text = data.useTime
            tvContent.text = data.content
        }
    }

    class ViewHolder(val binding: ItemPrimeRealpersonTestBBinding) :
        RecyclerView.ViewHolder(binding.root)
}
