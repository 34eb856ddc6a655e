/*
 * Provides an overlay that an Activity attaches to its content view to block the screen beneath
 * it. Exceptions are a set of allowed ids and any FlashButton. On every global layout pass, the
 * overlay walks the other content children and wraps each view's click and touch listeners in
 * proxies. While `hasShowed` is true, the proxies swallow the events. Scroll views and
 * RecyclerViews found during the walk also get a scroll listener that slides `rlContent` out when
 * content scrolls down and back in when it scrolls up. `dismiss()` removes the overlay and clears
 * `hasShowed`, which makes the proxies pass events through again.
 */
package com.bm.android.thermometer.module.analyze.widgets

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ScrollView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.sa.ClientSaNames

import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.analyze.NewAnalyzeFragment
import com.bm.android.thermometer.module.analyze.widgets.cycle.CycleAnalysisBarChart
import com.bm.android.thermometer.module.charge.sta.widget.StatisticNestedScrollView
import com.bm.android.thermometer.module.prime.util.KPrimeManager
import com.bm.android.thermometer.widgets.FlashButton
import com.orhanobut.logger.Logger
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

open class NewBasePrimeHintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The view that `hide()` and `show()` animate; it is null until a subclass assigns it.
     */
    var rlContent: View? = null
    /**
     * True from `show(activity, …)` until `dismiss()`. It both keeps the overlay from being added
     * twice and tells the listener proxies to block events.
     */
    var hasShowed: Boolean = false
    private var isAnimating: Boolean = false
    val defaultEnableId = listOf(R.id.iv_back, R.id.iv_info, R.id.iv_right,
        R.id.btn_refresh, R.id.iv_note, R.id.iv_back_, R.id.ll_back)
    var source: ClientSaNames.EnterPrimeCenterSource? =
        ClientSaNames.EnterPrimeCenterSource.Unknown
    var channel: ClientSaNames.EnterPrimeCenterChannel? =
        ClientSaNames.EnterPrimeCenterChannel.Unknown
    /**
     * Ids whose views, together with their whole subtree, keep working while the overlay is shown;
     * `show()` rebuilds this list.
     */
    var enableViewIdList: MutableList<Int> = mutableListOf()
    var addBottomMargin = true

    fun setEnterSource(source: ClientSaNames.EnterPrimeCenterSource) {
        confirmPrimeMemberStatus(source)
        this.source = source
    }

    fun setEnterChannel(channel: ClientSaNames.EnterPrimeCenterChannel) {
        this.channel = channel
    }

    /**
     * 查找与来源对应的分析项
     */
    private fun confirmPrimeMemberStatus(source: ClientSaNames.EnterPrimeCenterSource) {
        AnalysisMap.values().forEach { data ->
            if (data.source == source) {
                return
            }
        }
    }

    fun show(activity: Activity) {
        show(activity, emptyList())
    }

    /**
     * The caller's ids come first, then each default id not already present. For example, [x,
     * iv_back] becomes x, iv_back, then the other six defaults.
     */
    open fun show(activity: Activity, enableIdList: List<Int>) {
        enableViewIdList = enableIdList.toMutableList()
        defaultEnableId.forEach {
            if (!enableViewIdList.contains(it)) {
                enableViewIdList.add(it)
            }
        }
        val contentView = activity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
        if (!hasShowed) {
            contentView.addView(this)
            hasShowed = true
        }
    }

    fun dismiss() {
        // The cast requires that the view was created with an Activity context;
        // `forceDisableClick()` depends on the same condition.
        val contentView = (context as Activity).window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
        contentView.removeView(this)
        hasShowed = false
    }

    fun gotoUnSubPrime() {
        KPrimeManager.goToSubscribeActivity(
            source ?: ClientSaNames.EnterPrimeCenterSource.Unknown,
            channel ?: ClientSaNames.EnterPrimeCenterChannel.Unknown, null, false) {
                // The lambda runs against the navigation builder. Only the "/prime/unsub" route
                // from the Analysis channel gets the A/B result, and only when that result is "A"
                // or "B".
                if ("/prime/unsub" == path) {
                    if (this@NewBasePrimeHintView.channel == ClientSaNames.EnterPrimeCenterChannel.Analysis) {
                        NewAnalyzeFragment.CCI_ABTest_Result?.let {
                            if (it == "A" || it == "B") {
                                withString("show_unprime_show_real_person", it)
                            }
                        }
                    }
                }
            }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }

    /**
     * Runs on every layout pass, so views added or re-laid out after `show()` are also wrapped.
     */
    private val listener = ViewTreeObserver.OnGlobalLayoutListener {
        Logger.d("${TAG}onGlobalLayout")
        forceDisableClick()
    }

    fun forceDisableClick() {
        val contentView = (context as Activity).window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
        // The last child is skipped. That is where `addView` in `show()` places this overlay, so
        // the overlay's own views keep their listeners.
        for (i in 0 until contentView.childCount - 1) {
            val firstChild = contentView.getChildAt(i)
            if (firstChild is ViewGroup) {
                disableViewClick(firstChild, enableViewIdList)
            }
        }
    }

    private fun disableViewClick(root: ViewGroup, ids: List<Int>?) {
        root.let { viewGroup ->
            for (i in 0 until viewGroup.childCount) {
                val child = viewGroup.getChildAt(i)
                // An allowed view is neither wrapped nor descended into, so its children stay
                // clickable as well. It still gets scroll handling.
                val isButton = child is FlashButton || (ids != null && child != null && ids.contains(child.id))
                listenerScroll(child)
                if (!isButton) {
                    if (child is CycleAnalysisBarChart) {
                        // Clearing the marker keeps the chart from showing value popups under the
                        // overlay.
                        child.marker = null
                    }
                    hookClickListener(child)
                    if (child is ViewGroup) {
                        disableViewClick(child, ids)
                    }
                }
            }
        }
    }

    /**
     * Tracks which scroll views have already received the extra margin. Layout passes repeat, and
     * without this set the margin would grow on every pass.
     */
    private val marginAddedViews = mutableSetOf<View>()

    open fun listenerScroll(view: View) {
        // `View.setOnScrollChangeListener` exists only from API 23.
        if (Build.VERSION.SDK_INT < 23) return

        if (view is WatermarkScrollView || view is StatisticNestedScrollView) return

        val isScroll = view is ScrollView || view is NestedScrollView
        if (view is RecyclerView || isScroll) {
            val down =  view.canScrollVertically(1)
            val type = view::class.java.simpleName
            Logger.d("$type canScrollVertically, down: $down, height: ${view.height}")
            // A ScrollView that cannot scroll down gets 10dp more bottom margin, once; the layout
            // params must be MarginLayoutParams.
            if (!down && isScroll && addBottomMargin && marginAddedViews.add(view)) {
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin += CommonUtil.dpToPx(10f)
                view.layoutParams = params
            }
            view.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                if (oldScrollY < scrollY) {
                    hide()
                } else {
                    show()
                }
            }
        }
    }

    /**
     * Reads the private listener holder of `View` through reflection and replaces the stored click
     * and touch listeners with proxies. A listener that is already a proxy is left alone, so
     * repeated layout passes do not nest wrappers.
     */
    private fun hookClickListener(view: View) {
        val viewClass = Class.forName("android.view.View")
        val listenerInfoMethod = viewClass.getDeclaredMethod("getListenerInfo")
        if (!listenerInfoMethod.isAccessible) {
            listenerInfoMethod.isAccessible = true
        }
        val listenerInfo: Any = listenerInfoMethod.invoke(view)
        val listenerInfoClass = Class.forName("android.view.View\$ListenerInfo")
        val mOnClickListenerField = listenerInfoClass.getDeclaredField("mOnClickListener")
        if (!mOnClickListenerField.isAccessible) {
            mOnClickListenerField.isAccessible = true
        }
        val mOnClickListener = mOnClickListenerField[listenerInfo]
        if (mOnClickListener !is OnClickListenerProxy) {
            mOnClickListenerField[listenerInfo] = OnClickListenerProxy(mOnClickListener as OnClickListener?)
        }

        val mOnTouchListenerField = listenerInfoClass.getDeclaredField("mOnTouchListener")
        if (!mOnTouchListenerField.isAccessible) {
            mOnTouchListenerField.isAccessible = true
        }
        val mOnTouchListener = mOnTouchListenerField[listenerInfo]
        if (mOnTouchListener !is OnTouchListenerProxy) {
            mOnTouchListenerField[listenerInfo] = OnTouchListenerProxy(mOnTouchListener as OnTouchListener?)
        }
    }

    /**
     * While the overlay is shown, the original click listener is not called. The analytics click
     * is recorded either way.
     */
    inner class OnClickListenerProxy(var listener: OnClickListener? = null) : OnClickListener {
        override fun onClick(view: View?) {
            if (!hasShowed) {
                listener?.onClick(view)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    inner class OnTouchListenerProxy(var listener: OnTouchListener? = null) : OnTouchListener {
        /**
         * Returns false while the overlay is shown, which leaves the touch unconsumed. After
         * dismissal, the original listener decides, and a missing listener also gives false.
         */
        override fun onTouch(v: View?, event: MotionEvent?) = !hasShowed && listener != null && listener?.onTouch(v, event) == true
    }

    /**
     * The state the content is in or heading to; it starts as visible. It flips as soon as an
     * animation starts, so repeated calls are ignored.
     */
    private var isShowing = true

    private val animationListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            isAnimating = true
            rlContent?.visibility = View.VISIBLE
        }

        override fun onAnimationRepeat(animation: Animation) {
        }

        override fun onAnimationEnd(animation: Animation) {
            isAnimating = false
            // `isShowing` was already set when the animation started, so the end state follows the
            // latest request.
            rlContent?.visibility = if (isShowing) View.VISIBLE else View.INVISIBLE
        }

    }
    
    /**
     * Slides `rlContent` down by its own height over 500ms. The call is ignored while an animation
     * runs or when the content is already hidden.
     */
    open fun hide() {
        if (isAnimating || !isShowing) {
            return
        }
        val animation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f)
        animation.duration = 500
        animation.setAnimationListener(animationListener)
        rlContent?.startAnimation(animation)
        isShowing = false
    }

    /**
     * The reverse of `hide()`: slides `rlContent` up from one height below into place over 500ms,
     * under the same guards.
     */
    open fun show() {
        if (isAnimating or isShowing) {
            return
        }
        val animation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f)
        animation.duration = 500
        animation.setAnimationListener(animationListener)
        rlContent?.startAnimation(animation)
        isShowing = true
    }

    companion object {
        const val TAG = "PrimeHintView, "
    }
}
