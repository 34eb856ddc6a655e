/*
 * A compound view that inflates the fetal movement record layout and fills its text fields from
 * one FetalMovement. Each constructor inflates the layout into this LinearLayout before
 * ButterKnife binds the fields, so the bound views exist by the time setData is called.
 */
package com.bm.android.thermometer.module.home.quickening

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import cn.belvatix.be.model.bodystatus.FetalMovement
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R

class FetalMovementRecordView:LinearLayout{
    @BindView(R.id.tv_record_count)
    lateinit var tvRecordCount: TextView
    @BindView(R.id.tv_valid_count)
    lateinit var tvValidCount: TextView
    @BindView(R.id.tv_date)
    lateinit var tvDate: TextView
    @BindView(R.id.tv_time)
    lateinit var tvTime: TextView
    @BindView(R.id.tv_lasting)
    lateinit var tvLasting: TextView
    @BindView(R.id.tv_valid_desc)
    lateinit var tvValidDesc: TextView

    constructor(context: Context): super(context){
        LayoutInflater.from(context).inflate(R.layout.ui_fetal_movement_record,this)
        ButterKnife.bind(this)
    }
    constructor(context: Context, attrs: AttributeSet): super(context, attrs){
        LayoutInflater.from(context).inflate(R.layout.ui_fetal_movement_record,this)
        ButterKnife.bind(this)
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr : Int ):super(context, attrs, defStyleAttr ){
        LayoutInflater.from(context).inflate(R.layout.ui_fetal_movement_record,this)
        ButterKnife.bind(this)
    }

    /**
     * The end time shown is startTime plus lastingTime, so lastingTime must use the same unit as
     * the timestamps. validFetalMovementRecord is first turned into a count by
     * FetalMovementCountView, and the valid total is then worked out from start, end and that
     * count.
     */
    fun setData(fetalMovement : FetalMovement,lastingTime: Int, validFetalMovementRecord:Int) {

        val timestamp = fetalMovement.startTime
        val  count = fetalMovement.count

        tvValidCount.text = FetalMovementUtils.getValidCount(
            fetalMovement.startTime,
            fetalMovement.endTime,
            FetalMovementCountView.getValidCount(validFetalMovementRecord)
        ).toString()

        tvDate.text = TimeUtil.showYearMonthDayComplexFormat(context,timestamp)
        val sTime = TimeUtil.showHourMinuteSecFormat(context,timestamp)
        val eTime = TimeUtil.showHourMinuteSecFormat(context,timestamp + lastingTime)

        tvTime.text = sTime + " ~ " + eTime
        tvLasting.text = TimeUtil.getLastingTime(lastingTime)

        // Counts of 0 or below also take the first unit string, not only a count of exactly 1.
        val unit =
            if (count <= 1)
                resources.getString(R.string.common_unit_time1)
            else
                resources.getString(R.string.common_unit_time2)

        tvRecordCount.text = "$count $unit"

        // The description is set only for sessions under 3600. At 3600 or more, the text from the
        // layout, or from an earlier call, stays as it was.
        if(lastingTime < 3600) {
            tvValidDesc.text = resources.getString(R.string.count_less_than_one_hour)
        }
    }
}
