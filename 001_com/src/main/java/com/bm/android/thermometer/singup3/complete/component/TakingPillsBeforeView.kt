/*
 * Asks a yes or no question about taking pills and branches the CompleteInfoActivitySingup3 flow
 * on the answer. Both rows share one onClick handler. Yes adds the POST_PILL bit to the activity's
 * userModel flag and moves on to the pills time picker step, while No goes straight to the period
 * selection step. It reads no injected storage, so it extends LinearLayout directly rather than a
 * Hilt base.
 */
package com.bm.android.thermometer.singup3.complete.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import cn.belvatix.be.model.User

import com.basic.util.CommonUtil
import com.bm.android.signup.singup3.helper.AnimationHelper
import com.bm.android.signup.singup3.helper.LoginAnimationProvider
import com.bm.android.thermometer.R
import com.bm.android.thermometer.singup3.complete.CompleteInfoActivitySingup3
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class TakingPillsBeforeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle), View.OnClickListener, LoginAnimationProvider {
    private val completeInfoActivitySingup3: CompleteInfoActivitySingup3
    private val tvTitle: TextView
    private val llYes: ViewGroup
    private val llNo: ViewGroup

    init {
        // Only a CompleteInfoActivitySingup3 context works here; any other context makes the cast
        // throw ClassCastException.
        completeInfoActivitySingup3 = context as CompleteInfoActivitySingup3

        LayoutInflater.from(context).inflate(R.layout.ui_taking_pills_before_singup3, this)

        tvTitle = findViewById(R.id.tv_title_pills)
        llYes = findViewById(R.id.ll_yes)
        llNo = findViewById(R.id.ll_no)

        llYes.setOnClickListener(this)
        llNo.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Marks the tapped row selected before navigating; only llYes and llNo are registered, so
        // the else branch means No.
        v.isSelected = true
        if (v.id == llYes.id) {
            // OR keeps every bit already in flag and adds POST_PILL, so a repeated Yes leaves flag
            // unchanged; the No branch does not touch flag.
            completeInfoActivitySingup3.userModel.flag = completeInfoActivitySingup3.userModel.flag or User.Flag.POST_PILL.value
            completeInfoActivitySingup3.doAnimationTakingPillsToPillsTimePicker()
        } else {
            completeInfoActivitySingup3.doAnimationTakingPillsToPeriodSelected()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun doAnimationIn() {
        AnimationHelper.startAnimationIn(tvTitle)
        // On entry the rows also get a dpToPx(30f) argument, which the exit calls omit.
        AnimationHelper.startAnimationIn(llYes, 60, CommonUtil.dpToPx(30f))
        AnimationHelper.startAnimationIn(llNo, 120, CommonUtil.dpToPx(30f))
        completeInfoActivitySingup3.startAnimation()
    }

    override fun doNormalIn() {

    }

    override fun doAnimationOut() {
        AnimationHelper.startAnimationOut(tvTitle)
        AnimationHelper.startAnimationOut(llYes, 60)
        AnimationHelper.startAnimationOut(llNo, 120)
    }

    override fun doNormalOut() {

    }

    /**
     * Hides the title and both answer rows at once, with no animation.
     */
    override fun hideInputView() {
        tvTitle.visibility = View.GONE
        llYes.visibility = View.GONE
        llNo.visibility = View.GONE
    }
}
