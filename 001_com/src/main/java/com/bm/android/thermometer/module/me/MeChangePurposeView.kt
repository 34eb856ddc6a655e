/*
 * Shows an overlay that lets the user switch their purpose among three options, each item tagged
 * with a UserType value. A tap is accepted only if ChangePurposeHelper allows it. Save is enabled
 * only when the choice differs from the stored purpose, and it goes one of three ways: to
 * EndPregnantActivity when leaving pregnancy detection, to StartPregnantActivity when entering it,
 * or otherwise to the view model. The view observes changePurposeLiveData only while attached, and
 * restarts the main activity when a change succeeds.
 */
package com.bm.android.thermometer.module.me

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import cn.belvatix.be.model.UserType.CONCEPTION
import cn.belvatix.be.model.UserType.MENSTRUATION
import cn.belvatix.be.model.UserType.PREGNANCY_DETECTION
import com.basic.util.click
import com.bm.android.thermometer.basic.redpoint.RedPointObject
import com.bm.android.thermometer.basic.user.UserInstance
import com.bm.android.thermometer.command.AppCommand
import com.bm.android.thermometer.databinding.LayoutMeChangePurposeBinding
import com.bm.android.thermometer.utils.ChangePurposeHelper
import com.bm.android.thermometer.module.me.activity.EndPregnantActivity
import com.bm.android.thermometer.module.me.activity.StartPregnantActivity
import com.bm.android.thermometer.sys.widgets.view.SingleChoiceItem

class MeChangePurposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutMeChangePurposeBinding.inflate(LayoutInflater.from(context))
    private val userStorage = UserInstance.userStorage
    private val choiceItems: List<SingleChoiceItem>
    /**
     * Falls back to CONCEPTION when there is no user model. Because choosePurpose starts equal to
     * this, Save starts disabled.
     */
    private val oldPurpose: Short = (userStorage.userModel?.type ?: CONCEPTION.value)
    private var choosePurpose: Short = oldPurpose
    private var deletePregnancyRecord = false
    private var isMiscarriage = false

    init {
        with(binding) {
            choiceItems = listOf(choicePregnancy, choicePeriodManager, choiceMonitorEarlyPregnancy)
            choicePregnancy.tag = CONCEPTION.value
            choicePeriodManager.tag = MENSTRUATION.value
            choiceMonitorEarlyPregnancy.tag = PREGNANCY_DETECTION.value
            // Checks the item for the current purpose and sets up the initial Save state before
            // any click can happen.
            refreshSaveButton()

            val selectPurposeLocalLis = View.OnClickListener { v ->
                (v as? SingleChoiceItem)?.let { chooseTarget(it) }
            }
            choiceItems.forEach { item ->
                item.setOnClickListener(selectPurposeLocalLis)
            }
            btnSave.click {
                save()
            }
            // Swallows clicks so they don't reach the views beneath the overlay
            root.click { }

            btnCancel.click {
                dismiss()
            }
        }
        addView(binding.root)
    }

    /**
     * Adds the view to the given container; dismiss later removes it from whatever parent holds
     * it.
     */
    fun show(container: FrameLayout) {
        container.addView(this)
    }

    private fun dismiss() {
        (parent as? ViewGroup)?.apply {
            removeView(this@MeChangePurposeView)
        }
    }

    private fun chooseTarget(view: SingleChoiceItem) {
        // The tags set in init hold the Short value of each purpose, so this cast matches them.
        val targetTag = view.tag as Short

        // If the helper refuses, both the selection and the button stay as they were.
        if (!ChangePurposeHelper.checkChange(context, targetTag.toInt())) return

        choosePurpose = targetTag
        refreshSaveButton()
    }

    private fun refreshSaveButton() {
        choiceItems.forEach { item ->
            item.apply {
                val tag = (this.tag as Short)
                isChecked = tag == choosePurpose
            }
        }

        // For example, if the stored purpose is MENSTRUATION and the user taps that item again,
        // the two values are equal and Save stays disabled.
        val canSave = choosePurpose != oldPurpose
        binding.btnSave.isEnabled = canSave
        binding.btnSave.apply {
            if (canSave) {
                setTextColor(resources.getColor(com.base.libs.R.color.main_focus))
            } else {
                setTextColor(resources.getColor(com.base.libs.R.color.button_disable))
            }
        }
        // Choosing pregnancy detection leads on to StartPregnantActivity instead of saving at
        // once, so the button reads Next.
        if (choosePurpose == PREGNANCY_DETECTION.value) {
            binding.btnSave.setText(com.base.strings.femometer.R.string.common_next)
        } else {
            binding.btnSave.setText(com.base.strings.femometer.R.string.common_button_save)
        }
    }

    private fun save() {
        // Leaving pregnancy detection is checked first, so it wins even when another purpose is
        // chosen. The new purpose, the end time and the time-selection flag travel as extras.
        if (oldPurpose == PREGNANCY_DETECTION.value) {
            Intent(context, EndPregnantActivity::class.java).apply {
                putExtra("data", choosePurpose)
                putExtra("timeInMills", endPregnantMills)
                putExtra("need_select_time", needSelectEndTime)
                // NEW_TASK lets startActivity work even when the view's context is not an
                // Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.let {
                context.startActivity(it)
            }
        } else if (choosePurpose == PREGNANCY_DETECTION.value) {
            context.startActivity(Intent(context, StartPregnantActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        } else {
            // Does nothing if no view model is set; the result comes back through
            // changePurposeObserver.
            viewModel?.changePurpose(choosePurpose)
        }
    }

    private var needSelectEndTime = true
    /**
     * Taken when the view is built; neither field is reassigned in this class.
     */
    private var endPregnantMills = System.currentTimeMillis()

    var viewModel: MeViewModel? = null
        set(value) {
            field = value
            // Registers right away only if already attached; otherwise onAttachedToWindow does it.
            if (value != null) {
                if (isAttachedToWindow) {
                    value.changePurposeLiveData.observeForever(changePurposeObserver)
                }
            }
        }

    private val changePurposeObserver = Observer<Boolean> { isSuccess ->
        if (!isAttachedToWindow) return@Observer

        // A failed result leaves the overlay open and changes nothing.
        if (isSuccess) {
            RedPointObject.isAll = true
            AppCommand.restartMainActivity(context, true, userStorage)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel?.changePurposeLiveData?.observeForever(changePurposeObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pairs with the observeForever call above, so the observer does not outlive the view.
        viewModel?.changePurposeLiveData?.removeObserver(changePurposeObserver)
    }
}
