/*
 * Looks up the title bar and the temperature record list of TemperatureHistoryActivity by id and
 * stores them in the activity's fields. No listeners are set. unbind() reverses exactly these two
 * assignments and throws on any second call.
 */
package com.bm.android.thermometer.module.home.extend;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.extend.widgets.TemperatureRecordListView;
import com.bm.android.thermometer.sys.widgets.TitleBar;

/**
 * Binds the views and click handlers declared in TemperatureHistoryActivity by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class TemperatureHistoryActivity_ViewBinding implements Unbinder {
  private TemperatureHistoryActivity target;

  public TemperatureHistoryActivity_ViewBinding(TemperatureHistoryActivity target) {
    // The decor view serves as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TemperatureHistoryActivity_ViewBinding(TemperatureHistoryActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // A missing id or a view that is not a TemperatureRecordListView throws, and the message names
    // recordListView.
    target.recordListView = Utils.findRequiredViewAsType(source, R.id.temperature_record_list, "field 'recordListView'", TemperatureRecordListView.class);
  }

  @Override
  public void unbind() {
    TemperatureHistoryActivity target = this.target;
    // The null target marks a binding that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recordListView = null;
  }
}
