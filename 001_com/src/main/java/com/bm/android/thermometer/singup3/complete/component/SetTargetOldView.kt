/*
 * Sign-up step with four target rows. A tap stores the chosen UserType value on the host
 * activity's userModel and asks LoginManager to initialise that type. On success the rows animate
 * out and afterSetTargetView is called; on failure the message is shown as a toast. The view needs
 * a CompleteInfoActivitySingup3 context, since init casts to it and the click flow uses its
 * progress dialog and model. Of the provider calls, only doAnimationOut does any work.
 */
package com.bm.android.thermometer.singup3.complete.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import cn.belvatix.be.model.UserType

import com.bm.android.signup.LoginManager
import com.bm.android.signup.singup3.helper.AnimationHelper
import com.bm.android.signup.singup3.helper.LoginAnimationProvider
import com.bm.android.thermometer.R
import com.bm.android.thermometer.singup3.complete.CompleteInfoActivitySingup3
import com.bm.android.thermometer.sys.widgets.ToastUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SetTargetOldView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener, LoginAnimationProvider {
    private val completeInfoActivitySingup3: CompleteInfoActivitySingup3
    private var tvTitleSet: TextView
    private var llConceive: ViewGroup
    private var llAvoiding: ViewGroup
    private var llTracking: ViewGroup
    private var llPregent: ViewGroup

    init {
        // Throws ClassCastException for any other context, including a wrapped one.
        completeInfoActivitySingup3 = context as CompleteInfoActivitySingup3
        LayoutInflater.from(context).inflate(R.layout.ui_set_target_old_singup3, this)
        tvTitleSet = findViewById(R.id.tv_title_set)
        llConceive = findViewById(R.id.ll_conceive)
        llAvoiding = findViewById(R.id.ll_avoiding)
        llTracking = findViewById(R.id.ll_tracking)
        llPregent = findViewById(R.id.ll_pregent)
        // All four rows share one listener, and onClick tells them apart by id.
        llConceive.setOnClickListener(this)
        llAvoiding.setOnClickListener(this)
        llTracking.setOnClickListener(this)
        llPregent.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        // The tapped option is selected now and cleared again if the request below fails.
        v!!.isSelected =true
        // Any id other than the first three falls through to PREGNANCY_DETECTION, which is what a
        // tap on llPregent gives.
        val type = if(v.id == llConceive.id) {
         UserType.CONCEPTION.value
        }else if(v.id == llAvoiding.id){
            UserType.CONTRACEPTION.value
        }else if(v.id == llTracking.id){
            UserType.MENSTRUATION.value
        }else{
            UserType.PREGNANCY_DETECTION.value
        }
        // The model is set before the request, so it keeps the new type even if the request fails.
        completeInfoActivitySingup3.userModel.type = type

        completeInfoActivitySingup3.showProgressDialog()
        // The flag b is forced non-null; on failure o is turned into text with toString for the
        // toast.
        LoginManager.getInstance().initUserType(context,UserType.fromValue(type)){ b, o ->
            completeInfoActivitySingup3.dismissProgressDialog()
            if (b!!){
                doAnimationOut()
                completeInfoActivitySingup3.afterSetTargetView()

            }else{
                // Other rows are never cleared in this view, so only the tapped row's flag is
                // reset here.
                v.isSelected = false
                ToastUtil.showDefaultToast(o.toString())
            }
        }



        // Runs once initUserType returns, whatever the callback reports.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun doAnimationIn(){

    }
    override fun doNormalIn() {}
    override fun doNormalOut() {}

    override fun hideInputView() {}


    override fun doAnimationOut() {
        // The title uses the helper's default call, and each row passes 60.
        AnimationHelper.startAnimationOut(tvTitleSet)
        AnimationHelper.startAnimationOut(llConceive,60)
        AnimationHelper.startAnimationOut(llAvoiding,60)
        AnimationHelper.startAnimationOut(llTracking,60)
        AnimationHelper.startAnimationOut(llPregent,60)
    }

}
