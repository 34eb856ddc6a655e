/*
 * ButterKnife binding for HomePageBannerView. It resolves the banner container, the pager, the
 * index RecyclerView and two buttons, and sends clicks on both buttons to the target's single
 * onClick, which must tell them apart by the view passed in. It also keeps the button views itself
 * so that unbind can detach their listeners after clearing the target's fields.
 */
package com.bm.android.thermometer.module.home.banner;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.widgets.BounceBackViewPager;

public class HomePageBannerView_ViewBinding implements Unbinder {
  private HomePageBannerView target;

  /**
   * Kept here only so unbind can still reach the button after the target's field has been set to
   * null.
   */
  private View btnLogView;

  private View btnLogTrView;

  public HomePageBannerView_ViewBinding(HomePageBannerView target) {
    this(target, target);
  }

  public HomePageBannerView_ViewBinding(HomePageBannerView target, View source) {
    this.target = target;

    View view;
    target.groupBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'groupBanner'", ViewGroup.class);
    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vpBanner'", BounceBackViewPager.class);
    target.homeBannerIndexView = Utils.findRequiredViewAsType(source, R.id.hbiv, "field 'homeBannerIndexView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_log, "field 'btnLog' and method 'onClick'");
    target.btnLog = view;
    btnLogView = view;
    // The debouncing listener filters out rapid repeated clicks before it calls onClick with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The second button uses a separate listener but ends in the same onClick method as the first.
    view = Utils.findRequiredView(source, R.id.btn_log_tr, "field 'btnLogTr' and method 'onClick'");
    target.btnLogTr = view;
    btnLogTrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomePageBannerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupBanner = null;
    target.vpBanner = null;
    target.homeBannerIndexView = null;
    target.btnLog = null;
    target.btnLogTr = null;

    // The anonymous listeners still capture the constructor's target, so they are removed to stop
    // clicks after unbind from reaching the unbound view.
    btnLogView.setOnClickListener(null);
    btnLogView = null;
    btnLogTrView.setOnClickListener(null);
    btnLogTrView = null;
  }
}
