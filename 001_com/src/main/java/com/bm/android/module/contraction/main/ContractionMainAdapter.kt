/*
 * Shows a timeline of contractions in a RecyclerView: a title row, contraction rows, interval
 * rows, day separators and a trailing spacer, each chosen from flags on a ContractionItem. setData
 * takes a full list, startRecord inserts a running record just below the title and links it to the
 * previous top row, and updateRecordingTime then refreshes that record's duration. Interval rows
 * grow taller with the seconds between two contractions and turn the alert colour when that gap is
 * short.
 */
package com.bm.android.module.contraction.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.bm.android.module.contraction.ContractionItem
import com.bm.android.module.contraction.R

import java.text.SimpleDateFormat
import java.util.Date

class ContractionMainAdapter(val context: Context) : RecyclerView.Adapter<ContractionMainAdapter.BaseViewHolder>() {

    private val TYPE_TITLE = -1
    private val TYPE_CONTENT1 = -2
    /**
     * TYPE_CONTENT2 is an interval row between two contractions of one day, bound by
     * BetweenViewHolder; TYPE_BETWEEN is a day separator with no bound data.
     */
    private val TYPE_CONTENT2 = -3
    private val TYPE_BETWEEN = -4
    private val TYPE_BOTTOM = -5

    /**
     * Interval bounds in seconds: intervals below MIN_TIME get the alert colour, and row height
     * grows from MIN_GAP to MAX_GAP dp across MIN_TIME to MAX_TIME.
     */
    private val MIN_TIME = 5 * 60 // 大于等于五分钟
    private val MAX_TIME = 60 * 60 // 大于等于60分钟
    private val MIN_GAP = 40f // 最小间距
    private val MAX_GAP = 150f // 最大间距

    val inflater = LayoutInflater.from(context)

    var data: ArrayList<ContractionItem> = ArrayList()
        private set

    /**
     * Replaces the list and redraws it.
     */
    fun setData(data: ArrayList<ContractionItem>) {
        // Keeps the given list itself, not a copy, so later startRecord and updateRecordingTime
        // calls change the caller's list too.
        this.data = data
        notifyDataSetChanged()
    }

    private val dateFormat = SimpleDateFormat("MMM dd")

