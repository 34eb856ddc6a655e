/*
 * Wraps the ui_legent_evaluate_mucns layout, whose root is a LinearLayout and which exposes no
 * child views. Both inflate overloads end in bind, and getRoot returns the same LinearLayout that
 * bind received.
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

public final class UiLegentEvaluateMucnsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UiLegentEvaluateMucnsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLegentEvaluateMucnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLegentEvaluateMucnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, with parent used only for layout parameters. It is
    // added afterwards when attachToParent is true, so a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.ui_legent_evaluate_mucns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLegentEvaluateMucnsBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at run time, hence the explicit check. A root
    // that is not a LinearLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UiLegentEvaluateMucnsBinding((LinearLayout) rootView);
  }
}
