/*
 * Runs one training session for a chosen course level and keeps the activity's buttons, animation
 * and score counters in step with the device and the course player. loadData reads the course JSON
 * and level from the intent, checks the level's update info and the device connection, and only
 * then registers the BLE callback and play listener and seeds the score LiveData. The state field
 * is a small state machine: play moves it forward on each button press, and a BLE disconnect moves
 * it into a paused state. Each training report from the player is counted and reported, then
 * either ends the session once enough reports beat the target score or returns to START. play,
 * startCourse, unregisterCallback and the quit dialog read the lateinit bleDevice, so they need a
 * loadData call that got past the connection check.
 */
package com.bm.android.module.lilac.train

import android.view.View
import android.view.WindowManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.DeviceType
import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.bm.android.module.lilac.CourseLevelUpdateInfo
import com.bm.android.module.lilac.LilacUtil
import com.bm.android.module.lilac.R
import com.bm.android.module.lilac.controller.LilacReportManager
import com.bm.android.module.lilac.dialog.LilacDisconnectDialog
import com.bm.android.module.lilac.event.LilacTrainFinishEvent
import com.bm.android.module.lilac.sdk.LilacCourseManager
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.ble.BleCallback
import com.bm.android.thermometer.ble.BelvatixBLE
import com.bm.android.thermometer.ble.BelvatixBleDevice
import com.bm.android.thermometer.ble.utils.LilacCourseInfo
import com.bm.android.thermometer.ble.utils.LilacCourseLevelInfo
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog
import com.quanolin.player.PlayStatus
import com.quanolin.player.listener.onPlayListener
import org.greenrobot.eventbus.EventBus

