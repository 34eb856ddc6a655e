/*
 * Looks up the two option grids of an ExerciseView inside a source view and stores them in the
 * view's fields, then clears those fields again on unbind.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryItem;

/**
 * Field injection for {@link ExerciseView}.
 */
public class ExerciseView_ViewBinding implements Unbinder {
  private ExerciseView target;

  public ExerciseView_ViewBinding(ExerciseView target) {
    this(target, target);
  }

  /**
   * The one-argument constructor passes the view itself as source. A missing id, or a view of
   * another type, makes the lookup throw instead of leaving the field null.
   */
  public ExerciseView_ViewBinding(ExerciseView target, View source) {
    this.target = target;

    target.symptomExercise = Utils.findRequiredViewAsType(source, R.id.symptom_exercise, "field 'symptomExercise'", SymptomCategoryItem.class);
    target.symptomMoreExercise = Utils.findRequiredViewAsType(source, R.id.symptom_more_exercise, "field 'symptomMoreExercise'", SymptomCategoryItem.class);
  }

  @Override
  public void unbind() {
    ExerciseView target = this.target;
    // A second call to unbind throws, because target is cleared before the fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.symptomExercise = null;
    target.symptomMoreExercise = null;
  }
}
