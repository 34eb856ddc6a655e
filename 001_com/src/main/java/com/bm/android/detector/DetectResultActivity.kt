/*
 * Shows the result of an ovulation (LH) or pregnancy (HCG) test strip and lets the user pick low,
 * high or peak and set the time of the test. onCreate reads the test type, times and result JSON
 * from the intent, then builds DetectResultViewModel with this activity. A result that parses from
 * JSON is shown at once; with no result, model.upload() is called. The public methods
 * (showSuccess, showError, selectResult, loadTestPaper, the line setters and progress updates)
 * change the screen. Row selection lives in lhs, and refreshConfirm and model.updateLhValue follow
 * each change to it.
 */
package com.bm.android.detector

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.OvulationTestResult
import cn.belvatix.be.model.bodystatus.PregnancyTestResult
import cn.belvatix.be.model.bodystatus.StripTestResult
import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.bm.android.detector.databinding.ActivityDetectResultBinding
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixProgressDialog
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Type
import java.util.Calendar
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class DetectResultActivity : Hilt_DetectResultActivity() {
    companion object {
        const val TAG = "DetectResultActivity"

        /**
         * Intent extra keys: whether the passed result is an older one, whether that older
         * detection succeeded, and whether its failure was a network error.
         */
        const val SAVE_OLD_DETECT_RESULT = "save_old_detect_result"
        const val DETECT_SUCCESS = "detect_success"
        const val NETWORK_ERROR = "network_error"
    }

    private lateinit var binding: ActivityDetectResultBinding
    private lateinit var model: DetectResultViewModel
    /**
     * Rows in the order low, high, peak; selectResult depends on this order.
     */
    private lateinit var lhs: Array<LinearLayout>

    private var pd: BelvatixProgressDialog? = null

    private var isOldDetectResult: Boolean = false

    @Inject
    lateinit var userStorage: UserStorage

    @Inject
    lateinit var markManager: MarkManager

    var originalData: String? = null

    /**
     * Gives the date for the time picker and getTimestamp; only the time of day comes from the
     * picker.
     */
    var timeInMills = 0L

    var detectStartTimeInMills = 0L

    /**
     * Chooses the JSON result class, the row layout and the tracked screen name.
     */
    var statusType: BodyStatus.StatusType = BodyStatus.StatusType.OVULATION_TEST

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statusType = BodyStatus.StatusType.fromValue(intent.getIntExtra("STATUS_TYPE", BodyStatus.StatusType.OVULATION_TEST.value))
        timeInMills = intent.getLongExtra("timeInMills", System.currentTimeMillis())
        detectStartTimeInMills = intent.getLongExtra("data", System.currentTimeMillis())
        binding = DataBindingUtil.setContentView<ActivityDetectResultBinding>(this, R.layout.activity_detect_result)
        model = DetectResultViewModel(this, userStorage, statusType, markManager)
        binding.lifecycleOwner = this
        binding.viewModel = model
        // The content stays almost invisible until showSuccess or showError sets alpha back to 1,
        // so the user never sees the half-filled page.
        binding.root.alpha = 0.01F
        pd = BelvatixProgressDialog(this).apply { setCancelable(false) }
        initView()
        originalData = this.intent.getStringExtra("data")

        // Any type other than OVULATION_TEST is parsed as a pregnancy result.
        val c: Type = when(statusType) {
            BodyStatus.StatusType.OVULATION_TEST -> OvulationTestResult::class.java
            else -> PregnancyTestResult::class.java
        }
        // Gson returns null for a null string, so a missing "data" extra falls through to the
        // upload branch.
        val result: StripTestResult? = GsonUtil.getGson().fromJson(originalData, c)
        if (result != null) {
            // An older result is shown read-only (isEdit false); if its detection failed, the
            // error view is shown instead. Both flags default to true when absent.
            isOldDetectResult = this.intent.getBooleanExtra(SAVE_OLD_DETECT_RESULT, false)
            if (isOldDetectResult) {
                val isSuccess = this.intent.getBooleanExtra(DETECT_SUCCESS, true)
                if (isSuccess) {
                    showSuccess(result, false)
                } else {
                    // 数据获取失败
                    val isNetworkError = this.intent.getBooleanExtra(NETWORK_ERROR, true)
                    showError(isNetworkError)
                }
            } else {
                // A freshly passed result is shown with isEdit true.
                showSuccess(result, true)
            }
        } else {
            // 识别结果
            model.upload()
        }

        // 神策埋点
        sendBuriedPoint()
    }

    /**
     * Sends a screen-view event only for ovulation and pregnancy tests; other types send nothing.
     */
    private fun sendBuriedPoint() {
        when(statusType) {
            BodyStatus.StatusType.OVULATION_TEST -> {
                SensorsDataManager.getInstance().trackViewScreen(findViewById(android.R.id.content), "LHTest智能识别结果页", "LHTest智能识别结果页")
            }
            BodyStatus.StatusType.PREGNANCY_TEST -> {
                SensorsDataManager.getInstance().trackViewScreen(findViewById(android.R.id.content), "HCG智能识别结果页", "HCG智能识别结果页")
            }
            else -> {}
        }
    }

    private fun initView() {
        // The pregnancy page keeps only the peak and low rows, relabelled positive and negative.
        if (statusType == BodyStatus.StatusType.PREGNANCY_TEST) {
            // 验孕结果页面隐藏 High 区域及各数值区域
            binding.include.llHigh.visibility = View.GONE
            binding.include.llLowValue.visibility = View.GONE
            binding.include.llHighValue.visibility = View.GONE
            binding.include.llPeakValue.visibility = View.GONE

            binding.include.llPeakTxt.setText(R.string.hcg_positive)
            binding.include.llHighTxt.setText(R.string.hcg_uncertain)
            binding.include.llLowTxt.setText(R.string.hcg_negative)
        }
        binding.timePicker.is24Hour = TimeUtil.is24HourView(this)
        binding.timePicker.initView()
        binding.timePicker.setTime(timeInMills)
        lhs = arrayOf(binding.include.llLow, binding.include.llHigh, binding.include.llPeak)

        // Each row's tag holds its ResultType value.
        lhs[0].tag = StripTestResult.ResultType.LOW.value  // llLow
        lhs[1].tag = StripTestResult.ResultType.HIGH.value // llHigh
        lhs[2].tag = StripTestResult.ResultType.PEAK.value // llPeak

        lhs.forEach {
            // A click flips the clicked row and clears the others, so at most one row is selected.
            // Clicking peak while low is selected leaves only peak selected; clicking peak again
            // leaves none.
            it.setOnClickListener {view ->
                lhs.forEach { thisView ->
                    thisView.isSelected = thisView == view && !view.isSelected
                }
                refreshConfirm()
                model.updateLhValue(lhs)

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }
    }

    /**
     * Keeps the year, month and day of timeInMills and takes hour, minute and second from the
     * picker. For example, a date of the 3rd with the picker at 07:30 gives 07:30 on the 3rd.
     */
    fun getTimestamp(): Int {
        val calendar: Calendar = binding.timePicker.calendar
        val newCalender = Calendar.getInstance()
        newCalender.timeInMillis = timeInMills
        newCalender.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY))
        newCalender.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE))
        newCalender.set(Calendar.SECOND, calendar.get(Calendar.SECOND))
        return TimeUtil.getTimestamp(newCalender.timeInMillis)
    }

    /**
     * Shows the local non-cancelable dialog as well as the base class's.
     */
    override fun showProgressDialog() {
        super.showProgressDialog()
        pd?.show()
    }


    override fun dismissProgressDialog() {
        super.dismissProgressDialog()
        pd?.dismiss()
    }

    fun showError(isNetworkError: Boolean) {
        dismissProgressDialog()
        binding.root.alpha = 1F
        model.showError(isNetworkError)
    }

    /**
     * Selects the row matching the result type, or clears all rows for any other value, before
     * passing the result on to the model.
     */
    fun showSuccess(result: StripTestResult, isEdit: Boolean = false) {
        dismissProgressDialog()
        binding.root.alpha = 1F
        // 选中相应的UI
        when(StripTestResult.ResultType.fromValue(result.resultType)) {
            StripTestResult.ResultType.LOW -> binding.include.llLow.isSelected = true
            StripTestResult.ResultType.HIGH -> binding.include.llHigh.isSelected = true
            StripTestResult.ResultType.PEAK -> binding.include.llPeak.isSelected = true
            else -> {
                binding.include.llLow.isSelected = false
                binding.include.llHigh.isSelected = false
                binding.include.llPeak.isSelected = false
            }
        }
        model.showSuccess(result, isEdit)
    }

    fun updateProgressMsg(resId: Int) {
        pd?.setMessage(getString(resId))
    }

    fun updateProgressMsg(text: String) {
        pd?.setMessage(text)
    }


    /**
     * Clears every row first, so a null or unknown result leaves nothing selected and a dimmed
     * confirm button.
     */
    fun selectResult(result: StripTestResult?) {
        lhs.forEach { it.isSelected = false }
        refreshConfirm()
        // 选中相应的UI
        val value: Int = result?.resultType ?: StripTestResult.ResultType.UNKNOWN.value
        if (value <= StripTestResult.ResultType.UNKNOWN.value) {
            return
        }
        // Maps the type value to an index by subtracting one. For example, a value of 3 selects
        // lhs[2], the peak row.
        lhs[value - 1].isSelected = true
        refreshConfirm()
        model.updateLhValue(lhs)
    }

    /**
     * Shows a placeholder first, then swaps in the loaded bitmap; a bitmap with zero width is
     * ignored.
     */
    fun loadTestPaper(url: String) {
        binding.ivDetectResult.setImageResource(R.drawable.pic_lh_undetected_new)
        Glide.with(this)
            .asBitmap()
            .load(url)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    if (resource.width == 0) return
                    binding.ivDetectResult.setImageBitmap(resource)
                }
            })
    }

    fun setCLinePosition(percent: Int) {
        setLinePosition(binding.ivCLine, percent)
    }

    fun setTLinePosition(percent: Int) {
        setLinePosition(binding.ivTLine, percent)
    }

    /**
     * Runs after layout so the image width is known. The left margin is width * percent / 100 in
     * integer math, so a width of 800 and 25 percent give 200.
     */
    private fun setLinePosition(line: View, percent: Int) {
        binding.ivDetectResult.post {
            val params = line.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(binding.ivDetectResult.width * percent / 100, 0, 0, 0)
            line.layoutParams = params
        }
    }

    /**
     * Sets the confirm icon to the main color at alpha 153 of 255 (60% opacity). If any row is
     * selected, it replaces that with the full main color.
     */
    private fun refreshConfirm() {
        val color = resources.getColor(R.color.main)
        val color1 = Color.argb(153 /*60%透明度*/, Color.red(color), Color.green(color), Color.blue(color))
        binding.ivConfirm.setImageDrawable(
                SkinUtil.getTintDrawable(resources.getDrawable(R.drawable.btn_photocomfirm_set), color1)
        )
        lhs.forEach {
            if (it.isSelected) {
                binding.ivConfirm.setImageDrawable(
                        SkinUtil.getTintDrawable(this@DetectResultActivity, R.drawable.btn_photocomfirm_set, R.color.main)
                )
            }
        }
    }

    /**
     * True when any of the three rows is selected.
     */
    fun isSelectLh(): Boolean {
        lhs.forEach {
            if (it.isSelected) {
                return true
            }
        }
        return false
    }

    /**
     * Posts DetectRepeal on EventBus after the base back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        EventBus.getDefault().post(DetectRepeal())
    }

    /**
     * Returns an empty label.
     */
    override fun getActivityLabel(): String {
        return ""
    }

    /**
     * Returns an empty page name.
     */
    override fun getPageName(): String {
        return ""
    }
}
