/*
 * Shows a list of items of type T in a RecyclerView, with optional header views before them and
 * footer views after them. Adapter positions run headers first, then items, then footers, so each
 * public data method adds the header count to an item index before notifying. Subclasses create
 * and bind item holders through the two abstract hooks, while header and footer rows get a plain
 * holder wrapping their stored view. Two counters choose which header or footer view the next
 * created holder receives, and they are reset whenever headers, footers or the whole data set
 * change.
 */
package com.bm.android.thermometer.module.prime.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

abstract class BaseAdapter<T>(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the item index with headers subtracted, not the adapter position, plus the item
     * itself.
     */
    protected var onClickListener: ((position: Int, T) -> Unit)? = null
    private val mList = mutableListOf<T>()
    private val mHeaderList = mutableListOf<View>()
    private val mFooterList = mutableListOf<View>()
    /**
     * Index into mHeaderList for the next header holder; reset to 0 alongside each full data-set
     * notification.
     */
    private var headerPosition = 0
    private var footerPosition = 0
    protected val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    companion object {
        // Negative so they stay apart from subclass view types; getViewType must return other
        // values, or item rows would be handled as headers or footers.
        const val TYPE_HEADER = -1
        const val TYPE_FOOTER = -2
    }

    abstract fun toCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder

    abstract fun toBindViewHolder(
        holder: RecyclerView.ViewHolder, data: T, position: Int
    )

    /**
     * Receives the item index with headers already subtracted, and defaults every item to one
     * type.
     */
    open fun getViewType(position: Int): Int = 0

    fun setData(data: List<T>) {
        mList.clear()
        mList.addAll(data)
        // The counters restart from the first header and footer view, so newly created holders
        // index those lists from 0 again.
        headerPosition = 0
        footerPosition = 0
        notifyDataSetChanged()
    }

    fun addData(data: List<T>?) {
        if (data == null || data.isEmpty()) {
            return
        }
        val pos = mList.size
        mList.addAll(data)
        // With 2 headers and 3 items, adding 2 items notifies adapter positions 5 and 6.
        notifyItemRangeInserted(pos + mHeaderList.size, data.size)
    }

    fun addData(data: T?) {
        if (data == null) {
            return
        }
        val pos = mList.size
        mList.add(data)
        notifyItemRangeInserted(pos + mHeaderList.size, 1)
    }

    fun deleteData(position: Int) {
        // The item index is converted to an adapter position before notifying, while removal from
        // mList uses the raw item index.
        val pos = position + getHeaderCount()
        mList.removeAt(position)
        notifyItemRemoved(pos)
        notifyItemRangeChanged(pos, getData().size)
    }

    fun updateData(position: Int) {
        notifyItemChanged(position + mHeaderList.size)
    }

    /**
     * endPosition is exclusive: start 1 and end 4 notify 3 rows, beginning after the headers.
     */
    fun updateRangeData(startPosition: Int, endPosition: Int) {
        notifyItemRangeChanged(
            mHeaderList.size + startPosition, endPosition - startPosition
        )
    }

    fun getData(): MutableList<T> = mList

    fun getDataSize(): Int = mList.size

    /**
     * With 2 headers, 3 items and 1 footer, positions 0–1 are headers, 2–4 map to items 0–2,
     * position 5 is the footer, and getItemCount returns 6.
     */
    final override fun getItemViewType(position: Int): Int = when {
        position < mHeaderList.size -> {
            TYPE_HEADER
        }
        position >= mHeaderList.size + mList.size -> {
            TYPE_FOOTER
        }
        else -> {
            getViewType(position - mHeaderList.size)
        }
    }

    // Header and footer holders are handed out in order, one view per created holder
    final override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return when (type) {
            TYPE_HEADER -> EmptyViewHolder(mHeaderList[headerPosition++])

            TYPE_FOOTER -> EmptyViewHolder(mFooterList[footerPosition++])

            else -> {
                toCreateViewHolder(parent, type)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header and footer views are already complete, so only item rows are bound.
        if (getItemViewType(position) == TYPE_HEADER || getItemViewType(position) == TYPE_FOOTER) {
            return
        }
        val index = position - mHeaderList.size
        toBindViewHolder(
            holder, mList[index], index
        )
        // index is fixed at bind time, and the item is read from mList at that index when the tap
        // happens; the listener runs before the analytics call.
        holder.itemView.setOnClickListener { v ->
            onClickListener?.invoke(index, mList[index])
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun getItemCount(): Int {
        return mList.size + mHeaderList.size + mFooterList.size
    }

    fun addHeader(view: View) {
        mHeaderList.add(view)
        headerPosition = 0
        footerPosition = 0
        notifyDataSetChanged()
    }

    fun addFooter(view: View) {
        mFooterList.add(view)
        headerPosition = 0
        footerPosition = 0
        notifyDataSetChanged()
    }

    fun removeHeader(mPosition: Int) {
        // An index at or past the header count is ignored.
        if (mHeaderList.size > mPosition) {
            mHeaderList.removeAt(mPosition)
        }
    }

    fun removeFooter(mPosition: Int) {
        if (mFooterList.size > mPosition) {
            mFooterList.removeAt(mPosition)
        }
    }

    /**
     * Returns null for an index at or past the header count.
     */
    fun getHeader(mPosition: Int): View? =
        if (mHeaderList.size > mPosition) mHeaderList[mPosition] else null

    fun getFooter(mPosition: Int): View? =
        if (mFooterList.size > mPosition) mFooterList[mPosition] else null

    fun getHeaderCount(): Int = mHeaderList.size

    fun getFooterCount(): Int = mFooterList.size

    /**
     * run only wraps the assignment, so the function returns Unit.
     */
    fun setOnItemClickListener(clickListener: (position: Int, data: T) -> Unit) =
        run { onClickListener = clickListener }

    inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
