/*
 * Holds the state of the PDG test add/edit screen: the chosen result type as LiveData, the image
 * path and the day being recorded. `start` reads the intent: "timeInMills" picks the day, and a
 * non-empty "data" JSON switches to edit mode with the parsed record. On Done, the entity is
 * built, merged into that member's list of records for the day, and the whole list is uploaded.
 * The photo flow goes from `addRecord` to the camera or gallery, then to the crop screen. Results
 * return through the activity's `onActivityResult`, which calls `showCropTestPaper` and writes
 * `imageUrl` back here.
 */
package com.bm.android.thermometer.module.bodylog.pdgtest

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.belvatix.be.model.UploadInfo
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.PDGTestResult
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
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.enums.ImageFrom
import com.bm.android.thermometer.module.bodylog.BodyStatusTracker
import com.bm.android.thermometer.module.bodylog.base.BaseBodyLogViewModel
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.module.calendar.widgets.AlertChoosePhoto
import com.bm.android.thermometer.module.home.ovulationtest.TestPaperTakePhotoActivity
import com.bm.android.thermometer.sys.widgets.ToastUtil
import com.bm.android.thermometer.utils.BodyStatusUtil
import com.bm.android.thermometer.wallet.points.control.PointEarnManager
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class PdgTestViewModel(val activity: PdgTestActivity, private val userStorage: UserStorage) :
    BaseBodyLogViewModel() {
    /**
     * Only the date part of this value is used when saving, because the `timestamp` getter
     * overwrites hours, minutes and seconds from the picker.
     */
    var timeInMills: Long = 0
    private val _resultType = MutableLiveData<Int>()
    val resultType: LiveData<Int> = _resultType
    /**
     * Relative image path, set by the activity after a photo is taken, cropped or restored from
     * the record.
     */
    var imageUrl: String? = null

    /**
     * Non-null means edit mode. `originalData` keeps the raw JSON so the old copy can be found and
     * removed from the day's list.
     */
    private var testResult: StripTestResult? = null
    private var originalData: String? = null

    init {
        statusType = BodyStatus.StatusType.PDG_TEST_RESULT
        _resultType.value = StripTestResult.ResultType.UNKNOWN.value
        cancelFun = {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
        doneFun = {
            if (timestamp > TimeUtil.getTimestamp(System.currentTimeMillis())) {
                ToastUtil.showDefaultToast(R.string.can_not_choose_future_time)
            } else {
                // In edit mode the parsed record is reused, so fields not set below keep their
                // stored values.
                val entity = testResult ?: PDGTestResult()
                // Safe to unwrap because `init` seeds `UNKNOWN` and `selectType` always assigns a
                // value.
                entity.resultType = resultType.value!!
                entity.timestamp = timestamp
                entity.timezone = TimeUtil.getDefaultTimeZoneValue()
                entity.imgUrl = imageUrl

                (entity as PDGTestResult).setPdg(-1)

                if (testResult == null) {
                    saveTestResult(entity)
                } else {
                    updateTestResult(entity)
                }
                BodyStatusTracker.modifySet.add(42)
                PointEarnManager.getInstance().checkDailyRecordPoints(
                    activity,
                    PointTransactionInfo.Type.Record_Other_Data,
                    PointTransactionInfo.PeriodDailyType.PDG_Test.value
                )
                activity.finish()
            }
        }
    }

    fun start() {
        // Needs the activity binding in place, since it hands the title bar's view model to the
        // base class along with the cancel and done callbacks.
        initBaseParameter(activity.binding.titlebar.viewModel, cancelFun, doneFun)
        // Without the extra, the record defaults to today.
        timeInMills = activity.intent.getLongExtra("timeInMills", System.currentTimeMillis())
        originalData = activity.intent.getStringExtra("data")
        // A missing or empty "data" extra leaves `testResult` null, so Done will save a new record
        // instead of updating one.
        if (!TextUtils.isEmpty(originalData)) {
            testResult = GsonUtil.getGson()
                .fromJson(originalData, PDGTestResult::class.java)
            _resultType.value = testResult!!.resultType
            activity.showCropTestPaper(testResult!!.imgUrl)
        }
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMills
        // For a new record, or one with a zero timestamp, the date comes from `timeInMills` and
        // the clock time from now. For example, day 5 with the current time 14:20:07 shows day 5,
        // 14:20:07.
        if (testResult == null || testResult!!.timestamp == 0) {
            val calendar1 = Calendar.getInstance()
            calendar[Calendar.HOUR] = calendar1[Calendar.HOUR]
            calendar[Calendar.MINUTE] = calendar1[Calendar.MINUTE]
            calendar[Calendar.SECOND] = calendar1[Calendar.SECOND]
            calendar[Calendar.AM_PM] = calendar1[Calendar.AM_PM]
            activity.binding.timePicker.setTime(calendar.timeInMillis)
        } else {
            // An existing record shows its stored timestamp, which is converted back to
            // milliseconds.
            calendar.timeInMillis = TimeUtil.getTimeInMillis(testResult!!.timestamp)
            activity.binding.timePicker.setTime(calendar.timeInMillis)
        }
    }

    /**
     * Body status for one member and day is uploaded as a whole list. The day's stored records are
     * loaded and the new entity is appended. If the day held 2 records, 3 are uploaded; if nothing
     * is stored for that day, a list of one is sent.
     */
    private fun saveTestResult(entity: StripTestResult) {
        val memberId = userStorage.selfMemberId
        val date = Date(TimeUtil.getTimeInMillis(entity.timestamp))
        val model =
            BodyStatusManager.getInstance().getBodyStatus(memberId, date, statusType)
        val entities = if (model != null) {
            val entities1 = RecordHelper.getInstance()
                .getRecords <StripTestResult>(model.detail, statusType)
            entities1.add(entity)
            entities1
        } else {
            val entities1 = ArrayList<StripTestResult>()
            entities1.add(entity)
            entities1
        }
        BodyStatusUtil.uploadBodyStatus(
            activity,
            userStorage.userId,
            entities,
            memberId,
            date.time,
            statusType,
            true
        )
    }

    /**
     * Works like `saveTestResult`, except it first removes the old copy of the edited record from
     * the day's list and then appends the edited entity.
     */
    private fun updateTestResult(entity: StripTestResult) {
        val memberId = userStorage.selfMemberId
        val date = Date(TimeUtil.getTimeInMillis(entity.timestamp))
        val model =
            BodyStatusManager.getInstance().getBodyStatus(memberId, date, statusType)
        val entities = if (model != null) {
            val entities1 = RecordHelper.getInstance()
                .getRecords <StripTestResult>(model.detail, statusType)
            // drop the record being edited, matched by its original JSON
            val iterator = entities1.iterator()
            while (iterator.hasNext()) {
                val record = iterator.next()
                val json = GsonUtil.getGson().toJson(record)
                // Matching is by exact string equality between Gson output and the intent extra.
                // Every record that serializes to the same string is removed.
                if (json == originalData) {
                    iterator.remove()
                }
            }
            // The edited entity goes to the end of the list, not back to its old position.
            entities1.add(entity)
            entities1
        } else {
            val entities1 = ArrayList<StripTestResult>()
            entities1.add(entity)
            entities1
        }
        BodyStatusUtil.uploadBodyStatus(
            activity,
            userStorage.userId,
            entities,
            memberId,
            date.time,
            statusType,
            true
        )
    }

    /**
     * Opens the source picker. Only the camera and gallery choices lead anywhere.
     */
    fun addRecord(view: View) {
        val chooseDialog = AlertChoosePhoto(activity)
        chooseDialog.setOnPhotoChooseListener { from ->
            when (from) {
                ImageFrom.CAMERA -> {
                    openCamera()
                }
                ImageFrom.GALLERY -> {
                    openGallery()
                }
                else -> {}
            }
        }
        chooseDialog.show(null)
    }

    private fun openCamera() {
        val intent = Intent(activity, TestPaperTakePhotoActivity::class.java)
        // The request code is the one PdgTestActivity.onActivityResult checks.
        activity.startActivityForResult(intent, TestPaperTakePhotoActivity.REQUEST_CODE)
    }

    private fun openGallery() {
        PictureSelectorHelper.openGallery(
            activity, 1, true,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (!result.isNullOrEmpty()) {
                        // Only the first selected item's path is cropped. A null or empty result
                        // is ignored.
                        cropImage(result[0].realPath)
                    }
                }

                override fun onCancel() {
                    // 取消
                }
            })
    }

    fun cropImage(src: String) {
        if (TextUtils.isEmpty(src)) {
            return
        }
        // Height-to-width ratio for the crop frame. For example, a 300px result height on a
        // 1080px-wide screen gives about 0.278.
        val perc =
            activity.resources.getDimensionPixelSize(R.dimen.test_paper_result_height) * 1f / CommonUtil.getDisplayScreenWidth(
                activity
            )
        val intent = Intent(activity, FeoClipPictureActivity::class.java)
        intent.putExtra(FeoClipPictureActivity.HEIGHT_PER, perc)
        intent.putExtra(FeoClipPictureActivity.FORCE_SCALE, false)
        intent.putExtra(FeoClipPictureActivity.PATH, src)
        // The cropped file is written to a temporary path, and its path comes back under
        // `RESULT_DATA`.
        intent.putExtra(FeoClipPictureActivity.SAVE_PATH, ScopeStorage.getTempImagePath(activity))
        intent.putExtra(FeoClipPictureActivity.TITLE, activity.getString(R.string.crop_title))
        intent.putExtra(FeoClipPictureActivity.CLIP_TIP, activity.getString(R.string.manually_instruction1))
        intent.putExtra(FeoClipPictureActivity.UPLOAD_TYPE, UploadInfo.Type.OVULATION_TEST_PAPER.value)
        activity.startActivityForResult(intent, FeoClipPictureActivity.REQUEST_CODE)
    }

    fun selectType(type: Int) {
        // Tapping the type that is already selected clears it back to `UNKNOWN`. Any other value
        // goes through `fromValue` first.
        if (resultType.value != null && resultType.value == type) {
            _resultType.value = StripTestResult.ResultType.UNKNOWN.value
        } else {
            _resultType.value = StripTestResult.ResultType.fromValue(type).value
        }
        refreshButton()
    }

    fun refreshButton() {
        // A null type counts as 0, so Done stays disabled until a result type above 0 is chosen.
        if (resultType.value?:0 > 0) {
            titlebarViewModel.enableDone()
        } else {
            titlebarViewModel.disableDone()
        }
    }

    /**
     * Recomputed on each read: the date from `timeInMills` combined with the picker's hour, minute
     * and second. Read by `doneFun` both for the future-time check and as the saved value.
     */
    private val timestamp: Int
        get() {
            val calendar1 = activity.binding.timePicker.calendar
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timeInMills
            calendar[Calendar.HOUR_OF_DAY] = calendar1[Calendar.HOUR_OF_DAY]
            calendar[Calendar.MINUTE] = calendar1[Calendar.MINUTE]
            calendar[Calendar.SECOND] = calendar1[Calendar.SECOND]
            return TimeUtil.getTimestamp(calendar.timeInMillis)
        }
}
