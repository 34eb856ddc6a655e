/*
 * Renders contraction history as an expandable list in which each String parent is a header row
 * and its children are date strings, a "title" header marker or ContractionItem records.
 * getItemViewType maps a flat adapter position back onto that parent/child structure, and
 * onCreateViewHolder uses the result to choose one of four layouts. The bind methods fill those
 * rows: parent rows toggle their own expansion on click, and content rows format times. When
 * canDelete is true, content rows open a confirmation dialog that passes the record to the view
 * model for deletion.
 */
package com.bm.android.module.record.contraction.history

import android.annotation.SuppressLint
import android.content.Context
import android.icu.text.SimpleDateFormat
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.basic.util.CommonUtil
import com.basic.util.click
import com.bm.android.module.record.R
import com.bm.android.module.record.contraction.ContractionItem
import com.bm.android.thermometer.sys.widgets.adapter.ExpandableRecyclerAdapter
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog
import com.chauthai.swipereveallayout.SwipeRevealLayout
import java.util.Date

class ContractionHistoryAdapter(val context: Context, val viewModel: ContractionHistoryViewModel,
                                private val canDelete : Boolean
)
    : ExpandableRecyclerAdapter<String, Any>(context) {
    private val TAG = ExpandableRecyclerAdapter::class.java.simpleName

    /**
     * The view-type codes are negative, and only getItemViewType, onCreateViewHolder,
     * inflateChildViewHolder and getViewTypeString compare against them.
     */
    protected val TYPE_PARENT = -1
    protected val TYPE_DATE = -2
    protected val TYPE_TITLE = -3
    protected val TYPE_CONTENT = -4

    val inflater: LayoutInflater

    /**
     * Formats start times as 24-hour clock time.
     */
    private val timeFormat = SimpleDateFormat("HH:mm:ss")
    private val padding = CommonUtil.dpToPx(15f)
    init {
        inflater = LayoutInflater.from(context)
    }

    /**
     * Each parent takes one flat row, followed by its children only while it is expanded. With an
     * expanded first parent of 3 children and a second parent, position 0 is the first parent,
     * positions 1 to 3 are its children and position 4 is the second parent. A child that is
     * neither String nor ContractionItem matches no branch, so the method ends with TYPE_PARENT.
     */
    override fun getItemViewType(position: Int): Int {
        var start = 0
        for (item in itemList) {
            val end = start + 1
            if (start == position) return TYPE_PARENT
            start = end
            if (!item.isCollapse) {
                start += item.childList.size
            }
            if (position < start) {
                val child = getChild(position)
                // A "title" string child marks the column header row
                if (child is String && child == "title") return TYPE_TITLE
                if (child is String) return TYPE_DATE
                if (child is ContractionItem) return TYPE_CONTENT
            }
        }
        return TYPE_PARENT

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        Log.d(TAG, "onCreateViewHolder,viewType = " + getViewTypeString(viewType))

        return if (viewType == TYPE_PARENT) {
            inflateParentViewHolder(parent, viewType)
        } else inflateChildViewHolder(parent, viewType)
    }

    override fun inflateParentViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        val view: View = LayoutInflater.from(parent!!.context).inflate(R.layout.ui_history_list_title, parent, false)
        return ParentViewHolder(view)
    }

    override fun inflateChildViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        val viewHolder: BaseViewHolder
        if (viewType == TYPE_DATE) {
            val view: View = inflater.inflate(R.layout.ui_history_list_item_date, parent, false)
            viewHolder = DateViewHolder(view)
        } else if (viewType == TYPE_TITLE) {
            val view = inflater.inflate(R.layout.ui_history_list_item_title, parent, false)
            viewHolder = BaseViewHolder(view)
        } else {
            val view: View = inflater.inflate(R.layout.ui_history_list_item_content, parent, false)
            viewHolder = ContentViewHolder(view)
        }
        return viewHolder
    }

    @SuppressLint("NonConstantResourceId")
    override fun bindParentViewHolder(holder: BaseViewHolder?,
                                      item: Item<*, *>?,
                                      parent: String?,
                                      position: Int
    ) {
        if (holder is ParentViewHolder) {
            val ivExpand = holder.ivExpand
            setUpOrDownIcon(ivExpand, item!!.isCollapse)
            holder.tvMonth.text = parent
            // collapse runs before isCollapse is read again, so the icon and padding follow
            // whatever state that call leaves.
            holder.rlTitle.setOnClickListener {
                collapse(holder, position)
                setUpOrDownIcon(holder.ivExpand, item.isCollapse)
                holder.itemView.setPadding(padding, padding, padding, if (!item.isCollapse) padding / 3 else padding)
            }

            // An expanded header gets a bottom padding of one third of the side padding so that it
            // sits closer to its children. A collapsed header keeps the full padding.
            holder.itemView.setPadding(padding, padding, padding, if (item.isCollapse) padding else padding / 3)

        }
    }

    override fun bindChildViewHolder(
        holder: BaseViewHolder?,
        item: Item<*, *>?,
        child: Any?,
        originalPosition: Int,
        position: Int
    ) {
        when(holder) {
            is DateViewHolder -> {
                holder.tvDate.text = child.toString()
            }
            is ContentViewHolder -> {
                if (child is ContractionItem) {
                    // The start time is held in seconds. Multiplying by a Long literal gives the
                    // milliseconds that Date expects and keeps the product in Long range.
                    holder.tvStart.text = timeFormat.format(Date(child.startTime * 1000L))
                    // The value is shown as minutes and seconds, and any whole hours are dropped:
                    // a duration of 125 shows "02:05", and 3725 also shows "02:05".
                    holder.tvLasting.text = String.format("%02d:%02d", child.duration / 60 % 60, child.duration % 60)
                    // A value of -1 means there is no interval to show. Otherwise 3725 seconds
                    // becomes "01:02:05".
                    holder.tvBetween.text = if (child.betweenTime == -1) "--" else
                        String.format("%02d:%02d:%02d", child.betweenTime / 60 / 60, child.betweenTime / 60 % 60, child.betweenTime % 60)
                    // Delete is offered through both a long press on the row and the
                    // swipe-revealed menu. Both listeners are set only when canDelete is true.
                    if (canDelete) {
                        holder.root.setOnLongClickListener {

                            showDeleteDialog(child)
                            true
                        }
                        holder.menuLayout.click {
                            // The swipe menu is closed before the dialog opens, so the row is not
                            // left open behind it.
                            holder.swipeLayout.close(true)
                            showDeleteDialog(child)
                        }
                    }
                }
            }
            else -> {}
        }

    }

    /**
     * Only the positive button acts: it asks the view model to delete this item, using the
     * adapter's context. Cancel simply dismisses the dialog.
     */
    fun showDeleteDialog(item: ContractionItem) {
        val dialog = FeoMessageDialog(context).apply {
            setTitle(com.base.strings.femometer.R.string.btn_delete)
            setMessage(com.base.strings.femometer.R.string.delete_this_record)
            setPositiveButton(com.base.strings.femometer.R.string.common_button_confirm) { fdi, i ->
                viewModel.deleteRecord(this@ContractionHistoryAdapter.context, item)
            }
            setNegativeButton(com.base.strings.femometer.R.string.common_button_cancel){fdi, i->

            }
        }
        dialog.show()
    }

    /**
     * Supplies readable view-type names for the log line in onCreateViewHolder.
     */
    override fun getViewTypeString(viewType: Int): String {
        return if (viewType == TYPE_PARENT) {
            "PARENT"
        } else if (viewType == TYPE_DATE) {
            "DATE"
        } else if (viewType == TYPE_TITLE) {
            "TITLE"
        } else if (viewType == TYPE_CONTENT) {
            "CONTENT"
        } else "OTHER"
    }

    class ParentViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val rlTitle: RelativeLayout
        val tvMonth: TextView
        val ivExpand: ImageView

        init {
            rlTitle = itemView.findViewById(R.id.rl_title)
            tvMonth = itemView.findViewById(R.id.tv_time_month)
            ivExpand = itemView.findViewById(R.id.iv_expanded)
        }
    }

    class DateViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val tvDate: TextView

        init {
            tvDate = itemView.findViewById(R.id.tv_date)
        }
    }

    /**
     * Inside swipe_layout, root receives the long press and menu_layout is the delete area that
     * the swipe reveals.
     */
    class ContentViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val root : View = itemView.findViewById(R.id.root)

        val menuLayout :View = itemView.findViewById(R.id.menu_layout)
        val swipeLayout : SwipeRevealLayout = itemView.findViewById(R.id.swipe_layout)
        val tvStart: TextView
        val tvLasting: TextView
        val tvBetween: TextView
        init {
            tvStart = itemView.findViewById(R.id.tv_start)
            tvLasting = itemView.findViewById(R.id.tv_lasting)
            tvBetween = itemView.findViewById(R.id.tv_between)
        }
    }

}
