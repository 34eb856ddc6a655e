/*
 * Shows an auto-looping Banner carousel of PrimeRecommendModel cards inside a FrameLayout whose
 * height is worked out from the screen width. Callers push items with setData, which passes them
 * to the nested RecommendedPlanAdapter, and can later change the text size or add a dot indicator.
 * onInterceptTouchEvent sets the shared hasTouchDown flag on a finger down and clears it on up or
 * cancel. The page-change listener reads that flag and also clears it once a scroll has moved at
 * least the touch slop past its first sampled offset.
 */
package com.bm.android.prime.widgets

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.base.libs.R
import com.bm.android.prime.databinding.ItemPrimeRecommendedBinding
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.indicator.Indicator
import com.youth.banner.listener.OnPageChangeListener
import kotlin.math.abs

class PrimeRecommendedAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val banner: Banner<PrimeRecommendModel, RecommendedPlanAdapter>
    private val adapter: RecommendedPlanAdapter
    /**
     * The distance in pixels that the system treats as the start of a drag; the listener compares
     * scroll-offset deltas against it.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Set by ACTION_DOWN in onInterceptTouchEvent. It is cleared by ACTION_UP or ACTION_CANCEL, or
     * by the listener once a scroll passes touchSlop.
     */
    private var hasTouchDown = false

    init {
        banner = Banner(context)
        adapter = RecommendedPlanAdapter(context)
        // Height follows a 375:173 aspect ratio of the screen width, minus 10dp
        val height = (context.resources.displayMetrics.widthPixels * 1f * 173 / 375).toInt()
        // Screen width comes from the context's display metrics, but the 10dp subtraction uses the
        // system density. For example, a 1080px-wide screen at density 3 gives 1080*173/375 = 498,
        // minus 30, which is 468px.
        addView(
            banner,
            LayoutParams.MATCH_PARENT,
            height - (10 * Resources.getSystem().displayMetrics.density).toInt()
        )
        banner.setAdapter(adapter)
        banner.isAutoLoop(true)
        // The banner is registered for lifecycle events only when the context itself is a
        // LifecycleOwner; any other context skips the registration.
        if (context is LifecycleOwner) {
            banner.addBannerLifecycleObserver(context)
        }
        banner.addOnPageChangeListener(object : OnPageChangeListener {
            // These values persist across callbacks. lastPosition is the page being tracked, and
            // firstOffsetPixels = -1 means no baseline has been sampled yet.
            private var lastPosition = -1
            private var firstValue = 0f
            private var firstOffsetPixels = -1

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Scrolls that happen with no finger down, such as auto-loop page turns, are
                // ignored.
                if (!hasTouchDown) {
                    return
                }

                // A zero offset means the pager is resting on a page, so it is never taken as a
                // baseline.
                if (positionOffsetPixels <= 0) {
                    return
                }

                // Scrolling from a different page index discards the old baseline, and the next
                // sample starts a new one.
                if (lastPosition != position) {
                    lastPosition = position
                    firstOffsetPixels = -1
                }

                // The first sample only records the baseline; the comparison starts from the
                // following callback.
                if (firstOffsetPixels == -1) {
                    firstOffsetPixels = positionOffsetPixels
                    firstValue = positionOffset
                    return
                }

                val offset = positionOffsetPixels - firstOffsetPixels

                // Example: with a baseline of 40px and a slop of 24, an offset of 64 gives 24 and
                // clears the flag. Later callbacks then return early until the next ACTION_DOWN.
                if (abs(offset) >= touchSlop) {
                    hasTouchDown = false
                    lastPosition = -1
                    firstOffsetPixels = -1
                }
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    fun setData(data: List<PrimeRecommendModel>) {
        adapter.setDatas(data)
    }

    fun getCurrentItem(): Int {
        return banner.currentItem
    }

    /**
     * Unlike showBannerPagerIndicator, this also sizes the dots to 7dp for both the normal and
     * selected width and for the height, which is 21px at density 3.
     */
    fun addIndicator() {
        banner.apply {
            setIndicator(CircleIndicator(context) as Indicator?)
            setIndicatorSelectedColor(context.getColor(R.color.textMain))
            setIndicatorNormalColor(context.getColor(com.bm.android.prime.R.color.indicator_d8))
            setIndicatorWidth(
                (7 * Resources.getSystem().displayMetrics.density).toInt(),
                (7 * Resources.getSystem().displayMetrics.density).toInt()
            )
            setIndicatorHeight((7 * Resources.getSystem().displayMetrics.density).toInt())
        }
    }

    fun showBannerPagerIndicator() {
        banner.setIndicator(CircleIndicator(context))
        banner.setIndicatorNormalColor(context.getColor(com.bm.android.prime.R.color.indicator_d8))
        banner.setIndicatorSelectedColor(context.getColor(R.color.textMain))
    }

    fun setTextSizeStyle(isLittle: Boolean) {
        adapter.setTextSizeStyle(isLittle)
    }

    /**
     * Passing false stops finger swiping on the inner ViewPager2.
     */
    fun isUserInputEnabled(enable: Boolean) {
        banner.viewPager2.isUserInputEnabled = enable
    }

    /**
     * This returns the superclass result, so it only records the gesture state and leaves event
     * routing unchanged.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            if (it.action == MotionEvent.ACTION_DOWN) {
                hasTouchDown = true
            } else if (it.action == MotionEvent.ACTION_UP || it.action == MotionEvent.ACTION_CANCEL) {
                hasTouchDown = false
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Starts with an empty list; setDatas on the outer view supplies the items.
     */
    class RecommendedPlanAdapter(context: Context) :
        BannerAdapter<PrimeRecommendModel, RecommendedPlanAdapter.ViewHolder>(emptyList()) {

        private val layoutInflater = LayoutInflater.from(context)
        private var isLittleTextSizeStyle = false

        class ViewHolder(val binding: ItemPrimeRecommendedBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
            return ViewHolder(
                ItemPrimeRecommendedBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        }

        override fun onBindView(
            holder: ViewHolder?,
            data: PrimeRecommendModel?,
            position: Int,
            size: Int
        ) {
            // Each access is null-safe. A null model leaves both texts null instead of throwing.
            holder?.binding?.tvName?.text = data?.name
            holder?.binding?.tvContent?.text = data?.content
            // setTextSize(float) takes scaled pixels, so the compact style is 12/11sp and the
            // normal style is 16/14sp.
            if (isLittleTextSizeStyle) {
                holder?.binding?.tvName?.setTextSize(12f)
                holder?.binding?.tvContent?.setTextSize(11f)
            } else {
                holder?.binding?.tvName?.setTextSize(16f)
                holder?.binding?.tvContent?.setTextSize(14f)
            }
        }

        fun setTextSizeStyle(isLittle: Boolean) {
            isLittleTextSizeStyle = isLittle
            // Rebinds every page so that pages already on screen pick up the new sizes.
            notifyDataSetChanged()
        }
    }
}
