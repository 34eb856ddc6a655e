package com.bm.android.thermometer.module.prime.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.databinding.ItemPrimeRealpersonTestABinding
import com.youth.banner.adapter.BannerAdapter

/**
 * Banner adapter that fills one page per PrimePersonEntity1 with a background image, a name and a
 * content text. It starts from an empty list, and its items arrive later through the banner
 * library's data setter. Unlike the adapter inside PrimeRecommendedAdView, it takes non-null
 * holders and data.
 */
class RecommendedPersonAdapter1(context: Context) :
    BannerAdapter<PrimePersonEntity1, RecommendedPersonAdapter1.ViewHolder>(listOf()) {

    private val layoutInflater = LayoutInflater.from(context)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The page is inflated against parent for its layout params but not attached, leaving the
        // banner to add it.
        return ViewHolder(ItemPrimeRealpersonTestABinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindView(
        holder: ViewHolder,
        data: PrimePersonEntity1,
        position: Int,
        size: Int
    ) {
        // All three views are set on every bind, so a reused holder never keeps an earlier
        // entity's image or text.
        holder.binding.apply {
            imgBackground.setImageResource(data.imgRes)
            tvName.text = data.name
            tvContent.text = data.content
        }
    }

    class ViewHolder(val binding: ItemPrimeRealpersonTestABinding) :
        RecyclerView.ViewHolder(binding.root)
}
