/*
 * Wires a custom item view to its child widgets. Each required child is looked up by id inside the
 * item, cast to the field's type and stored on the item. Four of the children get click listeners
 * that call back into the item. The constructor must run after the item's children exist, because
 * every lookup is required and fails otherwise. unbind reverses both halves and may run only once.
 */
package com.bm.android.thermometer.module.bind;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class BindDeviceItem_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can clear the item's fields; once it is null, the binding is spent.
     */
    private BindDeviceItem target;

    /**
     * Clickable views are kept here rather than read back from the item, because unbind nulls the
     * item's fields before it detaches their listeners.
     */
    private View deviceBindClickView;
    private View tvDescClickView;
    private View btnBindClickView;
    private View btnBuyClickView;

    public BindDeviceItem_ViewBinding(BindDeviceItem target) {
        // The item is both the object filled in and the view searched, so lookups run over its own
        // children.
        this(target, target);
    }

    public BindDeviceItem_ViewBinding(final BindDeviceItem target, View source) {
        this.target = target;

        View view;
        // Throws if no view with this id exists; the quoted text names the field and method in
        // that error.
        view = Utils.findRequiredView(source, R.id.device_bind, "field 'deviceBind' and method 'expandDesc'");
        target.deviceBind = Utils.castView(view, R.id.device_bind, "field 'deviceBind'", ViewGroup.class);
        deviceBindClickView = view;
        // A click that arrives before the previous debounced click is re-enabled on the main
        // thread is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.expandDesc();
            }
        });
        target.ivDeviceIcon = Utils.findRequiredViewAsType(source, R.id.iv_device_icon, "field 'ivDeviceIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The description text also calls expandDesc, so tapping either the row or the text
        // triggers the same expansion.
        view = Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc' and method 'expandDesc'");
        target.tvDesc = Utils.castView(view, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        tvDescClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.expandDesc();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'bind'");
        target.btnBind = Utils.castView(view, R.id.btn_bind, "field 'btnBind'", Button.class);
        btnBindClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bind();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'buy'");
        target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
        btnBuyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.buy();
            }
        });
    }

    @Override
    public void unbind() {
        BindDeviceItem target = this.target;
        // A second unbind fails here instead of dereferencing listener views that were already set
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.deviceBind = null;
        target.ivDeviceIcon = null;
        target.tvTitle = null;
        target.tvDesc = null;
        target.btnBind = null;
        target.btnBuy = null;

        // Removing the listeners drops the anonymous classes' hold on the item, so these views no
        // longer keep it reachable.
        deviceBindClickView.setOnClickListener(null);
        deviceBindClickView = null;
        tvDescClickView.setOnClickListener(null);
        tvDescClickView = null;
        btnBindClickView.setOnClickListener(null);
        btnBindClickView = null;
        btnBuyClickView.setOnClickListener(null);
        btnBuyClickView = null;
    }
}
