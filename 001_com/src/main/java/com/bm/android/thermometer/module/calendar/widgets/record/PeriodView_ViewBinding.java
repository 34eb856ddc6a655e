/*
 * Connects a PeriodView's five symptom grids and its shadow view to children of a view tree and
 * routes taps on the shadow to the view's empty click method, which makes the shadow absorb taps.
 * Each lookup is required, so a layout missing one of these ids fails at bind time with an
 * exception that names the field. unbind clears every bound field and detaches the shadow
 * listener, and may be called only once.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryItem;

public class PeriodView_ViewBinding implements Unbinder {
  private PeriodView target;

  private View shadowView;

  public PeriodView_ViewBinding(PeriodView target) {
    this(target, target);
  }

  public PeriodView_ViewBinding(final PeriodView target, View source) {
    this.target = target;

    View view;
    target.symptomBleedingColor = Utils.findRequiredViewAsType(source, R.id.symptom_bleeding_color, "field 'symptomBleedingColor'", SymptomCategoryItem.class);
    target.symptomVolume = Utils.findRequiredViewAsType(source, R.id.symptom_volume, "field 'symptomVolume'", SymptomCategoryItem.class);
    target.symptomCramps = Utils.findRequiredViewAsType(source, R.id.symptom_cramps, "field 'symptomCramps'", SymptomCategoryItem.class);
    target.symptomBloodClot = Utils.findRequiredViewAsType(source, R.id.symptom_blood_clot, "field 'symptomBloodClot'", SymptomCategoryItem.class);
    target.symptomHygieneProducts = Utils.findRequiredViewAsType(source, R.id.symptom_hygiene_products, "field 'symptomHygieneProducts'", SymptomCategoryItem.class);
    // The shadow is found once and serves both as a field and as a click source, so it is also
    // kept in shadowView for unbind to detach.
    view = Utils.findRequiredView(source, R.id.shadow, "field 'shadow' and method 'click'");
    target.shadow = view;
    shadowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click();
      }
    });
  }

  @Override
  public void unbind() {
    PeriodView target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.symptomBleedingColor = null;
    target.symptomVolume = null;
    target.symptomCramps = null;
    target.symptomBloodClot = null;
    target.symptomHygieneProducts = null;
    target.shadow = null;

    // Removing the listener drops the anonymous class's reference to the target, so the view can
    // be collected after unbind.
    shadowView.setOnClickListener(null);
    shadowView = null;
  }
}
