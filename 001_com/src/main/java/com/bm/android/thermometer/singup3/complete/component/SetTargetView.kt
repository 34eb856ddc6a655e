/*
 * Three-option version of the target step, built through view binding: conception, menstruation
 * and pregnancy detection. A tap selects only the tapped option, stores its UserType value on the
 * host activity's userModel and asks LoginManager to initialise it. Success animates the title and
 * options out and calls afterSetTargetView; failure shows the message as a toast. The host must be
 * CompleteInfoActivitySingup3, because the constructor casts the context to it.
 */
package com.bm.android.thermometer.singup3.complete.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import cn.belvatix.be.model.UserType

import com.bm.android.signup.LoginManager
import com.bm.android.signup.singup3.helper.AnimationHelper
import com.bm.android.signup.singup3.helper.LoginAnimationProvider
import com.bm.android.thermometer.databinding.UiSetTargetSingup3Binding
import com.bm.android.thermometer.singup3.complete.CompleteInfoActivitySingup3
import com.bm.android.thermometer.sys.widgets.ToastUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SetTargetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener, LoginAnimationProvider {
    private val completeInfoActivitySingup3: CompleteInfoActivitySingup3
    private val binding: UiSetTargetSingup3Binding

    init {
        completeInfoActivitySingup3 = context as CompleteInfoActivitySingup3
        // Passing true attaches the inflated layout directly under this LinearLayout.
        binding = UiSetTargetSingup3Binding.inflate(LayoutInflater.from(context), this,true)
        binding.stvConceive.setOnClickListener(this)
        binding.stvPeriod.setOnClickListener(this)
        binding.stvPregnancy.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        // Clearing all three first leaves one option selected; after a failure the tapped option
        // stays selected.
        binding.stvConceive.isSelected = false
        binding.stvPeriod.isSelected = false
        binding.stvPregnancy.isSelected = false
        v!!.isSelected =true
        // stvPregnancy and any other id map to PREGNANCY_DETECTION; this view offers no
        // contraception option.
        val type=when(v.id){
            binding.stvConceive.id->UserType.CONCEPTION.value
            binding.stvPeriod.id->UserType.MENSTRUATION.value
            else-> UserType.PREGNANCY_DETECTION.value
        }
        completeInfoActivitySingup3.userModel.type = type

        completeInfoActivitySingup3.showProgressDialog()
        // The progress dialog is dismissed first on both paths, and b is forced non-null.
        LoginManager.getInstance().initUserType(context,UserType.fromValue(type)){ b, o ->
            completeInfoActivitySingup3.dismissProgressDialog()
            if (b!!){
                doAnimationOut()
                completeInfoActivitySingup3.afterSetTargetView()

            }else{
                ToastUtil.showDefaultToast(o.toString())
            }
        }


        // Tracking runs once initUserType returns, whatever its outcome.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun doAnimationIn(){

    }
    override fun doNormalIn() {}
    override fun doNormalOut() {}

    override fun hideInputView() {}


    override fun doAnimationOut() {
        // The title uses the helper's default call, and each option passes 60.
        AnimationHelper.startAnimationOut(binding.tvTitleSet)
        AnimationHelper.startAnimationOut(binding.stvConceive,60)
        AnimationHelper.startAnimationOut(binding.stvPeriod,60)
        AnimationHelper.startAnimationOut(binding.stvPregnancy,60)
    }

}
