/*
 * Binds the ui_sex_edit_symptom layout, whose root is itself a SymptomCategoryGroupView. bind
 * therefore needs no child lookup, and groupDetail and getRoot return the same object. inflate
 * inflates detached, adds the root to the parent only when asked, then calls bind.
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

public final class UiSexEditSymptomBinding implements ViewBinding {
  @NonNull
  private final SymptomCategoryGroupView rootView;

  @NonNull
  public final SymptomCategoryGroupView groupDetail;

  private UiSexEditSymptomBinding(@NonNull SymptomCategoryGroupView rootView,
      @NonNull SymptomCategoryGroupView groupDetail) {
    this.rootView = rootView;
    this.groupDetail = groupDetail;
  }

  @Override
  @NonNull
  public SymptomCategoryGroupView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiSexEditSymptomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiSexEditSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_sex_edit_symptom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiSexEditSymptomBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently in Java, so without this check a binding with null fields
    // would be built; instead the failure names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with a ClassCastException if the layout root is ever changed to another view
    // type.
    SymptomCategoryGroupView groupDetail = (SymptomCategoryGroupView) rootView;

    return new UiSexEditSymptomBinding((SymptomCategoryGroupView) rootView, groupDetail);
  }
}
