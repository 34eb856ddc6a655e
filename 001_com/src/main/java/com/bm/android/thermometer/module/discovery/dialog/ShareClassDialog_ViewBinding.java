/*
 * Binds the views of ShareClassDialog for ButterKnife. The constructor finds the six display views
 * and the two share buttons in the inflated layout, assigns the display views to the dialog's
 * fields, and connects each button to its share method through a debouncing listener. unbind nulls
 * the fields and detaches both listeners.
 */
package com.bm.android.thermometer.module.discovery.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class ShareClassDialog_ViewBinding implements Unbinder {
    private ShareClassDialog target;

    /**
     * These two fields keep the WeChat and friends buttons so unbind can detach their listeners.
     */
    private View view2131297257;
    private View view2131297255;

    public ShareClassDialog_ViewBinding(final ShareClassDialog target, View source) {
        this.target = target;

        // Each lookup fails if the view is missing from the layout or has the wrong type.
        View view;
        target.tvLimitNumbers = Utils.findRequiredViewAsType(source, R.id.tv_limit_numbers, "field 'tvLimitNumbers'", TextView.class);
        target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
        target.ivDoctorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_doctor_avatar, "field 'ivDoctorAvatar'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvClassTime = Utils.findRequiredViewAsType(source, R.id.tv_class_time, "field 'tvClassTime'", TextView.class);
        target.tvDoctorInfo = Utils.findRequiredViewAsType(source, R.id.tv_doctor_info, "field 'tvDoctorInfo'", TextView.class);
        // The WeChat button is looked up only to attach its click handler, so it has no field on
        // the dialog.
        view = Utils.findRequiredView(source, R.id.iv_share_wechat, "method 'shareWeChat'");
        view2131297257 = view;
        // Debouncing drops rapid repeat taps, so one tap shares once before the dialog dismisses.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareWeChat();
            }
        });
        // The friends button is handled the same way and calls shareFriends.
        view = Utils.findRequiredView(source, R.id.iv_share_friends, "method 'shareFriends'");
        view2131297255 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareFriends();
            }
        });
    }

    @Override
    public void unbind() {
        ShareClassDialog target = this.target;
        // Calling unbind twice throws, because the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLimitNumbers = null;
        target.ivBanner = null;
        target.ivDoctorAvatar = null;
        target.tvTitle = null;
        target.tvClassTime = null;
        target.tvDoctorInfo = null;

        // Removing the listeners drops the buttons' references back to the dialog.
        view2131297257.setOnClickListener(null);
        view2131297257 = null;
        view2131297255.setOnClickListener(null);
        view2131297255 = null;
    }
}
