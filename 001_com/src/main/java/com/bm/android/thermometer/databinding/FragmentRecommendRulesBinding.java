/*
 * Wraps the fragment_recommend_rules layout, whose root is a ScrollView returned as is by
 * getRoot(). There are no child views to bind, so both inflate overloads end in bind, which only
 * checks for null and casts the view.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bm.android.thermometer.R;

import java.util.Objects;

public final class FragmentRecommendRulesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private FragmentRecommendRulesBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses the parent for layout params; adding the view
    // to the parent is a separate step taken only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recommend_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendRulesBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other type than ScrollView makes this cast throw ClassCastException.
    return new FragmentRecommendRulesBinding((ScrollView) rootView);
  }
}
