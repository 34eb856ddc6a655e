/*
 * A screen for the vertical BBT temperature curve. onCreate binds the layout to a view model,
 * prepares the chart, then applies intent extras: bbt_source for share tracking, logonly for
 * setJustLog, TEMPERATURE for an entry to show, and EXTRA_VERTICAL_TEMPERATURE_FROM to choose the
 * tracked screen name. For English or English UK users who are not of the contraception type, it
 * adds a share icon and a one-time guide toast. It listens on the event bus from onCreate until
 * onDestroy and refreshes the chart when period details finish refreshing.
 */
package com.bm.android.thermometer.module.curve.page.temperature

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import cn.belvatix.be.model.UserType

import com.basic.controller.LanguageManager
import com.basic.event.FemometerEvent
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.event.OnEvent
import com.basic.thread.BelvatixThreadPool
import com.bm.android.module.userstory.UserStoryUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.ActivityCurveBbtBinding
import com.bm.android.thermometer.module.curve.ShareableTemperatureCurveActivity
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.storage.temperature.TemperatureModel
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class VerticalTemperatureCurveActivity : Hilt_VerticalTemperatureCurveActivity() {
    @Inject
    lateinit var userStorage: UserStorage

    @Inject
    lateinit var markManager: MarkManager

    private lateinit var binding: ActivityCurveBbtBinding
    private lateinit var viewModel: VerticalTemperatureCurveViewModel
    private var mToastAnim: AnimatorSet? = null
    /**
     * Taken from the intent and passed to both the click tracking and the share screen. It is an
     * empty string when the extra is absent.
     */
    private var bbtSource: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_curve_bbt)
        viewModel = VerticalTemperatureCurveViewModel(this)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Both chart setup calls run before any intent extra changes the chart below.
        binding.temCurveChart.initOnViewCreated()
        binding.temCurveChart.initInHost()

        bbtSource = intent.getStringExtra("bbt_source") ?: ""
        if (intent.getBooleanExtra("logonly", false)) {
            binding.temCurveChart.setJustLog()
        }
        if ((LanguageManager.getInstance()
                .isEnglish(this) || LanguageManager.getInstance().isEnglishUK(this)) && userStorage.type != UserType.CONTRACEPTION.value
        ) {
            val tvBbtShareGuide = binding.tvBbtShareGuide
            toastAnim(tvBbtShareGuide)
            binding.titleBar.setRightIcon(R.drawable.curve_icon_share)
            // The mark is set right after toastAnim checks it. The toast therefore plays only on
            // the first qualifying open, while later opens still get the share icon.
            markManager.setBoolean(MarkEnum.BBT_LOG_GUIDE, true)
            binding.titleBar.rightIcon.setOnClickListener { view: View? ->
                UserStoryUtil.sensorClickBBTShare(bbtSource)

                // Hides the guide in case it is still showing when the user taps share.
                binding.tvBbtShareGuide.visibility = View.INVISIBLE

                val intent = Intent(this@VerticalTemperatureCurveActivity, ShareableTemperatureCurveActivity::class.java)
                intent.putExtra("bbt_source", bbtSource)
                startActivity(intent)
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
        if (intent.hasExtra("TEMPERATURE")) {
            val item = intent.getSerializableExtra("TEMPERATURE") as TemperatureModel
            binding.temCurveChart.afterLoadShowEntry(item)
        }

        // A missing extra defaults to 0. Values other than 0 and 1 track no screen.
        when (intent.getIntExtra("EXTRA_VERTICAL_TEMPERATURE_FROM", 0)) {
            1 -> {
                SensorsDataManager.getInstance().trackViewScreen(findViewById(android.R.id.content), "BBT\u56fe\u6807\u66f2\u7ebf\u9875", "BBT\u56fe\u6807\u66f2\u7ebf\u9875")
            }
            0 -> {
                SensorsDataManager.getInstance().trackViewScreen(findViewById(android.R.id.content), "BBT\u8bb0\u5f55\u66f2\u7ebf\u9875", "BBT\u8bb0\u5f55\u66f2\u7ebf\u9875")
            }
        }
        // Registration comes after the binding is set, because the handler uses it. onDestroy
        // unregisters the same listener object.
        BelvatixEventBus.register(onEvent)
    }

    override fun onDestroy() {
        super.onDestroy()
        BelvatixEventBus.unregister(onEvent)
    }

    /**
     * Only REFRESH_PERIOD_DETAIL_INFO_DONE is handled. The chart refresh is posted to the
     * INIT_VERTICAL_CURVE pool thread rather than run inside the callback.
     */
    private val onEvent: OnEvent<Any?> = object : OnEvent<Any?>() {
        override fun onReceived(event: BelvatixEvent<Any?>) {
            when (event.event) {
                FemometerEvent.REFRESH_PERIOD_DETAIL_INFO_DONE -> BelvatixThreadPool.getInstance().get("INIT_VERTICAL_CURVE")
                    .post { binding.temCurveChart.refresh() }
            }
        }
    }

    override fun showProgressDialog() {
        DialogHelper.showProgressDialog(this)
    }

    override fun dismissProgressDialog() {
        DialogHelper.dismissProgressDialog()
    }

    /**
     * Returns early once BBT_LOG_GUIDE is set. Otherwise it shows the guide, fading alpha from 0
     * to 1 while sliding translationY from -56 to 0, both over 800 ms together.
     */
    private fun toastAnim(target: View) {
        if (markManager.getBoolean(MarkEnum.BBT_LOG_GUIDE)) {
            return
        }
        binding.tvBbtShareGuide.visibility = View.VISIBLE
        val fadeAnim: ObjectAnimator = ObjectAnimator.ofFloat(target, "alpha", 0f, 1f)
        fadeAnim.duration = 800
        val moveAnim: ObjectAnimator =
            ObjectAnimator.ofFloat(target, "translationY", -56f, 0f)
        moveAnim.duration = 800
        mToastAnim = AnimatorSet()
        mToastAnim?.play(fadeAnim)?.with(moveAnim)
        mToastAnim?.start()

        // hide after 5 seconds
        binding.root.postDelayed({
            // The delayed hide uses GONE, while the share click uses INVISIBLE.
            binding.tvBbtShareGuide.visibility = View.GONE
        }, 5000)
    }

    override fun getPageName(): String {
        return ""
    }

    override fun getActivityLabel(): String {
        return ""
    }
}
