/*
 * Shows a poll's options as a vertical list that does not scroll on its own, with each row drawn
 * either in a voting look or in a results look with a percentage bar. Callers pass PollShowerItem
 * lists to the adapter. Each row's look comes from its item flags plus the view-wide hasAnimate
 * and userCenterMode fields. A footer for the vote count is added at construction. overdue adds a
 * header, marks every item to show its percent and parks the click listener; item clicks read that
 * listener only when they happen.
 */
package com.bm.android.module.userstory.widget

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.module.userstory.R
import com.bm.android.thermometer.sys.widgets.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.scwang.smartrefresh.layout.util.DensityUtil
import kotlin.math.min

class PollShower : RecyclerView {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, def: Int) : super(context, attrs, def) {
        isNestedScrollingEnabled = false
        overScrollMode = View.OVER_SCROLL_NEVER
        this.layoutManager = LinearLayoutManager(context)
        // Kotlin runs property initializers before a secondary constructor body, so mAdapter
        // already exists at this point.
        this.adapter = mAdapter
        // The footer exists from the start, so setVoteCount works until removeFooter is called.
        addFooter()
        // The adapter's listener forwards to whatever mListener holds when the tap happens, so
        // later set, remove, ban and resume calls take effect without registering again.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mListener?.invoke(adapter, view, position)
        }
    }

    var hasAnimate = false
    var userCenterMode = false  // true if PollShower is showed in user center.
    var mTouchIntercept = false
    private var mListener: ((adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit)? = null
    private val mAdapter = PollShowerAdapter(null)
    /**
     * Returns the flag alone without asking RecyclerView: false lets every touch reach the rows,
     * and true takes touches away from them.
     */
    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        return mTouchIntercept
    }

    /**
     * percent holds a number as text and is parsed in convert. showPercent switches the row from
     * the voting look to the results look.
     */
    data class PollShowerItem(
        val id: Int = 0,
        var percent: String,
        var content: String,
        var selected: Boolean = false,
        var showPercent: Boolean = false
    )

    fun setData(list: List<PollShowerItem>) {
        mAdapter.setList(list)
    }

    /**
     * Unlike setData, which goes through setList, this passes the mutable list to the adapter
     * through setNewInstance.
     */
    fun setNewInstanceData(list: MutableList<PollShowerItem>) {
        mAdapter.setNewInstance(list)
    }

    fun setOnItemClickListener(l: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit) {
        mListener = l
    }

    fun removeOnItemClickListener() {
        mListener = null
    }

    private var mCacheListener: ((adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit)? = null
    /**
     * Pair with resumeClick, which restores only what the last banClick cached; a listener set in
     * between is replaced on resume.
     */
    fun banClick() {
        mCacheListener = mListener
        mListener = null
    }

    fun resumeClick() {
        mListener = mCacheListener
        mCacheListener = null
    }

    inner class PollShowerAdapter(
        data: MutableList<PollShowerItem>?,
        layoutResId: Int = R.layout.default_shower_item_new // can override to adapt the code.
    ) : BaseQuickAdapter<PollShowerItem, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: PollShowerItem) {
            val card = holder.getView<MaterialCardView>(R.id.card_root)
            val clBlock = holder.getView<ConstraintLayout>(R.id.cl_block)
            val progress = holder.getView<LinearProgressIndicator>(R.id.progress_indicator)
            val tvPercent = holder.getView<TextView>(R.id.tv_percent)
            val tvContent = holder.getView<TextView>(R.id.tv_content)

            // 结束之前 ：根据是否选择决定卡片描边颜色
            if (item.showPercent) {
                card.setStrokeColor(
                    if (item.selected) {
                        ResourcesCompat.getColor(card.resources, R.color.main, null)
                    } else {
                        ResourcesCompat.getColor(card.resources, R.color.shower_border_color_50opacity, null)
                    }
                )
            } else {
                card.setStrokeColor(
                    ResourcesCompat.getColor(card.resources, R.color.shower_border_color, null)
                )
            }

            tvContent.text = item.content

            // 结束之前 ：根据是否选择决定文字颜色
            if (item.showPercent) {
                val textMainColor: Int = ResourcesCompat.getColor(tvContent.resources, R.color.textMain, null)
                // Unchosen results fade their text to 50% alpha of textMain.
                tvContent.setTextColor(if (item.selected) textMainColor else ColorUtils.getColorWithAlpha(0.5f, textMainColor))
            } else {
                tvContent.setTextColor(
                    ResourcesCompat.getColor(tvContent.resources, R.color.textMain, null)
                )
            }

            // Compact single-line text with an ellipsis, for the smaller user-center layout.
            if (userCenterMode) {
                tvContent.textSize = 12F
                tvContent.maxLines = 1
                tvContent.ellipsize = TextUtils.TruncateAt.END
            }

            // 无论是否显示百分比都先设置好百分数
            tvPercent.text = item.percent + "%"

            // 结束之后：显示百分比，显示进度
            if (item.showPercent) {
                tvPercent.visibility = View.VISIBLE
                progress.visibility = View.VISIBLE
                // The text goes through Float so decimals are accepted, then is capped at 100. For
                // example, "37.6" gives 37 and "120" gives 100. Text that is not a number throws.
                val currentProgress = min(100, item.percent.toFloat().toInt())
                // The two-argument setProgress with animation exists only from API 24 (N); older
                // devices set the value without animating.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (hasAnimate) { // 管理是否有动画
                        progress.setProgress(currentProgress, true)
                    } else {
                        progress.setProgress(currentProgress, false)
                    }
                } else {
                    progress.setProgress(currentProgress)
                }
                // Chosen option: a main_focus track at 11% alpha and an indicator at 40% alpha.
                // Other options use a transparent track and the normal indicator colour.
                if (item.selected) {
                    val trackColor = ColorUtils.getColorWithAlpha(
                        0.11f,
                        ResourcesCompat.getColor(this@PollShower.resources, R.color.main_focus, null)
                    )
                    progress.trackColor = trackColor
                    val progressColor = ColorUtils.getColorWithAlpha(
                        0.4f,
                        ResourcesCompat.getColor(this@PollShower.resources, R.color.main_focus, null)
                    )
                    progress.setIndicatorColor(progressColor)
                } else {
                    progress.trackColor = ResourcesCompat.getColor(this@PollShower.resources, R.color.transparent, null)
                    val progressColor = ResourcesCompat.getColor(this@PollShower.resources, R.color.shower_normal_indicator_color, null)
                    progress.setIndicatorColor(progressColor)
                }
            } else {
                // INVISIBLE rather than GONE keeps the space, so row height does not change
                // between modes.
                progress.visibility = View.INVISIBLE
                tvPercent.visibility = View.INVISIBLE
            }

            // Posting waits for layout, so clBlock.height is measured. The bar becomes as thick as
            // the block, and corners are 20 dp below 60 dp and 25 dp otherwise. For example, at
            // density 3 a 150 px block is 50 dp, which gives 20 dp corners (60 px).
            clBlock.post { // dynamically set radius value to card view to adapt the ui
                val trackThickness = clBlock.height
                progress.trackThickness = trackThickness
                val dpTrackThickness = DensityUtil.px2dp(trackThickness.toFloat())
                card.shapeAppearanceModel = card.shapeAppearanceModel
                    .toBuilder()
                    .setAllCornerSizes(
                        DensityUtil.dp2px(if (dpTrackThickness < 60) 20f else 25f).toFloat()
                    )
                    .build()
            }
        }
    }

    fun setVoteCount(count: Int) { // 当 Footer 被移除时，后续再更改亦不生效
        if (mAdapter.footerLayoutCount > 0) {
            mVoteCount = count
            val clFooter = mAdapter.footerLayout
            // The vote text view is looked up inside the footer's first child, so it relies on the
            // shower_footer layout holding tv_vote_count.
            val tvVotes = clFooter!!.getChildAt(0).findViewById<TextView>(R.id.tv_vote_count)
            tvVotes.text = String.format(context.getString(R.string.femometer_tribe_poll_votes), count)
        }
    }

    private var mVoteCount = 0

    /**
     * Called only from overdue, which first checks that no header exists.
     */
    private fun addHeader() {
        val view = inflate(context, R.layout.shower_header, null)
        view.findViewById<TextView>(R.id.tv_shower_header).text = context.getString(R.string.femometer_tribe_poll_ends_1)
        mAdapter.addHeaderView(view)
    }

    fun removeHeader() {
        if (mAdapter.headerLayoutCount > 0)
            mAdapter.removeAllHeaderView()
    }

    private fun addFooter() {
        val view = inflate(context, R.layout.shower_footer, null)
        mAdapter.addFooterView(view)
    }

    fun removeFooter() {
        if (mAdapter.footerLayoutCount > 0)
            mAdapter.removeAllFooterView()
    }

    /**
     * 展示投票时间到期的样式
     */
    fun overdue() {
        // The guard keeps repeated overdue calls from stacking headers.
        if (mAdapter.headerLayoutCount == 0) addHeader()
        // map changes each item in place and returns the same objects; setList then redraws every
        // row in the results look.
        mAdapter.setList(mAdapter.data.map {
            it.showPercent = true
            it
        })
        // Once a poll has ended, taps no longer reach the listener until resumeClick.
        banClick()
    }

    /**
     * 根据是否到期切换展示样式
     */
    fun setOverdueState(overdue: Boolean = false) {
        // The false branch only removes the header; it leaves showPercent flags and any click ban
        // as they were.
        if (overdue) this.overdue()
        else removeHeader()
    }
}
