/*
 * Binds the auto-save fetal movement screen's title bar, lasting-time label and record view from
 * the activity's window, and nulls the three fields in unbind(). The one-argument constructor
 * searches the decor view, so the layout must be inflated first. A missing id or a view of another
 * type makes a look-up throw and stops the binding part way.
 */
package com.bm.android.thermometer.module.home.quickening;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

/**
 * Binds the views and click handlers declared in FetalMovementAutoSaveActivity by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class FetalMovementAutoSaveActivity_ViewBinding implements Unbinder {
  private FetalMovementAutoSaveActivity target;

  public FetalMovementAutoSaveActivity_ViewBinding(FetalMovementAutoSaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FetalMovementAutoSaveActivity_ViewBinding(FetalMovementAutoSaveActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvLastingTime = Utils.findRequiredViewAsType(source, R.id.tv_lasting_time, "field 'tvLastingTime'", TextView.class);
    // The field is bound as FetalMovementRecordView, so the view with R.id.fetal_movement_record
    // in the layout must be of that type.
    target.fetalMovementRecordView = Utils.findRequiredViewAsType(source, R.id.fetal_movement_record, "field 'fetalMovementRecordView'", FetalMovementRecordView.class);
  }

  @Override
  public void unbind() {
    FetalMovementAutoSaveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a second unbind() throw at the check above.
    this.target = null;

    target.titleBar = null;
    target.tvLastingTime = null;
    target.fetalMovementRecordView = null;
  }
}
