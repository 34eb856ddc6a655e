/*
 * Looks up the two pickers of a SpottingView by id and stores them in its fields, and unbind
 * clears those fields again, only once.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryItem;

public class SpottingView_ViewBinding implements Unbinder {
  private SpottingView target;

  public SpottingView_ViewBinding(SpottingView target) {
    // The view itself is the root that is searched for the child ids.
    this(target, target);
  }

  public SpottingView_ViewBinding(SpottingView target, View source) {
    this.target = target;

    // Throws if an id is missing or the found view is not a SymptomCategoryItem, and the quoted
    // field name is put into that message.
    target.symptomSpottingColor = Utils.findRequiredViewAsType(source, R.id.symptom_spotting_color, "field 'symptomSpottingColor'", SymptomCategoryItem.class);
    target.symptomSpottingVolume = Utils.findRequiredViewAsType(source, R.id.symptom_spotting_volume, "field 'symptomSpottingVolume'", SymptomCategoryItem.class);
  }

  @Override
  public void unbind() {
    SpottingView target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.symptomSpottingColor = null;
    target.symptomSpottingVolume = null;
  }
}
