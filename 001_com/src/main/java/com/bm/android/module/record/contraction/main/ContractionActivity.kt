/*
 * Runs a contraction timer screen. Tapping the main button records a start timestamp, starts a
 * tick loop on a main-thread handler that refreshes the elapsed time, and swaps the idle animation
 * for the running one. Tapping it again saves the record through the view model and restores the
 * idle state. While timing, back and history taps open a discard dialog instead of leaving.
 * LiveData from the view model fills the slide view, and records swiped left are deleted. History
 * is fetched only while a stored flag is still true, and the flag is then cleared.
 */
package com.bm.android.module.record.contraction.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import cn.belvatix.be.model.point.PointTransactionInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.base.strings.femometer.R
import com.bm.android.signup.singup3.helper.MainThreadHandler
import com.basic.ui.ActivityTool
import com.basic.util.click
import com.basic.util.SharePrefsBindUserUtil
import com.basic.util.TimeUtil
import com.bm.android.module.record.contraction.history.ContractionHistoryActivity
import com.bm.android.module.record.databinding.ActivityContractionBinding
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog
import com.bm.android.thermometer.wallet.points.control.PointEarnManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContractionActivity : Hilt_ContractionActivity() {

    companion object {
        /**
         * Message id used for every timer tick; removing messages with this id is what stops the
         * loop.
         */
        private const val COUNT_MESSAGE_WHAT = 68
        private const val LOCAL_CONTRACTION_FIRST = "LOCAL_CONTRACTION_FIRST"
    }


    /**
     * True from startContraction until resetRecord; back, history and the main button all branch
     * on it.
     */
    private var start = false
    /**
     * Start time in the units returned by TimeUtil.getTimestamp, 0 when idle; elapsed time is the
     * current timestamp minus this value.
     */
    private var startTime = 0
    private val binding by lazy { ActivityContractionBinding.inflate(layoutInflater) }

    internal val viewModel by viewModels<ContractionViewModel>()

    override fun beforeSetContentView() {
        enableViewBinding = true
    }

    override fun getPageLayoutView(): View = binding.root

    // The layout comes from the binding root.
    override fun getPageLayoutID(): Int = 0

    // The view is set up before the data is loaded.
    override fun onInit() {
        initView()
        initData()
    }

    override fun process() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityTool.setStatusBarColor(window, false, true)
    }

    /**
     * While timing, back never leaves the screen; the user must confirm discarding the running
     * record first.
     */
    override fun onBackPressed() {
        if (start) {
            showDeleteRecordDialog()
            return
        }
        super.onBackPressed()
    }

    private val mainThreadHandler = MainThreadHandler()

    /**
     * Drops pending ticks so the handler does not touch the binding after the activity is gone.
     */
    override fun onDestroy() {
        mainThreadHandler.removeMessages(COUNT_MESSAGE_WHAT)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The slide view is hidden while timing, so it is refreshed only when idle.
        if (!start) {
            showSlideView()
        }
    }

    override fun initView() {
        binding.run {
            // The title bar and button bottoms are known only after layout, so the height is set
            // on the first global layout; the listener removes itself so this runs once.
            contractionSlide.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    contractionSlide.setHeight(binding.rlTitleBar.bottom, binding.contractionBtn.bottom)
                    contractionSlide.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })

            animContractionStart.imageAssetsFolder = "images/contraction"
            animContractionGoing.imageAssetsFolder = "images/contraction"
            animContractionStart.setAnimation("contraction_start.json")
            animContractionGoing.setAnimation("contraction_going.json")
            animContractionStart.visibility = View.VISIBLE
            animContractionStart.playAnimation()

            ivBack.click { onBackPressed() }

            ivHistory.click {
                if (start) {
                    showDeleteRecordDialog()
                } else {
                    startActivity(Intent(this@ContractionActivity, ContractionHistoryActivity::class.java))
                }
            }

            ivInfo.click {
                ARouter.getInstance()
                    .build("/base/feoWebView")
                    .withString("WEBVIEW_URL", getString(R.string.contraction_record_url))
                    .navigation(this@ContractionActivity)
            }

            contractionBtn.click {
                if (start) {
                    endContraction()
                } else {
                    startContraction()
                }
            }
        }
    }

    override fun initData() {
        // Each handled message calls handleAndSendNextTimeMessage, which posts the next message,
        // so one message keeps the loop alive.
        mainThreadHandler.setHandleMessageHook {
            handleAndSendNextTimeMessage()
        }

        viewModel.run {
            dataList.observe(this@ContractionActivity) {
                // A left swipe on a record deletes it; any other swipe direction is ignored.
                binding.contractionSlide.setData(it) { isLeft, data ->
                    if (isLeft) {
                        deleteRecord(this@ContractionActivity, data)
                    }
                }
            }

            dataEmpty.observe(this@ContractionActivity) {
                // An empty result clears the slide view by passing null instead of a list.
                binding.contractionSlide.setData(null) { isLeft, data ->
                    if (isLeft) {
                        deleteRecord(this@ContractionActivity, data)
                    }
                }
            }

            // Shows the first-use view when the history query reports no records.
            historyEmpty.observe(this@ContractionActivity) {
                binding.contractionFirst.visibility = View.VISIBLE
            }

            // The flag defaults to true, so history is fetched on the first visit only; it is set
            // false right after the request.
            if (SharePrefsBindUserUtil.getInstance().getBoolean(LOCAL_CONTRACTION_FIRST, true)) {
                getHistoryData()
                SharePrefsBindUserUtil.getInstance().setBoolean(LOCAL_CONTRACTION_FIRST, false)
            }
        }
    }

    /**
     * Posts the next tick before updating the text, so the loop repeats every 500 ms until
     * removeMessages. The elapsed time is recomputed from the clock on each tick, so late ticks do
     * not add drift; for example, with startTime 100 and a current timestamp of 130, the shown
     * duration is 30.
     */
    private fun handleAndSendNextTimeMessage() {
        mainThreadHandler.sendEmptyMessageDelayed(COUNT_MESSAGE_WHAT, 500)
        binding.timeContraction.text = TimeUtil.getLastingTime(TimeUtil.getTimestamp(System.currentTimeMillis()) - startTime)
    }

    private fun startContraction() {
        start = true
        startTime = TimeUtil.getTimestamp(System.currentTimeMillis())
        // The handler runs the first tick later, so the next line sets the text right away,
        // showing a zero duration at once.
        mainThreadHandler.sendEmptyMessage(COUNT_MESSAGE_WHAT)
        binding.timeContraction.text = TimeUtil.getLastingTime(TimeUtil.getTimestamp(System.currentTimeMillis()) - startTime)
        binding.timeContraction.visibility = View.VISIBLE

        binding.tvContractionTips.text = getString(R.string.femometer_pregnancy_tools_contraction_tips)
        binding.tvContractionStart.text = getString(R.string.end_fetal_movement_record)

        binding.contractionFirst.visibility = View.GONE
        binding.contractionSlide.visibility = View.INVISIBLE

        binding.animContractionStart.visibility = View.INVISIBLE
        binding.animContractionStart.cancelAnimation()
        binding.animContractionGoing.visibility = View.VISIBLE
        binding.animContractionGoing.playAnimation()
    }

    private fun endContraction() {
        SensorsDataManager.getInstance().track("RecordContractions", null)
        PointEarnManager.getInstance().checkDailyRecordPoints(this, PointTransactionInfo.Type.Record_Other_Data, PointTransactionInfo.PeriodDailyTypePregancy.Record_of_Contractions.value)
        // startTime is passed before resetRecord sets it to 0; swapping these calls would save a
        // zero start time.
        viewModel.saveRecord(this, startTime)
        resetRecord()
    }

    /**
     * Shared by ending and discarding: it stops ticks and restores the idle UI, but never saves
     * anything itself.
     */
    private fun resetRecord() {
        start = false
        mainThreadHandler.removeMessages(COUNT_MESSAGE_WHAT)
        startTime = 0

        binding.timeContraction.visibility = View.GONE

        binding.tvContractionTips.text = getString(R.string.femometer_pregnancy_tools_contraction_tips_1)
        binding.tvContractionStart.text = getString(R.string.contraction_record_start)

        binding.animContractionStart.visibility = View.VISIBLE
        binding.animContractionStart.playAnimation()
        binding.animContractionGoing.visibility = View.INVISIBLE
        binding.animContractionGoing.cancelAnimation()

        showSlideView()
    }

    private fun showSlideView() {
        viewModel.getTwoDayData()
    }

    private fun showDeleteRecordDialog() {
        val dialog = FeoMessageDialog(this)
        dialog.setTitle(R.string.discard_contraction_record)
        dialog.setMessage(R.string.discard_contraction_record_instruction)
        // Confirming discards the running record without saving; cancel leaves the timer running.
        dialog.setPositiveButton(R.string.__picker_delete) { _: FeoDialogInterface, _: Int ->
            resetRecord()
        }
        dialog.setNegativeButton(R.string.__picker_cancel) { _: FeoDialogInterface, _: Int ->

        }
        dialog.show()
    }
}
