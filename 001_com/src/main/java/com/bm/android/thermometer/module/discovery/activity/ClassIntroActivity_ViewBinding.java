/*
 * Binds ClassIntroActivity's annotated view fields to views under a root view and routes clicks on
 * iv_right and ll_enter_in to share() and enterIn(). The click views are kept in fields so unbind
 * can detach their listeners, then clear every bound field.
 */
package com.bm.android.thermometer.module.discovery.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.H5ErrorView;
import com.bm.android.thermometer.sys.widgets.ProgressWebView;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public class ClassIntroActivity_ViewBinding implements Unbinder {
  private ClassIntroActivity target;

  private View ivRightView;

  private View llEnterInView;

  public ClassIntroActivity_ViewBinding(ClassIntroActivity target) {
    // With no root given, the window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ClassIntroActivity_ViewBinding(final ClassIntroActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field or method name if the id is missing or the
    // view has the wrong type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'titleBar'", TitleBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    target.tvEnterText = Utils.findRequiredViewAsType(source, R.id.tv_enter_text, "field 'tvEnterText'", TextView.class);
    target.ivEnterIcon = Utils.findRequiredViewAsType(source, R.id.iv_enter_icon, "field 'ivEnterIcon'", ImageView.class);
    target.h5ErrorView = Utils.findRequiredViewAsType(source, R.id.view_h5_error, "field 'h5ErrorView'", H5ErrorView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'share'");
    // Kept so unbind can remove this listener later.
    ivRightView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so one tap does not open two
    // share dialogs or start two sign-ups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_enter_in, "method 'enterIn'");
    llEnterInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterIn();
      }
    });
  }

  @Override
  public void unbind() {
    ClassIntroActivity target = this.target;
    // A second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.swipeRefreshLayout = null;
    target.webView = null;
    target.tvEnterText = null;
    target.ivEnterIcon = null;
    target.h5ErrorView = null;

    // Listeners are removed so the views stop holding a reference to the activity.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    llEnterInView.setOnClickListener(null);
    llEnterInView = null;
  }
}
