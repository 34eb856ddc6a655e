/*
 * Shows a looping carousel of PrimeRecommendModel items, each with a name and a content text, in a
 * fixed-height banner. setData hands the list to the nested adapter, which builds and fills one
 * page per item. Every touch is taken by this container, so the banner only moves on its own
 * timer.
 */
package com.bm.android.thermometer.module.prime.widgets

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.databinding.ItemPrimeRecommendedBinding
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter

/**
 * 推荐方案轮播控件
 */
class PrimeRecommendedAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val banner = Banner<PrimeRecommendModel, RecommendedPlanAdapter>(context)
    private val adapter = RecommendedPlanAdapter(context)

    init {
        // -1 is MATCH_PARENT width. The height comes from the system display density, not the
        // context's, so 180 dp at density 3.0 gives 540 px.
        addView(banner, -1, (180 * Resources.getSystem().displayMetrics.density).toInt())
        banner.setAdapter(adapter)
        banner.isAutoLoop(true)
        // The lifecycle observer is added only when the context itself is a LifecycleOwner; a
        // plain Context skips it.
        if (context is LifecycleOwner) {
            banner.addBannerLifecycleObserver(context)
        }
    }

    fun setData(data: List<PrimeRecommendModel>) {
        adapter.setDatas(data)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returning true for every event steals all touches from the banner and its pages, so
        // swipes and taps never reach them and go to this view's onTouchEvent instead.
        return true
    }

    class RecommendedPlanAdapter(context: Context) :
        BannerAdapter<PrimeRecommendModel, RecommendedPlanAdapter.ViewHolder>(listOf()) {

        private val layoutInflater = LayoutInflater.from(context)

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ItemPrimeRecommendedBinding.inflate(layoutInflater, parent, false))
        }

        override fun onBindView(
            holder: ViewHolder?, data: PrimeRecommendModel?, position: Int, size: Int
        ) {
            // With a null holder or null data, the safe calls leave the text untouched.
            holder?.binding?.tvName?.text = data?.name
            holder?.binding?.tvContent?.text = data?.content
        }

        class ViewHolder(val binding: ItemPrimeRecommendedBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
