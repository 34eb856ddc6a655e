/*
 * Hosts the master landing layout through view binding, with an invitation code link that works
 * only on the Google Play channel and a switch that blocks all touch input to the view.
 */
package com.bm.android.thermometer.module.index.widgets;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.basic.util.CommonUtil;
import com.basic.util.SharePrefsWithCacheUtil;
import com.basic.util.ToastManager;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.databinding.UiMasterMainIndexBinding;
import com.bm.android.thermometer.module.index.InvitationCodeActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MasterMainIndexView extends LinearLayout {
    private UiMasterMainIndexBinding binding;
    /**
     * True by default, so touches pass through until setShowInIndex(false) is called.
     */
    private boolean showInIndex = true;
    public MasterMainIndexView(Context context) {
        super(context);
        init(context);
    }

    public MasterMainIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public MasterMainIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        binding = UiMasterMainIndexBinding.inflate(LayoutInflater.from(context),this,true);
        // Outside the Google Play channel the link is hidden and never gets a click listener.
        if (!CommonUtil.isGooglePlayChannel(context)) {
            binding.tvInvitationCode.setVisibility(GONE);
        } else {
            binding.tvInvitationCode.setOnClickListener(view -> {
                // A stored account login blocks the invitation flow with a toast; the flag counts
                // as false when it is absent.
                boolean loginWithAccount = SharePrefsWithCacheUtil.getInstance().getBoolean("login_with_account", false);
                if (loginWithAccount) {
                    ToastManager.showToastShort(context, R.string.toast_quick_start_account_exist);
                } else {
                    Intent intent = new Intent(context, InvitationCodeActivity.class);
                    context.startActivity(intent);
                }
                // Tracked after either branch.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    public void setShowInIndex(boolean showInIndex) {
        this.showInIndex = showInIndex;
        // Keeps the loginGetStart child in step with the touch gate.
        binding.loginGetStart.setShowing(showInIndex);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(showInIndex){
            return super.dispatchTouchEvent(ev);
        }else{
            // Returning false without calling super means neither this view nor any of its
            // children handles the touch.
            return false;
        }
    }
}
