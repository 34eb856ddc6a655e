/*
 * Backs a pregnancy (HCG) strip test log screen: it reads an optional existing record and a date
 * from the activity's intent, lets the user pick a result type, a time and a cropped photo, and on
 * Done merges a PregnancyTestResult into that day's stored strip results and uploads the whole
 * list. The result type lives in LiveData, and every change re-checks whether Done is enabled.
 * start() must run first, since it wires the title bar and sets timeInMills, originalData and
 * testResult, which the Done path reads. A null testResult means a new record is appended;
 * otherwise the old one is replaced.
 */
package com.bm.android.thermometer.module.bodylog.hcgtest

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.belvatix.be.model.UploadInfo
import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.PregnancyTestResult
import cn.belvatix.be.model.bodystatus.StripTestResult
import cn.belvatix.be.model.point.PointTransactionInfo

import com.basic.controller.LanguageManager
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.basic.util.ScopeStorage
import com.basic.util.SharePrefsBindUserUtil
import com.basic.util.TimeUtil
import com.bm.android.detector.HCGLogEvent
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
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.ToastUtil
import com.bm.android.thermometer.utils.BodyStatusUtil
import com.bm.android.thermometer.wallet.points.control.PointEarnManager

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Holds the activity itself, using it for the binding, the intent, starting sub-activities and
 * finishing.
 */
class HCGTestViewModel(val activity:HCGTestActivity,private val userStorage: UserStorage, private val markManager: MarkManager):BaseBodyLogViewModel(){
    /**
     * Holds a StripTestResult.ResultType value, starting as UNKNOWN; refreshButton enables Done
     * only while the value is greater than 0.
     */
    private val _resultType = MutableLiveData<Int>()
    val resultType: LiveData<Int> = _resultType

    /**
     * Only the date part is used when saving; getTimestamp takes the time of day from the picker.
     */
    var timeInMills: Long = 0
    /**
     * Cropped image URL written into the saved result; a non-null value is required for the guide
     * event.
     */
    var imageUrl:String?=null
    var originImageUrl:String?=null
    var showGuide = false
    /**
     * Raw JSON of the record being edited, kept so updateTestResult can find and remove the stored
     * copy by comparing serialized strings.
     */
    private var originalData:String?=null
    /**
     * Null means a new record; otherwise it is the parsed record, reused on save so its other
     * fields are kept.
     */
    private var testResult:StripTestResult?=null

