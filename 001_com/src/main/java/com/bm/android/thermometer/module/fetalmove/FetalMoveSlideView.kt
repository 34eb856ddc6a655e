/*
 * A vertical panel holding a list of body status records that slides between a collapsed and an
 * expanded offset by animating its translationY. onInterceptTouchEvent takes a mostly vertical
 * drag from the list when that drag should open or close the panel, and onTouchEvent then starts
 * the animation and flips the open state. setHeight computes both offsets and parks the panel
 * collapsed, while setData fills the adapter. The panel is shown only once setHeight and a
 * non-null setData have both run, in either order.
 */
package com.bm.android.thermometer.module.fetalmove

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.basic.util.CommonUtil
import com.bm.android.thermometer.databinding.LayoutFetalMoveSlideBinding
import com.bm.android.thermometer.storage.body.BodyStatusModel
import kotlin.math.abs

class FetalMoveSlideView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
): LinearLayout(context, attributeSet, defStyleAttr) {

    private val binding = LayoutFetalMoveSlideBinding.inflate(LayoutInflater.from(context), this, true)

    private var fetalMoveAdapter: FetalMoveSlideAdapter? = null

    private val mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop//最小滑动距离

    /**
     * Coordinates at ACTION_DOWN; each move is measured from here, so the distance adds up over
     * the whole gesture rather than per event.
     */
    private var posX: Float = 0F
    private var posY: Float = 0F

    /**
     * translationY of the expanded state, relative to this view's layout top; stays 0 until
     * setHeight runs.
     */
    private var transMin = 0

    /**
     * Flipped as soon as an animation starts, so the next gesture tests against the target state
     * even while the panel is still moving.
     */
    private var open = false

    /**
     * translationY of the collapsed state; it is larger than transMin when topMax is below topMin,
     * so collapsing moves the panel down.
     */
    private var transMax = 0

    private var touching = false

    /**
     * Visibility gates: the panel becomes visible only when both of these are true.
     */
    private var hasHeight = false

    private var hasData = false

    init {
        // A clickable view makes super.onTouchEvent consume ACTION_DOWN, so this view keeps
        // receiving the moves that drive the slide.
        isClickable = true
        binding.rvFetalMoveSlide.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                posX = event.x
                posY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val curX = event.x - posX
                val curY = event.y - posY
                // Leaves alone a gesture already handled, moves inside the slop, and mostly
                // horizontal drags (dx 30, dy 20 goes to the children).
                if (touching || abs(curY) <= mTouchSlop || abs(curY) <= abs(curX)) {
                    return super.onInterceptTouchEvent(event)
                } else {
                    // An upward drag while collapsed is taken from the children so the panel can
                    // expand.
                    if (!open && curY < 0) {
                        return true
                    }
                    // A downward drag while expanded is taken only when the list is at its top;
                    // otherwise the list scrolls itself.
                    if (open && curY > 0 && !binding.rvFetalMoveSlide.canScrollVertically(-1)) {
                        return true
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                posX = event.x
                posY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val curX = event.x - posX
                val curY = event.y - posY
                if (touching || abs(curY) <= mTouchSlop || abs(curY) <= abs(curX)) {
                    return super.onTouchEvent(event)
                } else {
                    // This stays set until ACTION_UP or ACTION_CANCEL, so one gesture starts at most one animation.
                    touching = true
                    if (!open && curY < 0) {
                        open = true
                        // Always starts from transMax, not from the current translation.
                        val anim = ObjectAnimator.ofFloat(this, "translationY", transMax.toFloat(), transMin.toFloat())
                        anim.duration = 500
                        anim.start()
                    }
                    if (open && curY > 0 && !binding.rvFetalMoveSlide.canScrollVertically(-1)) {
                        open = false
                        val anim = ObjectAnimator.ofFloat(this, "translationY", transMin.toFloat(), transMax.toFloat())
                        anim.duration = 500
                        anim.start()
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touching = false
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * 只管高度
     * 如果有数据再显示
     * 总在最下面高度除了显示的部分都需要隐藏
     */
    fun setHeight(topMin: Int, topMax: Int) {
        // Example: top 100, topMin 300, topMax 800, 15dp = 45 px gives transMin 200 and transMax
        // 745.
        transMin = topMin - top
        transMax = topMax + CommonUtil.dp2px(context, 15f) - top
        val lp = binding.root.layoutParams
        // With translation transMin, the view's top sits at topMin, so this height lets it reach
        // its layout bottom; top and bottom must already be laid out.
        lp.height = bottom - topMin
        binding.root.layoutParams = lp
        translationY = transMax.toFloat()
        hasHeight = true
        if (hasData) {
            visibility = View.VISIBLE
        }
    }

    fun setData(data: ArrayList<BodyStatusModel>?, deleteListener: (Boolean) -> Unit) {
        // The adapter is built once, so a deleteListener passed on a later call is ignored.
        if (fetalMoveAdapter == null) {
            fetalMoveAdapter = FetalMoveSlideAdapter(deleteListener)
            binding.rvFetalMoveSlide.adapter = fetalMoveAdapter
        }
        fetalMoveAdapter?.setList(data)
        // An empty list still counts as data; only null hides the panel.
        if (data != null) {
            hasData = true
            if (hasHeight) {
                visibility = View.VISIBLE
            }
        } else {
            hasData = false
            visibility = View.INVISIBLE
        }
    }

}
