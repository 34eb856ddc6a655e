/*
 * Assigns four view fields of HomeInWeightActivity: the title bar, the empty text, the list and
 * the empty layout, each looked up by id. The constructor does all the binding and sets no click
 * listeners. unbind() nulls those same four fields and may be called only once.
 */
package com.bm.android.thermometer.module.home.extend;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

/**
 * Binds the views and click handlers declared in HomeInWeightActivity by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class HomeInWeightActivity_ViewBinding implements Unbinder {
  private HomeInWeightActivity target;

  public HomeInWeightActivity_ViewBinding(HomeInWeightActivity target) {
    // Uses the window's decor view as the search root, so it has to run after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  public HomeInWeightActivity_ViewBinding(HomeInWeightActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has a different type; the quoted field name appears
    // in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.rvWeight = Utils.findRequiredViewAsType(source, R.id.rv_weight, "field 'rvWeight'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeInWeightActivity target = this.target;
    // Calling unbind a second time throws here, because the target reference was already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so this binding no longer holds the
    // activity.
    this.target = null;

    target.titleBar = null;
    target.tvEmpty = null;
    target.rvWeight = null;
    target.llEmpty = null;
  }
}