    init {
        statusType = BodyStatus.StatusType.PREGNANCY_TEST
        _resultType.value = StripTestResult.ResultType.UNKNOWN.value
        setCancelFun {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
        setDoneFun {
            // A time later than now only shows a toast; nothing is saved and the screen stays
            // open.
            if(getTimestamp()>TimeUtil.getTimestamp(System.currentTimeMillis())){//选择未来时间
                ToastUtil.showDefaultToast(R.string.can_not_choose_future_time)
            }else{
                TestPaperTrainHelper.uploadToAws(activity,originImageUrl,false)
                val result = testResult?: PregnancyTestResult()
                // Safe to unwrap because init and selectType always assign a value.
                result.resultType = resultType.value!!
                result.timestamp = getTimestamp()
                result.timezone = TimeUtil.getDefaultTimeZoneValue()
                result.imgUrl = imageUrl
                // The guide needs an image, an English or English-UK locale and a user type other
                // than CONTRACEPTION; the marks below can still turn it off.
                showGuide = imageUrl != null && (LanguageManager.getInstance().isEnglish(activity) || LanguageManager.getInstance().isEnglishUK(activity)) && userStorage.type!=UserType.CONTRACEPTION.value
                // A LOW result checks the negative mark and any other type checks the positive
                // mark; for example, LOW with HCG_LOG_NEGATIVE already true gives showGuide false.
                when(result.resultType){
                    StripTestResult.ResultType.LOW.value->{
                        if(markManager.getBoolean(MarkEnum.HCG_LOG_NEGATIVE)){
                            showGuide = false
                        }
                    }
                    else->{
                        if(markManager.getBoolean(MarkEnum.HCG_LOG_POSITIVE)){
                            showGuide = false
                        }
                    }
                }
                (result as PregnancyTestResult).hcg = -1
                // showGuide must be final before this call, because both save and update read it.
                if (testResult == null) {
                    saveTestResult(result)
                } else {
                    updateTestResult(result)
                }

                PointEarnManager.getInstance().checkDailyRecordPoints(activity, PointTransactionInfo.Type.Record_Other_Data, PointTransactionInfo.PeriodDailyType.HCG_Test.value)

                BodyStatusTracker.modifySet.add(7)
                activity.finish()
            }
        }
    }

    fun start(){
        // Must run before refreshButton, which uses the titlebarViewModel set up here.
        initBaseParameter(activity.binding.titlebar.viewModel,cancelFun,doneFun)
        // Falls back to the current time when the caller passes no date.
        timeInMills = activity.intent.getLongExtra("timeInMills",System.currentTimeMillis())
        originalData = activity.intent.getStringExtra("data")
        // A non-empty "data" extra means an existing record is being edited.
        if(!TextUtils.isEmpty(originalData)){
            testResult = GsonUtil.getGson().fromJson(originalData,PregnancyTestResult::class.java) as StripTestResult
            _resultType.value = testResult!!.resultType
            activity.showCropTestPaper(testResult!!.imgUrl)
        }
        val calendar = Calendar.getInstance().also { it.timeInMillis = timeInMills }
        testResult?.let {
            // A zero timestamp means the record has no stored time, so the screen date is combined
            // with the current clock time instead.
            if(it.timestamp!=0){//有记录
                calendar.timeInMillis = TimeUtil.getTimeInMillis(it.timestamp)
                activity.binding.timePicker.setTime(calendar.timeInMillis)
            }else{
                //无记录
                calendar.also { o->
                    val now = Calendar.getInstance()
                    // Uses the 12-hour HOUR with AM_PM; for example, 3:20:05 PM copies HOUR 3 and
                    // PM, giving 15:20:05 on the chosen date.
                    o.set(Calendar.HOUR,now.get(Calendar.HOUR))
                    o.set(Calendar.MINUTE,now.get(Calendar.MINUTE))
                    o.set(Calendar.SECOND,now.get(Calendar.SECOND))
                    o.set(Calendar.AM_PM,now.get(Calendar.AM_PM))
                }
                activity.binding.timePicker.setTime(calendar.timeInMillis)
            }
        } ?:kotlin.run {
            //无记录
            calendar.also { o->
                val now = Calendar.getInstance()
                o.set(Calendar.HOUR,now.get(Calendar.HOUR))
                o.set(Calendar.MINUTE,now.get(Calendar.MINUTE))
                o.set(Calendar.SECOND,now.get(Calendar.SECOND))
                o.set(Calendar.AM_PM,now.get(Calendar.AM_PM))
            }
            activity.binding.timePicker.setTime(calendar.timeInMillis)

        }
    }

    /**
     * Loads the stored records for the result's day, appends the new one and uploads the full
     * list, because the upload replaces the day's list for this status type.
     */
    private fun saveTestResult(result: StripTestResult){
        val personId = userStorage.selfMemberId
        val date = Date(TimeUtil.getTimeInMillis(result.timestamp))
        val detailModel = BodyStatusManager.getInstance().getBodyStatus(personId, date, statusType)
        var tempList: MutableList<StripTestResult> = ArrayList()
        detailModel?.let {
            tempList = RecordHelper.getInstance().getRecords(it.detail, statusType)
            tempList.add(result)
        } ?: kotlin.run { tempList.add(result) }
        if(showGuide){
            // imageUrl cannot be null here, since showGuide is only true when imageUrl is set.
            val event = HCGLogEvent(resultType.value!!,imageUrl!!)
            BelvatixEventBus.post(BelvatixEvent<HCGLogEvent>(event))
            // Sets a per-user preference flag alongside the posted event.
            SharePrefsBindUserUtil.getInstance().setBoolean("nps_check_delay",true)
        }

        BodyStatusUtil.uploadBodyStatusNoProgressBar(activity, userStorage.userId, tempList, personId, date.time, statusType, true)
    }

    /**
     * Rebuilds the day's list without the edited record, adds the new version and uploads it; the
     * guide event is posted after the upload, whereas saveTestResult posts it before.
     */
    private fun updateTestResult(result: StripTestResult){
        val personId = userStorage.selfMemberId
        val date = Date(TimeUtil.getTimeInMillis(result.timestamp))
        val detailModel = BodyStatusManager.getInstance().getBodyStatus(personId, date, statusType)
        var tempList: MutableList<StripTestResult> = ArrayList()
        detailModel?.let {
            tempList = RecordHelper.getInstance().getRecords(it.detail, statusType)
            val iterator = tempList.iterator()
            while (iterator.hasNext()) {
                val inter = iterator.next()
                // A match needs the record's JSON to equal originalData exactly, and every equal
                // entry is removed, so identical duplicates are all dropped.
                if (GsonUtil.getGson().toJson(inter) == originalData) {
                    iterator.remove()
                }
            }
            tempList.add(result)
        } ?: kotlin.run { tempList.add(result) }
        BodyStatusUtil.uploadBodyStatusNoProgressBar(activity, userStorage.userId, tempList, personId, date.time, statusType, true)

        if(showGuide){
            val event = HCGLogEvent(resultType.value!!,imageUrl!!)
            BelvatixEventBus.post(BelvatixEvent<HCGLogEvent>(event))
            SharePrefsBindUserUtil.getInstance().setBoolean("nps_check_delay",true)
        }
    }

    /**
     * Shows a camera/gallery chooser; any other choice is ignored.
     */
    fun addRecord(view:View){
        AlertChoosePhoto(activity).apply {
            setOnPhotoChooseListener {
                when (it) {
                    ImageFrom.CAMERA -> {
                        openCamera()
                    }
                    ImageFrom.GALLERY -> {
                        openGallery()
                    }
                    else -> {
                    }
                }
            }
        }.apply {
            show(null)
        }
    }

    private fun openCamera(){
        val intent = Intent(activity, TestPaperTakePhotoActivity::class.java)
        // Tells the photo screen which status type it is capturing for.
        intent.putExtra("STATUS_TYPE", BodyStatus.StatusType.PREGNANCY_TEST.value)
        // The photo result returns to the activity.
        activity.startActivityForResult(intent,
                TestPaperTakePhotoActivity.REQUEST_CODE)
    }

    private fun openGallery() {
        // The picked image comes back through activity.pictureCallback, not through this view
        // model.
        PictureSelectorHelper.openGallery(activity,
                1,
                true,activity.pictureCallback)
    }

    fun cropImage(src:String){
        // An empty path starts no crop screen.
        if(TextUtils.isEmpty(src)){
            return
        }
        // Ratio of the result-area height to the screen width; for example, 300 px / 1080 px ≈
        // 0.278 is passed as HEIGHT_PER.
        val proportion = activity.resources.getDimensionPixelSize(R.dimen.test_paper_result_height)*1.0f/CommonUtil.getDisplayScreenWidth(activity)
        //进入截图框
        val intent = Intent(activity, FeoClipPictureActivity::class.java).apply {
            putExtra(FeoClipPictureActivity.HEIGHT_PER, proportion)
            putExtra(FeoClipPictureActivity.FORCE_SCALE, false)
            putExtra(FeoClipPictureActivity.PATH, src)
            putExtra(FeoClipPictureActivity.SAVE_PATH, ScopeStorage.getTempImagePath(activity))
            putExtra(FeoClipPictureActivity.TITLE, activity.getString(R.string.crop_title))
            putExtra(FeoClipPictureActivity.CLIP_TIP, activity.getString(R.string.manually_instruction1))
            putExtra(FeoClipPictureActivity.UPLOAD_TYPE, UploadInfo.Type.OVULATION_TEST_PAPER.value)
        }
        // The cropped image returns to the activity under FeoClipPictureActivity.REQUEST_CODE.
        activity.startActivityForResult(intent, FeoClipPictureActivity.REQUEST_CODE)

    }

    /**
     * Toggles the selection: tapping a new type selects it, and tapping the current type again
     * resets it to UNKNOWN; for example, tapping LOW twice disables Done.
     */
    fun selectType(type:Int){
        if(_resultType.value==null || _resultType.value!=type){//和上次选中不一样
            _resultType.value = StripTestResult.ResultType.fromValue(type).value
        }else{    //选中和上次一样的
            _resultType.value = StripTestResult.ResultType.UNKNOWN.value
        }
        refreshButton()
    }

    fun refreshButton(){
        // A null value counts as 0, which keeps Done disabled.
        if(_resultType.value?:0>0){
            titlebarViewModel.enableDone()
        }else{
            titlebarViewModel.disableDone()
        }
    }

    /**
     * Converts the chosen date and time into the Int timestamp stored in results and used for the
     * future-time check.
     */
    private fun getTimestamp():Int{
        // date from timeInMills, time of day from the picker
        val timeSelected = activity.binding.timePicker.calendar
        val resultCalendar = Calendar.getInstance().also { it.timeInMillis = timeInMills }
        // Uses HOUR_OF_DAY, so the 24-hour picker value is copied directly; for example, a picker
        // time of 21:05:30 on the screen's date gives that date at 21:05:30.
        resultCalendar.set(Calendar.HOUR_OF_DAY,timeSelected.get(Calendar.HOUR_OF_DAY))
        resultCalendar.set(Calendar.MINUTE,timeSelected.get(Calendar.MINUTE))
        resultCalendar.set(Calendar.SECOND,timeSelected.get(Calendar.SECOND))
        return TimeUtil.getTimestamp(resultCalendar.timeInMillis)
    }

}
