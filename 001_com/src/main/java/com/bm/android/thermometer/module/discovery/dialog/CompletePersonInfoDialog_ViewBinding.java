/*
 * Binds the views of CompletePersonInfoDialog for ButterKnife. The constructor looks up each
 * required view in the inflated layout, stores it in the dialog's fields and connects the avatar
 * click to selectAvatar. unbind clears those fields and the click listener.
 */
package com.bm.android.thermometer.module.discovery.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class CompletePersonInfoDialog_ViewBinding implements Unbinder {
    private CompletePersonInfoDialog target;

    /**
     * Keeps the avatar view so unbind can remove the listener it attached.
     */
    private View view2131297075;

    public CompletePersonInfoDialog_ViewBinding(final CompletePersonInfoDialog target, View source) {
        this.target = target;

        View view;
        target.groupContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'groupContainer'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'selectAvatar'");
        target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        view2131297075 = view;
        // A debouncing listener drops rapid repeat taps, so one tap does not open the image picker
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectAvatar();
            }
        });
        target.edtNickName = Utils.findRequiredViewAsType(source, R.id.edt_nickName, "field 'edtNickName'", EditText.class);
    }

    @Override
    public void unbind() {
        CompletePersonInfoDialog target = this.target;
        // A second unbind throws, because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.groupContainer = null;
        target.ivAvatar = null;
        target.edtNickName = null;

        // Detaching the listener drops the last reference from the view back to the dialog.
        view2131297075.setOnClickListener(null);
        view2131297075 = null;
    }
}
