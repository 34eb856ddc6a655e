/*
 * Looks up the web view and the delete-account row in the given view tree, stores the web view on
 * the activity and routes row clicks to logout(). unbind() reverses both and may run only once.
 */
package com.bm.android.thermometer.module.me.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.ProgressWebView;

/**
 * Binds the views and click handlers declared in PrivacyActivity by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class PrivacyActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); this also marks the bindings as cleared.
   */
  private PrivacyActivity target;

  private View viewTvDeleteAccount;

  public PrivacyActivity_ViewBinding(PrivacyActivity target) {
    // The activity form searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyActivity_ViewBinding(final PrivacyActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a ProgressWebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_delete_account, "method 'logout'");
    viewTvDeleteAccount = view;
    // Debounced, so repeat taps in quick succession are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    viewTvDeleteAccount.setOnClickListener(null);
    viewTvDeleteAccount = null;
  }
}
