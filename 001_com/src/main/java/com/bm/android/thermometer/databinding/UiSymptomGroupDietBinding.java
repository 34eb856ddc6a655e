/*
 * Binds the ui_symptom_group_diet layout, which consists of one SymptomCategoryGroupView used as
 * the root. groupDiet and getRoot are the same object, and bind only null-checks and casts.
 * inflate inflates detached, optionally adds the view to the parent, then delegates to bind.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView;

public final class UiSymptomGroupDietBinding implements ViewBinding {
  @NonNull
  private final SymptomCategoryGroupView rootView;

  @NonNull
  public final SymptomCategoryGroupView groupDiet;

  private UiSymptomGroupDietBinding(@NonNull SymptomCategoryGroupView rootView,
      @NonNull SymptomCategoryGroupView groupDiet) {
    this.rootView = rootView;
    this.groupDiet = groupDiet;
  }

  @Override
  @NonNull
  public SymptomCategoryGroupView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiSymptomGroupDietBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiSymptomGroupDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_symptom_group_diet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiSymptomGroupDietBinding bind(@NonNull View rootView) {
    // A null cast would pass unnoticed and produce a binding whose fields are null, so the null is
    // rejected here with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a SymptomCategoryGroupView.
    SymptomCategoryGroupView groupDiet = (SymptomCategoryGroupView) rootView;

    return new UiSymptomGroupDietBinding((SymptomCategoryGroupView) rootView, groupDiet);
  }
}
