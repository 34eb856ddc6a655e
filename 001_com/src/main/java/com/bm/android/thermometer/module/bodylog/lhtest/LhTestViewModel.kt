/*
 * Holds the state of one LH test entry (result type, image paths, day and time) and turns it into
 * a stored ovulation-test record. start() reads the intent: "timeInMills" gives the day, and a
 * non-empty "data" JSON switches to edit mode by parsing the existing record and restoring its
 * type, image and time. The Done button is enabled only while the result type is positive. When
 * Done is pressed, doneFun rejects a future time, uploads the original image and builds the
 * record. It then either appends the record to that day's stored list or swaps it in for the
 * original, and uploads the whole list again.
 */
package com.bm.android.thermometer.module.bodylog.lhtest

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.belvatix.be.model.UploadInfo
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.OvulationTestResult
import cn.belvatix.be.model.bodystatus.StripTestResult
import cn.belvatix.be.model.point.PointTransactionInfo

import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.basic.util.ScopeStorage
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.clip.FeoClipPictureActivity
import com.bm.android.thermometer.bmtools.helper.PictureSelectorHelper
import com.bm.android.thermometer.bmtools.helper.TestPaperTrainHelper
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.enums.ImageFrom
import com.bm.android.thermometer.module.bodylog.BodyStatusTracker
import com.bm.android.thermometer.module.bodylog.base.BaseBodyLogViewModel
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.module.calendar.widgets.AlertChoosePhoto
import com.bm.android.thermometer.module.home.ovulationtest.TestPaperTakePhotoActivity
import com.bm.android.thermometer.storage.body.BodyStatusModel
import com.bm.android.thermometer.sys.widgets.ToastUtil
import com.bm.android.thermometer.utils.BodyStatusUtil
import com.bm.android.thermometer.wallet.points.control.PointEarnManager

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class LhTestViewModel(
    val activity: LhTestActivity,
    private val userStorage: UserStorage,
) : BaseBodyLogViewModel() {

    private val _resultType = MutableLiveData<Int>()
    val resultType: LiveData<Int> = _resultType

    var originImageUrl: String? = null
    var imageUrl: String? = null
    var timeInMills: Long = 0L
    private var originalData: String? = null
    private var testResult: StripTestResult? = null

    init {
        statusType = BodyStatus.StatusType.OVULATION_TEST
        // Starts as UNKNOWN until the user picks a type or edit mode restores the saved one.
        _resultType.value = StripTestResult.ResultType.UNKNOWN.value
        cancelFun = {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
        doneFun = {
            val newTime = getTimestamp()
            if (newTime > TimeUtil.getTimestamp(System.currentTimeMillis())) {
                ToastUtil.showDefaultToast(R.string.can_not_choose_future_time)
            } else {
                // originImageUrl is only set by the gallery path, so after a camera photo this
                // receives null.
                TestPaperTrainHelper.uploadToAws(activity, originImageUrl, true)

                // In edit mode the parsed object is reused, so fields not set below keep their
                // saved values; a new entry starts from a fresh OvulationTestResult.
                val result = testResult ?: OvulationTestResult()
                result.run {
                    // Safe to force here because init sets the value and later writes only store
                    // non-null values.
                    this.resultType = this@LhTestViewModel.resultType.value!!
                    this.timestamp = this@LhTestViewModel.getTimestamp()
                    this.timezone = TimeUtil.getDefaultTimeZoneValue()
                    this.imgUrl = imageUrl
                    (this as OvulationTestResult).lh = -1
                }
                if (testResult == null) {
                    saveTestResult(result)
                } else {
                    updateTestResult(result)
                }
                BodyStatusTracker.modifySet.add(3)
                PointEarnManager.getInstance()
                    .checkDailyRecordPoints(
                        activity,
                        PointTransactionInfo.Type.Record_Other_Data,
                        PointTransactionInfo.PeriodDailyType.LH_Test.value
                    )
                activity.finish()
            }
        }
    }

    fun start() {
        // Passes the cancel and done actions to the title bar, which runs them when its buttons
        // are pressed.
        initBaseParameter(activity.binding.titlebar.viewModel, cancelFun, doneFun)

        // Without the extra, the day defaults to the current moment.
        timeInMills = activity.intent.getLongExtra(
            "timeInMills",
            System.currentTimeMillis()
        )
        originalData = activity.intent.getStringExtra("data")
        // isEmpty is true for both null and "", so either one means a new record.
        if (!TextUtils.isEmpty(originalData)) {
            testResult = GsonUtil.getGson()
                .fromJson(originalData, OvulationTestResult::class.java)
            _resultType.value = testResult!!.resultType
            activity.showCropTestPaper(testResult!!.imgUrl)
        }

        val currentTime = Calendar.getInstance()
        currentTime.timeInMillis = timeInMills
        // A saved timestamp of 0 counts as having no saved time.
        if (testResult != null && testResult!!.timestamp != 0) {
            currentTime.timeInMillis = TimeUtil.getTimeInMillis(testResult!!.timestamp)
            activity.binding.timePicker.setTime(currentTime.timeInMillis)
        } else {
            // Keeps the passed day but takes the current clock time; HOUR and AM_PM are set
            // together, so a day passed as 00:00 with the clock at 3:15:20 PM becomes that day at
            // 3:15:20 PM.
            val systemTime = Calendar.getInstance()
            //set time in with today and hms
            currentTime[Calendar.HOUR] = systemTime[Calendar.HOUR]
            currentTime[Calendar.MINUTE] = systemTime[Calendar.MINUTE]
            currentTime[Calendar.SECOND] = systemTime[Calendar.SECOND]
            currentTime[Calendar.AM_PM] = systemTime[Calendar.AM_PM]
            activity.binding.timePicker.setTime(currentTime.timeInMillis)
        }
    }

    /**
     * Loads every record already stored for this member, day and status type, appends the new one
     * and uploads the full list. The day comes from the record's own timestamp.
     */
    private fun saveTestResult(testResult: StripTestResult) {
        val memberId = userStorage.selfMemberId
        val date = Date(TimeUtil.getTimeInMillis(testResult.timestamp))
        val bodyStatus: BodyStatusModel? =
            BodyStatusManager.getInstance().getBodyStatus(memberId, date, statusType)
        val results = if (bodyStatus != null) {
            RecordHelper.getInstance().getRecords<StripTestResult>(bodyStatus.detail, statusType)
        } else {
            ArrayList()
        }.apply {
            add(testResult)
        }
        BodyStatusUtil.uploadBodyStatus(activity, userStorage.userId, results, memberId, date.time, statusType, true)
    }

    /**
     * Rebuilds that day's list without the original record and uploads it. The original is matched
     * by comparing each stored record's JSON with the exact string received in the intent. If no
     * stored record serializes to that same string, nothing is removed and the edited record is
     * simply added.
     */
    private fun updateTestResult(testResult: StripTestResult) {
        val memberId = userStorage.selfMemberId
        val date = Date(TimeUtil.getTimeInMillis(testResult.timestamp))
        val bodyStatus: BodyStatusModel? =
            BodyStatusManager.getInstance().getBodyStatus(memberId, date, statusType)
        val results = if (bodyStatus != null) {
            RecordHelper.getInstance().getRecords<StripTestResult>(bodyStatus.detail, statusType)
        } else {
            ArrayList()
        }.apply {
            removeIf {
                GsonUtil.getGson().toJson(it as StripTestResult) == originalData
            }
            add(testResult)
        }
        BodyStatusUtil.uploadBodyStatus(activity, userStorage.userId, results, memberId, date.time, statusType, true)
    }

    fun addRecord(view: View) {
        val alertChoosePhoto = AlertChoosePhoto(activity)
        // Choices other than camera or gallery do nothing.
        alertChoosePhoto.setOnPhotoChooseListener {
            when (it) {
                ImageFrom.CAMERA -> openCamera()
                ImageFrom.GALLERY -> openGallery()
                else -> {}
            }
        }
        alertChoosePhoto.show(null)
    }

    private fun openCamera() {
        val intent = Intent(activity, TestPaperTakePhotoActivity::class.java)
        intent.putExtra("STATUS_TYPE", BodyStatus.StatusType.OVULATION_TEST.value)
        // The photo path returns to LhTestActivity.onActivityResult under the "data" extra.
        activity.startActivityForResult(
            intent,
            TestPaperTakePhotoActivity.REQUEST_CODE
        )
    }

    private fun openGallery() {
        // Picks at most one image; the result goes to the activity's pictureCallback.
        PictureSelectorHelper.openGallery(activity, 1, true, activity.pictureCallback)
    }

    /**
     * Opens the clip screen for the picked image, with a crop box whose height-to-width ratio
     * matches the result area. For example, a 1080 px wide screen with a 300 px result height
     * gives heightPer = 300 / 1080 ≈ 0.278. The cropped path comes back through onActivityResult
     * with FeoClipPictureActivity.REQUEST_CODE.
     */
    fun cropImage(src: String) {
        if (TextUtils.isEmpty(src)) {
            return
        }
        val screenWidth = CommonUtil.getDisplayScreenWidth(activity)
        val height =
            activity.resources.getDimensionPixelSize(R.dimen.test_paper_result_height)
        val heightPer = 1.0f * height / screenWidth
        val intent = Intent(activity, FeoClipPictureActivity::class.java)
        intent.putExtra(FeoClipPictureActivity.HEIGHT_PER, heightPer)
        intent.putExtra(FeoClipPictureActivity.FORCE_SCALE, false)
        intent.putExtra(FeoClipPictureActivity.PATH, src)
        intent.putExtra(FeoClipPictureActivity.SAVE_PATH, ScopeStorage.getTempImagePath(activity))
        intent.putExtra(
            FeoClipPictureActivity.TITLE,
            activity.getString(R.string.crop_title)
        )
        intent.putExtra(
            FeoClipPictureActivity.CLIP_TIP, activity.getString(
                R.string.manually_instruction1
            )
        )
        intent.putExtra(
            FeoClipPictureActivity.UPLOAD_TYPE,
            UploadInfo.Type.OVULATION_TEST_PAPER.value
        )
        activity.startActivityForResult(intent, FeoClipPictureActivity.REQUEST_CODE)
    }

    /**
     * Works as a toggle: tapping the type that is already selected resets it to UNKNOWN. Any other
     * value is passed through ResultType.fromValue, so for example 2 followed by 2 gives UNKNOWN,
     * and 2 followed by 1 gives fromValue(1).value.
     */
    fun selectType(bodyState: Int) {
        if (_resultType.value == null || _resultType.value != bodyState) {
            _resultType.value = StripTestResult.ResultType.fromValue(bodyState).value
        } else {
            _resultType.value = StripTestResult.ResultType.UNKNOWN.value
        }
        refreshButton()
    }

    fun refreshButton() {
        // A null type counts as 0, so Done stays disabled until a positive type is chosen.
        if ((_resultType.value ?: 0) > 0) {
            titlebarViewModel.enableDone()
        } else {
            titlebarViewModel.disableDone()
        }
    }

    /**
     * Combines the day from timeInMills with the picker's hour, minute and second; milliseconds
     * keep the value from timeInMills. In edit mode the day still comes from the intent, not from
     * the saved timestamp.
     */
    private fun getTimestamp(): Int {
        val time = activity.binding.timePicker.calendar
        val newTime = Calendar.getInstance()
        newTime.timeInMillis = timeInMills
        newTime[Calendar.HOUR_OF_DAY] = time[Calendar.HOUR_OF_DAY]
        newTime[Calendar.MINUTE] = time[Calendar.MINUTE]
        newTime[Calendar.SECOND] = time[Calendar.SECOND]
        return TimeUtil.getTimestamp(newTime.timeInMillis)
    }

}
