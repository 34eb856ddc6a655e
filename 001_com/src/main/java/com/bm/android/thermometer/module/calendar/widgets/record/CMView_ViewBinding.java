/*
 * ButterKnife binding for CMView: the constructor finds the four child views by id inside the
 * source view and assigns them to the target's fields, and unbind clears those fields again.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryItem;

public class CMView_ViewBinding implements Unbinder {
  private CMView target;

  @UiThread
  public CMView_ViewBinding(CMView target) {
    // Uses the target itself as the view to search, matching the ButterKnife.bind(this) call in
    // CMView.
    this(target, target);
  }

  @UiThread
  public CMView_ViewBinding(CMView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view has another type, and names the
    // field in the message.
    target.symptomCMStatus = Utils.findRequiredViewAsType(source, R.id.symptom_cm_status, "field 'symptomCMStatus'", SymptomCategoryItem.class);
    target.symptomCMIrregular = Utils.findRequiredViewAsType(source, R.id.symptom_cm_irregular, "field 'symptomCMIrregular'", SymptomCategoryItem.class);
    target.symptomCMVolume = Utils.findRequiredViewAsType(source, R.id.symptom_cm_volume, "field 'symptomCMVolume'", SymptomCategoryItem.class);
    target.cmImageListView = Utils.findRequiredViewAsType(source, R.id.cm_image_list, "field 'cmImageListView'", CMImageListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CMView target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.symptomCMStatus = null;
    target.symptomCMIrregular = null;
    target.symptomCMVolume = null;
    target.cmImageListView = null;
  }
}
