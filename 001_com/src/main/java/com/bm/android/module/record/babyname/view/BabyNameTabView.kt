/*
 * Shows a horizontal strip of four category tabs (favorite, girl, boy and neutral names) on a
 * RecyclerView backed by BabyNameTabAdapter. A tab click goes first to the adapter, which updates
 * the selection. This view then forwards the position to its own listener and scrolls that tab
 * into view. At construction the labels are measured at 15sp, and when their total width plus
 * 144dp is narrower than the screen, a spacing decoration receives the leftover width. switchTab
 * moves the selection from code without firing the listener.
 */
package com.bm.android.module.record.babyname.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.basic.util.CommonUtil

class BabyNameTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(
    context, attrs, defStyleAttr
) {

    /**
     * The callback reads listener at click time, so a listener assigned after construction still
     * receives clicks.
     */
    private val tabAdapter by lazy {
        BabyNameTabAdapter {
            listener?.invoke(it)
            smoothScrollToPosition(it)
        }
    }

    var listener: ((Int) -> Unit)? = null

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        tabAdapter.setList(
            mutableListOf(
                context.getString(com.base.strings.femometer.R.string.babynames_favorite),
                context.getString(com.base.strings.femometer.R.string.babynames_girlname),
                context.getString(com.base.strings.femometer.R.string.babynames_boyname),
                context.getString(com.base.strings.femometer.R.string.babynames_neutralname)
            )
        )
        adapter = tabAdapter
        addItemDecoration(BabyNameItemDecoration())
        //手动计算宽度，解决少的情况
        val paint = Paint()
        paint.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            15f,
            context.resources.displayMetrics
        )
        var width = 0
        tabAdapter.data.forEach {
            width += paint.measureText(it).toInt()
        }
        // For example, labels totalling 300px, 144dp at 432px and a 1080px screen leave 348px for
        // BabyNameSpaceItemDecoration. Wider labels add no decoration.
        if (width + CommonUtil.dpToPx(144f) < CommonUtil.getDisplayScreenWidth(context)) {
            addItemDecoration(
                BabyNameSpaceItemDecoration(
                    (CommonUtil.getDisplayScreenWidth(context) - (width + CommonUtil.dpToPx(
                        144f
                    )))
                )
            )
        }
    }


    /**
     * Replaces the second label in place; the width measurement from init is not run again.
     */
    fun setPurpose(purpose: String) {
        tabAdapter.data[1] = purpose
        tabAdapter.notifyItemChanged(1)
    }

    fun switchTab(position: Int) {
        tabAdapter.switchTab(position)
    }
}
