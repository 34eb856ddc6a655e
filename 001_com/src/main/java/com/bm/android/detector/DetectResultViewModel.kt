/*
 * Runs the result screen for a photographed test strip, from upload of the picture through to
 * saving the chosen result. upload() sends the picture to AWS storage; `callback` then asks
 * DetectResultManager for an LH or HCG reading and hands the answer or error to the activity.
 * showSuccess and showError fill `result` and the LiveData flags the layout observes, and
 * updateLhValue records the user's own choice in resultValue and resultType. confirm writes those
 * choices back into `result`, saves it through a method found by reflection, posts
 * SaveDetectResult and closes the screen, so showSuccess or showError must have run first or its
 * casts and `!!` fail.
 */
package com.bm.android.detector

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.belvatix.be.model.UploadInfo
import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.OvulationTestResult
import cn.belvatix.be.model.bodystatus.PregnancyTestResult
import cn.belvatix.be.model.bodystatus.StripTestResult
import cn.belvatix.be.model.sa.ClientSaNames

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.controller.LanguageManager
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.thread.BelvatixHandler
import com.basic.util.Callback
import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.basic.util.SharePrefsBindUserUtil
import com.basic.util.TimeUtil
import com.basic.util.UriUtil
import com.bm.android.detector.network.DetectResultManager
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.business.AWSStorage
import com.bm.android.thermometer.network.exceptions.NetworkException
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.ToastUtil
import com.orhanobut.logger.Logger

import java.io.File
import java.io.UnsupportedEncodingException
import java.lang.reflect.InvocationTargetException
import java.net.URLEncoder

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * statusType decides which StripTestResult subclass `result` holds and which result request and
 * callback are used.
 */
class DetectResultViewModel(val activity: DetectResultActivity, val userStorage: UserStorage, val statusType: BodyStatus.StatusType, val markManager: MarkManager) : ViewModel() {

    /**
     * Null until showSuccess or showError runs; confirm and gotoHcgFilter dereference it with
     * `!!`.
     */
    private var result: StripTestResult? = null

    /**
     * Picture size in KiB, truncated, recorded by upload and sent in the tracking event.
     */
    private var size = 0

    /**
     * Set when upload starts; used for the tracked upload duration and the monitor duration sent
     * with the result request.
     */
    private var startTimeInMillis = 0L

    /**
     * -1 means there is no value to show, e.g. when the user picks a type other than the detected
     * one.
     */
    private var resultValue = -1

    private var resultType = -1

    /**
     * True when the detected result type is UNKNOWN.
     */
    private val _detectFailed = MutableLiveData(false)
    val detectFailed: LiveData<Boolean>
        get() = _detectFailed

    private val _networkError = MutableLiveData(false)
    val networkError: LiveData<Boolean>
        get() = _networkError

    private val _showHcgFilter = MutableLiveData(false)
    val showHcgFilter: LiveData<Boolean>
        get() = _showHcgFilter

    private val _showTLine = MutableLiveData(false)
    val showTLine: LiveData<Boolean>
        get() = _showTLine

    private val _showCLine = MutableLiveData(false)
    val showCLine: LiveData<Boolean>
        get() = _showCLine

    /**
     * Starts true; updateLhValue turns it off when resultValue becomes -1.
     */
    private val _showDetectResult = MutableLiveData(true)
    val showDetectResult: LiveData<Boolean>
        get() = _showDetectResult

    private val _detectResult = MutableLiveData<String>()
    val detectResult: LiveData<String>
        get() = _detectResult

