/*
 * ButterKnife binding for HomePageBaseView. It resolves seven child views by id into the target's
 * protected fields and connects the rl_real_content container to the target's onClick through a
 * debouncing listener; the target itself has no field for that container. unbind nulls the seven
 * fields, then removes the container's listener, and throws if it is called a second time.
 */
package com.bm.android.thermometer.module.home.banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.widgets.HomeProgressAnimationView;

public class HomePageBaseView_ViewBinding implements Unbinder {
  private HomePageBaseView target;

  /**
   * The target has no field for this container, so the view is kept here to let unbind remove its
   * listener.
   */
  private View rlRealContentView;

  public HomePageBaseView_ViewBinding(HomePageBaseView target) {
    this(target, target);
  }

  public HomePageBaseView_ViewBinding(HomePageBaseView target, View source) {
    this.target = target;

    View view;
    target.tvHomeDate = Utils.findRequiredViewAsType(source, R.id.tv_home_date, "field 'tvHomeDate'", TextView.class);
    target.flData = Utils.findRequiredViewAsType(source, R.id.fl_data, "field 'flData'", ViewGroup.class);
    target.tvHomeTimeHint = Utils.findRequiredViewAsType(source, R.id.tv_home_time_hint, "field 'tvHomeTimeHint'", TextView.class);
    target.homeProgressAnimationView = Utils.findRequiredViewAsType(source, R.id.home_progress_animation, "field 'homeProgressAnimationView'", HomeProgressAnimationView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history_records, "field 'llHistory'", LinearLayout.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    // dashLine is typed as a plain View, so only its presence is checked and no type check
    // applies.
    target.dashLine = Utils.findRequiredView(source, R.id.dash_line, "field 'dashLine'");
    // The description names only the method, because this view is bound for its click alone and
    // never stored on the target.
    view = Utils.findRequiredView(source, R.id.rl_real_content, "method 'onClick'");
    rlRealContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Goes to the package-private onClick, which forwards to the subclass's doClickCenter.
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomePageBaseView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHomeDate = null;
    target.flData = null;
    target.tvHomeTimeHint = null;
    target.homeProgressAnimationView = null;
    target.llHistory = null;
    target.tvHistory = null;
    target.dashLine = null;

    // The anonymous listener still captures the target, so it is removed to stop clicks after
    // unbind from reaching the view.
    rlRealContentView.setOnClickListener(null);
    rlRealContentView = null;
  }
}
