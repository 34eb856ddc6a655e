/*
 * Backs the edit screen. start loads the record for the intent's time, preselects it in the
 * activity's groups and shares it with the photo adapter. doneFun writes the selections back into
 * that record, uploads it, flags the edit and finishes. cancelFun returns RESULT_CANCELED.
 * addRecord lets the user add a photo by opening CMAssistantActivity, either straight from the
 * camera choice or with a picked gallery image. Both callbacks and refreshButton read
 * cervicalMucus, so start must run before any of them.
 */
package com.bm.android.thermometer.module.bodylog.mucus

import android.app.Activity
import android.content.Intent
import android.view.View
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.CervicalMucus
import cn.belvatix.be.model.point.PointTransactionInfo
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.helper.PictureSelectorHelper
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.enums.ImageFrom
import com.bm.android.thermometer.module.bodylog.BodyStatusTracker
import com.bm.android.thermometer.module.bodylog.base.BaseBodyLogViewModel
import com.bm.android.thermometer.module.calendar.record.CMAssistantActivity
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.module.calendar.widgets.AlertCM
import com.bm.android.thermometer.utils.BodyStatusUtil
import com.bm.android.thermometer.wallet.points.control.PointEarnManager
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class CervicalEditViewModel constructor(val activity: CervicalEditActivity,
                                        private val userStorage: UserStorage
) : BaseBodyLogViewModel() {
    /**
     * Assigned in start; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var cervicalMucus: CervicalMucus //原白带记录
    /**
     * Keys both the record lookup and the upload, and is forwarded to CMAssistantActivity.
     */
    var timeInMills = 0L

    init {
        statusType = BodyStatus.StatusType.MUCUS
        cancelFun = {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
        // Points are checked only when a group has a nonzero selection that differs from the
        // stored value. Stored texture 0 with texture 3 picked triggers the check, but clearing a
        // stored value back to 0 does not, though the 0 is still saved.
        doneFun = {
            FeoStatisticManager.getInstance().sensorEditBodystatus(activity.pageSource, statusType.name)
            if (((activity.binding.groupTexture.selectedItem?.type ?: 0) != 0 &&
                            cervicalMucus.texture != activity.binding.groupTexture.selectedItem?.type) ||
                ((activity.binding.groupFlow.selectedItem?.type ?: 0) != 0 &&
                        cervicalMucus.volume != activity.binding.groupFlow.selectedItem?.type) ||
                (activity.binding.groupAbnormal.multipleSelectedItems != 0 &&
                        cervicalMucus.irregularType != activity.binding.groupAbnormal.multipleSelectedItems)) {
                PointEarnManager.getInstance().checkDailyRecordPoints(activity, PointTransactionInfo.Type.Record_Other_Data, PointTransactionInfo.PeriodDailyType.Cervical_Mucus.value)
            }
            cervicalMucus.texture = activity.binding.groupTexture.selectedItem?.type ?: 0
            cervicalMucus.volume = activity.binding.groupFlow.selectedItem?.type ?: 0
            cervicalMucus.irregularType = activity.binding.groupAbnormal.multipleSelectedItems
            BodyStatusUtil.uploadBodyStatusNoToast(activity, userStorage.getUserId(), cervicalMucus, userStorage.getSelfMemberId(), timeInMills, statusType, true)
            BodyStatusTracker.modifySet.add(4)
            activity.finish()
        }
    }

    fun start() {
        initBaseParameter(activity.binding.titlebar.viewModel, cancelFun, doneFun)
        // Falls back to the current time when the caller passes no timestamp.
        timeInMills = activity.intent.getLongExtra("timeInMills", System.currentTimeMillis())
        // The unchecked cast throws if RecordHelper returns a record of another type for MUCUS.
        cervicalMucus = RecordHelper.getInstance().getRecord(userStorage.getSelfMemberId(), timeInMills, statusType) as CervicalMucus
        activity.binding.groupTexture.setSelectedTypeForInit(cervicalMucus.texture)
        activity.binding.groupFlow.setSelectedTypeForInit(cervicalMucus.volume)
        activity.binding.groupAbnormal.setMultipleSelectedType(cervicalMucus.irregularType)
        // The adapter holds this same object, so it lists the photos of the record being edited.
        activity.adapter.cervicalMucus = this.cervicalMucus
    }

    fun addRecord(view: View) {
        val cm = AlertCM(activity)
        cm.setOnPhotoChooseListener { imageFrom ->
            when(imageFrom) {
                // The camera path passes only the timestamp, leaving the capture to
                // CMAssistantActivity.
                ImageFrom.CAMERA -> {
                    val intent = Intent(activity, CMAssistantActivity::class.java)
                    intent.putExtra("timeInMills", timeInMills)
                    activity.startActivity(intent)
                }
                ImageFrom.GALLERY -> {
                    PictureSelectorHelper.openGallery(activity, 1, false, object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                            // A null or empty result does nothing, and only the first item's
                            // realPath is forwarded.
                            if (!result.isNullOrEmpty()) {
                                val intent = Intent(activity, CMAssistantActivity::class.java)
                                intent.putExtra("path", result[0].realPath)
                                intent.putExtra("timeInMills", timeInMills)
                                activity.startActivity(intent)
                            }
                        }

                        override fun onCancel() {

                        }
                    })
                }
                // An unknown source is ignored, so the dialog choice has no effect.
                ImageFrom.UNKNOWN -> {}
            }
        }
        cm.show(null)
    }

}
