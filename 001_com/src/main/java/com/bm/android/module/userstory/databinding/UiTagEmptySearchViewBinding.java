/*
 * Binds ui_tag_empty_search_view. Its LinearLayout root is itself the llEmpty view, so bind does
 * no child lookup. The inflate overloads inflate the layout unattached, add it to the parent on
 * request, and delegate to bind, which wraps the same view twice.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bm.android.module.userstory.R;

public final class UiTagEmptySearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  private UiTagEmptySearchViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmpty) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiTagEmptySearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiTagEmptySearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_tag_empty_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTagEmptySearchViewBinding bind(@NonNull View rootView) {
    // With no child lookup to fail on, this explicit check is where a null root produces a
    // NullPointerException that names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view fills both rootView and llEmpty, so getRoot() and llEmpty are one object. A
    // root that is not a LinearLayout throws ClassCastException.
    return new UiTagEmptySearchViewBinding((LinearLayout) rootView, (LinearLayout) rootView);
  }
}
