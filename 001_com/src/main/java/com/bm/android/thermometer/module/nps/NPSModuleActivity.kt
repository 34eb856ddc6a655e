/*
 * Shows a two-step NPS prompt: the user taps a score from 0 to 10, may type a comment, and then
 * submits or closes. Intent extras choose the question text and the npsType, courseType and
 * recordType labels, which go with every statistics event and submission. The layout is bound to
 * NPSModuleViewModel. The activity observes its star, showEditView, clickSubmit and close LiveData
 * to update the star selection and hint, raise the keyboard, submit and animate to step two, or
 * send the first score and finish. onDestroy clears the cached mark and logs a KillApp miss if
 * close never became true.
 */
package com.bm.android.thermometer.module.nps

import com.bm.android.module.courses.BaseActivity
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import cn.belvatix.be.model.Course
import cn.belvatix.be.model.Nps
import cn.belvatix.be.model.bodystatus.BodyStatus
import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.databinding.ActivityNpsModuleBinding
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NPSModuleActivity : Hilt_NPSModuleActivity() {
    lateinit var binding: ActivityNpsModuleBinding
    override fun getPageName(): String = "模块NPS弹窗"

    private val viewModel: NPSModuleViewModel by viewModels()

    @Inject
    lateinit var markManager: MarkManager

    /**
     * Raw intent values with defaults 0, -1 and 0. A typeCourse of -1 means no course content
     * type, so submitNps leaves npsResult unset for it.
     */
    var type: Int = 0
    var typeCourse: Int = -1
    var typeRecord: Int = 0

    /**
     * Labels sent with each exposure, miss and submit event. A label stays empty when it does not
     * apply to this prompt.
     */
    var npsType: String = ""
    var courseType: String = ""
    var recordType: String = ""

    @Inject
    lateinit var userStorage: UserStorage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_nps_module)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.btnSubmit.isEnabled = true
        // Intent Params
        type = intent.getIntExtra("from", 0)
        typeCourse = intent.getIntExtra("extra_course", -1)
        typeRecord = intent.getIntExtra("STATUS_TYPE", 0)

        // Any value that matches none of RECORD, TRIBE, ANALYSIS or SHOP falls back to the course
        // question and the "Course" label.
        if (type == Nps.Type.RECORD.value) {
            binding.tvQuestion.text = getString(R.string.nps_how_likely_log)
            npsType = "Log"
        } else if (type == Nps.Type.TRIBE.value) {
            binding.tvQuestion.text = getString(R.string.nps_how_likely_tribe)
            npsType = "Tribe"
        } else if (type == Nps.Type.ANALYSIS.value) {
            binding.tvQuestion.text = getString(R.string.nps_how_likely_analysis)
            npsType = "Analysis"
        } else if (type == Nps.Type.SHOP.value) {
            binding.tvQuestion.text = getString(R.string.nps_how_likely_shop)
            npsType = "Shop"
        } else {
            binding.tvQuestion.text = getString(R.string.nps_how_likely_course)
            npsType = "Course"
        }

        // Any value other than Slide, Text or Video gives an empty label, and that includes the -1
        // default.
        courseType = when (typeCourse) {
            Course.ContentType.Slide.value -> "Slide"
            Course.ContentType.Text.value -> "Text"
            Course.ContentType.Video.value -> "Video"
            else -> ""
        }

        // recordType is filled only for record prompts with a nonzero STATUS_TYPE. In every other
        // case it stays empty.
        if (type == Nps.Type.RECORD.value) {
            if (typeRecord != 0)
                recordType = BodyStatus.StatusType.fromValue(typeRecord).name
        }

        // The exposure event is logged on each onCreate, so it is logged again when the activity
        // is recreated after a configuration change.
        FeoStatisticManager.getInstance().npsExpo(npsType, courseType, recordType)
        // When the keyboard shrinks the layout, scroll the submit button into view
        val keyboardLayoutListener =
            View.OnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
                if (bottom < oldBottom) {
                    binding.scrollView.scrollTo(0, binding.btnSubmit.bottom)
                } else {
                    binding.scrollView.scrollTo(0, 0)
                }
            }

        binding.root.addOnLayoutChangeListener(keyboardLayoutListener)

        // The flow submits only when submit was never pressed. If a score was picked, the first
        // picked score is sent with isClose true; otherwise a Close miss is logged. The activity
        // finishes in every case.
        viewModel.close.observe(this) {
            if (it) {
                if (!viewModel.hasSubmit) {
                    if (viewModel.firstStepScore != -1) {
                        viewModel.submitNps(
                            this,
                            userStorage.userId,
                            type,
                            binding.etOtherMore.text.toString(),
                            typeCourse,
                            npsType,
                            courseType,
                            recordType,
                            true
                        )
                    } else {
                        FeoStatisticManager.getInstance()
                            .npsMiss(npsType, "Close", courseType, recordType)
                    }
                }

                finish()

            }
        }
        // Sends the current score and comment. clickSubmit has already set hasSubmit, so a later
        // close neither resubmits nor logs a miss.
        viewModel.clickSubmit.observe(this) {
            if (it) {
                viewModel.submitNps(
                    this,
                    userStorage.userId,
                    type,
                    binding.etOtherMore.text.toString(),
                    typeCourse,
                    npsType,
                    courseType,
                    recordType,
                    false
                )
                gotoStep3()
            }
        }

        viewModel.showEditView.observe(this) {
            if (it) {
                // Each score pick posts this focus and keyboard request 200 ms later, not only the
                // first pick.
                binding.root.postDelayed({
                    binding.etOtherMore.apply {
                        isFocusable = true
                        isFocusableInTouchMode = true
                        requestFocus()
                        val inputManager =
                            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        inputManager.showSoftInput(binding.etOtherMore, 0)
                    }
                }, 200)
            }
        }

        // The index in this list equals the score, so star values must stay within 0..10 or
        // starList[it] throws.
        val starList = mutableListOf(
            binding.score0,
            binding.score1,
            binding.score2,
            binding.score3,
            binding.score4,
            binding.score5,
            binding.score6,
            binding.score7,
            binding.score8,
            binding.score9,
            binding.score10
        )
        // Exactly one star view ends up selected. The hint follows the score band: for example, 5
        // gets the 0_6 hint, 7 gets the 7_8 hint, and both 9 and 10 get the last hint.
        viewModel.star.observe(this) {
            starList[it].isSelected = true
            starList.forEach { iv ->
                if (iv != starList[it]) {
                    iv.isSelected = false
                }
            }
            binding.etOtherMore.hint =
                when (it) {
                    in 0..6 -> getString(R.string.nps_question_new_0_6)
                    in 7..8 -> getString(R.string.nps_question_new_7_8)
                    else -> getString(R.string.nps_question_new_9_10)
                }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, this sets close, the same flag the close observer acts
        // on.
        viewModel.close(binding.root)
    }


    /**
     * Slides step one out to the left while step two slides in from the right. It also hides the
     * keyboard first so the comment field does not keep it open.
     */
    fun gotoStep3() {
        CommonUtil.hideInputMethod(this)

        val out = AnimationUtils.loadAnimation(this, R.anim.activity_out_to_left)
        out.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(anim: Animation) {
                binding.stepOne.visibility = View.GONE
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }
        })
        binding.stepOne.startAnimation(out)

        // Step two stays invisible until its enter animation ends and only then becomes visible.
        // Step one turns GONE only when its exit animation ends.
        binding.stepTwo.visibility = View.INVISIBLE
        val enter = AnimationUtils.loadAnimation(this, R.anim.activity_in_from_right)
        enter.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(anim: Animation) {
                binding.stepTwo.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }
        })
        binding.stepTwo.startAnimation(enter)
    }


    override fun onDestroy() {
        // The cached flag is cleared on every destroy that is not a configuration change. Such a
        // destroy before close was ever set true is logged as a KillApp miss.
        if (!isChangingConfigurations) {
            markManager.setBooleanAndTimestamp(MarkEnum.NPS_MODULE_CACHED_DATA, false, -1L)

            if (viewModel.close.value != true) {
                FeoStatisticManager.getInstance().npsMiss(npsType, "KillApp", courseType, recordType)
            }
        }
        super.onDestroy()
    }
}
