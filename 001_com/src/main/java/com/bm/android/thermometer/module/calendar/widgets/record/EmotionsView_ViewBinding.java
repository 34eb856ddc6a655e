/*
 * Looks up the two option grids of an EmotionsView inside a source view and stores them in the
 * view's fields, then clears those fields again on unbind.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryItem;

/**
 * Field injection for {@link EmotionsView}.
 */
public class EmotionsView_ViewBinding implements Unbinder {
  private EmotionsView target;

  public EmotionsView_ViewBinding(EmotionsView target) {
    this(target, target);
  }

  /**
   * The one-argument constructor passes the view itself as source. A missing id, or a view of
   * another type, makes the lookup throw instead of leaving the field null.
   */
  public EmotionsView_ViewBinding(EmotionsView target, View source) {
    this.target = target;

    target.symptomEmotions = Utils.findRequiredViewAsType(source, R.id.symptom_emotions, "field 'symptomEmotions'", SymptomCategoryItem.class);
    target.symptomMoreEmotions = Utils.findRequiredViewAsType(source, R.id.symptom_more_emotions, "field 'symptomMoreEmotions'", SymptomCategoryItem.class);
  }

  @Override
  public void unbind() {
    EmotionsView target = this.target;
    // A second call to unbind throws, because target is cleared before the fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.symptomEmotions = null;
    target.symptomMoreEmotions = null;
  }
}
