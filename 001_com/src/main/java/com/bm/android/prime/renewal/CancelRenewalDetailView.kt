/*
 * A sliding panel that shows the follow-up input for one chosen cancel reason and reports whether
 * a complete answer exists. showDetail records the reason, reveals only that reason's section and
 * slides the view in. From then on, a shared text watcher or the two yes/no options build a
 * CancelDetailReason through generateDetailReason, store it in lastDetailReason and pass it to the
 * callback set by setCompleteStateCallback. hide slides the view out, and only when the animation
 * ends does it clear that reason's inputs, reset the state and report false. The callback must be
 * set before showDetail, or the immediate reports for SeeDiffWithFree and ForgotCancel are lost.
 */
package com.bm.android.prime.renewal

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.children

import cn.belvatix.be.model.UserUnsubscribeReason

import com.base.strings.femometer.R
import com.basic.util.click
import com.bm.android.prime.databinding.PrimeLayoutCancelRenewalDetailBinding
import com.bm.android.prime.question.PrimeCancelQuestionDetailActivity

class CancelRenewalDetailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = PrimeLayoutCancelRenewalDetailBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Receives true with a built reason when the answer is complete, or false with null when it is
     * not. Only one listener is kept, so a later call to setCompleteStateCallback replaces the
     * earlier one.
     */
    private var reasonStateCallback: ((state: Boolean, reason: CancelDetailReason?) -> Unit)? = null

    /**
     * Holds the reason from the last showDetail call. It is null before any showDetail and after
     * hide finishes, and while it is null, text changes report nothing.
     */
    private var selectReason: CancelReason? = null

    /**
     * Holds the last complete answer. Callers can read it, but only this class changes it. It is
     * null while the current input is empty or after hide.
     */
    var lastDetailReason: CancelDetailReason? = null
        private set

    init {
        binding.tvSaveMoneyLink.paint?.apply {
            flags = Paint.UNDERLINE_TEXT_FLAG
            isAntiAlias = true
        }

        // One watcher serves all six edit fields and cannot tell which field fired. It tags the
        // text with selectReason.type, so only the field of the reason being shown should be
        // edited.
        val checkTextWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Trimming makes input of only spaces count as empty: "  " becomes "" and reports
                // false.
                val textReason = s?.toString()?.trim()
                selectReason?.type?.let {
                    if (!textReason.isNullOrEmpty()) {
                        lastDetailReason = generateDetailReason(it, textReason)
                        reasonStateCallback?.invoke(true, lastDetailReason)
                    } else {
                        reasonStateCallback?.invoke(false, null)
                        lastDetailReason = null
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        binding.edtSaveMoney.addTextChangedListener(checkTextWatcher)
        binding.edtNoNeedPrime.addTextChangedListener(checkTextWatcher)
        binding.edtExceptMore.addTextChangedListener(checkTextWatcher)
        binding.edtRarelyUse.addTextChangedListener(checkTextWatcher)
        binding.edtChooseOther.addTextChangedListener(checkTextWatcher)
        binding.edtOtherReason.addTextChangedListener(checkTextWatcher)

        // Yes and No form a two-option choice. Picking one deselects the other, the picked
        // option's shown text becomes the detail description, and either choice counts as
        // complete.
        binding.tvFreeTrailShortYes.click {
            it.isSelected = true
            binding.tvFreeTrailShortNo.isSelected = false
            lastDetailReason =
                generateDetailReason(CancelReasonType.FreeTrailShort, binding.tvFreeTrailShortYes.getText().toString())
            reasonStateCallback?.invoke(true, lastDetailReason)
        }
        binding.tvFreeTrailShortNo.click {
            it.isSelected = true
            binding.tvFreeTrailShortYes.isSelected = false
            lastDetailReason =
                generateDetailReason(CancelReasonType.FreeTrailShort, binding.tvFreeTrailShortNo.getText().toString())
            reasonStateCallback?.invoke(true, lastDetailReason)
        }
        // Opens the question detail screen with the link string and the two explanation strings
        // joined by a newline.
        binding.tvSaveMoneyLink.click {
            PrimeCancelQuestionDetailActivity.goTo(
                context, context.getString(R.string.link),
                "${context.getString(R.string.whydowecharge_copy_1)}\n${context.getString(R.string.whydowecharge_copy_2)}"
            )
        }
    }

    fun setCompleteStateCallback(checkStateCallback: (Boolean, CancelDetailReason?) -> Unit) {
        this.reasonStateCallback = checkStateCallback
    }

    /**
     * The view slides from translationX = translateWidth to 0 over duration milliseconds. For
     * example, with 1080 it starts 1080 px to the right of its laid-out position and ends on it.
     */
    fun showDetail(reason: CancelReason, translateWidth: Int, duration: Long) {
        this.selectReason = reason
        visibility = VISIBLE
        // Every child of the root is hidden first, so only the chosen reason's section stays
        // visible even if another reason was shown before.
        binding.root.children.forEach { it.visibility = View.GONE }
        when (reason.type) {
            CancelReasonType.FreeTrailShort -> binding.layoutFreeTrailShort.visibility = View.VISIBLE
            CancelReasonType.SavingMoney -> binding.layoutSaveMoney.visibility = View.VISIBLE
            CancelReasonType.NotNeedPrime -> binding.layoutNoNeedPrime.visibility = View.VISIBLE
            CancelReasonType.ExpectSomethingMore -> binding.layoutExceptMore.visibility = View.VISIBLE
            // This reason has no input to fill, so it counts as complete at once and is reported
            // right away.
            CancelReasonType.SeeDiffWithFree -> {
                binding.layoutPrimeDifferent.visibility = View.VISIBLE
                lastDetailReason = generateDetailReason(reason.type, null)
                reasonStateCallback?.invoke(true, lastDetailReason)
            }
            // No section is shown for this reason. The complete answer goes to the callback but is
            // not stored, so lastDetailReason stays null for this type.
            CancelReasonType.ForgotCancel -> {
                reasonStateCallback?.invoke(true, generateDetailReason(reason.type, null))
            }
            CancelReasonType.RarelyUse -> binding.layoutRarelyUse.visibility = View.VISIBLE
            CancelReasonType.ChooseOtherApp -> binding.layoutChooseOther.visibility = View.VISIBLE
            CancelReasonType.Other -> binding.layoutOtherReason.visibility = View.VISIBLE
            else -> {}
        }
        val animator = ObjectAnimator.ofFloat(this, "translationX", translateWidth.toFloat(), 0f)
        animator.setDuration(duration)
        animator.start()
    }

    /**
     * Runs the reverse slide, from 0 to translateWidth. The state reset waits for the animation to
     * end, so the old reason and answer can still be read during the slide-out.
     */
    fun hide(translateWidth: Int, duration: Long) {
        val animator = ObjectAnimator.ofFloat(this, "translationX", 0f, translateWidth.toFloat())
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                visibility = View.GONE
                // Clearing an edit field fires the watcher while selectReason is still set. The
                // callback can therefore receive false twice: once from the watcher and once
                // below.
                selectReason?.let { clearSelect(it) }
                selectReason = null
                lastDetailReason = null
                reasonStateCallback?.invoke(false, null)
            }

            // Android's Animator calls onAnimationEnd after a cancel, so the reset above still
            // runs when the slide-out is cancelled.
            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.setDuration(duration).start()
    }

    /**
     * Resets only the inputs that belong to the given reason type. Types without inputs, such as
     * SeeDiffWithFree and ForgotCancel, fall through to else.
     */
    private fun clearSelect(reason: CancelReason) {
        when (reason.type) {
            CancelReasonType.FreeTrailShort -> {
                binding.tvFreeTrailShortYes.isSelected = false
                binding.tvFreeTrailShortNo.isSelected = false
            }
            CancelReasonType.SavingMoney -> binding.edtSaveMoney.text.clear()
            CancelReasonType.NotNeedPrime -> binding.edtNoNeedPrime.text.clear()
            CancelReasonType.ExpectSomethingMore -> binding.edtExceptMore.text.clear()
            CancelReasonType.RarelyUse -> binding.edtRarelyUse.text.clear()
            CancelReasonType.ChooseOtherApp -> binding.edtChooseOther.text.clear()
            CancelReasonType.Other -> binding.edtOtherReason.text.clear()
            else -> {}
        }
    }

    /**
     * Maps a local reason type to the server-side enum entry's value and name, attaching the
     * user's text. FreeTrailShort uses the free-trial enum, every other type uses the payment
     * enum, and any type not listed falls back to Other. For example, RarelyUse with "too busy"
     * gives (RarelyUse.value, "RarelyUse", "too busy").
     */
    private fun generateDetailReason(reasonType: CancelReasonType, customReason: String?): CancelDetailReason {
        return when (reasonType) {
            CancelReasonType.SavingMoney -> CancelDetailReason(
                UserUnsubscribeReason.PaymentUnsubscribeReasonType.Expensive.value,
                UserUnsubscribeReason.PaymentUnsubscribeReasonType.Expensive.name,
                customReason
            )
            CancelReasonType.FreeTrailShort -> CancelDetailReason(
                UserUnsubscribeReason.FreeTrialUnsubscribeReasonType.ShortTrailPeriod.value,
                UserUnsubscribeReason.FreeTrialUnsubscribeReasonType.ShortTrailPeriod.name,
                customReason
            )
            CancelReasonType.NotNeedPrime -> CancelDetailReason(
                UserUnsubscribeReason.PaymentUnsubscribeReasonType.DontNeedAllTheFeatures.value,
                UserUnsubscribeReason.PaymentUnsubscribeReasonType.DontNeedAllTheFeatures.name,
                customReason
            )
            CancelReasonType.ExpectSomethingMore -> CancelDetailReason(
                UserUnsubscribeReason.PaymentUnsubscribeReasonType.ExpectingMore.value,
                UserUnsubscribeReason.PaymentUnsubscribeReasonType.ExpectingMore.name,
                customReason
            )
            CancelReasonType.SeeDiffWithFree -> CancelDetailReason(
                UserUnsubscribeReason.PaymentUnsubscribeReasonType.NoDiffWithFreeVersion.value,
                UserUnsubscribeReason.PaymentUnsubscribeReasonType.NoDiffWithFreeVersion.name,
                customReason
            )
            CancelReasonType.ForgotCancel -> CancelDetailReason(
                UserUnsubscribeReason.PaymentUnsubscribeReasonType.ForgotToCancelDuringFreeTrial.value,
                UserUnsubscribeReason.PaymentUnsubscribeReasonType.ForgotToCancelDuringFreeTrial.name,
                customReason
            )
            CancelReasonType.RarelyUse -> CancelDetailReason(
                UserUnsubscribeReason.PaymentUnsubscribeReasonType.RarelyUse.value,
                UserUnsubscribeReason.PaymentUnsubscribeReasonType.RarelyUse.name,
                customReason
            )
            CancelReasonType.ChooseOtherApp -> CancelDetailReason(
                UserUnsubscribeReason.PaymentUnsubscribeReasonType.ChosenAnotherApp.value,
                UserUnsubscribeReason.PaymentUnsubscribeReasonType.ChosenAnotherApp.name,
                customReason
            )
            CancelReasonType.Other -> CancelDetailReason(
                UserUnsubscribeReason.PaymentUnsubscribeReasonType.Other.value,
                UserUnsubscribeReason.PaymentUnsubscribeReasonType.Other.name,
                customReason
            )
            else -> CancelDetailReason(
                UserUnsubscribeReason.PaymentUnsubscribeReasonType.Other.value,
                UserUnsubscribeReason.PaymentUnsubscribeReasonType.Other.name,
                customReason
            )
        }
    }

    /**
     * serverReasonType and serverReasonName come from a UserUnsubscribeReason enum entry.
     * detailDesc is the trimmed user text, the label of the chosen yes/no option, or null.
     */
    data class CancelDetailReason(val serverReasonType: Int, val serverReasonName: String, val detailDesc: String?)
}
