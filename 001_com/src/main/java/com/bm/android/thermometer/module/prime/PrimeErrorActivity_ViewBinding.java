/*
 * Wires a PrimeErrorActivity to its title bar and its refresh button. Binding searches the
 * window's decor view, sets titleBar and attaches a debouncing click listener that calls the
 * activity's refresh method. unbind clears the field, detaches that listener and drops the button
 * reference, so the activity is no longer held through it.
 */
package com.bm.android.thermometer.module.prime;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public class PrimeErrorActivity_ViewBinding implements Unbinder {
  private PrimeErrorActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the refresh button.
   */
  private View view7f09010a;

  public PrimeErrorActivity_ViewBinding(PrimeErrorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrimeErrorActivity_ViewBinding(final PrimeErrorActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.btn_refresh, "method 'refresh'");
    view7f09010a = view;
    // The debouncing listener drops a click that arrives before the previous one has finished on
    // the main thread, so a quick double tap calls refresh once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refresh();
      }
    });
  }

  @Override
  public void unbind() {
    PrimeErrorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;

    view7f09010a.setOnClickListener(null);
    view7f09010a = null;
  }
}
