/*
 * Wraps the fragment_qa_category layout, whose root view is itself a RecyclerView, so callers
 * reach the list through getRoot(). Both inflate overloads end in bind, which only checks the view
 * for null and casts it, because the layout has no child views to look up.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bm.android.thermometer.R;

import java.util.Objects;

public final class FragmentQaCategoryBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private FragmentQaCategoryBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQaCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQaCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout params during inflation,
    // and the view is added to the parent afterwards only when the caller asks for it.
    View root = inflater.inflate(R.layout.fragment_qa_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQaCategoryBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the given view is not a RecyclerView.
    return new FragmentQaCategoryBinding((RecyclerView) rootView);
  }
}
