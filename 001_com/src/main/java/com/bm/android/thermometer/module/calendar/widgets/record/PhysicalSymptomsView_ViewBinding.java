/*
 * A ButterKnife Unbinder for PhysicalSymptomsView: the constructor finds the five grids by id
 * under source and assigns them to the view's fields, and unbind sets them back to null.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryItem;

public class PhysicalSymptomsView_ViewBinding implements Unbinder {
  private PhysicalSymptomsView target;

  public PhysicalSymptomsView_ViewBinding(PhysicalSymptomsView target) {
    // The single-argument form uses the view as its own lookup root.
    this(target, target);
  }

  public PhysicalSymptomsView_ViewBinding(PhysicalSymptomsView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or of another type, so the layout must
    // contain all five grids.
    target.symptomCommon = Utils.findRequiredViewAsType(source, R.id.symptom_common, "field 'symptomCommon'", SymptomCategoryItem.class);
    target.symptomHead = Utils.findRequiredViewAsType(source, R.id.symptom_head, "field 'symptomHead'", SymptomCategoryItem.class);
    target.symptomBody = Utils.findRequiredViewAsType(source, R.id.symptom_body, "field 'symptomBody'", SymptomCategoryItem.class);
    target.symptomStomach = Utils.findRequiredViewAsType(source, R.id.symptom_stomach, "field 'symptomStomach'", SymptomCategoryItem.class);
    target.symptomMore = Utils.findRequiredViewAsType(source, R.id.symptom_more, "field 'symptomMore'", SymptomCategoryItem.class);
  }

  @Override
  public void unbind() {
    PhysicalSymptomsView target = this.target;
    // target is cleared after the first unbind, so a second call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.symptomCommon = null;
    target.symptomHead = null;
    target.symptomBody = null;
    target.symptomStomach = null;
    target.symptomMore = null;
  }
}
