/*
 * Binds ui_tribe_list_empty_content. Its LinearLayout root is also exposed as llEmpty, so no child
 * is searched for. The inflate overloads inflate the layout without attaching it, add the root to
 * the parent if asked, and pass it to bind, which builds the binding from that one view.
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

public final class UiTribeListEmptyContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  private UiTribeListEmptyContentBinding(@NonNull LinearLayout rootView,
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
  public static UiTribeListEmptyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiTribeListEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so the inflated root is returned unattached
    // unless the next step adds it.
    View root = inflater.inflate(R.layout.ui_tribe_list_empty_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTribeListEmptyContentBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming rootView, before the cast below is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and llEmpty end up as the same LinearLayout instance. The cast fails for any other
    // root type.
    return new UiTribeListEmptyContentBinding((LinearLayout) rootView, (LinearLayout) rootView);
  }
}
