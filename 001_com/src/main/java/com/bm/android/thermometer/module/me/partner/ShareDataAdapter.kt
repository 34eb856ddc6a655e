/*
 * Feeds a RecyclerView from two string lists laid out as one run of rows: a header at 0, the
 * shared records at 1..r (r = recordList.size), a guide row at r+1, then each entry of others from
 * r+2 on. Entries of others that start with "group:" render as section headers, titled by the
 * string resource id after the prefix. Rows change only through switchOn and switchOff, which edit
 * recordList in place and notify the matching positions. Bound rows receive the stored switch
 * callbacks.
 */
package com.bm.android.thermometer.module.me.partner

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.base.strings.femometer.R
import com.bm.android.thermometer.databinding.ItemBodyStatusSettingOtherBinding
import com.bm.android.thermometer.databinding.ItemRecyclerViewRecordBinding
import com.bm.android.thermometer.databinding.ItemShareDataGuideCustomizeBinding
import com.bm.android.thermometer.databinding.ItemShareDataRecordHeaderBinding

/**
 * recordList is edited in place, so the caller's list changes with it; others is never modified
 * here.
 */
class ShareDataAdapter(
    private val context: Context,
    val recordList: MutableList<String>,
    private val others: MutableList<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val ITEM_HEADER = 0
        private const val ITEM_SHARE_RECORD = 1
        /**
         * The view type numbers do not follow the row order; ITEM_OTHER is reached through the
         * else branch of onCreateViewHolder.
         */
        private const val ITEM_GUIDE_CUSTOMIZE = 3
        private const val ITEM_OTHER = 2
    }

    private var switchOffCallback: ((name: String) -> Unit)? = null
    private var switchOnCallback: ((name: String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_HEADER -> {
                val itemView = ItemShareDataRecordHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HeadViewHolder(itemView)
            }

            ITEM_SHARE_RECORD -> {
                val itemView = ItemRecyclerViewRecordBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ShareRecordsViewHolder(itemView, this)
            }

            ITEM_GUIDE_CUSTOMIZE -> {
                val itemView = ItemShareDataGuideCustomizeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GuideViewHolder(itemView)
            }

            else -> {
                val itemView = ItemBodyStatusSettingOtherBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OtherViewHolder(itemView, this)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeadViewHolder) {
            if (position == 0) {
                val title = context.getString(R.string.shared_records)
                holder.bind(title, true, recordList.isEmpty())
            } else {
                // Group entries are "group:" followed by a string resource id
                val titleResId = others[position - recordList.size - 2].substring(6)
                val title = context.getString(titleResId.toInt())
                holder.bind(title, false, false)
            }
        } else if (holder is ShareRecordsViewHolder) {
            holder.bind(recordList[position - 1], switchOffCallback)
        } else if (holder is OtherViewHolder) {
            // && binds tighter than ||, so this is true when the next entry of others (index
            // position - r - 1) is a group header, or when this is the last row; the first test
            // keeps that index below others.size. With r = 2 and others = [group:<id>, X, Y], X at
            // row 5 gives false and Y at row 6 gives true.
            val isNoRecord =( position < recordList.size + others.size + 1) && others[position - recordList.size - 1].startsWith("group:") || position == recordList.size + others.size + 1
            holder.bind(
                others[position - recordList.size - 2],
                isNoRecord,
                position == recordList.size + others.size + 1,
                switchOnCallback
            )
        }
    }

    // Layout: header, shared records, guide item, then the other entries (with group headers)
    override fun getItemViewType(position: Int): Int {
        // With r = 2 and others = [group:<id>, X, Y]: rows 0 and 4 are headers, rows 1 and 2 are
        // records, row 3 is the guide, and rows 5 and 6 are other entries.
        return if (position == 0 || (position > recordList.size + 1 && others[position - recordList.size - 2].startsWith(
                "group:"
            ))
        ) {
            ITEM_HEADER
        } else if (position in 1..recordList.size) {
            ITEM_SHARE_RECORD
        } else if (position == recordList.size + 1) {
            ITEM_GUIDE_CUSTOMIZE
        } else {
            ITEM_OTHER
        }
    }

    override fun getItemCount(): Int {
        // The two extra rows are the top header and the guide row; the example above gives 2 + 2 +
        // 3 = 7.
        return 2 + recordList.size + others.size
    }

    fun switchOff(name: String) {
        val index = recordList.indexOf(name)
        recordList.remove(name)
        // index + 1 skips the header row; the matching others row is then located using the
        // already shrunk recordList size.
        notifyItemRemoved(index + 1)
        notifyItemChanged(recordList.size + 2 + others.indexOf(name))
        if (recordList.size == 0) {
            // The header's empty flag comes from recordList.isEmpty(), so the header is redrawn
            // when the last record goes.
            notifyItemChanged(0)
        }
    }

    fun switchOn(name: String) {
        recordList.add(name)
        // The new record is last, at row recordList.size. Going from [A] to [A, B] inserts row 2,
        // and if B sits at index 1 in others its row is 2 + 2 + 1 = 5.
        notifyItemInserted(recordList.size)
        notifyItemChanged(recordList.size + 1 + 1 + others.indexOf(name))
        if (recordList.size == 1) {
            // Adding the first record flips the header's empty flag back to false.
            notifyItemChanged(0)
        }
    }

    fun setSwitchOnCallback(callback: (name: String) -> Unit) {
        // The stored callbacks are handed to rows at bind time, not when the holders are created.
        switchOnCallback = callback
    }

    fun setSwitchOffCallback(callback: (name: String) -> Unit) {
        switchOffCallback = callback
    }
}
