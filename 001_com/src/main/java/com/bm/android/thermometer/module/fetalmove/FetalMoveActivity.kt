/*
 * Runs a timed fetal-movement counting session. Pressing start stamps a start time, and each tap
 * on the main area adds one to the count and replays an animation. A handler message loop
 * refreshes the elapsed time every 500 ms. Ending a session saves a FetalMovement record through
 * FetalMovementUtils, resets the screen, reloads today's and yesterday's records into the slide
 * view and checks daily points. Going back during a session writes it as JSON to per-user shared
 * preferences, and onCreate reads it back and resumes counting. The shared flag clearTag is true
 * whenever no session is running, and it gates taps, saving on back and the refresh in onResume.
 */
package com.bm.android.thermometer.module.fetalmove

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver

import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import cn.belvatix.be.model.bodystatus.FetalMovement
import cn.belvatix.be.model.point.PointTransactionInfo

import com.alibaba.android.arouter.launcher.ARouter
import com.base.strings.femometer.R
import com.bm.android.signup.singup3.helper.MainThreadHandler
import com.basic.ui.ActivityTool
import com.basic.util.click
import com.basic.util.GsonUtil
import com.basic.util.SharePrefsBindUserUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.ActivityFetalMoveBinding
import com.bm.android.thermometer.module.home.quickening.FetalMovementUtils
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.storage.body.BodyStatusModel
import com.bm.android.thermometer.wallet.points.control.PointEarnManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class FetalMoveActivity : Hilt_FetalMoveActivity() {

    private val binding: ActivityFetalMoveBinding by lazy {
        ActivityFetalMoveBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var userStorage: UserStorage

    private val mainThreadHandler = MainThreadHandler()
    /**
     * Holds a timestamp in the units returned by TimeUtil.getTimestamp, and is 0 while no session
     * runs.
     */
    private var startTime = 0
    private var count = 0
    /**
     * Starts true; startFetalMovementCount sets it false and clearHistoryFetalMovementData sets it
     * true again.
     */
    private var clearTag = true
    /**
     * Filled by showSlideView with today's records at the front and yesterday's after them.
     */
    private val twoDaysData = arrayListOf<BodyStatusModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ActivityTool.setStatusBarColor(window, isDark = false, isTransparent = true)
        initView()
        initData()
    }

    /**
     * Only a running session is persisted, so the next visit resumes it instead of losing the
     * count.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (!clearTag) {
            saveFetalMovementInfoToLocal()
        }
    }

    override fun onDestroy() {
        // Dropping pending ticks stops the 500 ms loop from updating the binding after the
        // activity is gone.
        mainThreadHandler.removeMessages(COUNT_MESSAGE_WHAT)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The slide view is hidden during a session, so it is rebuilt only while idle.
        if (clearTag) {
            showSlideView()
        }
    }

    private fun initView() {
        val localFetalMovementData = getLocalFetalMovementData()
        if (!localFetalMovementData.isNullOrEmpty()) {
            initHistoryLocal(localFetalMovementData)
        }
        // When a stored session exists, initHistoryLocal has already resumed it and cleared the
        // flag, and this assignment leaves the flag false.
        clearTag = localFetalMovementData.isNullOrEmpty()
        binding.fetalMoveSlide.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Bottoms are known only after layout, so the slide height is set on the first
                // layout pass and the listener then removes itself to run once.
                binding.fetalMoveSlide.setHeight(binding.rlTitleBar.bottom, binding.fetalMoveStart.bottom)
                binding.fetalMoveSlide.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })
        // 开始结束按钮字数较多时自适应
        binding.tvFetalMoveStart.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // A label of six or more characters, for example, drops to 12sp so it fits the
                // button.
                if (binding.tvFetalMoveStart.text.length > 5) {
                    binding.tvFetalMoveStart.textSize = 12F
                }
                binding.tvFetalMoveStart.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        binding.tvFetalMoveEnd.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (binding.tvFetalMoveEnd.text.length > 5) {
                    binding.tvFetalMoveEnd.textSize = 12F
                }
                binding.tvFetalMoveEnd.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        binding.animFetalMove.imageAssetsFolder = "images/fetal_move"
        binding.animFetalMove.setAnimation("fetal_move_start1.json")

        binding.clFetalMove.setOnClickListener {
            // Taps before start or after end are ignored.
            if (clearTag) return@setOnClickListener
            count++
            binding.countFetalMove.text = count.toString()
            binding.animFetalMove.visibility = View.VISIBLE
            binding.animFetalMove.cancelAnimation()
            binding.animFetalMove.playAnimation()
            // Progress is set as a fraction, so a 4000 duration gives 0.5 and playback skips ahead
            // from the 2000 mark.
            binding.animFetalMove.progress = 2000F / binding.animFetalMove.duration
        }
        binding.fetalMoveStart.click {
            startFetalMovementCount(null)
        }

        binding.fetalMoveEnd.click {
            realSaveRecord()
        }

        binding.ivBack.click {
            onBackPressed()
        }

        binding.ivHistory.click{
            gotoHistory()
        }

        binding.ivInfo.click{
            ARouter.getInstance().build("/base/feoWebView")
                .withString("WEBVIEW_URL", getString(R.string.fetal_movement_url))
                .navigation(this)
        }
    }

    private fun initData() {
        // Each delivered message calls handleAndSendNextTimeMessage, which posts the next one, and
        // the loop is kicked off by sendEmptyMessage in startFetalMovementCount.
        mainThreadHandler.handleMessageHook = {
            handleAndSendNextTimeMessage()
        }
    }

    private fun showSlideView() {
        twoDaysData.clear()
        // For each key, a record whose first entry started 0 days ago is inserted at the front and
        // one from 1 day ago is appended; the size check runs only after a whole key is scanned,
        // so the list can pass two.
        val validFetalMovementBsm = FetalMovementUtils.getValidFetalMovementBsm(this@FetalMoveActivity, userStorage.selfMemberId)
        for (validFetalMovementBsmKey in validFetalMovementBsm.keys) {
            validFetalMovementBsm[validFetalMovementBsmKey]?.forEach {
                val fetalList: List<FetalMovement>? = GsonUtil.fromJsonArray(it.detail, FetalMovement::class.java)
                if (!fetalList.isNullOrEmpty()) {
                    if (TimeUtil.daysBetween(fetalList[0].startTime, TimeUtil.getTimestamp(System.currentTimeMillis())) == 0) {
                        twoDaysData.add(0, it)
                    }
                    if (TimeUtil.daysBetween(fetalList[0].startTime, TimeUtil.getTimestamp(System.currentTimeMillis())) == 1) {
                        twoDaysData.add(twoDaysData.size, it)
                    }
                }
            }
            if (twoDaysData.size == 2) {
                break
            }
        }
        if (twoDaysData.isNotEmpty()) {
            // A true callback from the slide view triggers a reload of these records.
            binding.fetalMoveSlide.setData(twoDaysData) {
                if (it) {
                    showSlideView()
                }
            }
        } else {
            binding.fetalMoveSlide.setData(null) {
                if (it) {
                    showSlideView()
                }
            }
        }
    }

    private fun handleAndSendNextTimeMessage() = let {
        // The next tick is queued before the text is updated, so the loop keeps going until
        // removeMessages cancels it.
        mainThreadHandler.sendEmptyMessageDelayed(COUNT_MESSAGE_WHAT, 500L)
        binding.timeFetalMove.setText(TimeUtil.getLastingTime(TimeUtil.getTimestamp(System.currentTimeMillis()) - startTime))
    }

    private fun initHistoryLocal(localFetalMovement: String) {
        // Reusing the stored startTime means the elapsed time includes the period the screen was
        // closed.
        startFetalMovementCount(GsonUtil.getGson().fromJson(localFetalMovement, FetalMovement::class.java))
    }

    /**
     * 开始计数
     */
    private fun startFetalMovementCount(fetalMovement: FetalMovement?) {
        // A null argument starts a fresh session; count is not touched here and stays at whatever
        // resetRecord or the initial value left, which is 0.
        if (fetalMovement != null) {
            startTime = fetalMovement.startTime
            count = fetalMovement.count
        } else {
            startTime = TimeUtil.getTimestamp(System.currentTimeMillis())
        }
        clearTag = false
        // Starts the timer loop and clears clearTag so that taps and saving on back take effect.
        mainThreadHandler.sendEmptyMessage(COUNT_MESSAGE_WHAT)

        binding.clFetalMove.isEnabled = true
        binding.fetalMoveEnd.isVisible = true
        binding.fetalMoveStart.isInvisible = true
        binding.countFetalMove.text = count.toString()
        binding.countFetalMove.isVisible = true
        binding.timeFetalMove.setText(TimeUtil.getLastingTime(TimeUtil.getTimestamp(System.currentTimeMillis()) - startTime))
        binding.timeFetalMove.isVisible = true
        binding.tvFetalMoveTips.setText(R.string.femometer_pregnancy_tools_fertal_movement_records_tips_2)
        binding.fetalMoveSlide.isInvisible = true
        binding.animFetalMove.visibility = View.VISIBLE
        binding.animFetalMove.playAnimation()
    }

    private fun gotoHistory() = let {
        FetalMovementUtils.gotoMovementHistory(this@FetalMoveActivity)
    }

    private fun realSaveRecord() {
        SensorsDataManager.getInstance().track("RecordFetalMovement", null)
        autoEndAndSave()

        var dailyPeriodType = PointTransactionInfo.PeriodDailyTypePregancy.Fetal_Movement_Records.value
        // Points are checked after the record has been saved and the screen reset.
        PointEarnManager.getInstance().checkDailyRecordPoints(this@FetalMoveActivity, PointTransactionInfo.Type.Record_Other_Data, dailyPeriodType)
    }

    /**
     * 自动结束计数并保存
     */
    private fun autoEndAndSave() {
        // Order matters: the record is built before resetRecord zeroes startTime and count, and
        // showSlideView runs last so the new record can appear.
        saveFetalMovement(generateFetalMovement())
        resetRecord()
        showSlideView()
    }

    private fun generateFetalMovement() = FetalMovement().also {
        it.startTime = startTime
        it.endTime = TimeUtil.getTimestamp(System.currentTimeMillis())
        it.count = count
    }

    private fun saveFetalMovement(fetalMovement: FetalMovement) {
        FetalMovementUtils.addFetalMovement(this, userStorage, fetalMovement)
    }

    private fun saveFetalMovementInfoToLocal() {
        val generateFetalMovement = generateFetalMovement()
        // An endTime of now is stored too, but resuming reads only startTime and count.
        SharePrefsBindUserUtil.getInstance()
                .setString(LOCAL_FETAL_MOVEMENT, GsonUtil.getGson().toJson(generateFetalMovement))
    }

    private fun resetRecord() {
        // Clearing the stored JSON prevents the next launch from resuming a finished session.
        clearHistoryFetalMovementData()

        // Stops the elapsed-time loop before the counters are zeroed.
        mainThreadHandler.removeMessages(COUNT_MESSAGE_WHAT)
        startTime = 0
        count = 0

        binding.fetalMoveEnd.isInvisible = true
        binding.fetalMoveStart.isVisible = true
        binding.countFetalMove.isVisible = false
        binding.timeFetalMove.isVisible = false
        binding.clFetalMove.isEnabled = false
        binding.tvFetalMoveTips.setText(R.string.femometer_pregnancy_tools_fertal_movement_records_tips_1)
        binding.animFetalMove.isInvisible = true
        binding.animFetalMove.cancelAnimation()
    }

    private fun clearHistoryFetalMovementData() {
        clearTag = true
        SharePrefsBindUserUtil.getInstance().setString(LOCAL_FETAL_MOVEMENT, null)
    }

    companion object {

        private const val LOCAL_FETAL_MOVEMENT = "LOCAL_FETAL_MOVEMENT"

        private const val COUNT_MESSAGE_WHAT = 68

        /**
         * Returns null when no session is stored; because it lives in the companion object, it can
         * be read without an activity instance.
         */
        fun getLocalFetalMovementData(): String? = SharePrefsBindUserUtil.getInstance()
            .getString(LOCAL_FETAL_MOVEMENT, null)

    }

}
