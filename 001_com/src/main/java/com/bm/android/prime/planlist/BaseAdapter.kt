package com.bm.android.prime.planlist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter positions run headers first, then data items, then footers; every public data index is
 * shifted by the header count before notifying.
 */
abstract class BaseAdapter<T>(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected val layoutInflater = LayoutInflater.from(context)
    protected var onClickListener: ((position: Int, data: T) -> Unit)? = null

    private val mList = mutableListOf<T>()
    private val mHeaderList = mutableListOf<View>()
    private val mFooterList = mutableListOf<View>()
    /**
     * Index of the next header view to wrap in a holder; it restarts at 0 whenever the whole list
     * is redrawn.
     */
    private var headerPosition = 0
    private var footerPosition = 0

    companion object {
        const val TYPE_HEADER = -1
        const val TYPE_FOOTER = -2
    }

    open fun setData(data: List<T>) {
        mList.clear()
        mList.addAll(data)
        headerPosition = 0
        footerPosition = 0
        notifyDataSetChanged()
    }

    fun addData(data: List<T>?) {
        if (data.isNullOrEmpty()) {
            return
        }
        val size = mList.size
        mList.addAll(data)
        // Inserted rows sit after the headers: with 2 headers and 5 items, adding 3 notifies
        // adapter positions 7 to 9.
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
        // Computed before the removal; position is a data index, p the adapter position.
        val p = position + getHeaderCount()
        mList.removeAt(position)
        notifyItemRemoved(p)
        // Rows after the removed one move up, and the position each was bound with (e.g. captured
        // in click handlers) is now stale, so they are rebound.
        notifyItemRangeChanged(p, getData().size)
    }

    fun updateData(position: Int) {
        notifyItemChanged(position + mHeaderList.size)
    }

    fun updateRangeData(startPosition: Int, endPosition: Int) {
        // endPosition is exclusive: start 2, end 5 refreshes data items 2 to 4.
        notifyItemRangeChanged(startPosition + mHeaderList.size, endPosition - startPosition)
    }

    fun getData(): MutableList<T> {
        return mList
    }

    fun getDataSize(): Int {
        return mList.size
    }

    /**
     * Final so header and footer types stay fixed; getViewType gets a data index and must not
     * return -1 or -2.
     */
    final override fun getItemViewType(position: Int): Int {
        return when {
            position < mHeaderList.size -> TYPE_HEADER
            position >= mHeaderList.size + mList.size -> TYPE_FOOTER
            else -> getViewType(position - mHeaderList.size)
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Header and footer views are handed out in order, one per created holder
        return when (viewType) {
            TYPE_HEADER -> {
                val viewHolder = EmptyViewHolder(mHeaderList[headerPosition])
                headerPosition++
                viewHolder
            }
            TYPE_FOOTER -> {
                val viewHolder = EmptyViewHolder(mFooterList[footerPosition])
                footerPosition++
                viewHolder
            }
            else -> {
                toCreateViewHolder(parent, viewType)
            }
        }
    }

    abstract fun toCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    /**
     * Receives a data index, not an adapter position.
     */
    open fun getViewType(position: Int): Int {
        return 0
    }

    fun setOnItemClickListener(listener: (position: Int, data: T) -> Unit) {
        this.onClickListener = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header and footer holders wrap ready-made views, so there is nothing to bind.
        if (getItemViewType(position) == TYPE_HEADER || getItemViewType(position) == TYPE_FOOTER) {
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

    /**
     * Header views are handed out again from the first one on the next full redraw.
     */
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

    /**
     * Out-of-range positions are ignored, and no change notification is sent here.
     */
    fun removeHeader(position: Int) {
        if (mHeaderList.size > position) {
            mHeaderList.removeAt(position)
        }
    }

    fun removeFooter(position: Int) {
        if (mFooterList.size > position) {
            mFooterList.removeAt(position)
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
