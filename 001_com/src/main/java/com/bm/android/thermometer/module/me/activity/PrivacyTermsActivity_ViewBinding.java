/*
 * Attaches debouncing click listeners to three rows in PrivacyTermsActivity's layout. Each row
 * calls one no-argument method on the activity: gotoService, gotoDisclaimer or gotoPrivacy. No
 * activity fields are assigned, so unbind() only detaches the three listeners, and it throws if
 * called a second time.
 */
package com.bm.android.thermometer.module.me.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public final class PrivacyTermsActivity_ViewBinding implements Unbinder {
  private PrivacyTermsActivity target;

  /**
   * These fields exist only so unbind() can reach the views and clear their listeners.
   */
  private View view7f0a02fa;

  private View view7f0a02e9;

  private View view7f0a02f7;

  public PrivacyTermsActivity_ViewBinding(PrivacyTermsActivity target) {
    // The decor view is the search root, so the layout must be inflated before this constructor
    // runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyTermsActivity_ViewBinding(final PrivacyTermsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the view with id 2131362554, naming gotoService in the message.
    view = Utils.findRequiredView(source, 2131362554, "method 'gotoService'");
    view7f0a02fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoService();
      }
    });
    view = Utils.findRequiredView(source, R.id.rll_item_disclaimer, "method 'gotoDisclaimer'");
    view7f0a02e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoDisclaimer();
      }
    });
    view = Utils.findRequiredView(source, R.id.rll_item_privacy, "method 'gotoPrivacy'");
    view7f0a02f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoPrivacy();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here is what makes a repeated unbind() fail the check above.
    target = null;

    view7f0a02fa.setOnClickListener(null);
    view7f0a02fa = null;
    view7f0a02e9.setOnClickListener(null);
    view7f0a02e9 = null;
    view7f0a02f7.setOnClickListener(null);
    view7f0a02f7 = null;
  }
}
