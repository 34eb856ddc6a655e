/*
 * Connects MyDeviceActivity to its layout. The constructor looks up each required view in the
 * source view, stores it in the activity's fields, and attaches debounced click handlers that call
 * gotoClaim, gotoQA and constactService. The three clickable views are also kept here so that
 * unbind can detach their listeners. unbind may run only once, and after it the activity's bound
 * fields are null.
 */
package com.bm.android.thermometer.module.me.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public class MyDeviceActivity_ViewBinding implements Unbinder {
  private MyDeviceActivity target;

  private View view7f0901eb;

  private View view7f090116;

  private View view7f090142;

  public MyDeviceActivity_ViewBinding(MyDeviceActivity target) {
    // With no source given, lookups search the activity's whole window through its decor view, so
    // the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyDeviceActivity_ViewBinding(final MyDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.noDevice = Utils.findRequiredView(source, R.id.no_device, "field 'noDevice'");
    target.deviceList = Utils.findRequiredView(source, R.id.device_list, "field 'deviceList'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvDeviceInstruction = Utils.findRequiredViewAsType(source, R.id.tv_device_instruction, "field 'tvDeviceInstruction'", TextView.class);
    // The claim tip view is both a field and a click target, so it is found once as a plain View
    // and then cast. The quoted text names both uses in the error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.claim_tip_bg, "field 'rlClaimTip' and method 'gotoClaim'");
    target.rlClaimTip = Utils.castView(view, R.id.claim_tip_bg, "field 'rlClaimTip'", RelativeLayout.class);
    view7f0901eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoClaim();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_help, "method 'gotoQA'");
    view7f090116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoQA();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_service, "method 'constactService'");
    view7f090142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.constactService();
      }
    });
  }

  @Override
  public void unbind() {
    MyDeviceActivity target = this.target;
    // A second call finds target null and throws, instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.noDevice = null;
    target.deviceList = null;
    target.recyclerView = null;
    target.tvDeviceInstruction = null;
    target.rlClaimTip = null;

    view7f0901eb.setOnClickListener(null);
    view7f0901eb = null;
    view7f090116.setOnClickListener(null);
    view7f090116 = null;
    view7f090142.setOnClickListener(null);
    view7f090142 = null;
  }
}