    /**
     * Runs when the AWS upload ends: on success it requests the reading, on failure it hides the
     * progress dialog and shows a non-network error; a tracking event with status 1 or 0 is sent
     * either way.
     */
    private val callback = Callback { success, result ->
        Logger.i("DetectResultActivity, upload bitmap callback, upload state: $success")
        // Defaults to AutoPhoto when the intent has no "from" extra; it is passed on as the
        // request mode.
        var from = activity.intent.getIntExtra("from", DetectMethod.AutoPhoto.value)
        if (success) {
            var url = UriUtil.getFullUrl(UploadInfo.Type.OVULATION_TEST_PAPER, result.toString())
            try {
                // If encoding throws, the unencoded URL is sent instead.
                url = URLEncoder.encode(url, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
            Logger.i("DetectResultActivity, the bitmap url in aws is: $url")
            activity.updateProgressMsg(R.string.remind_please_wait)
            // Monitor duration, e.g. upload start 10000 ms minus detect start 4000 ms gives 6000.
            getTestResult(url, from, startTimeInMillis - activity.detectStartTimeInMills)
        } else {
            activity.dismissProgressDialog()
            activity.showError(false)
        }
        // Only pregnancy and ovulation types send the event, and isWhole is always 0 here.
        if (statusType == BodyStatus.StatusType.PREGNANCY_TEST) {
            uploadTestStrip(
                    ClientSaNames.UploadTestStripType.PregnancyTest.name,
                    System.currentTimeMillis() - startTimeInMillis,
                    size,
                    if (success) 1 else 0,
                    0)
        } else if (statusType == BodyStatus.StatusType.OVULATION_TEST) {
            uploadTestStrip(
                    ClientSaNames.UploadTestStripType.OvulationTest.name,
                    System.currentTimeMillis() - startTimeInMillis,
                    size,
                    if (success) 1 else 0,
                    0)
        }

    }

    /**
     * A non-successful response counts as a non-network error; onFailure reports a network error
     * only for a NetworkException. A successful body is assumed non-null.
     */
    private val lhCallback = object : ICallback<OvulationTestResult> {
        override fun onResponse(body: OvulationTestResult?, response: Response) {
            if (!response.isSuccessful) {
                Logger.i("DetectResultActivity, get lh result response is failed, response code:" + response.code + "; response message: " + response.message)
                activity.showError(false)
            } else {
                Logger.i("DetectResultActivity, get lh result response success, ovulation test ovulationTestResult: " + GsonUtil.getGson().toJson(body))
                activity.showSuccess(body!!)
            }
        }

        override fun onFailure(t: Throwable) {
            Logger.e("DetectResultActivity, get lh result failed, message is " + t.localizedMessage)
            activity.showError(t is NetworkException)
        }
    }

    /**
     * Same handling as lhCallback, for pregnancy readings.
     */
    private val hcgCallback = object : ICallback<PregnancyTestResult> {
        override fun onResponse(body: PregnancyTestResult?, response: Response) {
            if (!response.isSuccessful) {
                Logger.i("DetectResultActivity, get hcg result response is fail, response code:" + response.code + "; response message: " + response.message)
                activity.showError(false)
            } else {
                Logger.i("DetectResultActivity, get hcg result response success, ovulation test ovulationTestResult: " + GsonUtil.getGson().toJson(body))
                activity.showSuccess(body!!)
            }
        }

        override fun onFailure(t: Throwable) {
            Logger.e("DetectResultActivity, get hcg result failed,message is " + t.localizedMessage)
            activity.showError(t is NetworkException)
        }

    }

    /**
     * Tracks an "UploadTestStrip" event; on a JSONException the trace is printed and the event is
     * not sent.
     */
    private fun uploadTestStrip(type: String, duration: Long, size: Int, status: Int, isWhole: Int) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("type", type)
            jsonObject.put("duration", duration)
            jsonObject.put("size", size)
            jsonObject.put("status", status)
            jsonObject.put("isWhole", isWhole)
            SensorsDataManager.getInstance().track("UploadTestStrip", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * Tracks a "SaveTestStripBodystatus" event with the strip type and tried count.
     */
    private fun saveTestStripBodyStatus(type: String, triedTime: Int) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("type", type)
            jsonObject.put("triedTime", triedTime)
            SensorsDataManager.getInstance().track("SaveTestStripBodystatus", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * Puts an empty result of the type matching statusType in place, so confirm can still cast it
     * and save a manual choice.
     */
    fun showError(isNetworkError: Boolean) {
        result = if (statusType == BodyStatus.StatusType.PREGNANCY_TEST) PregnancyTestResult() else OvulationTestResult()
        _networkError.value = isNetworkError
        activity.selectResult(null)
    }

    /**
     * Copies the detected values into resultValue and resultType, which confirm saves unless
     * updateLhValue changes them; isEdit hides the HCG filter entry.
     */
    fun showSuccess(result: StripTestResult, isEdit: Boolean = false) {
        this.result = result
        resultValue = getResultValue()
        resultType = result.resultType
        _networkError.value = false
        _detectFailed.value = result.resultType == StripTestResult.ResultType.UNKNOWN.value
        // The filter entry appears only for a new pregnancy result of LOW type.
        _showHcgFilter.value = !isEdit && statusType == BodyStatus.StatusType.PREGNANCY_TEST && result.resultType == StripTestResult.ResultType.LOW.value
        // E.g. an ovulation result with lh 25 shows "LH: 25"; the cast in the else branch relies
        // on statusType being ovulation.
        _detectResult.value = when {
            detectFailed.value == true -> activity.getString(R.string.ovulation_detect_failed)
            statusType == BodyStatus.StatusType.PREGNANCY_TEST -> ""
            else -> "LH: ${(result as OvulationTestResult).lh}"
        }
        val detectType = result.detectType
        // The T line shows only on SUCCESS; the C line shows for any detect type except UNKNOWN
        // and BOTH_LINE_FAILED.
        _showTLine.value = detectType == StripTestResult.DetectType.SUCCESS.value
        _showCLine.value = detectType != StripTestResult.DetectType.UNKNOWN.value && detectType != StripTestResult.DetectType.BOTH_LINE_FAILED.value
        activity.setTLinePosition(result.testLineX)
        activity.setCLinePosition(result.refLineX)
        val fullImgUrl = UriUtil.getFullUrl(UploadInfo.Type.OVULATION_TEST_PAPER, result.imgUrl)
        activity.loadTestPaper(fullImgUrl)
        activity.selectResult(result)
    }

    /**
     * Reads lh or hcg by statusType, so `result` must be set and of the matching subclass.
     */
    private fun getResultValue(): Int {
        return if (statusType == BodyStatus.StatusType.OVULATION_TEST) {
            (result as OvulationTestResult).lh
        } else {
            (result as PregnancyTestResult).hcg
        }
    }

    private fun getTestResult(url: String, mode: Int, monitorDuration: Long) {
        if (statusType === BodyStatus.StatusType.OVULATION_TEST) {
            DetectResultManager.getInstance().getOvulationTestResult(activity, userStorage.userId, url, false, monitorDuration, mode, lhCallback)
        } else {
            DetectResultManager.getInstance().getPregnancyTestResult(activity, userStorage.userId, url, false, monitorDuration, mode, hcgCallback)
        }
    }

    /**
     * When offline it shows a network error and returns before any dialog or upload.
     */
    fun upload() {
        if (!CommonUtil.isNetworkConnect(activity)) {
            activity.showError(true)
            return
        }
        activity.showProgressDialog()
        val detectPicture = DetectHelper.getDetectPicture(activity)
        val file = File(detectPicture)
        val objectKey = AWSStorage.generateUploadKey(UploadInfo.Type.OVULATION_TEST_PAPER, userStorage.userId, detectPicture)
        Logger.d("DetectResultActivity, start upload bitmap to aws.")
        startTimeInMillis = System.currentTimeMillis()
        // E.g. a 1500-byte file gives 1.
        size = (file.length() / 1024).toInt()
        AWSStorage.uploadFile(activity, file, objectKey, callback, BelvatixHandler {
            // The handler's obj is a fraction as a Double, e.g. 0.375 shows "37%".
            val progress = ((it.obj as Double) * 100).toInt()
            activity.updateProgressMsg("$progress%  ${activity.getString(R.string.feo_ovulation_paper_upload)}")
        })
    }

    /**
     * Only the first selected option counts. With none selected, the detected value comes back but
     * resultType keeps the last choice; with a selection, the detected value is kept only if its
     * type matches, else -1 hides it.
     */
    fun updateLhValue(lhs: Array<LinearLayout>) {
        val selectList = ArrayList<LinearLayout>()
        for (lh in lhs) {
            if (lh.isSelected) {
                selectList.add(lh)
            }
        }
        // The tag of each option holds its result type
        resultValue = if (selectList.isEmpty()) {
            getResultValue()
        } else {
            // The tag must be an Int or this cast throws.
            val tagType = selectList[0].tag as Int
            resultType = tagType
            if (result == null || tagType != result!!.resultType) -1 else getResultValue()
        }
        _showDetectResult.value = resultValue != -1
    }

    fun retry(view: View) {
        upload()
    }

    fun repeal(view: View) {
        activity.onBackPressed()
    }

    /**
     * Checks run in order: an option must be selected, then the timestamp must not be in the
     * future; only then is `result` changed.
     */
    fun confirm(view: View) {
        if (!activity.isSelectLh()) {
            ToastUtil.showDefaultToast(R.string.select_paper_status_to_save)
            return
        }
        val timestamp = activity.getTimestamp()
        if (timestamp > TimeUtil.getTimestamp(System.currentTimeMillis())) {
            ToastUtil.showDefaultToast(R.string.can_not_choose_future_time)
            return
        }
        if (statusType == BodyStatus.StatusType.PREGNANCY_TEST) {
            (result as PregnancyTestResult).hcg = resultValue
            // The HCG log dialog is for English or English UK users who are not of CONTRACEPTION
            // type.
            var shouldShowHcgLogDialog = (LanguageManager.getInstance().isEnglish(activity) || LanguageManager.getInstance().isEnglishUK(activity)) && userStorage.type != UserType.CONTRACEPTION.value
            // LOW results check the negative mark, all others the positive one; a set mark stops
            // the dialog.
            val marked = if (resultType == StripTestResult.ResultType.LOW.value) markManager.getBoolean(MarkEnum.HCG_LOG_NEGATIVE) else markManager.getBoolean(MarkEnum.HCG_LOG_POSITIVE)
            if (marked) {
                shouldShowHcgLogDialog = false
            }
            if (shouldShowHcgLogDialog) {
                // A null image URL is sent as an empty string.
                val event = HCGLogEvent(resultType, (result as PregnancyTestResult).imgUrl ?: "")
                BelvatixEventBus.post(BelvatixEvent(event))
                SharePrefsBindUserUtil.getInstance().setBoolean("nps_check_delay", true)
            }
        } else {
            (result as OvulationTestResult).lh = resultValue
        }
        result!!.resultType = resultType
        result!!.timestamp = timestamp
        result!!.timezone = TimeUtil.getDefaultTimeZoneValue()

        // Taken from the runtime class of `result`, not from statusType.
        val type = if (result is OvulationTestResult) {
            BodyStatus.StatusType.OVULATION_TEST
        } else {
            BodyStatus.StatusType.PREGNANCY_TEST
        }

        // BodyStatusUtil.detectUploadTestResult is looked up by name at runtime
        try {
            val clazz = Class.forName("com.bm.android.thermometer.utils.BodyStatusUtil")
            clazz.getMethod("detectUploadTestResult", Context::class.java, UserStorage::class.java, BodyStatus.StatusType::class.java, StripTestResult::class.java, String::class.java)
                    .invoke(null, activity, userStorage, type, result, activity.originalData)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        EventBus.getDefault().post(SaveDetectResult(result!!, activity.originalData))
        activity.finish()
    }

    fun gotoHcgFilter(view: View) {
        // Uses originalImgUrl when imgUrl is null or empty.
        val imgUrl = if (TextUtils.isEmpty(result!!.imgUrl)) result!!.originalImgUrl else result!!.imgUrl
        ARouter.getInstance().build("/app/detect/hcg_filter")
                .withString("string", UriUtil.getFullUrl(UploadInfo.Type.DEFAULT, imgUrl))
                .withInt("timestamp", TimeUtil.getTimestamp(activity.timeInMills))
                .navigation()
    }

    /**
     * Opens the help page URL from resources in the app's web view route.
     */
    fun gotoHcgFilterInfo(view: View) {
        ARouter.getInstance().build("/base/feoWebView").withString("WEBVIEW_URL",
                activity.resources.getString(R.string.lhtest_tweaking_helptips_url)).navigation()
    }
}
