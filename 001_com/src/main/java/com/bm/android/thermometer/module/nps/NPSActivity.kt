/*
 * Runs a three-step in-app recommendation survey and reports what the user does in it. onCreate
 * builds the reason list: five reasons in shuffled order, with OTHER always placed last. The
 * adapter callback keeps selectCount and reasonResult in step as the user picks reasons, and the
 * submit button is enabled only when a reason is picked or the free text has real content.
 * gotoStep2 and gotoStep3 slide the current step out and the next one in. Submitting sends the
 * result for the stored user id; back press and destroy log either the score or a "missed" event,
 * and the manualClose flag keeps the two paths apart.
 */
package com.bm.android.thermometer.module.nps

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.belvatix.be.model.Nps
import cn.belvatix.be.model.Nps.Reason
import cn.belvatix.be.model.Nps.Reason.APP_FUNCTIONS
import cn.belvatix.be.model.Nps.Reason.CUSTOMER_SERVICE
import cn.belvatix.be.model.Nps.Reason.INTERACTION
import cn.belvatix.be.model.Nps.Reason.OTHER
import cn.belvatix.be.model.Nps.Reason.SOFTWARE_PERFORMANCE
import cn.belvatix.be.model.Nps.Reason.USER_INTERFACE
import cn.belvatix.be.model.Nps.Type
import cn.belvatix.be.model.NpsReasonPair
import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.databinding.ActivityNpsBinding
import com.bm.android.thermometer.network.FemometerBusinessManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NPSActivity : Hilt_NPSActivity() {

    lateinit var binding: ActivityNpsBinding
    private lateinit var adapter: ChoiceAdapter
    private lateinit var viewModel: NPSViewModel
    /**
     * Codes of the currently selected reasons, in the order they were picked; this is the list
     * sent on submit.
     */
    private lateinit var reasonResult: ArrayList<Int>

    @Inject
    lateinit var userStorage: UserStorage

    /**
     * Number of reasons currently selected; a value above zero is enough to enable submit.
     */
    var selectCount: Int = 0

    var  finishFlag = false

    override fun getPageName(): String {
        return "NPS弹窗"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no logged-in user the activity closes before viewModel is assigned, which is why
        // onDestroy checks isInitialized.
        if (userStorage.userId == 0) {
            finish()
            return
        }
        val model = Nps()
        val reasons: MutableList<NpsReasonPair> = mutableListOf<NpsReasonPair>()
        var pair = NpsReasonPair()
        pair.setValue(APP_FUNCTIONS.value)
        pair.setText(getString(R.string.nps_question_product))
        reasons.add(pair)
        pair = NpsReasonPair()
        pair.setValue(SOFTWARE_PERFORMANCE.value)
        pair.setText(getString(R.string.nps_question_software))
        reasons.add(pair)
        pair = NpsReasonPair()
        pair.setValue(USER_INTERFACE.value)
        pair.setText(getString(R.string.nps_question_ui))
        reasons.add(pair)
        pair = NpsReasonPair()
        pair.setValue(CUSTOMER_SERVICE.value)
        pair.setText(getString(R.string.nps_question_customer))
        reasons.add(pair)
        pair = NpsReasonPair()
        pair.setValue(INTERACTION.value)
        pair.setText(getString(R.string.nps_question_interaction))
        reasons.add(pair)
        reasons.shuffle() // shuffle the answers, then append the fixed "other" item
        pair = NpsReasonPair()
        pair.setValue(OTHER.value)
        pair.setText(getString(R.string.nps_question_other))
        reasons.add(pair)
        model.setReasons(reasons)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_nps)
        binding.setLifecycleOwner(this)
        viewModel = NPSViewModel(this, userStorage)
        binding.setViewModel(viewModel)
        // Submit starts disabled because nothing is selected or typed yet.
        binding.btnSubmit.setEnabled(false)
        // keep the submit button in view when the keyboard shrinks the layout
        binding.root.addOnLayoutChangeListener(View.OnLayoutChangeListener { v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int ->
            if (bottom < oldBottom) binding.scrollView.scrollTo(0, binding.btnSubmit.bottom)
            else
                binding.scrollView.scrollTo(0, 0)
        })
        binding.etOthers.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Recomputes the button state on every edit. Text counts only if it holds a character
            // other than a space or newline, so "  \n" alone leaves the button disabled unless a
            // reason is selected.
            override fun afterTextChanged(s: Editable?) {
                val button = binding.btnSubmit
                button.setEnabled(
                    (s == null || s.isNotEmpty()) && s.toString().any { ' ' != it && '\n' != it }
                        || selectCount > 0
                )
            }
        })

        reasonResult = ArrayList<Int>()
        // The callback reads v.isSelected to decide between adding and removing. The count and the
        // list must change together. remove(value) drops the first matching code, not the element
        // at that index.
        adapter = ChoiceAdapter(model.getReasons()) { v: View, value: Int ->
            if (v.isSelected) {
                selectCount++
                reasonResult.add(value)
            } else {
                selectCount--
                reasonResult.remove(value)
            }
            refreshButton()
        }
        binding.choiseList.setLayoutManager(LinearLayoutManager(this))
        binding.choiseList.setAdapter(adapter)
        // The list sits inside binding.scrollView, so it does not scroll by itself and moves with
        // the rest of the page.
        binding.choiseList.setNestedScrollingEnabled(false)
        // The page moves to step 3 first. submitNps then sends the request without waiting for its
        // reply.
        binding.btnSubmit.setOnClickListener {
            gotoStep3()
            submitNps()
        }
        binding.etOthers.setImeOptions(EditorInfo.IME_ACTION_DONE)
        binding.etOthers.setRawInputType(InputType.TYPE_CLASS_TEXT)

        // An exposure event is logged once for each creation that gets past the user check.
        FeoStatisticManager.getInstance().npsExpo("FemometerApp", "", "")
    }

    /**
     * The request body is built from the current selections and typed text at the moment of
     * submit.
     */
    private fun submitNps() {
        val nps = Nps()
        nps.setNpsResult(reasonResult)
        nps.setType(Type.NORMAL.value)
        // Content is set only when the field is non-empty. Whitespace-only text is still sent if a
        // reason was also selected.
        if (binding.etOthers.text.length > 0) nps.setContent(binding.etOthers.text.toString())

        FemometerBusinessManager.getInstance()
            .putNps(this, userStorage.userId, nps, object : ICallback<Void?> {
                override fun onResponse(body: Void?, response: Response) {
                    // Statistics are logged only on a 200 response, with one event for each
                    // selected reason. No event is logged when the view model holds no score.
                    if (200 == response.getCode()) {
                        for (reason in reasonResult) {
                            // Converts a reason code to its enum name for the statistics call.
                            // Codes 0 to 4 map one to one, OTHER's own value maps to OTHER, and
                            // any other code is reported as INTERACTION.
                            val reasonTxt: String = when (reason) {
                                0 -> Reason.UNKNOWN.name
                                1 -> Reason.APP_FUNCTIONS.name
                                2 -> Reason.SOFTWARE_PERFORMANCE.name
                                3 -> Reason.USER_INTERFACE.name
                                4 -> Reason.CUSTOMER_SERVICE.name
                                Reason.OTHER.value -> Reason.OTHER.name
                                else -> Reason.INTERACTION.name
                            }
                            viewModel.recommandScore?.let {
                                FeoStatisticManager.getInstance().getNPS(
                                    "FemometerApp",
                                    "", "",it, reasonTxt
                                )
                            }
                        }
                        finishFlag = true
                    }
                }

                // Failures are ignored, and the user is already on step 3.
                override fun onFailure(t: Throwable) {
                }
            })
        gotoStep3()
    }

    /**
     * Requires viewModel.recommandScore to be set, because the !! calls throw on null. The
     * question text is chosen when the slide-out ends: a score of 0 to 6 picks the first text and
     * 7 or 8 the second. Anything else, including values outside 0 to 10, gets the 9 to 10 text.
     * For example, a score of 7 fails the first test (7 < 7 is false) and passes the second.
     */
    fun gotoStep2() {
        val out =
            AnimationUtils.loadAnimation(this, com.bm.android.thermometer.R.anim.activity_out_to_left)
        out.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                binding.stepOne.setVisibility(View.GONE)
                if (0 <= viewModel.recommandScore!! && viewModel.recommandScore!! < 7)
                    binding.tvQuestion2.setText(getString(R.string.nps_question_0_6))
                else if (7 <= viewModel.recommandScore!! && viewModel.recommandScore!! < 9)
                    binding.tvQuestion2.setText(getString(R.string.nps_question_7_8))
                else   // 9-10
                    binding.tvQuestion2.setText(getString(R.string.nps_question_9_10))

            }

            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
        })
        binding.stepOne.startAnimation(out)

        // Step two stays invisible while its slide-in runs and is made visible only when the
        // animation ends.
        binding.stepTwo.setVisibility(View.INVISIBLE)
        val innew =
            AnimationUtils.loadAnimation(this, com.bm.android.thermometer.R.anim.activity_in_from_right)
        innew.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                binding.stepTwo.setVisibility(View.VISIBLE)
            }

            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
        })
        binding.stepTwo.startAnimation(innew)
    }

    fun gotoStep3() {
        // The keyboard is hidden first, since step two holds the text field.
        CommonUtil.hideInputMethod(this)
        val out =
            AnimationUtils.loadAnimation(this, com.bm.android.thermometer.R.anim.activity_out_to_left)
        out.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                binding.stepTwo.setVisibility(View.GONE)
            }

            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
        })
        binding.stepTwo.startAnimation(out)

        binding.stepThree.setVisibility(View.INVISIBLE)
        val innew =
            AnimationUtils.loadAnimation(this, com.bm.android.thermometer.R.anim.activity_in_from_right)
        innew.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                binding.stepThree.setVisibility(View.VISIBLE)
            }

            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
        })
        binding.stepThree.startAnimation(innew)
    }

    /**
     * Applies the same enabling rule as the text watcher. The selection callback calls this after
     * each change, so both inputs stay in sync.
     */
    fun refreshButton() {
        val content = binding.etOthers.text
        val button = binding.btnSubmit
        val flag = (content.isNotEmpty() && content.any { ' ' != it && '\n' != it }) || selectCount > 0
        button.setEnabled(flag)
    }

    /**
     * Marks the close as manual so onDestroy does not also log a "KillApp" miss. With a score, the
     * score is logged with a null reason; without one, a "Close" miss is logged.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        viewModel.manualClose = true
        viewModel.recommandScore?.let {
            FeoStatisticManager.getInstance().getNPS(
                "FemometerApp",
                "", "",it, null)
        } ?: FeoStatisticManager.getInstance().npsMiss("FemometerApp", "Close","", "")
    }

    override fun onPause() {
        super.onPause()
        CommonUtil.hideInputMethod(this)
    }

    override fun onDestroy() {
        // Any destroy not preceded by a back press, and after viewModel exists, is logged as a
        // "KillApp" miss.
        if (::viewModel.isInitialized && !viewModel.manualClose)
            FeoStatisticManager.getInstance().npsMiss("FemometerApp", "KillApp","", "")
        super.onDestroy()
    }
}
