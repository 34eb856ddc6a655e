/*
 * Renders contraction history as an expandable list: each group's parent is a month string, and
 * its children are date strings, the marker string "title", or ContractionItem rows.
 * getItemViewType maps a flat position onto these kinds by walking itemList, and the create and
 * bind methods pick a layout and holder for each kind. Tapping a parent toggles collapse and
 * refreshes its icon and padding, while long-pressing a contraction row, when canDelete is set,
 * asks for confirmation and then passes the item to presenter.deleteRecord.
 */
package com.bm.android.module.contraction.history

import android.content.Context
import android.content.DialogInterface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.basic.util.CommonUtil
import com.basic.util.StringUtil
import com.bm.android.module.contraction.ContractionItem
import com.bm.android.module.contraction.R
import com.bm.android.thermometer.sys.widgets.adapter.ExpandableRecyclerAdapter
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.text.SimpleDateFormat
import java.util.Date

class ContractionHistoryAdapter(val context: Context, val presenter: ContractionHistoryContract.Presenter, val canDelete: Boolean
) :
    ExpandableRecyclerAdapter<String, Any>(context) {
    private val TAG = "ExpandableRecyclerAdapter"
    /**
     * Walks the groups with a running flat count: a parent takes one slot and, only when expanded,
     * its children follow it. Example: group A expanded with 3 children, then group B; position 0
     * matches A, position 2 finds count at 4 after A and is resolved through getChild(2), and
     * position 4 matches B.
     */
    override fun getItemViewType(position: Int): Int {
        var count: Int
        count = 0
        run {
            for (item in itemList) {
                //相当于一共有多少个item
                if (count == position) {
                    return TYPE_PARENT
                }
                //只有展开的情况下，才有子item
                if (!item.isCollapse) {
                    //childList--这一栏item的数字 List.size()--这一栏有多少个item
                    count += item.childList.size
                }
                count++
                if (position < count) {
                    val child = getChild(position)
                    if (child is String && child == "title") {
                        return TYPE_TITLE
                    }
                    if (child is String) {
                        return TYPE_DATE
                    }
                    return if (child is ContractionItem) {
                        TYPE_CONTENT
                    } else {
                        TYPE_PARENT
                    }
                }
            }
        }
        // Reached only when position lies past every visible row.
        return TYPE_PARENT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        Log.d(TAG, "onCreateViewHolder,viewType = " + getViewTypeString(viewType))
        initItemAnimatorDuration(parent)
        return if (viewType == TYPE_PARENT) {
            inflateParentViewHolder(parent, viewType)
        } else {
            inflateChildViewHolder(parent, viewType)
        }
    }

    /**
     * 15dp converted once to pixels, used for parent row padding.
     */
    private val padding = CommonUtil.dpToPx(15f)
    override fun inflateParentViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.ui_history_list_title, parent, false)
        return PerentViewHolder(view)
    }

    /**
     * Compared by value in getItemViewType, the inflate methods and getViewTypeString, so each
     * kind needs a distinct value.
     */
    protected val TYPE_PARENT = -1
    protected val TYPE_DATE = -2
    protected val TYPE_TITLE = -3
    protected val TYPE_CONTENT = -4


    val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Any type that is neither DATE nor TITLE gets the content layout; title rows use a plain
     * BaseViewHolder because nothing is bound to them.
     */
    override fun inflateChildViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        var holder: BaseViewHolder
        if (viewType == TYPE_DATE) {
            val view = inflater.inflate(R.layout.ui_history_list_item_date, parent, false)
            holder = DateViewHolder(view)
        } else if (viewType == TYPE_TITLE) {
            val view = inflater.inflate(R.layout.ui_history_list_item_title, parent, false)
            holder = BaseViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.ui_history_list_item_content, parent, false)
            holder = ContentViewHolder(view)
        }
        return holder
    }

    /**
     * Adds only a debug log after super, recomputing the view type by walking the groups again.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val viewType = getItemViewType(position)
        Log.d(
            TAG, "onBindViewHolder,position:" + position + ";viewType is "
                    + getViewTypeString(viewType)
        )
    }

    override fun bindParentViewHolder(
        holder: BaseViewHolder,
        item: Item<*, *>,
        parent: String?,
        position: Int
    ) {
        if (holder is PerentViewHolder) {
            setUpOrDownIcon(holder.ivExpand, item.isCollapse)
            holder.tvMonth.text = parent
            // The handler reads item.isCollapse after collapse, so icon and padding follow the new
            // state; position is the one captured at bind time.
            holder.rlTitle.setOnClickListener { view ->
                collapse(holder, position)
                setUpOrDownIcon(holder.ivExpand, item.isCollapse)
                // Expanded groups get a third of the bottom padding with integer division, e.g. 45
                // px gives 15 px.
                holder.itemView.setPadding(padding,padding,padding,if (!item.isCollapse) padding/3 else padding)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Same rule on bind, so recycled holders show the padding for the current state.
            holder.itemView.setPadding(padding,padding,padding,if (item.isCollapse) padding else padding/3)
        }
    }

    override fun bindChildViewHolder(
        holder: BaseViewHolder,
        item: Item<*, *>,
        child: Any?,
        originalPosition: Int,
        position: Int
    ) {
        if (holder is DateViewHolder) {
                holder.tvDate.text = child.toString()
        } else if (holder is ContentViewHolder && child is ContractionItem) {
            val item = child as ContractionItem
            // startTime is in seconds; multiplying by 1000L gives milliseconds as a Long and
            // avoids Int overflow.
            holder.tvStart.text = timeFormat.format(Date(item.startTime * 1000L))
            holder.tvLasting.text =
                String.format("%02d:%02d", item.duration / 60 % 60, item.duration % 60)
            // -1 marks no gap and shows "--"; otherwise hours:minutes:seconds, e.g. 3725 gives
            // 01:02:05.
            val betweenText =
                if (item.betweenTime == -1) "--" else String.format(
                    "%02d:%02d:%02d",
                    item.betweenTime / 60 / 60,
                    item.betweenTime / 60 % 60,
                    item.betweenTime % 60
                )
            holder.tvBetween.text = betweenText
            if (canDelete) holder.itemView.setOnLongClickListener(object : View.OnLongClickListener{
                override fun onLongClick(v: View?): Boolean {
                    val builder = AlertDialog.Builder(context)
                    builder.setMessage(StringUtil.setColor(context,context.getString(R.string.delete_this_record), R.color.colorTitle))
                    builder.setNegativeButton(R.string.__picker_cancel) { dialog, which -> }
                    // Delete passes this row's ContractionItem, which shadows the group item, to
                    // the presenter; cancel just closes the dialog.
                    builder.setPositiveButton(R.string.__picker_delete) { dialog, which ->
                        presenter.deleteRecord(context,item)
                    }
                    val dialog = builder.create() as AlertDialog?
                    dialog!!.setOnShowListener {
                        updateButtonColor(context,dialog)
                    }
                    dialog.show()
                    return true
                }
            })
        }
    }

    /**
     * Tints cancel with colorTitle and delete with the skin's main color, skipping a button that
     * is absent.
     */
    private fun updateButtonColor(context: Context, dialog: DialogInterface) {
        dialog as AlertDialog
        val btnCancel: Button? = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        if (btnCancel != null) {
            btnCancel.setTextColor(context.resources.getColor(R.color.colorTitle))
        }
        val btnDelete: Button? = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        if (btnDelete != null) {
            btnDelete.setTextColor(SkinUtil.getColor(context, R.color.main))
        }
    }

    override fun getViewTypeString(viewType: Int): String {
        var strType = "OTHER"
        if (viewType == TYPE_PARENT) {
            strType = "PARENT"
        } else if (viewType == TYPE_DATE) {
            strType = "DATE"
        } else if (viewType == TYPE_TITLE) {
            strType = "TITLE"
        } else if (viewType == TYPE_CONTENT) {
            strType = "CONTENT"
        }
        return strType
    }


    /**
     * Each holder looks up its views once here and reuses them on every bind.
     */
    class PerentViewHolder(view: View) : BaseViewHolder(view) {
        val rlTitle: RelativeLayout
        val tvMonth: TextView
        val ivExpand: ImageView

        init {
            rlTitle = view.findViewById(R.id.rl_title)
            tvMonth = view.findViewById(R.id.tv_time_month)
            ivExpand = view.findViewById(R.id.iv_expanded)
        }
    }

    class DateViewHolder(view: View) : BaseViewHolder(view) {
        val tvDate: TextView

        init {
            tvDate = view.findViewById(R.id.tv_date)
        }
    }

    class ContentViewHolder(view: View) : BaseViewHolder(view) {
        val tvStart: TextView
        val tvLasting: TextView
        val tvBetween: TextView

        init {
            tvStart = view.findViewById(R.id.tv_start)
            tvLasting = view.findViewById(R.id.tv_lasting)
            tvBetween = view.findViewById(R.id.tv_between)
        }
    }

    /**
     * Formats start times as a 24-hour clock in the device's default time zone.
     */
    private val timeFormat = SimpleDateFormat("HH:mm:ss")

}
