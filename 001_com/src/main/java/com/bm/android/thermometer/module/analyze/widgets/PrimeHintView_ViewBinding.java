/*
 * Connects PrimeHintView's tvDesc and content fields and its subscribe button to views found in
 * the source view, and undoes those links in unbind().
 */
package com.bm.android.thermometer.module.analyze.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class PrimeHintView_ViewBinding implements Unbinder {
  private PrimeHintView target;

  private View subscribeView;

  public PrimeHintView_ViewBinding(PrimeHintView target) {
    this(target, target);
  }

  public PrimeHintView_ViewBinding(final PrimeHintView target, View source) {
    this.target = target;

    View view;
    // The findRequiredView calls throw if the id is missing from the layout; the string names the
    // field or method in that error.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.content = Utils.findRequiredView(source, R.id.rl_content, "field 'content'");
    view = Utils.findRequiredView(source, R.id.tv_subscribe, "method 'toPrimeSubscribe'");
    subscribeView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap does not fire toPrimeSubscribe twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPrimeSubscribe();
      }
    });
  }

  @Override
  public void unbind() {
    PrimeHintView target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
    target.content = null;

    subscribeView.setOnClickListener(null);
    subscribeView = null;
  }
}
