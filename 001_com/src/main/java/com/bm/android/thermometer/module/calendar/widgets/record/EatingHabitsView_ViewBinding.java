/*
 * ButterKnife binding for EatingHabitsView: the constructor finds the diet picker by id in the
 * source view and stores it in the target's field, and unbind clears it.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryItem;

public class EatingHabitsView_ViewBinding implements Unbinder {
  private EatingHabitsView target;

  @UiThread
  public EatingHabitsView_ViewBinding(EatingHabitsView target) {
    this(target, target);
  }

  @UiThread
  public EatingHabitsView_ViewBinding(EatingHabitsView target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a SymptomCategoryItem, naming the field in
    // the message.
    target.symptomDiet = Utils.findRequiredViewAsType(source, R.id.symptom_diet, "field 'symptomDiet'", SymptomCategoryItem.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EatingHabitsView target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.symptomDiet = null;
  }
}
