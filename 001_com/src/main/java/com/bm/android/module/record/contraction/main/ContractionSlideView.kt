/*
 * A vertical slide-up panel that holds a RecyclerView of contraction records and moves between a
 * collapsed and an expanded translationY. setHeight must run after the view has been laid out,
 * because it derives both offsets and the panel height from getTop and getBottom, and it leaves
 * the panel collapsed. setData creates the adapter on its first call and refreshes the list on
 * every call. The panel becomes visible only after both setHeight and a non-null setData, in
 * either order. Vertical drags past the touch slop are taken from the list and turned into a 500
 * ms open or close animation.
 */
package com.bm.android.module.record.contraction.main

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.basic.util.CommonUtil
import com.bm.android.module.record.contraction.ContractionItem
import com.bm.android.module.record.databinding.LayoutContractionSlideBinding

import kotlin.math.abs

/**
 * 宫缩记录滑动布局
 */
class ContractionSlideView : LinearLayout {

    private lateinit var binding: LayoutContractionSlideBinding
    /**
     * Set by setHeight; together with hasData it keeps the panel hidden until its offsets are
     * known.
     */
    private var hasHeight = false
    private var hasData = false
    private var contractionSlideAdapter: ContractionSlideAdapter? = null
    /**
     * Minimum travel in pixels before a move counts as a drag, read from the system configuration
     * in the constructor.
     */
    private val mTouchSlop: Int

    /**
     * Position of the last ACTION_DOWN, recorded in both touch methods and used as the origin for
     * every move delta.
     */
    private var posX = 0f
    private var posY = 0f

    private var transMin = 0    // 展开时的 translationY
    private var transMax = 0    // 收起时的 translationY

    /**
     * True while expanded; decides whether an upward or a downward drag is acted on.
     */
    private var open = false
    /**
     * Set on the first qualifying move and cleared on ACTION_UP, so each gesture starts at most
     * one animation.
     */
    private var touching = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = LayoutContractionSlideBinding.inflate(LayoutInflater.from(context), this, true)
        mTouchSlop = ViewConfiguration.get(getContext()).scaledTouchSlop
        isClickable = true // 如果子View没有click,long click设置onTouch事件的话，这里是不会走onTouchEvent方法的
        binding.rvContractionSlide.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                posX = ev.x
                posY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.x - posX
                val moveY = ev.y - posY
                // Only a mostly vertical drag beyond the slop is taken, so horizontal swipes such
                // as revealing a row's delete menu still reach the children.
                if (!touching && abs(moveY) > mTouchSlop && abs(moveY) > abs(moveX)) {
                    if (!open && moveY < 0) {
                        return true
                    } else if (open && moveY > 0) {
                        // When open, a downward drag is taken only if the list is already at its
                        // top; otherwise the list keeps the gesture and scrolls.
                        if (!binding.rvContractionSlide.canScrollVertically(-1)) {
                            return true
                        }
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                posX = event.x
                posY = event.y
            }
            MotionEvent.ACTION_UP -> {
                touching = false
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = event.x - posX
                val moveY = event.y - posY
                // Same test as in onInterceptTouchEvent, so an intercepted gesture starts its
                // animation on its next move here.
                if (!touching && abs(moveY) > mTouchSlop && abs(moveY) > abs(moveX)) {
                    touching = true
                    if (!open && moveY < 0) {
                        open = true
                        // The start value is fixed, so the animation begins from the collapsed
                        // offset wherever the view currently sits.
                        val animator = ObjectAnimator.ofFloat(this, "translationY", transMax.toFloat(), transMin.toFloat())
                        animator.duration = 500
                        animator.start()
                    } else if (open && moveY > 0) {
                        if (!binding.rvContractionSlide.canScrollVertically(-1)) {
                            open = false
                            val animator = ObjectAnimator.ofFloat(this, "translationY", transMin.toFloat(), transMax.toFloat())
                            animator.duration = 500
                            animator.start()
                        }
                    }
                }
            }
        }
        // Relies on isClickable being true so that the view keeps receiving the rest of the
        // gesture.
        return super.onTouchEvent(event)
    }

    /**
     * topMin and topMax are the wanted top edges, expanded and collapsed, in the parent's
     * coordinates. Example: getTop() 100, topMin 200 and topMax 800 give transMin 100 and transMax
     * 700 plus 112dp in pixels, so when collapsed the panel sits 112dp below topMax.
     */
    fun setHeight(topMin: Int, topMax: Int) {
        transMin = topMin - getTop()
        transMax = topMax + CommonUtil.dp2px(getContext(), 112f) - getTop()
        val layoutParams = binding.root.getLayoutParams()
        // The inflated content spans from the expanded top edge down to this view's current
        // bottom.
        layoutParams.height = getBottom() - topMin
        binding.root.setLayoutParams(layoutParams)
        setTranslationY(transMax.toFloat())
        hasHeight = true

        if (hasData) {
            visibility = VISIBLE
        }
    }

    /**
     * A non-null list, even an empty one, counts as data; null hides the panel and clears hasData.
     */
    fun setData(data: ArrayList<ArrayList<ContractionItem>>?, deleteListener: ((next: Boolean, FetalMoveItem: ContractionItem) -> Unit)?) {
        // The adapter is built once with the first listener, and later calls only replace the
        // list, so a listener passed later is not used.
        if (contractionSlideAdapter == null) {
            contractionSlideAdapter = ContractionSlideAdapter(deleteListener)
            binding.rvContractionSlide.adapter = contractionSlideAdapter
        }
        contractionSlideAdapter?.setList(data)

        if (data != null) {
            hasData = true
            if (hasHeight) {
                visibility = VISIBLE
            }
        } else {
            hasData = false
            visibility = INVISIBLE
        }
    }
}
