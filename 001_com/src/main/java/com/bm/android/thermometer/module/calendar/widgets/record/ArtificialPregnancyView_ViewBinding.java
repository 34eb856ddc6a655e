/*
 * Finds the two required SymptomCategoryItem views, symptom_test_tube_baby and
 * symptom_insemination, in the source view and stores them in the matching ArtificialPregnancyView
 * fields; a missing or wrongly typed view makes Utils.findRequiredViewAsType fail. The
 * single-argument constructor uses the view itself as the source to search.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryItem;

public class ArtificialPregnancyView_ViewBinding implements Unbinder {
  private ArtificialPregnancyView target;

  public ArtificialPregnancyView_ViewBinding(ArtificialPregnancyView target) {
    this(target, target);
  }

  public ArtificialPregnancyView_ViewBinding(ArtificialPregnancyView target, View source) {
    this.target = target;

    target.symptomTestTubeBaby = Utils.findRequiredViewAsType(source, R.id.symptom_test_tube_baby, "field 'symptomTestTubeBaby'", SymptomCategoryItem.class);
    target.symptomInsemination = Utils.findRequiredViewAsType(source, R.id.symptom_insemination, "field 'symptomInsemination'", SymptomCategoryItem.class);
  }

  @Override
  public void unbind() {
    ArtificialPregnancyView target = this.target;
    // A second unbind throws, because the first call already set target to null; both fields are
    // then cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.symptomTestTubeBaby = null;
    target.symptomInsemination = null;
  }
}
