/*
 * Hosts the partner landing layout through view binding and starts partner sign-up from its
 * button; like the master view, it can refuse all touch input.
 */
package com.bm.android.thermometer.module.index.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.basic.util.CommonUtil;
import com.bm.android.signup.LoginManager;
import com.bm.android.thermometer.databinding.UiPartnerIndexBannerBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class PartnerMainIndexView extends LinearLayout {
    private UiPartnerIndexBannerBinding binding;
    private boolean showInIndex = true;
    public PartnerMainIndexView(Context context) {
        super(context);
        init(context);
    }

    public PartnerMainIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public PartnerMainIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        // getContext() is the same context given to the super constructor; the listener below uses
        // the parameter.
        binding = UiPartnerIndexBannerBinding.inflate(LayoutInflater.from(getContext()),this,true);
        binding.partnerSignUpOrIn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click that counts as a fast repeat is still tracked but starts nothing.
                if (CommonUtil.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Partner preparation runs before sign-up starts, both on the same LoginManager
                // instance.
                LoginManager.getInstance().preparePartner();
                LoginManager.getInstance().startSignUp(context);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * setShowing on loginGetStart follows the same flag that gates touches below.
     */
    public void setShowInIndex(boolean showInIndex) {
        this.showInIndex = showInIndex;
        binding.loginGetStart.setShowing(showInIndex);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the flag is false, touches are swallowed before they reach any child.
        if(showInIndex){
            return super.dispatchTouchEvent(ev);
        }else{
            return false;
        }
    }
}
