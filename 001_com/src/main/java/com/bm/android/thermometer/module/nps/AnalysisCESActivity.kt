/*
 * Runs a satisfaction survey in up to three steps. Step one scores a feature on five icons. Step
 * two scores either a randomly chosen sub-item or, for record surveys, how easy logging was. The
 * third step offers a free-text box. The launching intent's "from" and "type" extras choose the
 * first question, the analytics feature label and whether the first score leads to step two or
 * step three. Scores go into AnalysisCESViewModel through setScore1 and setScore2 and are handed
 * to submitResult on every exit except the first close button, while each choice also sends an
 * analytics event. On destroy the activity clears a stored record for the module, or resets a
 * last-record timestamp when module is 0.
 */
package com.bm.android.thermometer.module.nps

import com.bm.android.thermometer.basic.ui.activity.BaseActivity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import cn.belvatix.be.model.Nps
import cn.belvatix.be.model.UserType
import com.base.strings.femometer.R
import com.basic.util.click
import com.basic.util.CommonUtil
import com.bm.android.thermometer.analysis.databinding.ActivityAnalysisCesBinding
import com.bm.android.thermometer.analysis.util.CESHelper
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.belvatix.android.tool.ToolView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AnalysisCESActivity : Hilt_AnalysisCESActivity<ActivityAnalysisCesBinding>() {
    /**
     * Collects the chosen scores until submitResult is called; obtained through viewModels(), so
     * it is scoped to this activity.
     */
    private val viewModel: AnalysisCESViewModel by viewModels()

    /**
     * Set only by setQuestion1; it stays empty when module matches no known module and type is not
     * RECORD.
     */
    private var sensorFeature = ""
    /**
     * Set only by setRandomQuestion2, which runs only for non-record surveys, so record surveys
     * send an empty moduleName.
     */
    private var sensorModule = ""

    @Inject
    lateinit var userStorage: UserStorage

    @Inject
    lateinit var markManager: MarkManager

    override fun bindView(): ActivityAnalysisCesBinding =
        ActivityAnalysisCesBinding.inflate(layoutInflater)

    /**
     * Read from the "from" extra with default 0; onDestroy also uses it as an index into
     * Nps.Module.values(), so it must be within that array's range.
     */
    var module: Int = 0
    var type: Int = Nps.Type.ANALYSIS.value

    // goto step2 when click icon 默认关闭
    private var isGoToStep2 = false
    /**
     * The Nps.Item value picked by setRandomQuestion2; it stays 0 for record surveys.
     */
    var item: Int = 0

    /**
     * Submit starts disabled and is enabled only by the text watcher; the click handlers read
     * module, type and isGoToStep2 when tapped, so registering them before these fields are set is
     * fine.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.btnSubmit.isEnabled = false
        initListener()
        module = intent.getIntExtra("from", 0)
        type = intent.getIntExtra("type", Nps.Type.ANALYSIS.value)

        setQuestion1()

        // Record surveys get a fixed ease-of-logging question; all others get a random sub-item
        // question.
        setQuestion2(isRecord = type == Nps.Type.RECORD.value)
    }

    /**
     * Chooses the first question text, the analytics feature and the next step from module. For
     * example, CONCEPTION_GUIDANCE sets feature "ConceptionGuidance", sends the first score on to
     * step two and fills satisfied_analysis02 with the conception guidance title. The four scoring
     * and forecast modules skip to step three instead.
     */
    private fun setQuestion1() {
        val question = if (module == Nps.Module.CURREN_CYCLE_INTERPRETATION.value) {
            sensorFeature = "CurrentCycleInterpretation"
            isGoToStep2 = true
            String.format(
                getString(R.string.satisfied_analysis02),
                getString(R.string.analysislist_currentcycle)
            )
        } else if (module == Nps.Module.CONCEPTION_GUIDANCE.value) {
            sensorFeature = "ConceptionGuidance"
            isGoToStep2 = true
            String.format(
                getString(R.string.satisfied_analysis02),
                getString(R.string.analysislist_conception_guidance)
            )
        } else if (module == Nps.Module.SYMPTOM_FORECAST.value) {
            sensorFeature = "SymptomForecast"
            isGoToStep2 = false
            String.format(
                getString(R.string.satisfied_analysis02),
                getString(R.string.analysis_fp_fore)
            )
        } else if (module == Nps.Module.SEX_SCORING.value) {
            sensorFeature = "SexScoring"
            isGoToStep2 = false
            String.format(
                getString(R.string.satisfied_analysis02),
                getString(R.string.analysislist_sex)
            )
        } else if (module == Nps.Module.BBT_MEASUREMENT_SCORING.value) {
            sensorFeature = "BBTScoring"
            isGoToStep2 = false
            String.format(
                getString(R.string.satisfied_analysis02),
                getString(R.string.analysislist_bbt)
            )
        } else if (module == Nps.Module.CM_RECORDING_SCORING.value) {
            sensorFeature = "CMScoring"
            isGoToStep2 = false
            String.format(
                getString(R.string.satisfied_analysis02),
                getString(R.string.analysislist_cm)
            )
        } else {
            // Fallback for any module not matched above, including 0. A record survey uses feature
            // "Log" and goes to step two; any other survey shows the generic question, goes to
            // step three and leaves sensorFeature empty.
            if (type == Nps.Type.RECORD.value) {
                sensorFeature = "Log"
                isGoToStep2 = true
                getString(R.string.satisfied_record01)
            } else {
                isGoToStep2 = false
                getString(R.string.satisfied_analysis01)
            }
        }
        binding.tvQuestion.text = question
    }

    /**
     * Only the text is set here; the five step-two icons are wired in initListener.
     */
    private fun setQuestion2(isRecord: Boolean) {
        if (isRecord) {
            // There is no random item on this path, so item and sensorModule keep their defaults.
            binding.tvQuestion2.text = getString(R.string.easy_log_data)
            binding.tvPositive2.text = getString(R.string.easy_super_easy)
            binding.tvNegative2.text = getString(R.string.easy_super_hard)
        } else {
            binding.tvNegative2.text = getString(R.string.satisfied_very_dissatisfied)
            binding.tvPositive2.text = getString(R.string.satisfied_love)
            setRandomQuestion2()
        }
    }

    /**
     * Each list is indexed alike, so position i in a score list pairs with cover i and icon i and
     * means score i + 1.
     */
    private fun initListener() {
        // 总分List
        val rlScores = listOf(
            binding.rlIcon1,
            binding.rlIcon2,
            binding.rlIcon3,
            binding.rlIcon4,
            binding.rlIcon5
        )
        // Step-two score icons, matched by position with selCovers2 and selIocns2.
        val rlScores2 = listOf(
            binding.rl2Icon1,
            binding.rl2Icon2,
            binding.rl2Icon3,
            binding.rl2Icon4,
            binding.rl2Icon5
        )

        // 步骤一待选中的遮罩 图标
        val selCovers =
            listOf<View>(
                binding.picSelectedCover1,
                binding.picSelectedCover2,
                binding.picSelectedCover3,
                binding.picSelectedCover4,
                binding.picSelectedCover5
            )
        val selIocns =
            listOf<View>(
                binding.picSelectedIcon1,
                binding.picSelectedIcon2,
                binding.picSelectedIcon3,
                binding.picSelectedIcon4,
                binding.picSelectedIcon5
            )
        // 步骤二待选中的遮罩 图标
        val selCovers2 =
            listOf<View>(
                binding.pic2SelectedCover1,
                binding.pic2SelectedCover2,
                binding.pic2SelectedCover3,
                binding.pic2SelectedCover4,
                binding.pic2SelectedCover5
            )
        val selIocns2 =
            listOf<View>(
                binding.pic2SelectedIcon1,
                binding.pic2SelectedIcon2,
                binding.pic2SelectedIcon3,
                binding.pic2SelectedIcon4,
                binding.pic2SelectedIcon5
            )

        // 关闭页面
        binding.btnClose1.click {
            // Closing at step one records a skipped score of 0 and finishes without calling
            // submitResult.
            SensorsDataManager.getInstance()
                .sendEvent("AnalysisFeatureSatisfactionFeedBack") { jsonObject ->
                    jsonObject.put("feature", sensorFeature)
                        .put("scoreGived", false)
                        .put("score", 0)
                }
            finish()
        }
        binding.btnClose2.click {
            // At step two the first score is already set, so it is submitted before closing.
            viewModel.submitResult(this, userStorage, module)
            SensorsDataManager.getInstance()
                .sendEvent("AnalysisFeatureModuleSatisfactionFeedBack") { jsonObject ->
                    jsonObject.put("feature", sensorFeature)
                        .put("moduleName", sensorModule)
                        .put("scoreGived", false)
                        .put("score", 0)
                }
            finish()
        }
        binding.btnClose3.click {
            // Step three closes with whatever scores were collected, reported as a "Close"
            // selection.
            viewModel.submitResult(this, userStorage, module)
            SensorsDataManager.getInstance()
                .sendEvent("TextBoxCardSelection") { jsonObject ->
                    jsonObject.put("userSelection", "Close")
                    jsonObject.put("feature", sensorFeature)
                }
            finish()
        }

        // step one icon
        rlScores.forEach { layout ->
            layout.click {
                // Disabling every icon stops a second tap during the 500 ms delay from overwriting
                // the score or starting a second transition.
                rlScores.forEach { it.isClickable = false }
                // Tapping rlIcon3 gives index 2, so score 3 is stored and selCovers[2] and
                // selIocns[2] are shown.
                val index = rlScores.indexOf(it)
                viewModel.setScore1(index + 1)
                ToolView.setVisibility(true, selCovers[index], selIocns[index])
                SensorsDataManager.getInstance()
                    .sendEvent("AnalysisFeatureSatisfactionFeedBack") { jsonObject ->
                        jsonObject.put("feature", sensorFeature)
                            .put("scoreGived", true)
                            .put("score", index + 1)
                    }
                // The 500 ms delay lets the selected cover and icon show before step one slides
                // away; isGoToStep2 comes from setQuestion1.
                if (isGoToStep2) {
                    binding.root.postDelayed({
                        goStep2()
                    }, 500)
                } else {
                    // goto step3
                    binding.root.postDelayed({
                        goStep3()
                    }, 500)
                }
            }
        }

        rlScores2.forEach { layout ->
            layout.click {
                // Icons are locked for the same reason as in step one, since finish is delayed.
                rlScores2.forEach { it.isClickable = false }
                val index = rlScores2.indexOf(it)
                viewModel.setScore2(rlScores2.indexOf(it) + 1)
                // Both scores are submitted right away, before the delayed finish.
                viewModel.submitResult(this, userStorage, module)
                ToolView.setVisibility(true, selCovers2[index], selIocns2[index])
                SensorsDataManager.getInstance()
                    .sendEvent("AnalysisFeatureModuleSatisfactionFeedBack") { jsonObject ->
                        jsonObject.put("feature", sensorFeature)
                            .put("moduleName", sensorModule)
                            .put("scoreGived", true)
                            .put("score", index + 1)
                    }
                // The delay keeps the highlighted choice on screen briefly before the activity
                // closes.
                binding.root.postDelayed({
                    finish()
                }, 500)
            }
        }

        // 跳过
        binding.tvDontUse.click {
            // Skipping still submits any score already chosen, but sends no analytics event.
            viewModel.submitResult(this, userStorage, module)
            finish()
        }
        // submit
        binding.btnSubmit.click {
            // Reachable only after the watcher enabled the button; it reports a "Feedback"
            // selection.
            viewModel.submitResult(this, userStorage, module)
            SensorsDataManager.getInstance()
                .sendEvent("TextBoxCardSelection") { jsonObject ->
                    jsonObject.put("userSelection", "Feedback")
                    jsonObject.put("feature", sensorFeature)
                }
            finish()
        }
        // enable submit only when the text has a char other than space or newline
        binding.etOtherMore.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // For example "  \n" leaves the button disabled and " a" enables it; tabs and
                // other whitespace count as content.
                binding.btnSubmit.isEnabled = s.toString().any { it != ' ' && it != '\n' }
            }
        })
    }

    /**
     * This runs however the activity ends. A nonzero module removes its CESHelper record for the
     * current user type, with the module looked up by index. Module 0 resets the TTC or TTT
     * last-record timestamp to 0, depending on whether the user type is CONCEPTION.
     */
    override fun onDestroy() {
        if (module != 0) {
            CESHelper.removeRecord(userStorage.type.toInt(), Nps.Module.values()[module])
        } else {
            markManager.setTimestamp(
                if (userStorage.type == UserType.CONCEPTION.value) {
                    MarkEnum.TTC_LAST_RECORD
                } else {
                    MarkEnum.TTT_LAST_RECORD
                }, 0L
            )
        }
        super.onDestroy()
    }

    /**
     * Slides step one out to the left and step two in from the right. Step one becomes GONE only
     * when its animation ends, and step two becomes VISIBLE only when its own animation ends.
     */
    private fun goStep2() {
        val anim_out = AnimationUtils.loadAnimation(this, com.bm.android.thermometer.analysis.R.anim.activity_out_to_left)
        anim_out.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                binding.stepOne.visibility = View.GONE
            }
        })
        binding.stepOne.startAnimation(anim_out)

        // INVISIBLE keeps step two in the layout while hidden; the end listener below makes it
        // visible.
        binding.stepTwo.visibility = View.INVISIBLE
        val anim_in = AnimationUtils.loadAnimation(this, com.bm.android.thermometer.analysis.R.anim.activity_in_from_right)
        anim_in.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                binding.stepTwo.visibility = View.VISIBLE
            }
        })
        binding.stepTwo.startAnimation(anim_in)
    }

    /**
     * Same transition as goStep2 but to step three, with the soft keyboard closed first.
     */
    private fun goStep3() {
        CommonUtil.hideInputMethod(this)
        val anim_out = AnimationUtils.loadAnimation(this, com.bm.android.thermometer.analysis.R.anim.activity_out_to_left)
        anim_out.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                binding.stepOne.visibility = View.GONE
            }
        })
        binding.stepOne.startAnimation(anim_out)

        // Hidden until the incoming animation's end listener makes it visible.
        binding.stepThree.visibility = View.INVISIBLE
        val anim_in = AnimationUtils.loadAnimation(this, com.bm.android.thermometer.analysis.R.anim.activity_in_from_right)
        anim_in.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                binding.stepThree.visibility = View.VISIBLE
            }
        })
        binding.stepThree.startAnimation(anim_in)
    }

    /**
     * Picks one sub-item at random, then sets sensorModule and the step-two question from it.
     * Conception users on current cycle interpretation draw from seven items, other conception
     * users draw from five guidance items, and all other users draw from five analysis items.
     */
    private fun setRandomQuestion2() {
        item = if (userStorage.type == UserType.CONCEPTION.value) {
            if (module == Nps.Module.CURREN_CYCLE_INTERPRETATION.value) {
                // The range 0..6 matches the seven entries; changing the list needs the range
                // changed with it.
                listOf(
                    Nps.Item.ConceptionRate.value,
                    Nps.Item.CycleCalendar.value,
                    Nps.Item.AnalysisOfOvulationSymptoms.value,
                    Nps.Item.BBTCurveInterpretation.value,
                    Nps.Item.LHTestInterpretation.value,
                    Nps.Item.HormoneLevels.value,
                    Nps.Item.CMInterpretation.value
                )[(0..6).random()]
            } else {
                // The range 0..4 matches these five entries.
                listOf(
                    Nps.Item.AdviceForToday.value,
                    Nps.Item.Sex.value,
                    Nps.Item.LHTest.value,
                    Nps.Item.HCGTest.value,
                    Nps.Item.PhysicalSymptoms.value
                )[(0..4).random()]
            }
        } else {
            // Non-conception users get this list whatever the module is; its range 0..4 also
            // matches five entries.
            listOf(
                Nps.Item.CycleCalendar.value,
                Nps.Item.HormoneLevels.value,
                Nps.Item.ConceptionRate.value,
                Nps.Item.BBTCurveInterpretation.value,
                Nps.Item.CMInterpretation.value
            )[(0..4).random()]
        }

        // Maps the picked item to its analytics name and title. An item matching none of these
        // leaves sensorModule unchanged and uses an empty title.
        val point22: String =
            if (item == Nps.Item.ConceptionRate.value) {
                sensorModule = "ConceptionRate"
                getString(R.string.conception_rate)
            } else if (item == Nps.Item.CycleCalendar.value) {
                sensorModule = "CycleCalendar"
                getString(R.string.analysis_list_02)
            } else if (item == Nps.Item.AnalysisOfOvulationSymptoms.value) {
                sensorModule = "AnalysisOfOvulationSymptoms"
                getString(R.string.analysis_list_04)
            } else if (item == Nps.Item.BBTCurveInterpretation.value) {
                sensorModule = "BBTCurveInterpretation"
                getString(R.string.analysis_currentcycle_temperature)
            } else if (item == Nps.Item.LHTestInterpretation.value) {
                sensorModule = "LHTestInterpretation"
                getString(R.string.analysis_currentcycle_lhtest)
            } else if (item == Nps.Item.HormoneLevels.value) {
                sensorModule = "HormoneLevels"
                getString(R.string.analysis_list_07)
            } else if (item == Nps.Item.CMInterpretation.value) {
                sensorModule = "CMInterpretation"
                getString(R.string.analysis_list_08)
            } else if (item == Nps.Item.AdviceForToday.value) {
                sensorModule = "AdviceForToday"
                getString(R.string.analysis_conception_guidanceadvise)
            } else if (item == Nps.Item.Sex.value) {
                sensorModule = "Sex"
                getString(R.string.calendar_text_sex)
            } else if (item == Nps.Item.LHTest.value) {
                sensorModule = "LHTest"
                getString(R.string.confirmovulation_text_opk)
            } else if (item == Nps.Item.HCGTest.value) {
                sensorModule = "HCGTest"
                getString(R.string.hcg_test)
            } else if (item == Nps.Item.PhysicalSymptoms.value) {
                sensorModule = "PhysicalSymptoms"
                getString(R.string.analysislist_conception_guidance_ps_title)
            } else ""


        // The same satisfied_analysis02 template as step one, filled with the sub-item title.
        binding.tvQuestion2.text =
            String.format(getString(R.string.satisfied_analysis02), point22)
    }
}
