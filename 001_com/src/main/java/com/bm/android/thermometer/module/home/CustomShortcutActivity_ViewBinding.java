/*
 * Binds the activity's two view fields with ButterKnife. The one-argument constructor searches the
 * window's decor view, and each lookup throws if the id is missing or the view has another type.
 * unbind clears both fields and rejects a second call.
 */
package com.bm.android.thermometer.module.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class CustomShortcutActivity_ViewBinding implements Unbinder {
  private CustomShortcutActivity target;

  @UiThread
  public CustomShortcutActivity_ViewBinding(CustomShortcutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomShortcutActivity_ViewBinding(CustomShortcutActivity target, View source) {
    this.target = target;

    target.groupSearch = Utils.findRequiredViewAsType(source, R.id.fl_search, "field 'groupSearch'", ViewGroup.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomShortcutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeated unbind hit the exception above.
    this.target = null;

    target.groupSearch = null;
    target.rv = null;
  }
}
