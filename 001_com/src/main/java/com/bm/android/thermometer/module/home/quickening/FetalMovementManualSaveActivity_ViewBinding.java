/*
 * Binds the manual-save screen's record view and title bar from the activity's decor view, and
 * nulls both in unbind(). The record view uses the same id and type as the auto-save screen's
 * binding. Each look-up throws if the layout lacks the id or holds another view type there.
 */
package com.bm.android.thermometer.module.home.quickening;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

/**
 * Binds the views and click handlers declared in FetalMovementManualSaveActivity by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class FetalMovementManualSaveActivity_ViewBinding implements Unbinder {
  private FetalMovementManualSaveActivity target;

  public FetalMovementManualSaveActivity_ViewBinding(FetalMovementManualSaveActivity target) {
    // The decor view only contains the layout after setContentView, so this constructor must run
    // after that call.
    this(target, target.getWindow().getDecorView());
  }

  public FetalMovementManualSaveActivity_ViewBinding(FetalMovementManualSaveActivity target, View source) {
    this.target = target;

    target.fetalMovementRecordView = Utils.findRequiredViewAsType(source, R.id.fetal_movement_record, "field 'fetalMovementRecordView'", FetalMovementRecordView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    FetalMovementManualSaveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind() throws, since target is already null.
    this.target = null;

    target.fetalMovementRecordView = null;
    target.titleBar = null;
  }
}
