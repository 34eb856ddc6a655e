/*
 * Binds the "empty here" layout, whose root is itself the LinearLayout exposed as llEmpty, so no
 * child lookups are needed. inflate creates the layout and passes its root to bind, which checks
 * for null and casts.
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

public final class UiUserStoryEmptyHereBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  private UiUserStoryEmptyHereBinding(@NonNull LinearLayout rootView,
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
  public static UiUserStoryEmptyHereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiUserStoryEmptyHereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards lets parent supply layout parameters;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.ui_user_story_empty_here, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiUserStoryEmptyHereBinding bind(@NonNull View rootView) {
    // Checked explicitly despite the NonNull mark, so a null root fails at once with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llEmpty and rootView refer to the same view; a root of another type throws
    // ClassCastException.
    LinearLayout llEmpty = (LinearLayout) rootView;

    return new UiUserStoryEmptyHereBinding((LinearLayout) rootView, llEmpty);
  }
}
