/*
 * Runs a bonus-points questionnaire as a three-step screen: an intro animation, then a list of
 * single-choice options loaded through PageTwoViewModel, then a completion animation after
 * submission. The step field decides what the single OK button does. LiveData observers on the
 * view model set the title, build the option views and move the screen to the final step.
 * Selection state lives in both selectedOption and viewModel.result.choices, which the option
 * callbacks keep in sync and refreshButton reads. Option ids map to their comment EditText so the
 * typed text can be copied into the result just before submitting.
 */
package com.bm.android.thermometer.bonus.questionnaire

import com.bm.android.module.courses.BaseActivity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.base.strings.femometer.R
import com.basic.DarkThemeManager
import com.basic.util.CommonUtil
import com.basic.util.click
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bonus.databinding.ActivityBonusQuestionnaireBinding
import com.bm.android.thermometer.exceptionhandler.registerProgressErrorHandler
import com.bm.android.thermometer.sys.widgets.lollypoprequest.registerDialogProgress
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class QuestionnaireActivity : Hilt_QuestionnaireActivity() {

    @Inject
    lateinit var userStorage: UserStorage

    @Inject
    lateinit var analyzeRedPoint: AnalyzeRedPoint

    private val binding: ActivityBonusQuestionnaireBinding by lazy {
        ActivityBonusQuestionnaireBinding.inflate(layoutInflater)
    }
    private val viewModel: PageTwoViewModel by viewModels()
    /**
     * Keyed by option id, and only options with allowText == 1 get an entry, so a chosen option
     * without one submits no comment.
     */
    private val commentsMap = mutableMapOf<Int, EditText>()

    // 1: intro animation, 2: questionnaire shown, 3: questionnaire submitted
    private var step = 1
    /**
     * The currently checked option view; null means nothing is chosen, which matches
     * result.choices == 0.
     */
    internal var selectedOption: QuestionnaireOptionView? = null

    override fun getPageName(): String = "积分问卷页"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initView()
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)
        bindData()

        // A true "boolean" extra skips the intro animation and goes straight to the questionnaire,
        // with the OK button disabled until an option is chosen; shifting animView right by a full
        // screen width moves it off the visible area.
        if (intent.getBooleanExtra("boolean", false)) {
            step = 2
            binding.btnOk.isEnabled = false
            binding.animView.translationX = CommonUtil.getDisplayScreenWidth(this).toFloat()
            viewModel.loadQuestionnaire()
        } else {
            if (DarkThemeManager.isNightMode()) {
                binding.animView.setAnimation("questional_code_expire_1_dark.json")
            } else {
                binding.animView.setAnimation("questional_code_expire_1.json")
            }
            binding.animView.playAnimation();
            binding.btnOk.text = getString(R.string.btn_ok)
        }
    }

    private fun initView() {
        binding.btnOk.click {
            when (step) {
                1 -> {
                    step = 2
                    binding.btnOk.isEnabled = false
                    binding.animView.translationX = CommonUtil.getDisplayScreenWidth(this).toFloat()
                    binding.btnOk.text = getString(R.string.cancelreason_button)
                    viewModel.loadQuestionnaire()
                }
                2 -> {
                    // A choice of zero means no option is checked, so the tap does nothing.
                    if (viewModel.result.choices > 0) {
                        if (commentsMap.containsKey(viewModel.result.choices)) {
                            viewModel.result.comment = commentsMap[viewModel.result.choices]?.editableText.toString()
                        }
                        viewModel.submitResult(viewModel.result)
                    }
                }
                else -> finish()
            }
        }
        binding.ivBack.click {
            finish()
        }
    }

    private fun bindData() {
        // The user id is written into the result up front, so every later submit already carries
        // it.
        viewModel.result.userId = userStorage.userId.toString()

        viewModel.title.observe(this) { binding.tvTitle.text = it }
        // Each emitted list appends one option view per entry to llContent.
        viewModel.options.observe(this) { options ->
            options.forEach { option ->
                val optionView = QuestionnaireOptionView(this@QuestionnaireActivity)
                optionView.setDesc(option.desc)
                optionView.showEditText = option.allowText == 1
                if (optionView.showEditText) {
                    commentsMap[option.id] = optionView.editText
                }

                optionView.setOptionClickListener { isSelected ->
                    if (isSelected && selectedOption != optionView) {
                        // Calling unSelect on the old option fires that option's own listener with
                        // false, which sets selectedOption to null and choices to 0; the
                        // assignments below then overwrite that. Example: option 3 is checked and
                        // option 5 is tapped, so the nested callback sets choices to 0, then this
                        // branch sets it to 5, and the button ends up enabled.
                        selectedOption?.unSelect()
                        selectedOption = optionView
                        viewModel.result.choices = option.id
                        if (option.allowText == 1) {
                            // Posting waits until the EditText that was just made visible is laid
                            // out, then scrolls 120 dp so it comes into view.
                            binding.scrollView.post {
                                binding.scrollView.smoothScrollBy(
                                        0,
                                        CommonUtil.dpToPx(120f)
                                )
                            }
                        }
                    } else if (!isSelected && selectedOption == optionView) {
                        // Unchecking the chosen option clears the selection, and refreshButton
                        // then disables the OK button.
                        selectedOption = null
                        viewModel.result.choices = 0
                    }
                    refreshButton()
                }

                optionView.editText.setOnFocusChangeListener { view, hasFocus ->
                    if (hasFocus) {
                        // Scrolls to a y equal to the content height, which the scroll view clamps
                        // to its bottom end.
                        binding.scrollView.smoothScrollTo(0, binding.llContent.height)
                    }
                }
                binding.llContent.addView(
                        optionView,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }
        }
        viewModel.success.observe(this) { success ->
            if (success && viewModel.result.choices > 0) {
                // Only a successful submit with a chosen option moves to step 3; after that the OK
                // button falls into the else branch and closes the screen.
                analyzeRedPoint.completeBonusQuestionnaire()
                step = 3
                // Brings animView back on screen for the completion animation.
                binding.animView.translationX = 0F
                binding.scrollView.visibility = View.GONE
                if (DarkThemeManager.isNightMode()) {
                    binding.animView.setAnimation("questional_code_expire_2_dark.json")
                } else {
                    binding.animView.setAnimation("questional_code_expire_2.json")
                }
                binding.animView.playAnimation()
                binding.btnOk.text = getString(R.string.bonuspoints_questionnaire_getpoints_button)
            }
        }
    }

    internal fun refreshButton() {
        // Enabled exactly when an option is chosen.
        binding.btnOk.isEnabled = viewModel.result.choices > 0
    }
}
