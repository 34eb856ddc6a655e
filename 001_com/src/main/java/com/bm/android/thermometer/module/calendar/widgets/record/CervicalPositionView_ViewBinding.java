/*
 * ButterKnife binding for CervicalPositionView: the constructor looks up the three picker views by
 * id inside the source view and stores them in the target's fields, and unbind clears them again.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryItem;

public class CervicalPositionView_ViewBinding implements Unbinder {
  private CervicalPositionView target;

  @UiThread
  public CervicalPositionView_ViewBinding(CervicalPositionView target) {
    this(target, target);
  }

  @UiThread
  public CervicalPositionView_ViewBinding(CervicalPositionView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has another type, and names the field
    // in the message.
    target.symptomCervicalPosition = Utils.findRequiredViewAsType(source, R.id.symptom_cervical_position, "field 'symptomCervicalPosition'", SymptomCategoryItem.class);
    target.symptomCervicalFeel = Utils.findRequiredViewAsType(source, R.id.symptom_cervical_feel, "field 'symptomCervicalFeel'", SymptomCategoryItem.class);
    target.symptomCervicalOpen = Utils.findRequiredViewAsType(source, R.id.symptom_cervical_open, "field 'symptomCervicalOpen'", SymptomCategoryItem.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CervicalPositionView target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the child views held by the target.
    target.symptomCervicalPosition = null;
    target.symptomCervicalFeel = null;
    target.symptomCervicalOpen = null;
  }
}