    override fun getItemCount(): Int {
        // One extra position past the data holds the bottom spacer, which getItemViewType detects
        // as position == data.size before it reads data.
        return data.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        if(position == data.size){
            return TYPE_BOTTOM
        }

        // Checks run in order, so isTitle wins over isBetween, and any non-zero betweenTime makes
        // an interval row; a row with none of these is a contraction.
        if(data[position].isTitle) return TYPE_TITLE

        if(data[position].isBetween) return TYPE_BETWEEN

        if(data[position].betweenTime != 0) return TYPE_CONTENT2

        return TYPE_CONTENT1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        if(viewType == TYPE_BOTTOM){
            // The spacer is a plain view at least 20 dp tall, with no layout and no data.
            val view = View(context)
            view.minimumHeight = CommonUtil.dp2px(context, 20f)
            return BaseViewHolder(view)
        }

        if(viewType == TYPE_TITLE){
            val view = inflater.inflate(R.layout.ui_main_list_item_title, parent, false)
            return BaseViewHolder(view)
        }

        if(viewType == TYPE_BETWEEN){
            val view = inflater.inflate(R.layout.ui_main_list_item_between, parent, false)
            return BaseViewHolder(view)
        }

        if(viewType == TYPE_CONTENT1){
            val view = inflater.inflate(R.layout.ui_main_list_item_content1, parent, false)
            return ContentViewHolder(view)
        }

        // Only TYPE_CONTENT2 reaches this point, so interval rows get BetweenViewHolder.
        val view = inflater.inflate(R.layout.ui_main_list_item_content2, parent, false)
        return BetweenViewHolder(view)

    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {

        // Title, separator and spacer rows use the plain BaseViewHolder, so neither branch binds
        // them.
        if(holder is ContentViewHolder){

            if(data[position].showDate){
                holder.tvDate.visibility = View.VISIBLE
                // startTime is treated as seconds, hence the multiplication to milliseconds before
                // formatting as month and day.
                holder.tvDate.text = dateFormat.format(Date(data[position].startTime * 1000L))
            }
            else{
                holder.tvDate.visibility = View.INVISIBLE
            }

            holder.tvLastingTime.text = context.getString(R.string.contraction_time_1, data[position].duration)

            // isFirst marks the top row of a day and isLast its bottom row; hiding the line there
            // keeps the centre line from running past either end of the day.
            if (data[position].isFirst) {
                holder.hideTopLine()
            }
            else{
                holder.showTopLine()
            }

            if (data[position].isLast) {
                holder.hideBottomLine()
            }
            else{
                holder.showBottomLine()
            }
        }

        else if(holder is BetweenViewHolder){

            var betweenTime = data[position].betweenTime

            // Whole minutes and remaining seconds, e.g. 1950 s gives 32 and 30.
            holder.tvBetweenTime.text = context.getString(R.string.contraction_time_2, betweenTime / 60, betweenTime % 60)

            var gap: Int


            // Exactly 300 and 3600 fall into the last branch, giving 40 dp and 150 dp with the
            // normal colour.
            if(betweenTime < MIN_TIME){
                holder.tvBetweenTime.setTextColor(context.resources.getColor(R.color.colorAlert))
                gap = CommonUtil.dp2px(context, MIN_GAP)
            }
            else if(betweenTime > MAX_TIME){
                holder.tvBetweenTime.setTextColor(context.resources.getColor(R.color.colorTitle))
                gap = CommonUtil.dp2px(context, MAX_GAP)
            }
            else{
                holder.tvBetweenTime.setTextColor(context.resources.getColor(R.color.colorTitle))
                // Linear between the bounds: for 1950 s, (1950 - 300) / 3300 = 0.5, so 40 + 110 ×
                // 0.5 = 95 dp.
                gap = CommonUtil.dp2px(context, MIN_GAP + (MAX_GAP - MIN_GAP) * (betweenTime - MIN_TIME) / (MAX_TIME - MIN_TIME))
            }

            // Both lines get the same minimum height, so the interval row is at least as tall as
            // the computed gap.
            holder.centerLine.minimumHeight = gap
            holder.rightLine.minimumHeight = gap

        }
    }

    /**
     * Adds a just-started record as the new top row at index 1; on an empty list it also creates
     * the title, and the record is both first and last of its day.
     */
    fun startRecord(startTime: Long){

        var item = ContractionItem()
        item.startTime = TimeUtil.getTimestamp(startTime)
        item.duration = 0
        item.isFirst = true

        if(data.isEmpty()){
            item.isLast = true
            item.showDate = true
            data.add(ContractionItem().apply { isTitle = true })
            data.add(item)
        }
        else{
            // After this insert, data[2] is the previous top row, which the checks below link to
            // the new one.
            data.add(1, item)

            // Only a row with a non-zero startTime, that is a contraction, gets linked.
            if(data[2].startTime != 0){//不是最后一条数据

                val dateFormat = SimpleDateFormat("MMM dd")
                val startDate = dateFormat.format(Date(data[2].startTime * 1000L))
                val newDate = dateFormat.format(Date(data[1].startTime * 1000L))
                // Same date text: the new record joins that day, so the old top row is no longer
                // first and an interval row holding the seconds between the two starts goes in
                // between.
                if(startDate == newDate){//同一天，没有左侧日期

                    //将之前最后一组内容的顶部线设为显示
                    data[2].isFirst = false

                    //添加间隔item
                    var betweenItem = ContractionItem()
                    betweenItem.betweenTime = item.startTime - data[2].startTime
                    data.add(2, betweenItem)

                }
                else{

                    // Different date: the new record opens a day of its own, so it shows the date,
                    // hides its bottom line and gets a day separator below it.
                    item.showDate = true
                    item.isLast = true

                    var betweenItem = ContractionItem().apply { isBetween = true }
                    data.add(2, betweenItem)

                }
            }
        }

        // One or two rows are inserted and positions shift, so the whole list is redrawn.
        notifyDataSetChanged()
    }

    /**
     * Expects startRecord to have put the running record at index 1; rebinds only that row, and
     * only when the shown seconds change.
     */
    fun updateRecordingTime(seconds: Int){
        if(data.isEmpty())return
        if(data[1].duration == seconds) return
        data[1].duration = seconds
        notifyItemChanged(1)
    }

    /**
     * Holder for rows that need no binding; the two subclasses add the views that onBindViewHolder
     * fills.
     */
    open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {


    }

    class ContentViewHolder(view: View) : BaseViewHolder(view) {

        /**
         * The !! makes a layout without these ids fail when the holder is created rather than at
         * bind time.
         */
        val tvDate = view.findViewById<TextView>(R.id.tv_date)!!

        val tvLastingTime = view.findViewById<TextView>(R.id.tv_lasting_time)!!

        val centerTopLine: View = view.findViewById(R.id.center_top_line)!!

        val centerBottomLine: View = view.findViewById(R.id.center_bottom_line)!!

        fun showTopLine(){
            centerTopLine.visibility = View.VISIBLE
        }

        fun hideTopLine(){
            centerTopLine.visibility = View.INVISIBLE
        }

        fun showBottomLine(){
            centerBottomLine.visibility = View.VISIBLE
        }

        fun hideBottomLine(){
            centerBottomLine.visibility = View.INVISIBLE
        }
    }

    /**
     * Interval row holder; centerLine and rightLine take their minimum height from the interval
     * length.
     */
    class BetweenViewHolder(view: View) : BaseViewHolder(view) {
        val centerLine: View = view.findViewById(R.id.center_line)!!

        val rightLine: View = view.findViewById(R.id.right_line)!!

        val tvBetweenTime = view.findViewById<TextView>(R.id.tv_between_time)!!
    }
}
