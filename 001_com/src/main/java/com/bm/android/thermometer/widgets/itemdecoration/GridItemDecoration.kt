/*
 * Reserves gaps between RecyclerView items in getItemOffsets and paints them with one solid-color
 * drawable in onDrawOver. The Builder gathers color and pixel spacing and passes them to the
 * private constructor, which creates the drawable. Offsets depend on the layout manager and the
 * adapter position. Drawing walks only the children currently attached.
 */
package com.bm.android.thermometer.widgets.itemdecoration

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class GridItemDecoration() : RecyclerView.ItemDecoration() {
    private var horizonSpace: Int = 0
    private var verticalSpace: Int = 0
    /**
     * Set only by the private constructor. One ColorDrawable is reused for every strip by moving
     * its bounds before each draw.
     */
    private lateinit var divider: Drawable

    private constructor(horizonSpan: Int, verticalSpan: Int, color: Int) : this() {
        horizonSpace = horizonSpan
        verticalSpace = verticalSpan
        divider = ColorDrawable(color)
    }

    /**
     * Runs after the items are drawn, so the strips paint over any item content they overlap.
     * Horizontal strips are drawn first.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        drawHorizontal(c, parent)
        drawVertical(c, parent)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val currentPos = parent.getChildAdapterPosition(view)
        val spanCount = getSpanCount(parent)
        // Counts all items in the adapter, not just the attached children. It is 0 when no adapter
        // is set.
        var childCount = parent.adapter?.itemCount ?: 0

        // Grid layouts get a bottom gap on every row, including the last, and a right gap on every
        // column except the last.
        if (parent.layoutManager is GridLayoutManager) {
            // True when (pos + 1) % spanCount == 0. With spanCount 3, positions 2, 5 and 8 get no
            // horizonSpace on the right.
            if (isLastColumn(parent, currentPos, spanCount)) {
                outRect.set(0, 0, 0, verticalSpace)
            } else {
                outRect.set(0, 0, horizonSpace, verticalSpace)
            }
        } else {
            // Linear and staggered layouts get only a bottom gap, and the final adapter item gets
            // none. With 5 items, position 4 gets 0 and positions 0 to 3 get verticalSpace.
            if (currentPos == (childCount - 1)) {
                outRect.set(0, 0, 0, 0)
            } else {
                outRect.set(0, 0, 0, verticalSpace)
            }
        }
    }

    private fun isLastColumn(parent: RecyclerView, pos: Int, spanCount: Int): Boolean {
        return parent.layoutManager is GridLayoutManager && (pos + 1) % spanCount == 0
    }

    private fun drawVertical(c: Canvas, parent: RecyclerView) {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top: Int = child.top
            // Extends the strip verticalSpace below the child so it also fills the corner where it
            // meets the horizontal strip. A child bottom of 100 with verticalSpace 8 makes the
            // strip end at 108.
            val bottom: Int = child.bottom + verticalSpace
            // Starts after the child's right margin, unlike drawHorizontal, which uses only the
            // child's own edges.
            val left: Int = child.right + params.rightMargin
            val right: Int = left + horizonSpace
            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
        }
    }

    private fun drawHorizontal(c: Canvas, parent: RecyclerView) {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // The strip spans the child's width and fills the bottom gap, from child.bottom down
            // by verticalSpace.
            val top = child.bottom
            val bottom = top + verticalSpace
            val left = child.left
            val right = child.right
            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
        }
    }


    /**
     * Returns the span count of a grid or staggered manager, and -1 for any other manager.
     * getItemOffsets reads the value only in its grid branch.
     */
    private fun getSpanCount(parent: RecyclerView): Int {
        // 列数
        var spanCount = -1

        when (parent.layoutManager) {
            is GridLayoutManager -> {
                spanCount = (parent.layoutManager as GridLayoutManager).spanCount
            }
            is StaggeredGridLayoutManager -> {
                spanCount = (parent.layoutManager as StaggeredGridLayoutManager).spanCount
            }
        }
        return spanCount
    }


    /**
     * Starts every setting at 0, and color 0 is fully transparent. Each setter returns the builder
     * so calls can be chained.
     */
    class Builder {
        @ColorInt
        private var color: Int = 0
        private var horizonSpace: Int = 0
        private var verticalSpace: Int = 0

        fun setColorResource(@ColorRes resource: Int, context: Context): Builder {
            setColor(ContextCompat.getColor(context, resource))
            return this
        }

        fun setColor(@ColorInt color: Int): Builder {
            this.color = color
            return this
        }

        fun setVerticalSpace(@DimenRes vertical: Int): Builder {
            // Resolves the dimension to whole pixels through the system Resources object, not a
            // passed Context.
            verticalSpace = Resources.getSystem().getDimensionPixelSize(vertical)
            return this
        }

        fun setVerticalSpace(vertical: Float): Builder {
            // Truncates toward zero, so 7.9f becomes 7 pixels.
            verticalSpace = vertical.toInt()
            return this
        }

        fun setHorizontalSpace(@DimenRes horizontal: Int): Builder {
            horizonSpace = Resources.getSystem().getDimensionPixelSize(horizontal)
            return this
        }

        fun setHorizontalSpace(horizontal: Float): Builder {
            horizonSpace = horizontal.toInt()
            return this
        }

        fun build(): GridItemDecoration {
            return GridItemDecoration(horizonSpace, verticalSpace, color)
        }
    }

    companion object

}
