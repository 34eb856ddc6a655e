/*
 * Shows a list of items, plus extra header and footer views, in one RecyclerView, with adapter
 * positions laid out as all headers, then all items, then all footers. getItemViewType,
 * onCreateViewHolder and onBindViewHolder turn adapter positions into data positions by
 * subtracting the header count. Subclasses build and bind item holders through toCreateViewHolder
 * and toBindViewHolder and only ever see data positions. Header and footer views are hosted in
 * FrameLayout containers and moved into whichever container is bound. The data-change methods take
 * data positions and add the header count before notifying.
 */
package com.bm.android.prime.planlist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T>(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected val layoutInflater = LayoutInflater.from(context)
    /**
     * Stored here for subclasses through setOnItemClickListener; the base class never calls it
     * itself.
     */
    protected var onClickListener: ((position: Int, data: T) -> Unit)? = null

    /**
     * getData returns this list itself, not a copy, so callers that change it must also call one
     * of the notify methods.
     */
    private val mList = mutableListOf<T>()
    private val mHeaderList = mutableListOf<View>()
    private val mFooterList = mutableListOf<View>()

    companion object {
        // Negative so they stay apart from subclass types; a getViewType result of -1 or -2 would
        // be routed into the header or footer path.
        const val TYPE_HEADER = -1
        const val TYPE_FOOTER = -2
    }

    open fun setData(data: List<T>) {
        mList.clear()
        mList.addAll(data)
        notifyDataSetChanged()
    }

    fun addData(data: List<T>?) {
        if (data.isNullOrEmpty()) {
            return
        }
        val size = mList.size
        mList.addAll(data)
        // Example: with 2 headers and 5 items, adding 3 items reports an insertion at adapter
        // positions 7 to 9.
        notifyItemRangeInserted(size + mHeaderList.size, data.size)
    }

    fun addData(data: T?) {
        data?.let {
            val size = mList.size
            mList.add(it)
            notifyItemRangeInserted(size + mHeaderList.size, 1)
        }
    }

    fun deleteData(position: Int) {
        // position is a data index; p is its adapter position, worked out before the removal.
        val p = position + getHeaderCount()
        mList.removeAt(position)
        notifyItemRemoved(p)
        // Rebinds the rows from p onward, because item holders were bound with their old data
        // positions. The count is the remaining data size, which covers every row after p.
        notifyItemRangeChanged(p, getData().size)
    }

    fun updateData(position: Int) {
        notifyItemChanged(position + mHeaderList.size)
    }

    /**
     * endPosition is exclusive: (2, 5) rebinds data items 2, 3 and 4.
     */
    fun updateRangeData(startPosition: Int, endPosition: Int) {
        notifyItemRangeChanged(startPosition + mHeaderList.size, endPosition - startPosition)
    }

    fun getData(): MutableList<T> {
        return mList
    }

    fun getDataSize(): Int {
        return mList.size
    }

    final override fun getItemViewType(position: Int): Int {
        // Example: 1 header, 4 items and 1 footer give position 0 as header, positions 1 to 4 as
        // getViewType(0) to getViewType(3), and position 5 as footer.
        return when {
            position < mHeaderList.size -> TYPE_HEADER
            position >= mHeaderList.size + mList.size -> TYPE_FOOTER
            else -> getViewType(position - mHeaderList.size)
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Header and footer holders get an empty container; the view is placed in it when bound
        return when (viewType) {
            TYPE_HEADER, TYPE_FOOTER -> EmptyViewHolder(createContainer(parent))
            else -> {
                toCreateViewHolder(parent, viewType)
            }
        }
    }

    private fun createContainer(parent: ViewGroup): View {
        return FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * A header or footer view can only have one parent. When a recycled holder binds it, the view
     * is detached from its old container first. If the view is already in this container, nothing
     * is done.
     */
    private fun attachView(holder: RecyclerView.ViewHolder, view: View) {
        val container = holder.itemView as ViewGroup
        if (view.parent === container) {
            return
        }
        (view.parent as? ViewGroup)?.removeView(view)
        // Clears whatever header or footer view this recycled container held before.
        container.removeAllViews()
        container.addView(view)
    }

    abstract fun toCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    /**
     * By default every item uses the single view type 0.
     */
    open fun getViewType(position: Int): Int {
        return 0
    }

    fun setOnItemClickListener(listener: (position: Int, data: T) -> Unit) {
        this.onClickListener = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header and footer holders only receive the ready-made view for their position.
        if (getItemViewType(position) == TYPE_HEADER) {
            attachView(holder, mHeaderList[position])
            return
        }
        if (getItemViewType(position) == TYPE_FOOTER) {
            // Example: 1 header and 4 items put adapter position 6 at footer index 1.
            attachView(holder, mFooterList[position - mHeaderList.size - mList.size])
            return
        }
        val p = position - mHeaderList.size
        toBindViewHolder(holder, mList[p], p)
    }

    abstract fun toBindViewHolder(holder: RecyclerView.ViewHolder, item: T, position: Int)

    override fun getItemCount(): Int {
        return mList.size + mHeaderList.size + mFooterList.size
    }

    inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    fun addHeader(view: View) {
        mHeaderList.add(view)
        /**
         * Uses a full refresh because adding a header shifts the position of every item and
         * footer.
         */
        notifyDataSetChanged()
    }

    fun addFooter(view: View) {
        mFooterList.add(view)
        notifyDataSetChanged()
    }

    /**
     * Out-of-range positions are ignored.
     */
    fun removeHeader(position: Int) {
        if (mHeaderList.size > position) {
            mHeaderList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun removeFooter(position: Int) {
        if (mFooterList.size > position) {
            mFooterList.removeAt(position)
            // A footer's adapter position comes after all headers and items.
            notifyItemRemoved(mHeaderList.size + mList.size + position)
        }
    }

    fun getHeader(position: Int): View? {
        return if (mHeaderList.size > position) {
            mHeaderList[position]
        } else {
            null
        }
    }

    fun getFooter(position: Int): View? {
        return if (mFooterList.size > position) {
            mFooterList[position]
        } else {
            null
        }
    }

    fun getHeaderCount(): Int {
        return mHeaderList.size
    }

    fun getFooterCount(): Int {
        return mFooterList.size
    }
}
