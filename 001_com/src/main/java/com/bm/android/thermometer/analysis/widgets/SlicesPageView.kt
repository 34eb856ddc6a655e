/*
 * A paged carousel of supplied views whose tab strip shows one thin progress bar per page, in the
 * manner of a story viewer. Selecting a page fills the earlier bars, empties the later ones and
 * starts a coroutine that raises the current bar by one every 100 ms, then moves to the next page
 * at 100. Any touch pauses that timer on down and resumes it on up or cancel. Short taps on the
 * left or right zones page back or forward, and so do clicks on them. Pages appear only after
 * setView, and the flash button opens the subscription screen with a source read from the current
 * page's tag.
 */
package com.bm.android.thermometer.analysis.widgets

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.sa.ClientSaNames
import com.basic.util.CommonUtil
import com.basic.util.click
import com.basic.util.launchWithCatch
import com.bm.android.prime.common.KPrimeManager
import com.bm.android.thermometer.analysis.R
import com.bm.android.thermometer.analysis.databinding.UiLayoutMatchLinearlayoutBinding
import com.bm.android.thermometer.analysis.databinding.UiLayoutSlicesPageviewBinding
import com.bm.android.thermometer.sys.widgets.ColorUtils
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class SlicesPageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    var source: ClientSaNames.EnterPrimeCenterSource? = ClientSaNames.EnterPrimeCenterSource.Unknown
    var channel: ClientSaNames.EnterPrimeCenterChannel? = ClientSaNames.EnterPrimeCenterChannel.Unknown
    var progressJob: Job? = null
    private var downTime = 0L
    private var downPoint: MotionEvent? = null
    private val binding = UiLayoutSlicesPageviewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
        initView()
    }

    private fun initView() {
        binding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val index = tab.position
                // The old page's timer is cancelled first so that two jobs never raise bars at the
                // same time.
                progressJob?.cancel()
                for (i in 0 until binding.tablayout.tabCount) {
                    (binding.tablayout.getTabAt(i)?.customView as? LinearProgressIndicator)?.let {
                        // Example with four tabs and index 2: bars 0 and 1 go to 100, bars 2 and 3
                        // go to 0, and the timer restarts on bar 2.
                        if (i < index) {
                            it.progress = 100
                        } else if (i > index) {
                            it.progress = 0
                        } else if (i == index) {
                            it.progress = 0
                            startProgressAnimation()
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        binding.viewpager2.adapter = ViewAdapter(mutableListOf(), this)
        // Swiping is turned off, so pages change only through the timer, the side zones and taps.
        binding.viewpager2.isUserInputEnabled = false
        TabLayoutMediator(binding.tablayout, binding.viewpager2, true, true) { tab, _ ->
            tab.view.isClickable = false
            tab.customView = LinearProgressIndicator(context).apply {
                trackCornerRadius = CommonUtil.dpToPx(1f)
                trackThickness = CommonUtil.dpToPx(2f)
                trackColor = ColorUtils.getColorWithAlpha(0.15f, context.getColor(R.color.tab_layout_indicator))
                setIndicatorColor(ColorUtils.getColorWithAlpha(0.5f, context.getColor(R.color.tab_layout_indicator)))
            }
        }.attach()
        binding.btnFlash.binding.tvFlash.click {
            // The page view's tag must be an Int. A missing page or a null tag gives Unknown, and
            // any exception from the cast or from fromValue also gives Unknown.
            val enterSource = try {
                (binding.viewpager2.adapter as? ViewAdapter)?.data?.getOrNull(binding.viewpager2.currentItem)?.let {
                    ClientSaNames.EnterPrimeCenterSource.fromValue(it.tag as Int)
                } ?: ClientSaNames.EnterPrimeCenterSource.Unknown
            } catch (e: Exception) {
                ClientSaNames.EnterPrimeCenterSource.Unknown
            }
            source = enterSource
            KPrimeManager.goToSubscribeActivity(enterSource, channel ?: ClientSaNames.EnterPrimeCenterChannel.Unknown)
        }
        binding.viewLeft.setOnClickListener {
            // On the first page this click does nothing.
            if (binding.viewpager2.currentItem > 0) {
                binding.viewpager2.currentItem -= 1
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.viewRight.setOnClickListener {
            if (binding.viewpager2.currentItem < binding.tablayout.tabCount - 1) {
                binding.viewpager2.currentItem += 1
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * dispatchTouchEvent sees every touch in the subtree even when a child consumes it. So holding
     * a finger anywhere pauses the bar, and lifting it resumes the bar from its current value.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                progressJob?.cancel()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                startProgressAnimation()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Page roots also forward their touches here from the adapter's listener, so taps on page
        // content are seen as well.
        val result = super.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_DOWN) {
            downTime = System.currentTimeMillis()
            downPoint?.recycle()
            // MotionEvent.obtain takes a copy from the pool, so the previous copy is recycled
            // before it is replaced.
            downPoint = MotionEvent.obtain(event)
            return result
        }
        if (event.action != MotionEvent.ACTION_UP)
            return result
        val time = System.currentTimeMillis() - downTime
        // A tap counts only when the up comes less than 200 ms after the down and both points fall
        // inside a side zone.
        if (time < 200) {
            if (isTouchPointInView(binding.viewLeft, downPoint, event)) {
                binding.viewpager2.run { currentItem -= 1 }
                return true
            }
            if (isTouchPointInView(binding.viewRight, downPoint, event)) {
                binding.viewpager2.run { currentItem += 1 }
                return true
            }
        }
        return result
    }

    /**
     *判断触摸事件是否点在view中
     */
    private fun isTouchPointInView(
        view: View,
        downPoint: MotionEvent?,
        upPoint: MotionEvent
    ): Boolean {
        //抬起时坐标和落下时坐标的距离，因为没有点击到正好的中心位置，
        // 所以不能用ACTION_DOWN或者ACTION_UP来判断，用两次移动差值来判断，
        // 当移动距离不超过view宽度的十分之一时，说明两次事件是来源于同一次事件，没有产生位移
        if (Math.abs((downPoint?.rawX ?: 0f) - upPoint.rawX) + Math.abs((downPoint?.rawY ?: 0f) - upPoint.rawY) > view.width / 10)
            // Example: a zone 95 px wide gives a threshold of 9, because of integer division. A
            // move of 6 across and 4 down sums to 10, so it is not treated as a tap. A null down
            // event is measured from (0, 0).
            return false
        // rawX and rawY are screen coordinates, so the view's bounds are also taken on screen.
        val location = IntArray(2)
        view.getLocationOnScreen(location)//获取view相对于屏幕的坐标
        val rect = Rect()
        rect.left = location[0]
        rect.top = location[1]
        rect.right = rect.left + view.width
        rect.bottom = rect.top + view.height
        return rect.contains(upPoint.rawX.toInt(), upPoint.rawY.toInt()) //判断点是否在view内
    }

    /**
     * 设置进入会员中心的来源
     */
    fun setEnterSource(source: ClientSaNames.EnterPrimeCenterSource) {
        // The flash button overwrites this value with the source derived from the page.
        this.source = source
    }

    /**
     * 设置进入会员中心的渠道
     */
    fun setEnterChannel(channel: ClientSaNames.EnterPrimeCenterChannel) {
        this.channel = channel
    }

    /**
     * 自动滚动进度条
     */
    private fun startProgressAnimation() {
        progressJob?.cancel()
        (binding.tablayout.getTabAt(binding.viewpager2.currentItem)?.customView as? LinearProgressIndicator)?.let { indicator ->
            if (indicator.progress >= 100)
                // A full bar is not restarted, so resuming on a finished last page does nothing.
                return
            val progress = indicator.progress
            // Counting starts from the current value, so a pause costs no progress. For example,
            // at 40 the bar needs 60 steps, which is about 6 s. If the context is not a
            // FragmentActivity, no job starts and the page never advances on its own.
            progressJob = (context as? FragmentActivity)?.lifecycleScope?.launchWithCatch {
                (progress until 100).forEach { _ ->
                    indicator.progress = indicator.progress + 1
                    delay(100L)
                }
                // On the last page the bar stays full and the carousel does not wrap round.
                if (binding.viewpager2.currentItem < binding.tablayout.tabCount - 1) {
                    binding.viewpager2.currentItem += 1
                }
            }
        }
    }

    fun setView(listData: List<View>?) {
        (binding.viewpager2.adapter as? ViewAdapter)?.let {
            // The list is replaced as a whole. Non-empty data returns the carousel to the first
            // page.
            it.changeView(listData)
            if (!listData.isNullOrEmpty()) {
                binding.viewpager2.currentItem = 0
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The job runs in the activity's lifecycleScope, which can outlive this view, so it is
        // cancelled here.
        progressJob?.cancel()
    }

    class CustomViewHolder(val binding: UiLayoutMatchLinearlayoutBinding) : RecyclerView.ViewHolder(binding.root)

    class ViewAdapter(val data: MutableList<View>, val pageView: SlicesPageView) : RecyclerView.Adapter<CustomViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
            val binding = UiLayoutMatchLinearlayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Returning false lets the page's own children still handle the gesture, while
            // SlicesPageView receives it for tap detection. The result of onTouchEvent is ignored.
            binding.root.setOnTouchListener { _, event ->
                pageView.onTouchEvent(event)
                false
            }
            return CustomViewHolder(binding)
        }

        override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
            data.getOrNull(position)?.let { view ->
                (view.parent as? ViewGroup)?.removeView(view)
                // A recycled holder may still hold another page's view, so the container is
                // cleared first.
                holder.binding.layoutContainer.removeAllViews()
                holder.binding.layoutContainer.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }

        fun changeView(listData: List<View>?) {
            data.clear()
            if (!listData.isNullOrEmpty()) {
                data.addAll(listData)
            }
            // The page count can change, so the whole set is refreshed.
            notifyDataSetChanged()
        }
    }
}
