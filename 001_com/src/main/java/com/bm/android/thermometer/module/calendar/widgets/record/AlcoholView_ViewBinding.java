/*
 * Finds the required SymptomCategoryItem with id symptom_alcohol inside the source view and stores
 * it in AlcoholView.symptomAlcohol; Utils.findRequiredViewAsType fails if that view is missing or
 * has another type.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryItem;

public class AlcoholView_ViewBinding implements Unbinder {
  private AlcoholView target;

  public AlcoholView_ViewBinding(AlcoholView target) {
    this(target, target);
  }

  public AlcoholView_ViewBinding(AlcoholView target, View source) {
    this.target = target;

    target.symptomAlcohol = Utils.findRequiredViewAsType(source, R.id.symptom_alcohol, "field 'symptomAlcohol'", SymptomCategoryItem.class);
  }

  @Override
  public void unbind() {
    AlcoholView target = this.target;
    // unbind works only once: the first call sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.symptomAlcohol = null;
  }
}