class TrainingViewModel(val activity:TrainingActivity,
                        val userStorage: UserStorage): ViewModel() {

    lateinit var courseInfo: LilacCourseInfo
    lateinit var courseLevelInfo: LilacCourseLevelInfo
    private lateinit var bleDevice: BelvatixBleDevice
    var updateInfo: CourseLevelUpdateInfo? = null

    private val _targetScore = MutableLiveData<Int>()
    val targetScore: LiveData<Int> = _targetScore

    /**
     * Number of reports whose total score beat targetScore; it starts from the stored count, and
     * reaching maxTargetScoreCount ends the session.
     */
    private val _currentTargetScoreCount = MutableLiveData<Int>()
    val currentTargetScoreCount: LiveData<Int> = _currentTargetScoreCount

    private val _maxTargetScoreCount = MutableLiveData<Int>()
    val maxTargetScoreCount: LiveData<Int> = _maxTargetScoreCount

    // 已完成次数
    private val _trainCount = MutableLiveData<Int>()
    val trainCount:LiveData<Int> = _trainCount

    var level = 1

    // 课程是否需要倒计时,只在第一次训练时需要
    var needCountDown: Boolean = true

    /**
     * play switches on this value, and bleCallback and onTrainingReport also change it.
     */
    var state: State =
        State.START

    /**
     * Fixed when the ViewModel is built, so every report sent from this session carries the same
     * id.
     */
    val sessionId = TimeUtil.getTimestamp(System.currentTimeMillis())

    //管理所有的监听事件
    val bleCallback: BleCallback = object : BleCallback() {
        override fun callback(status: BleCallback.BleStatus?, param: Any?) {
            when (status) {
                BleCallback.BleStatus.LILAC_SENSOR_DATA_RECEIVE -> {
                    // The sensor value is treated as a percentage of LilacUtil.MIDTIME; for
                    // example 50 sets the progress to 0.5 times MIDTIME.
                    activity.binding.animView1.progress =
                        param?.let { (it as Int) / 100.0f * (LilacUtil.MIDTIME) }!!
                }
                BleCallback.BleStatus.DISCONNECTED -> {
                    // Only running phases are paused on disconnect; START, PAUSE and END are left
                    // as they are.
                    if (state == State.PLAYING || state == State.COUNTDOWN) {
                        activity.onDeviceDisconnect()
                        if (state == State.PLAYING) {
                            state = State.PAUSE
                        } else if (state == State.COUNTDOWN) {
                            state = State.COUNTDOWNPAUSE
                        }
                    }
                }
                BleCallback.BleStatus.LILAC_CONNECTED -> {
                    activity.onDeviceConnect()
                    // play advances from the current state, so after a disconnect set PAUSE or
                    // COUNTDOWNPAUSE this resumes the course or the countdown.
                    activity.binding.btnStart.let { play(it) }
                }
                BleCallback.BleStatus.LILAC_SCAN_TIMEOUT -> {
                    activity.onDeviceConnect()
                    LilacDisconnectDialog(activity).show()
                }
                else -> {

                }
            }
        }
    }

    //注册vtrump的监听
    private val playListener: onPlayListener = object : onPlayListener {
        override fun onSoundPlayStart() {
        }

        override fun onSoundPlayEnd() {
        }

        override fun onCountDown(countDownTime: Int) {
        }

        override fun onStateChanged(playStatus: PlayStatus) {
        }

        override fun onCourseProgress(timeLeft: Int) {
        }

        override fun onCourseSetStart(courseSet: Int) {
        }

        override fun onCourseSetEnd() {
        }

        override fun onCourseCompletion() {
            activity.startSuccess()
        }

        override fun onHoldStart() {
            activity.startHold()
        }

        override fun onRelaxStart() {
            activity.startRelax()
        }

        override fun onTrainingReport(report: String) {
            // Relies on loadData having set the count to 0 first.
            _trainCount.value = _trainCount.value!! + 1
            //即使是固定目标，也要上报的
            val result = LilacReportManager.reportLilac(activity, userStorage.userId, courseInfo.id,level,report,sessionId)
            // The comparison is strict: with a target of 80, a score of exactly 80 does not count.
            if(result.totalScore > targetScore.value!!){
                _currentTargetScoreCount.value = _currentTargetScoreCount.value!! + 1
                // With a max of 3 and 2 already counted, the third passing report ends the
                // session; the dialog's action calls play, which in END posts the finish event and
                // closes the activity.
                if(_currentTargetScoreCount.value == maxTargetScoreCount.value){
                    state = State.END
                    activity.binding.btnStart.setText(R.string.lilac_finished)

                    LilacReportManager.updateUnlockLevel(courseInfo.id,level)

                    TrainingCompleteDialog(activity, courseInfo.name ?: "", level){
                        activity.binding.root.let { play(it) }
                    }.show()
                    return
                }

            }
            // needCountDown is already false here, so the next press goes straight to startCourse.
            state = State.START
            activity.binding.btnStart.setText(R.string.lilac_course_continue)
        }

    }

    //加载课程信息并注册设备监听
    fun loadData(){
        // The extra holds the whole course as JSON, not just an id; if parsing gives null the
        // method returns with courseInfo unset, which isCourseInfoInitialized lets callers check.
        val json = activity.intent.getStringExtra("extra_course_id")

        val course = GsonUtil.getGson().fromJson(json, LilacCourseInfo::class.java)

        if (course != null) {
            courseInfo = course
        } else {
            return
        }

        level = activity.intent.getIntExtra("extra_choose_level", 1)
        LilacCourseManager.setCourseInfo(courseInfo.id,level)

        courseInfo.name?.let { activity.setTitle(it,level) }

        courseLevelInfo = LilacCourseManager.getCourseInfoByLevel(courseInfo.id,level)
        updateInfo = LilacReportManager.getCourseLevelUpdateInfo(activity,courseInfo.id,level)

        // Without update info there is no target score, so the activity closes before any callback
        // is registered.
        if(updateInfo == null) {
            activity.finish()
            return
        }

        //在资料没有加载完成前，设备就断开了
        bleDevice = BelvatixBLE.getInstance().getBleDevice(DeviceType.LILAC)
        // A device that dropped while the data was loading also closes the activity, so the
        // callbacks are never registered.
        if(!bleDevice.isConnected()){
            activity.finish()
            return
        }
        bleDevice.registerBleCallback(bleCallback)
        LilacCourseManager.setPlayListener(playListener)


        _targetScore.value = updateInfo!!.targetScore
        // The stored count is taken modulo targetScoreCount so progress restarts each cycle; for
        // example 7 stored with a count of 3 gives 1.
        _currentTargetScoreCount.value = LilacReportManager.getFixTargetScoreCount(
            activity,
            userStorage.userId,
            courseInfo.id,
            level,
            updateInfo!!.targetScore
        ) % (updateInfo!!.targetScoreCount)

        _maxTargetScoreCount.value = updateInfo!!.targetScoreCount
        _trainCount.value = 0


    }

    fun isCourseInfoInitialized() = ::courseInfo.isInitialized

    /**
     * Needs bleDevice, which loadData sets only after the update info check passes.
     */
    fun unregisterCallback(){
        bleDevice.unregisterBleCallback(bleCallback)
        LilacCourseManager.setPlayListener(null)
    }

    fun play(view: View){
        when(state){
            State.START-> {
                activity.binding.btnStart.setText(R.string.lilac_pause)
                // The countdown runs only on the first start; needCountDown is cleared here, so
                // later starts go straight to startCourse.
                if(needCountDown){
                    state = State.COUNTDOWN
                    needCountDown = false
                    activity.playCountDown()
                }else {
                    startCourse()
                }
            }
            State.PLAYING -> {
                state = State.PAUSE
                //vtrump的停止才会触发动画的停止
                LilacCourseManager.pause()
                activity.pause()
            }
            State.PAUSE -> startCourse()
            // Pausing during the countdown freezes the countdown and the activity's animation.
            State.COUNTDOWN ->{
                state = State.COUNTDOWNPAUSE
                activity.pauseCountDown()
                activity.pause()
            }
            State.COUNTDOWNPAUSE ->{
                state = State.COUNTDOWN
                activity.resumeCountDown()
            }
            // Reached by a press after the session has finished.
            State.END -> {
                EventBus.getDefault().post(LilacTrainFinishEvent())
                activity.finish()
            }
            else -> {
            }
        }
    }

    /**
     * Restores the activity's paused views, then handles the press as a normal play.
     */
    fun goon(view:View){
        activity.resume()
        play(view)
    }

    /**
     * Restores the activity before asking whether to quit.
     */
    fun stop(view:View){
        activity.resume()
        showQuitDialog()
    }

    fun showQuitDialog(){
        FeoMessageDialog(activity)
            .setTitle(R.string.lilac_quit)
            .setMessage(R.string.lilac_quit_instruction)
            .setCancelable(false)
            .showCancelIcon(false)
            .setPositiveButton(R.string.lilac_quited) { dialog, which ->
                LilacCourseManager.stop()
                EventBus.getDefault().post(LilacTrainFinishEvent())
                LilacCourseManager.stop()
                activity.finish()
            }
            .setNegativeButton(R.string.lilac_back) { dialog, which ->
                if (bleDevice.isConnected) {
                    activity.binding.btnStart.let { play(it) }
                }else{
                    activity.onDeviceDisconnect()
                }
            }.show()
    }


    fun startCourse(){
        // State becomes PLAYING only when connected; otherwise it stays unchanged, so the next
        // press tries again.
        if (bleDevice.isConnected) {
            state = State.PLAYING
            LilacCourseManager.play(activity)
            //可以打开系统放屏的功能了
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        } else {
            activity.onDeviceDisconnect()
        }
    }

    fun connectDevice() {
        // A scan that throws is handled like LILAC_SCAN_TIMEOUT, with the same connect UI reset
        // and disconnect dialog.
        try{
            bleDevice.scan()
        }catch (e:Exception){
            e.printStackTrace()
            activity.onDeviceConnect()
            LilacDisconnectDialog(activity).show()
        }
    }
}
