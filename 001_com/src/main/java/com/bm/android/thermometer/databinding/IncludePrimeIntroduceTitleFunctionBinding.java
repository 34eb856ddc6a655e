/*
 * Wraps the include_prime_introduce_title_function layout, which exposes only its LinearLayout
 * root and no child views. inflate creates the layout detached, adds it to parent when asked, and
 * returns bind's wrapper around the root.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bm.android.thermometer.R;

public final class IncludePrimeIntroduceTitleFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludePrimeIntroduceTitleFunctionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePrimeIntroduceTitleFunctionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePrimeIntroduceTitleFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the returned view is this layout's root; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_prime_introduce_title_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePrimeIntroduceTitleFunctionBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null view is rejected here with the parameter
    // name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout causes a ClassCastException.
    return new IncludePrimeIntroduceTitleFunctionBinding((LinearLayout) rootView);
  }
}
