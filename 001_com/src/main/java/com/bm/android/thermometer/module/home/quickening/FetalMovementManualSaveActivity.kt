/*
 * Takes a fetal movement passed as JSON, plus a record value from the intent, shows it in a
 * FetalMovementRecordView and stores it as soon as the screen is built. The title bar's left
 * action opens the history list and closes this screen.
 */
package com.bm.android.thermometer.module.home.quickening

import butterknife.BindView
import cn.belvatix.be.model.bodystatus.FetalMovement
import com.basic.util.GsonUtil
import com.bm.android.thermometer.Base2Activity
import com.bm.android.thermometer.R
import com.bm.android.thermometer.sys.widgets.TitleBar
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class FetalMovementManualSaveActivity : Base2Activity() {
    @BindView(R.id.fetal_movement_record)
    lateinit var fetalMovementRecordView: FetalMovementRecordView

    @BindView(R.id.title_bar)
    lateinit var titleBar: TitleBar

    override fun initView() {
        val action = intent.getIntExtra("DATA_USER_RECORD", 0)
        val fetalMovementStr = intent.getStringExtra("DATA_FETAL_MOVEMENT")
        // Gson returns null for a null string, so a missing extra ends the screen at the check
        // below.
        val fetalMovement = GsonUtil.getGson().fromJson<FetalMovement>(fetalMovementStr, FetalMovement::class.java)

        if (fetalMovement == null) {
            finish()
            return
        }
        val lastingTime = fetalMovement.endTime - fetalMovement.startTime
        // setData runs before count is replaced, so the view shows the count as received, while
        // the stored record gets the count derived from the intent's record value.
        fetalMovementRecordView!!.setData(fetalMovement, lastingTime, action)

        fetalMovement.count = FetalMovementCountView.getValidCount(action)
        saveFetalMovement(fetalMovement)
        titleBar.setOnLeftTextClickListener {
            FetalMovementUtils.gotoMovementHistory(context)
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun initData() {

    }

    override fun process() {

    }

    override fun getPageLayoutID(): Int {
        return R.layout.activity_fetal_movement_manual_save
    }

    private fun saveFetalMovement(fetalMovement: FetalMovement) {
        FetalMovementUtils.addFetalMovement(context, userStorage, fetalMovement)
    }
}
