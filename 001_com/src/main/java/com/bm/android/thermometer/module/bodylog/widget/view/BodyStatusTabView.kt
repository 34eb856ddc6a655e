/*
 * A horizontal RecyclerView that builds five fixed tab labels, sends each click to an outside
 * listener and smoothly scrolls to the tapped tab, and pads the row when the measured tabs are
 * narrower than the screen. Callers can rename the second tab and move the selection, but a
 * programmatic switch does not fire the listener.
 */
package com.bm.android.thermometer.module.bodylog.widget.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.basic.util.CommonUtil
import com.bm.android.thermometer.R

class BodyStatusTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var listener: ((Int) -> Unit)? = null
    private val tabAdapter: BodyStatusTabAdapter

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val tabs = mutableListOf(
            context.getString(R.string.log_quick_log),
            context.getString(R.string.curve_text_period),
            context.getString(R.string.calendar_text_routinerecord),
            context.getString(R.string.calendar_text_conditions),
            context.getString(R.string.calendar_text_factors)
        )
        // Runs only after a tap on an unselected tab, because the holder has already switched the
        // selection by then.
        tabAdapter = BodyStatusTabAdapter(tabs) {
            listener?.invoke(it)
            smoothScrollToPosition(it)
        }
        adapter = tabAdapter

        addItemDecoration(NormalItemDecoration())

        // Estimates the row width as the labels measured at 14sp plus a fixed 144dp; for example,
        // labels totalling 600px plus 432px at density 3 give 1032, so on a 1080px screen 48px
        // goes to SpaceItemDecoration.
        var width = 0
        val paint = Paint()
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, context.resources.displayMetrics)
        tabAdapter.data.forEach {
            width += paint.measureText(it).toInt()
        }
        width += CommonUtil.dpToPx(144f)
        // Distribute the leftover screen width when the tabs don't fill it
        if (width < CommonUtil.getDisplayScreenWidth(context)) {
            val spaceWidth = (CommonUtil.getDisplayScreenWidth(context) - width)
            addItemDecoration(SpaceItemDecoration(spaceWidth))
        }
    }

    fun setPurpose(purpose: String) {
        // Index 1 always exists because init builds five labels.
        tabAdapter.data[1] = purpose
        tabAdapter.notifyItemChanged(1)
    }

    fun switchTab(position: Int) {
        tabAdapter.switchTab(position)
    }
}
