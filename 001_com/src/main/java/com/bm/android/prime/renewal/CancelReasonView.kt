/*
 * Shows a one-column list of cancel reasons and slides it horizontally in and out of view.
 * setCancelReason fills the nested TextAdapter and stores the caller's callback. Tapping a row
 * sets the adapter's selectItem, which fires innerChangeCallback; that slides the whole view out
 * to the left, except for ForgotCancel, and then passes the reason on. reselect slides the view
 * back in from the left. Both directions use the duration from the last setCancelReason call and
 * the parent's width, so the view must already sit inside a ViewGroup parent.
 */
package com.bm.android.prime.renewal

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LayoutAnimationController
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import com.basic.util.CommonUtil
import com.bm.android.prime.R
import com.bm.android.prime.databinding.PrimeLayoutCancelRenewalBinding
import com.bm.android.prime.databinding.PrimeListItemCancelReasonBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.yalantis.ucrop.decoration.GridSpacingItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import android.view.View

class CancelReasonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = PrimeLayoutCancelRenewalBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Animation length in milliseconds; it stays 800 until setCancelReason replaces it.
     */
    private var duration = 800L
    /**
     * Caller's selection listener; innerChangeCallback reads it at call time, so the most recently
     * set callback is the one used.
     */
    private var outerChangeCallback: ((CancelReason?) -> Unit)? = null

    fun setCancelReason(
        listData: List<CancelReason>,
        duration: Long,
        selectChangeCallback: (CancelReason?) -> Unit
    ) {
        this.duration = duration
        binding.recyReason.run {
            // The adapter, layout manager and 15dp spacing are set up only on the first call, so
            // repeated calls just swap the data and the item decorations don't stack.
            if (adapter !is TextAdapter) {
                adapter = TextAdapter(context).apply {
                    this.selectChangeCallback = innerChangeCallback
                }
                layoutManager = GridLayoutManager(context, 1)
                addItemDecoration(GridSpacingItemDecoration(1, CommonUtil.dpToPx(15f), false))
            }
        }
        (binding.recyReason.adapter as? TextAdapter)?.setList(listData)
        this.outerChangeCallback = selectChangeCallback
    }

    // Slides the list out for any selected reason except ForgotCancel, then notifies the outer callback
    private val innerChangeCallback: (CancelReason?) -> Unit = {
        if (it != null && it.type != CancelReasonType.ForgotCancel) {
            // The slide distance is the parent's full width, so the view ends fully off-screen to
            // the left.
            showListLayoutAnimation(false, (parent as ViewGroup).width, duration)
        }
        outerChangeCallback?.invoke(it)
    }

    fun reselect(){
        // Visibility is restored first because an earlier slide-out leaves the view GONE.
        visibility = View.VISIBLE
        showListLayoutAnimation(true, (parent as ViewGroup).width, duration)
    }

    /**
     * Runs a layout animation on each list row together with a translationX animation on this
     * whole view; show true moves in from the left, false moves out to the left.
     */
    private fun showListLayoutAnimation(show: Boolean, translateWidth: Int, duration: Long) {
        AnimationSet(true).apply {
            this.duration = duration
            if (show) {
                binding.recyReason.visibility = View.VISIBLE
                // Each row starts one of its own widths to the left and slides into place;
                // fillAfter keeps the end position.
                addAnimation(TranslateAnimation(Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f).apply {
                    fillAfter = true
                })
            } else {
                // When hiding, each row fades from opaque to clear while sliding one of its own
                // widths to the left.
                addAnimation(AlphaAnimation(1f, 0f))
                addAnimation(TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f))
            }
        }.let {
            binding.recyReason.layoutAnimation = LayoutAnimationController(it).apply {
                order = LayoutAnimationController.ORDER_NORMAL
                // Row starts are staggered by 0.05 of the duration; at 800 ms the third row starts
                // 2 × 0.05 × 800 = 80 ms after the first.
                delay = 0.05f
            }
        }
        binding.recyReason.startLayoutAnimation()

        val oa = if (show) {
            // Moves the whole view from minus the parent's width to 0; for example, a 1080 px
            // parent gives -1080 to 0.
            ObjectAnimator.ofFloat(this, "translationX", -translateWidth.toFloat(), 0f)
        } else {
            ObjectAnimator.ofFloat(this, "translationX", 0f, -translateWidth.toFloat()).apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {

                    }

                    override fun onAnimationEnd(p0: Animator) {
                        // Only the hide path sets GONE, and only once the slide ends; reselect
                        // reverses it.
                        visibility = View.GONE
                    }

                    override fun onAnimationCancel(p0: Animator) {

                    }

                    override fun onAnimationRepeat(p0: Animator) {

                    }
                })
            }
        }
        oa.duration = duration
        oa.start()
    }

    /**
     * Single-choice adapter in which selectItem holds the chosen position and -1 means none.
     */
    class TextAdapter(
        context: Context
    ): BaseQuickAdapter<CancelReason, TextViewHolder>(R.layout.prime_list_item_cancel_reason) {

        var selectChangeCallback: ((CancelReason?) -> Unit) ?= null
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        var selectItem: Int = -1
            set(value) {
                // Tapping the same row again skips the redraw but still reports the selection, so
                // the outer view slides out again.
                if (field == value) {
                    selectChangeCallback?.invoke(selectedItem)
                    return
                }
                field = value
                // A full refresh lets both the old and the new row update their selected state in
                // convert.
                notifyDataSetChanged()
                selectChangeCallback?.invoke(selectedItem)
            }
        val selectedItem: CancelReason?
            get() = data.getOrNull(selectItem)

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): TextViewHolder {
            val binding = PrimeListItemCancelReasonBinding.inflate(layoutInflater, parent, false)
            val holder = TextViewHolder(binding)

            binding.root.setOnClickListener {
                // The position is read at click time, not bind time; if the holder has no position
                // it gives -1, which clears the selection and reports null.
                selectItem = holder.adapterPosition
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            return holder
        }

        override fun convert(holder: TextViewHolder, item: CancelReason) {
            holder.binding.apply {
                tvContent.text = item.content
                // A row is marked selected only when its position equals selectItem.
                root.isSelected = selectItem == holder.absoluteAdapterPosition
            }
        }

    }

    /**
     * Keeps the view binding so convert can reach the row views directly.
     */
    class TextViewHolder(val binding: PrimeListItemCancelReasonBinding): BaseViewHolder(binding.root)
}
