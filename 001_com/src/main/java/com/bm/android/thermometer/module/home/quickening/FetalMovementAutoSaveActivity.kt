/*
 * Shows a finished fetal-movement session and lets the user save or discard it. initView rebuilds
 * the FetalMovement from its JSON extra, works out how long it has lasted and fills the record
 * view. The title bar's left action saves the record and opens the history. The right action asks
 * for confirmation, then closes without saving.
 */
package com.bm.android.thermometer.module.home.quickening

import android.widget.TextView

import butterknife.BindView

import cn.belvatix.be.model.bodystatus.FetalMovement

import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.Base2Activity
import com.bm.android.thermometer.R
import com.bm.android.thermometer.sys.widgets.TitleBar
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog

class FetalMovementAutoSaveActivity : Base2Activity() {

    @BindView(R.id.title_bar)
    lateinit var titleBar : TitleBar

    @BindView(R.id.tv_lasting_time)
    lateinit var tvLastingTime : TextView

    @BindView(R.id.fetal_movement_record)
    lateinit var fetalMovementRecordView : FetalMovementRecordView

    override fun initData() {
    }

    override fun initView() {
        // The int extra is treated as a click bitmask: it goes to the record view and is reduced
        // to a count through FetalMovementCountView.getValidCount.
        val userRecord = intent.getIntExtra("DATA_USER_RECORD" , 0)
        val fetalMovementJson = intent.getStringExtra("DATA_FETAL_MOVEMENT")
        val fetalMovement = GsonUtil.getGson().fromJson(fetalMovementJson , FetalMovement :: class.java)
        val curTime = TimeUtil.getTimestamp(System.currentTimeMillis())
        // Elapsed time is the current TimeUtil timestamp minus the session start, so both must use
        // the same timestamp unit.
        val  lastingTime = curTime - fetalMovement.startTime
        fetalMovementRecordView.setData(fetalMovement , lastingTime , userRecord)
        tvLastingTime.text = TimeUtil.getLastingTime(lastingTime)
        val count = FetalMovementCountView.getValidCount(userRecord)

        titleBar.setOnLeftTextClickListener{
            // The stored count is replaced by the number of 300-second intervals that had a click,
            // not the raw tap total.
            fetalMovement.count = count
            FetalMovementUtils.addFetalMovement(context , userStorage , fetalMovement)
            FetalMovementUtils.gotoMovementHistory(context)
            finish()
        }

        titleBar.setOnRightTextClickListener {
            var dialog = FeoMessageDialog(context)
            dialog.setTitle(R.string.discard_fetal_movement_record)
            dialog.setMessage(R.string.__picker_confirm_to_delete)
            dialog.setPositiveButton(R.string.__picker_delete){
                dialog, which ->
                setResult(69)
                finish()
            }
            dialog.setNegativeButton(R.string.common_button_cancel){
                dialog, which ->

            }

            dialog.show()
        }
    }

    override fun process() {
    }

    /**
     * The empty override drops the default back handling, so the page closes only through the
     * title bar actions.
     */
    override fun onBackPressed() {
    }

    override fun getPageLayoutID(): Int  = R.layout.activity_fetal_movement_auto_save

}
