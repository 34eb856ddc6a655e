/*
 * Connects the iv_right view of an ArticlesActivity to its search method through a debouncing
 * click listener, after the base binding has filled the list and empty-state fields; unbind
 * removes that listener and then clears the base bindings.
 */
package com.bm.android.thermometer.module.discovery.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class ArticlesActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  private ArticlesActivity target;

  private View view7f0903d7;

  public ArticlesActivity_ViewBinding(ArticlesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArticlesActivity_ViewBinding(final ArticlesActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'search'");
    view7f0903d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0903d7.setOnClickListener(null);
    view7f0903d7 = null;

    super.unbind();
  }
}
