/*
 * Fills the bound view fields of a SymptomCategoryItem by finding each view id under the source
 * view and casting it to the field's type, then clears them on unbind. ButterKnife.bind creates
 * it, and a missing or mistyped view fails at bind time with the field's name.
 */
package com.bm.android.thermometer.module.home.widgets;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class SymptomCategoryItem_ViewBinding implements Unbinder {
  private SymptomCategoryItem target;

  @UiThread
  public SymptomCategoryItem_ViewBinding(SymptomCategoryItem target) {
    this(target, target);
  }

  @UiThread
  public SymptomCategoryItem_ViewBinding(SymptomCategoryItem target, View source) {
    this.target = target;

    target.groupSymptomCategory = Utils.findRequiredViewAsType(source, R.id.ll_symptom_category, "field 'groupSymptomCategory'", ViewGroup.class);
    target.tvSymptomCategory = Utils.findRequiredViewAsType(source, R.id.tv_symptom_category, "field 'tvSymptomCategory'", TextView.class);
    target.tvSymptomSubCategory = Utils.findRequiredViewAsType(source, R.id.tv_symptom_subCategory, "field 'tvSymptomSubCategory'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SymptomCategoryItem target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupSymptomCategory = null;
    target.tvSymptomCategory = null;
    target.tvSymptomSubCategory = null;
    target.recyclerView = null;
  }
}
