/*
 * A ButterKnife Unbinder for SalivaView: binds symptomSaliva by id and clears it on unbind.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryItem;

public class SalivaView_ViewBinding implements Unbinder {
  private SalivaView target;

  public SalivaView_ViewBinding(SalivaView target) {
    this(target, target);
  }

  public SalivaView_ViewBinding(SalivaView target, View source) {
    this.target = target;

    // Throws if symptom_saliva is missing or not a SymptomCategoryItem.
    target.symptomSaliva = Utils.findRequiredViewAsType(source, R.id.symptom_saliva, "field 'symptomSaliva'", SymptomCategoryItem.class);
  }

  @Override
  public void unbind() {
    SalivaView target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.symptomSaliva = null;
  }
}
