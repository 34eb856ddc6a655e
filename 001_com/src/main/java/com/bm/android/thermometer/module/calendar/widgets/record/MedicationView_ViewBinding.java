/*
 * Looks up MedicationView's four option groups in a source view and assigns them to its fields,
 * then clears them again on unbind. The one-argument constructor searches the target view itself.
 * Each lookup requires a SymptomCategoryItem with the given id and fails with a message naming the
 * field when it is absent.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryItem;

public class MedicationView_ViewBinding implements Unbinder {
  private MedicationView target;

  public MedicationView_ViewBinding(MedicationView target) {
    this(target, target);
  }

  public MedicationView_ViewBinding(MedicationView target, View source) {
    this.target = target;

    target.symptomSpecialMedication = Utils.findRequiredViewAsType(source, R.id.symptom_special_medication, "field 'symptomSpecialMedication'", SymptomCategoryItem.class);
    target.symptomNutritionMedication = Utils.findRequiredViewAsType(source, R.id.symptom_nutrition_medication, "field 'symptomNutritionMedication'", SymptomCategoryItem.class);
    target.symptomOtherMedication = Utils.findRequiredViewAsType(source, R.id.symptom_other_medication, "field 'symptomOtherMedication'", SymptomCategoryItem.class);
    target.symptomMoreMedication = Utils.findRequiredViewAsType(source, R.id.symptom_more_medication, "field 'symptomMoreMedication'", SymptomCategoryItem.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled before the fields are cleared, any later unbind hits the exception
    // above.
    this.target = null;

    target.symptomSpecialMedication = null;
    target.symptomNutritionMedication = null;
    target.symptomOtherMedication = null;
    target.symptomMoreMedication = null;
  }
}
