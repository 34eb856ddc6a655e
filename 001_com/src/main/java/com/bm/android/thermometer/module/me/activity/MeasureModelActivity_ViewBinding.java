/*
 * Binds MeasureModelActivity's @BindView fields to its views and clears them again. The
 * constructors look up each required view by id in the activity's decor view or in a given root.
 * unbind nulls the fields and this binding's reference to the target.
 */
package com.bm.android.thermometer.module.me.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.view.SingleChoiceItem;

public class MeasureModelActivity_ViewBinding implements Unbinder {
  private MeasureModelActivity target;

  @UiThread
  public MeasureModelActivity_ViewBinding(MeasureModelActivity target) {
    // Binding without a root uses the whole window, so every id must exist somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeasureModelActivity_ViewBinding(MeasureModelActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error.
    target.scNormal = Utils.findRequiredViewAsType(source, R.id.sc_normal, "field 'scNormal'", SingleChoiceItem.class);
    target.scFast = Utils.findRequiredViewAsType(source, R.id.sc_fast, "field 'scFast'", SingleChoiceItem.class);
    target.scMercury = Utils.findRequiredViewAsType(source, R.id.sc_mercury, "field 'scMercury'", SingleChoiceItem.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeasureModelActivity target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scNormal = null;
    target.scFast = null;
    target.scMercury = null;
    target.titleBar = null;
  }
}
