/*
 * Binds the icon, loading and red-dot fields of HomeBindView with ButterKnife by searching inside
 * the view itself, and clears them again on unbind.
 */
package com.bm.android.thermometer.module.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.loading.LoadingImageView;

public class HomeBindView_ViewBinding implements Unbinder {
  private HomeBindView target;

  @UiThread
  public HomeBindView_ViewBinding(HomeBindView target) {
    // HomeBindView is itself the view tree to search, so it is passed as both target and source.
    this(target, target);
  }

  @UiThread
  public HomeBindView_ViewBinding(HomeBindView target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    // Fails at bind time if the id is missing or the view is not a LoadingImageView.
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", LoadingImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBindView target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.ivLoading = null;
    target.ivRedPoint = null;
  }
}
