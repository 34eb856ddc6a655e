/*
 * Shows a placeholder screen for one analysis feature, chosen by a scene type passed in the
 * launching intent, and links to the subscription page. initData reads the scene type and the
 * red-dot flag from the intent. initView then picks the heading, a looping animation in the dark
 * or light variant and the subscribe button label. The same scene type also sets the tracking
 * "content" property and the entry source passed to KPrimeManager.goToSubscribeActivity. A missing
 * or unreadable type falls back to the CM interpretation content and to the Unknown source.
 */
package com.bm.android.thermometer.analysis.current

import android.os.Bundle
import android.view.View
import com.base.strings.femometer.R
import com.basic.DarkThemeManager
import com.basic.arouter.provider.IPrimeStatusProvider
import com.basic.ui.ActivityTool
import com.basic.util.click
import com.basic.util.GsonUtil
import com.bm.android.prime.common.KPrimeManager
import com.bm.android.thermometer.analysis.databinding.ActivityAnalyzeCurrentInterceptorSceneBinding
import com.bm.android.thermometer.basic.ui.activity.BaseActivity
import com.bm.android.thermometer.basic.user.UserStorage
import cn.belvatix.be.model.sa.ClientSaNames
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject

@AndroidEntryPoint
class CurrentInterceptSceneDemoActivity :
    Hilt_CurrentInterceptSceneDemoActivity<ActivityAnalyzeCurrentInterceptorSceneBinding>() {

    @Inject
    lateinit var userStorage: UserStorage

    /**
     * Parsed scene from the "data" extra, or null when that extra is absent or cannot be
     * deserialized; every per-scene choice below branches on it.
     */
    private var type: SceneRemindType? = null
    /**
     * Sent as "hasRedDot" in the tracking properties; it defaults to false when the intent or the
     * extra is missing.
     */
    private var hasRedPoint = false

    override fun bindView(): ActivityAnalyzeCurrentInterceptorSceneBinding {
        return ActivityAnalyzeCurrentInterceptorSceneBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        type = getType()
        hasRedPoint = intent?.getBooleanExtra("extra_red_point", false) ?: false
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ActivityTool.setStatusBarColor(window, DarkThemeManager.isNightMode(), true)
        viewAddStatusBarMargin(binding.layoutTitle)
        showPlanUI()
        // The label is chosen once, when the view is built, so a change in free-trial status while
        // the screen is open does not update it.
        if (IPrimeStatusProvider.hasFreeTrialChance()) {
            binding.tvSubscribe.text = getString(R.string.analysispagebutton_freetrial)
        } else {
            binding.tvSubscribe.text = getString(R.string.analysispagebutton_nofreetrial)
        }
    }

    private fun showPlanUI() {
        // Screen tracking is triggered here by hand; autoTrackScreen returns false for this
        // activity.
        trackViewScreen()
        showPlanA()
    }

    /**
     * Deserializes the "data" extra with Gson into the enum. Any exception, such as malformed
     * JSON, is caught and turned into null, so a bad extra cannot crash the activity during
     * initData.
     */
    private fun getType(): SceneRemindType? {
        val data = intent?.getStringExtra("data") ?: return null
        return try {
            GsonUtil.getGson().fromJson(data, SceneRemindType::class.java)
        } catch (e: Exception) {
            null
        }
    }


    /**
     * Adds to the base properties only when the base returns a non-null object; otherwise the
     * result is null. For example, type Hormone with hasRedPoint true adds content "HormoneLevels"
     * and hasRedDot true. A null type adds only hasRedDot.
     */
    override fun getTrackProperties(): JSONObject? {
        return super.getTrackProperties()?.apply {
            when (type) {
                SceneRemindType.LHTest ->{
                    put("content", "LHTestInterpretation")
                }
                SceneRemindType.OvulationSymptom ->{
                    put("content", "OvulationSymptomsAnalysis")
                }
                SceneRemindType.Hormone -> put("content", "HormoneLevels")
                SceneRemindType.Calendar -> put("content", "CycleCalendar")
                SceneRemindType.BBT -> put("content", "RecentBBTInterpretation")
                SceneRemindType.CMInterpret -> put("content", "CMInterpretation")
                else -> {}
            }
            put("hasRedDot", hasRedPoint)
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        super.initListener(savedInstanceState)
        binding.imgBack.click {
            finish()
        }
        // The entry source follows the scene type and the channel is always Analysis. For example,
        // BBT sends TodayAnalysisPage_BBTCurve, and a null type sends Unknown.
        binding.tvSubscribe.click {
            KPrimeManager.goToSubscribeActivity(
                when(type){
                    SceneRemindType.CMInterpret -> {
                        ClientSaNames.EnterPrimeCenterSource.TodayAnalysisPage_CMInterpretation
                    }
                    SceneRemindType.Calendar ->{
                        ClientSaNames.EnterPrimeCenterSource.TodayAnalysisPage_CycleCalendar
                    }
                    SceneRemindType.OvulationSymptom ->{
                        ClientSaNames.EnterPrimeCenterSource.TodayAnalysisPage_OvulationSymptoms
                    }
                    SceneRemindType.BBT -> {
                        ClientSaNames.EnterPrimeCenterSource.TodayAnalysisPage_BBTCurve
                    }
                    SceneRemindType.Hormone -> {
                        ClientSaNames.EnterPrimeCenterSource.TodayAnalysisPage_HormoneLevels
                    }
                    SceneRemindType.LHTest -> {
                        ClientSaNames.EnterPrimeCenterSource.TodayAnalysisPage_LHTest
                    }
                    else -> {
                        ClientSaNames.EnterPrimeCenterSource.Unknown
                    }
                },ClientSaNames.EnterPrimeCenterChannel.Analysis)
        }
    }

    /**
     * Always shows plan A and hides plan B. Each branch sets the heading and picks the dark or
     * light animation asset from the night-mode state at call time.
     */
    private fun showPlanA() {
        binding.layoutPlanA.visibility = View.VISIBLE
        binding.layoutPlanB.visibility = View.GONE
        // Clears any view animation before a new asset is set; a repeatCount of -1 makes the
        // animation loop until the screen is closed.
        binding.lav.apply {
            clearAnimation()
            repeatCount = -1
        }
        when (type) {
            SceneRemindType.Calendar -> {
                binding.tvPlanA.text =
                    getString(R.string.analysis_currentcycleinterpretation_cyclecalendar)
                if(DarkThemeManager.isNightMode()){
                    binding.lav.setAnimation("analyze_cycle_calendar_dark.json")
                }else{
                    binding.lav.setAnimation("analyze_cycle_calendar_light.json")
                }
            }

            SceneRemindType.Hormone -> {
                binding.tvPlanA.text =
                    getString(R.string.analysis_currentcycleinterpretation_hormonelevel)
                if(DarkThemeManager.isNightMode()){
                    binding.lav.setAnimation("analyze_hormone_update_dark.json")
                }else{
                    binding.lav.setAnimation("analyze_hormone_update_light.json")
                }
            }

            SceneRemindType.OvulationSymptom -> {
                binding.tvPlanA.text =
                    getString(R.string.analysis_currentcycleinterpretation_ovulationsymptoms)
                if(DarkThemeManager.isNightMode()){
                    binding.lav.setAnimation("analyze_ovulation_symptom_dark.json")
                }else{
                    binding.lav.setAnimation("analyze_ovulation_symptom_light.json")
                }
            }

            SceneRemindType.LHTest -> {
                binding.tvPlanA.text =
                    getString(R.string.analysis_currentcycleinterpretation_lhtest)
                if(DarkThemeManager.isNightMode()){
                    binding.lav.setAnimation("analyze_ovulation_test_dark.json")
                }else{
                    binding.lav.setAnimation("analyze_ovulation_test_light.json")
                }
            }

            SceneRemindType.CMInterpret -> {
                binding.tvPlanA.text =
                    getString(R.string.analysis_currentcycleinterpretation_cminterpretation)
                if(DarkThemeManager.isNightMode()){
                    binding.lav.setAnimation("analyze_leucorrhea_dark.json")
                }else{
                    binding.lav.setAnimation("analyze_leucorrhea_light.json")
                }
            }

            SceneRemindType.BBT -> {
                binding.tvPlanA.text =
                    getString(R.string.analysis_currentcycleinterpretation_bbtcurve)
                if(DarkThemeManager.isNightMode()){
                    binding.lav.setAnimation("analyze_base_tempture_dark.json")
                }else{
                    binding.lav.setAnimation("analyze_base_tempture_light.json")
                }
            }

            else -> {
                binding.tvPlanA.text =
                    getString(R.string.analysis_currentcycleinterpretation_cminterpretation)
                if(DarkThemeManager.isNightMode()){
                    binding.lav.setAnimation("analyze_leucorrhea_dark.json")
                }else{
                    binding.lav.setAnimation("analyze_leucorrhea_light.json")
                }
            }
        }
        // Starts only after exactly one asset has been set by the branch above.
        binding.lav.playAnimation()
    }

    /**
     * Returning false leaves screen reporting to the trackViewScreen call in showPlanUI.
     */
    override fun autoTrackScreen(): Boolean {
        return false
    }
}
