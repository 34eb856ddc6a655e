/*
 * Runs the paper detection screen. It reads the detection mode from the intent, builds the binding
 * and the view model, and then ties the camera and the light sensor to the resume and pause cycle.
 * onResume binds the camera use cases, registers the light listener and resets the model's
 * processing flag and timers, and onPause undoes the listener and the camera binding. Each light
 * reading goes to the model to refresh the tips. A SaveDetectResult event posted on EventBus
 * closes the screen.
 */
package com.bm.android.detector

import android.content.Context
import android.content.DialogInterface
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.basic.util.CommonUtil
import com.bm.android.detector.databinding.ActivityAutoDetectBinding
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class AutoDetectActivity : Hilt_AutoDetectActivity() {
    companion object {
        const val TAG = "PaperDetectActivity"
        /**
         * Intent extra key holding a DetectHelper.Mode constant name; a string that matches no
         * constant makes valueOf throw in onCreate.
         */
        const val AUTO_DETECT_MODE = "AUTO_DETECT_MODE"
    }

    lateinit var binding: ActivityAutoDetectBinding

    private lateinit var model: AutoDetectViewModel
    private lateinit var sensorManager: SensorManager

    @Inject
    lateinit var userStorage: UserStorage

    var mode: DetectHelper.Mode = DetectHelper.Mode.AUTO

    var detectStartTimeInMills = 0L


    /**
     * Besides returning the page name, this sets the mode label in tvMode, so binding must already
     * be initialized when it is called.
     */
    override fun getPageName(): String {
        return if (mode == DetectHelper.Mode.AUTO) {
            binding.tvMode.setText(R.string.lh_automatical_mode_new)
            "智能识别_自动模式"
        } else {
            binding.tvMode.setText(R.string.lh_manual_mode_new)
            "智能识别_手动模式"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so saveDetectResult keeps receiving
        // events while the screen is paused.
        EventBus.getDefault().register(this)
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager

        binding = DataBindingUtil.setContentView(this, R.layout.activity_auto_detect)
        binding.lifecycleOwner = this
        model = AutoDetectViewModel(this, userStorage)
        binding.viewModel = model

        // Mode must be set before refreshIntellijTips runs, because its layout callback chooses
        // which frame to align to from it; a missing extra gives AUTO.
        mode = intent.getStringExtra(AUTO_DETECT_MODE)?.run {
            DetectHelper.Mode.valueOf(this)
        } ?: DetectHelper.Mode.AUTO
        detectStartTimeInMills = System.currentTimeMillis()

        model.load()

        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.btnInfo.setOnClickListener {
            DetectHelper.gotoTip(this)
        }
        binding.previewView.setOnClickListener {
            Logger.d("PaperDetectActivity, preview focus.")
        }
        // 动态调整位置
        refreshIntellijTips()
    }

    /**
     * Waits for the first global layout so the frame views have their rects, then removes itself
     * so it runs once. The tip's top margin becomes the bottom of the current mode's frame plus 25
     * dp, e.g. a rect bottom of 900.6 px gives 900 + dpToPx(25).
     */
    fun refreshIntellijTips() {
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val params = binding.tvIntellijTips.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin =
                    (if (mode == DetectHelper.Mode.MANUAL) binding.otherDetect.rect.bottom
                    else binding.translateRectView.rect.bottom).toInt() + CommonUtil.dpToPx(25f)
                binding.tvIntellijTips.layoutParams = params
            }
        })
    }

    /**
     * Non-cancelable dialog whose only button, a negative one labeled confirm, closes the
     * activity.
     */
    fun showOpenCameraPermissionTip() {
        val dialog = AlertDialog.Builder(this)
            .setCancelable(false)
            .setMessage(R.string.open_camera_failed_please_auth)
            .setNegativeButton(
                R.string.common_button_confirm,
                DialogInterface.OnClickListener { dialog, which ->
                    finish()
                }).create()

        // Dialog buttons exist only after the dialog is shown, so styling happens here; the null
        // checks skip any button the dialog does not have.
        dialog.setOnShowListener {
            //修改按钮文字样式
            val btn3 = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            if (btn3 != null) {
                btn3.isAllCaps = false
                btn3.setTextColor(SkinUtil.getColor(this, R.color.main))
            }
            val btn = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            if (btn != null) {
                btn.isAllCaps = false
                btn.setTextColor(
                    dialog.context.resources.getColor(R.color.colorTitle)
                )
            }
        }
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        // Opens the tip screen automatically until DetectHelper reports it has been shown.
        if (!DetectHelper.hasShowTip()) {
            DetectHelper.gotoTip(this)
        }
        // Clears the processing flag and restarts both timers on every resume, so timing after
        // returning from the tip screen or background counts from this point.
        model.isProcessFlag = false
        sensorManager.registerListener(sensorEventListener,
            sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT),
            SensorManager.SENSOR_DELAY_NORMAL
        )
        model.bindAllCameraUseCases()
        model.startPreviewTime = System.currentTimeMillis()
        model.startDetectTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(sensorEventListener)
        model.unbind()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Only light readings are handled; for TYPE_LIGHT, values[0] is the ambient illuminance in
     * lux.
     */
    private val sensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            if (event.sensor.type == Sensor.TYPE_LIGHT) {
                val value = event.values[0]
                model.refreshIntellijTips(lightStrength = value)
                Logger.d("PaperDetectActivity, light strength: $value")
            }
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    }

    /**
     * Delivered on the main thread, so finish() runs on the UI thread wherever the event was
     * posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun saveDetectResult(saveDetectResult: SaveDetectResult) {
        finish()
    }
}
