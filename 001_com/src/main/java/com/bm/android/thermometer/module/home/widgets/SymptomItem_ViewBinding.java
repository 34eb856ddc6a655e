/*
 * Assigns SymptomItem's icon, label and placeholder fields from views found by id under the source
 * view, failing at bind time if one is missing, and nulls them on unbind.
 */
package com.bm.android.thermometer.module.home.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class SymptomItem_ViewBinding implements Unbinder {
  private SymptomItem target;

  @UiThread
  public SymptomItem_ViewBinding(SymptomItem target) {
    this(target, target);
  }

  @UiThread
  public SymptomItem_ViewBinding(SymptomItem target, View source) {
    this.target = target;

    target.ivSymptom = Utils.findRequiredViewAsType(source, R.id.iv_symptom_icon, "field 'ivSymptom'", ImageView.class);
    target.tvSymptom = Utils.findRequiredViewAsType(source, R.id.tv_symptom, "field 'tvSymptom'", TextView.class);
    target.anchor = Utils.findRequiredView(source, R.id.symptom_anchor, "field 'anchor'");
  }

  @Override
  public void unbind() {
    SymptomItem target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSymptom = null;
    target.tvSymptom = null;
    target.anchor = null;
  }
}
