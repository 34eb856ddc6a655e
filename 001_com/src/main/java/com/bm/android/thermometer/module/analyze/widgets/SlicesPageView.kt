/*
 * Shows a list of page views in a ViewPager2 as an auto-advancing slideshow, with one
 * LinearProgressIndicator per tab serving as each page's timer bar. setView hands the pages to
 * ViewAdapter, and TabLayoutMediator builds one progress tab per page. Selecting a tab fills
 * earlier bars, empties later ones and starts an Rx interval that fills the current bar and then
 * moves to the next page. Pressing anywhere pauses the timer, lifting resumes it from the bar's
 * value, and quick taps on the left or right areas step pages. The flash button opens the
 * subscription screen, tagged with a source derived from the current page's banner type plus the
 * channel set from outside.
 */
package com.bm.android.thermometer.module.analyze.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.sa.ClientSaNames

import com.basic.util.click
import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.UiLayoutMatchLinearlayoutBinding
import com.bm.android.thermometer.databinding.UiLayoutSlicesPageviewBinding
import com.bm.android.thermometer.module.analyze.barchart.BelvatixBarGroup
import com.bm.android.thermometer.module.analyze.current.BodySymptomsExplainView
import com.bm.android.thermometer.module.analyze.current.CMExplainView
import com.bm.android.thermometer.module.analyze.current.HomeViewPagerItem
import com.bm.android.thermometer.module.analyze.current.HormoneLevelView
import com.bm.android.thermometer.module.analyze.current.PhysiologicalCycleView
import com.bm.android.thermometer.module.analyze.current.PhysiologyDetailView
import com.bm.android.thermometer.module.analyze.current.TemperatureViewGroup
import com.bm.android.thermometer.module.analyze.current.TestPaperExplainView
import com.bm.android.thermometer.module.prime.util.KPrimeManager
import com.bm.android.thermometer.sys.widgets.ColorUtils
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class SlicesPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * LinearLayout; being declared above init, it is ready when initView runs.
     */
    private val binding: UiLayoutSlicesPageviewBinding =
        UiLayoutSlicesPageviewBinding.inflate(LayoutInflater.from(context), this, true)

    var source = ClientSaNames.EnterPrimeCenterSource.Unknown
    /**
     * Passed to KPrimeManager on each flash tap; unlike source, it keeps whatever setEnterChannel
     * stored.
     */
    var channel = ClientSaNames.EnterPrimeCenterChannel.Unknown

    /**
     * Adapter whose items are ready-made views: the same View instance from data is moved into
     * whichever holder binds its position, and pageView receives forwarded touches.
     */
    class ViewAdapter(val data: MutableList<View>, val pageView: SlicesPageView) :
        RecyclerView.Adapter<CustomViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
            val layoutContainer = UiLayoutMatchLinearlayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // Forwards each touch the container receives to the outer view's onTouchEvent, so
            // quick taps over page content can still be hit-tested against viewLeft and viewRight;
            // returning false leaves the event unconsumed by this listener.
            layoutContainer.root.setOnTouchListener { v, event ->
                pageView.onTouchEvent(event)
                false
            }
            return CustomViewHolder(
                layoutContainer
            )
        }

        override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
            data.getOrNull(position)?.let {
                // A View may have only one parent, and addView throws if it already has one, so
                // the page is first detached from the holder that showed it before or any other
                // parent.
                if (it.parent != null) {
                    ((it.parent) as? ViewGroup)?.removeView(it)
                }
                // Clears the page a recycled holder was showing so each container holds exactly
                // one page.
                holder.binding.layoutContainer.removeAllViews()
                val params =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                holder.binding.layoutContainer.addView(it, params)
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }

        /**
         * Replaces the list contents in place; null or an empty list leaves the pager with no
         * pages, and notifyDataSetChanged rebinds everything, moving each page view through
         * onBindViewHolder.
         */
        fun changeView(listData: List<View>?) {
            data.clear()
            if (!listData.isNullOrEmpty()) {
                data.addAll(listData)
            }
            notifyDataSetChanged()
        }

    }

    class CustomViewHolder(val binding: UiLayoutMatchLinearlayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    init {
        orientation = VERTICAL
        initView()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        // Rewrites all bars on each selection: with position 2 of 4 selected, bars 0 and 1 become
        // 100, bar 3 becomes 0, and bar 2 is reset to 0 and restarted.
        binding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val pos = tab.position
                // Stops the previous page's timer first, so an old interval cannot keep writing
                // into a bar that is no longer current.
                progressDisposable?.dispose()
                for (i in 0 until binding.tablayout.tabCount) {
                    val customView = binding.tablayout.getTabAt(i)?.customView
                    if (customView != null && customView is LinearProgressIndicator) {
                        if (i < pos) {
                            customView.progress = 100
                        } else if (i > pos) {
                            customView.progress = 0
                        } else if (i == pos) {
                            customView.progress = 0
                            // startProgressAnimation picks its bar from viewpager2.currentItem,
                            // not from pos.
                            startProgressAnimation()
                        }
                    }
                }
                // Reports the selection to the Sensors Data SDK; this here is the listener object.
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this,tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        binding.viewpager2.adapter = ViewAdapter(mutableListOf(), this)
        // Swiping is disabled, so pages change only through the timer, the left and right controls
        // and setView.
        binding.viewpager2.isUserInputEnabled = false
        // autoRefresh is true, so tabs are rebuilt whenever the adapter's data changes; each tab
        // gets a fresh progress bar and is made non-clickable, so tapping the tab strip does not
        // switch pages.
        TabLayoutMediator(binding.tablayout, binding.viewpager2, true, true) { tab, position ->
            tab.view.isClickable = false
            val progressBar = LinearProgressIndicator(context)
            progressBar.let {
                it.trackCornerRadius = CommonUtil.dpToPx(1f)
                it.trackThickness = CommonUtil.dpToPx(2f)
                // Track and indicator share one color resource at alpha 0.15 and 0.5, so the
                // filled part is the stronger shade.
                it.trackColor = ColorUtils.getColorWithAlpha(
                    0.15f,
                    it.context.getColor(R.color.tab_layout_indicator)
                )
                it.setIndicatorColor(ColorUtils.getColorWithAlpha(
                    0.5f,
                    it.context.getColor(R.color.tab_layout_indicator)
                ))
            }
            tab.customView = progressBar
        }.attach()

        binding.btnFlash.binding.tvFlash.click {
            val adapter = binding.viewpager2.adapter as? ViewAdapter
            // The current page's banner type decides the source. This overwrites any value given
            // through setEnterSource. BelvatixBarGroup and PhysiologyDetailView both map to the
            // conception rate source.
            source = if (adapter != null) {
                (adapter.data.getOrNull(binding.viewpager2.currentItem) as? HomeViewPagerItem)?.bannerView.let {
                    // A page that is not a HomeViewPagerItem, an index with no page, or a null
                    // bannerView gives null here, which falls to the else branch as Unknown.
                    when (it) {
                        is BelvatixBarGroup -> {
                            ClientSaNames.EnterPrimeCenterSource.TodayAnalysisPage_ConceptionRate
                        }

                        is PhysiologicalCycleView -> {
                            ClientSaNames.EnterPrimeCenterSource.TodayAnalysisPage_CycleCalendar
                        }

                        is HormoneLevelView -> {
                            ClientSaNames.EnterPrimeCenterSource.TodayAnalysisPage_HormoneLevels
                        }

                        is TemperatureViewGroup -> {
                            ClientSaNames.EnterPrimeCenterSource.TodayAnalysisPage_BBTCurve
                        }

                        is TestPaperExplainView -> {
                            ClientSaNames.EnterPrimeCenterSource.TodayAnalysisPage_LHTest
                        }

                        is CMExplainView -> {
                            ClientSaNames.EnterPrimeCenterSource.TodayAnalysisPage_CMInterpretation
                        }

                        is BodySymptomsExplainView -> {
                            ClientSaNames.EnterPrimeCenterSource.TodayAnalysisPage_OvulationSymptoms
                        }

                        is PhysiologyDetailView -> {
                            ClientSaNames.EnterPrimeCenterSource.TodayAnalysisPage_ConceptionRate
                        }

                        else -> {
                            ClientSaNames.EnterPrimeCenterSource.Unknown
                        }
                    }
                }
            } else {
                ClientSaNames.EnterPrimeCenterSource.Unknown
            }
            source = source ?: ClientSaNames.EnterPrimeCenterSource.Unknown
            KPrimeManager.goToSubscribeActivity(
                source,
                channel ?: ClientSaNames.EnterPrimeCenterChannel.Unknown,
                null,
                false
            )
        }
        binding.viewLeft.setOnClickListener {
            // Bounded to the first page; tabCount equals the page count through the mediator, so
            // the right control stops at the last page.
            if (binding.viewpager2.currentItem > 0) {
                binding.viewpager2.currentItem = binding.viewpager2.currentItem - 1
            }
        }
        binding.viewRight.setOnClickListener {
            if (binding.viewpager2.currentItem < binding.tablayout.tabCount - 1) {
                binding.viewpager2.currentItem = binding.viewpager2.currentItem + 1
            }
        }
    }

    /**
     * Runs before children see the event, so pressing anywhere pauses the current timer and
     * lifting or cancelling resumes it from the bar's current value; dispatch then proceeds
     * normally.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                progressDisposable?.dispose()
            }

            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                startProgressAnimation()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Press timestamp used by onTouchEvent to tell a quick tap from a hold.
     */
    private var downTime: Long = 0L
    /**
     * A release within 200 ms of the press counts as a tap: if it lands in viewLeft or viewRight
     * the page steps once and the event is consumed. A press at 1000 ms released at 1150 ms
     * counts; released at 1250 ms, it falls through to the default result.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val eventResult = super.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_DOWN) {
            downTime = System.currentTimeMillis()
        } else if (event.action == MotionEvent.ACTION_UP) {
            if (System.currentTimeMillis() - downTime < 200) {
                if (isTouchPointInView(binding.viewLeft, event)) {
                    binding.viewpager2.currentItem = binding.viewpager2.currentItem - 1
                    return true
                } else if (isTouchPointInView(binding.viewRight, event)) {
                    binding.viewpager2.currentItem = binding.viewpager2.currentItem + 1
                    return true
                }
            }
        }
        return eventResult
    }

    /**
     * The rectangle is built from the view's position in screen coordinates.
     */
    private fun isTouchPointInView(view: View, motionEvent: MotionEvent): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val rect = Rect()
        rect.left = location[0]
        rect.top = location[1]
        rect.right = rect.left + view.width
        rect.bottom = rect.top + view.height
        // rawX and rawY are screen coordinates as well, so the test holds whichever view delivered
        // the event, including touches forwarded from page containers.
        return rect.contains(motionEvent.rawX.toInt(), motionEvent.rawY.toInt())
    }

    fun setEnterSource(source: ClientSaNames.EnterPrimeCenterSource) {
        this.source = source
    }

    fun setEnterChannel(channel: ClientSaNames.EnterPrimeCenterChannel) {
        this.channel = channel
    }

    /**
     * Handle to the running timer; it is disposed on tab selection, touch down, detach and before
     * each restart, so at most one interval drives the bars.
     */
    var progressDisposable: Disposable? = null
    private fun startProgressAnimation() {
        progressDisposable?.dispose()
        val currentItem = binding.viewpager2.currentItem
        val customView = binding.tablayout.getTabAt(currentItem)?.customView
        if (customView is LinearProgressIndicator) {
            // A full bar means the page's time is used up, so nothing restarts; the previous timer
            // was already disposed above.
            if (customView.progress >= 100) {
                return
            }
            val fromIndex = customView.progress
            // Resumes from the bar's current value: interval emits 0, 1, 2 and so on starting at
            // once, and take stops it after 100 - fromIndex values. From 40, values 0 to 59 set
            // the bar to 40 to 99 over about 5.9 s, then completion advances the page; from 0, a
            // page lasts about 9.9 s.
            progressDisposable = Observable.interval(0, 100, TimeUnit.MILLISECONDS)
                .take((100 - fromIndex).toLong()) // 每 100 毫秒进度加 1，直到 100
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // 每个周期的进度更新都会在主线程执行
                        customView.progress = fromIndex + it.toInt()
                    },
                    { throwable ->
                        // 处理可能的错误
                        throwable.printStackTrace()
                    },
                    {
                        // 进度走完后切换到下一页
                        if (binding.viewpager2.currentItem < binding.tablayout.tabCount - 1) {
                            binding.viewpager2.currentItem = binding.viewpager2.currentItem + 1
                        }
                    }
                )
        }
    }

    /**
     * Pages arrive as HomeViewPagerItem and are stored as plain views; a non-empty list jumps back
     * to the first page, while null or empty only clears the pager. Nothing happens if the pager's
     * adapter is not a ViewAdapter.
     */
    fun setView(listData: List<HomeViewPagerItem>?) {
        val adapter = binding.viewpager2.adapter as? ViewAdapter
        adapter?.let {
            it.changeView(listData)
            if (!listData.isNullOrEmpty()) {
                binding.viewpager2.currentItem = 0
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the interval so it no longer updates bars or pages once the view leaves the
        // window.
        progressDisposable?.dispose()
    }

}
