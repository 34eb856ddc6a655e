/*
 * Assigns HomeAdvertisingView's six child-view fields by id from a source view and clears them
 * again on unbind. The one-argument constructor looks the views up inside the target itself, and
 * findRequiredViewAsType fails when a view is missing or has the wrong type.
 */
package com.bm.android.thermometer.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class HomeAdvertisingView_ViewBinding implements Unbinder {
  private HomeAdvertisingView target;

  public HomeAdvertisingView_ViewBinding(HomeAdvertisingView target) {
    this(target, target);
  }

  public HomeAdvertisingView_ViewBinding(HomeAdvertisingView target, View source) {
    this.target = target;

    target.tvAd = Utils.findRequiredViewAsType(source, R.id.tv_ad, "field 'tvAd'", TextView.class);
    target.ivDeleteTv = Utils.findRequiredViewAsType(source, R.id.iv_delete_tv, "field 'ivDeleteTv'", ImageView.class);
    target.rlTv = Utils.findRequiredViewAsType(source, R.id.rl_tv, "field 'rlTv'", RelativeLayout.class);
    target.ivAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", ImageView.class);
    target.ivDeleteIv = Utils.findRequiredViewAsType(source, R.id.iv_delete_iv, "field 'ivDeleteIv'", ImageView.class);
    target.rlIv = Utils.findRequiredViewAsType(source, R.id.rl_iv, "field 'rlIv'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeAdvertisingView target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAd = null;
    target.ivDeleteTv = null;
    target.rlTv = null;
    target.ivAd = null;
    target.ivDeleteIv = null;
    target.rlIv = null;
  }
}
