/*
 * Wires a PartnerBindMasterActivity's code input, bind button and web view fields to views found
 * by id, and sends button clicks through a debouncing listener to the activity's onClick. Each
 * lookup is required and fails on a missing id, so the activity's layout must already be set;
 * unbind undoes the wiring once, nulling the fields and detaching the listener.
 */
package com.bm.android.thermometer.module.partner;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.ProgressWebView;

public class PartnerBindMasterActivity_ViewBinding implements Unbinder {

    private PartnerBindMasterActivity target;

    private View btnBindView;

    public PartnerBindMasterActivity_ViewBinding(PartnerBindMasterActivity target) {
        // Uses the window's decor view as the search root, so the ids are looked up across the
        // whole window.
        this(target, target.getWindow().getDecorView());
    }

    public PartnerBindMasterActivity_ViewBinding(final PartnerBindMasterActivity target, View source) {
        this.target = target;

        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onClick'");
        target.btnBind = Utils.castView(view, R.id.btn_bind, "field 'btnBind'", Button.class);
        // Keeps its own reference to the button so unbind can still remove the listener after the
        // activity's field is cleared.
        btnBindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    }

    @Override
    public void unbind() {
        PartnerBindMasterActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etCode = null;
        target.btnBind = null;
        target.webView = null;

        btnBindView.setOnClickListener(null);
        btnBindView = null;
    }
}
