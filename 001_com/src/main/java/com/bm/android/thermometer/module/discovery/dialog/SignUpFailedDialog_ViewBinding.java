/*
 * Binds SignUpFailedDialog's three TextView fields and routes clicks on both share icons to its
 * share(View) method. It keeps the clickable views so that unbind can clear the fields and remove
 * the listeners.
 */
package com.bm.android.thermometer.module.discovery.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class SignUpFailedDialog_ViewBinding implements Unbinder
{
    /**
     * Set to null by unbind, which makes a second unbind throw.
     */
    private SignUpFailedDialog target;

    /**
     * Both clickable views are kept only so that unbind can remove their listeners.
     */
    private View view2131297257;
    private View view2131297255;

    public SignUpFailedDialog_ViewBinding(SignUpFailedDialog target, View source)
    {
        this.target = target;

        View view;
        // Each lookup fails when the id is missing or has a different type, naming the field in
        // the error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tvTip1'", TextView.class);
        target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tvTip2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_share_wechat, "method 'share'");
        view2131297257 = view;
        // DebouncingOnClickListener drops a click that follows another too quickly. share(View)
        // also has its own fast-double-click check.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.share(clicked);
            }
        });
        // Both icons call the same method, which tells them apart by the clicked view's id.
        view = Utils.findRequiredView(source, R.id.iv_share_friends, "method 'share'");
        view2131297255 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.share(clicked);
            }
        });
    }

    @Override
    public void unbind()
    {
        SignUpFailedDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTip1 = null;
        target.tvTip2 = null;

        // Removing the listeners stops the views from holding the dialog through the click
        // handlers.
        view2131297257.setOnClickListener(null);
        view2131297257 = null;
        view2131297255.setOnClickListener(null);
        view2131297255 = null;
    }
}
