/*
 * Binds the tab view's annotated fields to child views. The one-argument constructor searches the
 * tab view itself, while the two-argument one searches any given source view. Every lookup is
 * required, so a missing or wrongly typed view fails with an error naming the field. unbind nulls
 * each field and the target, and a second call throws.
 */
package com.bm.android.thermometer.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.view.UnReadCountView;

public class MainActivityTabView_ViewBinding implements Unbinder {
  private MainActivityTabView target;

  public MainActivityTabView_ViewBinding(MainActivityTabView target) {
    this(target, target);
  }

  public MainActivityTabView_ViewBinding(MainActivityTabView target, View source) {
    this.target = target;

    target.ivTab = Utils.findRequiredViewAsType(source, R.id.iv_tab, "field 'ivTab'", ImageView.class);
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    target.redPointView = Utils.findRequiredView(source, R.id.red_point, "field 'redPointView'");
    target.ivError = Utils.findRequiredView(source, R.id.iv_analysis_error, "field 'ivError'");
    target.unReadCountView = Utils.findRequiredViewAsType(source, R.id.unread_total_analysis, "field 'unReadCountView'", UnReadCountView.class);
  }

  @Override
  public void unbind() {
    MainActivityTabView target = this.target;
    // Clearing the target on the first call is what lets a repeated unbind be detected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTab = null;
    target.tvTab = null;
    target.redPointView = null;
    target.ivError = null;
    target.unReadCountView = null;
  }
}
