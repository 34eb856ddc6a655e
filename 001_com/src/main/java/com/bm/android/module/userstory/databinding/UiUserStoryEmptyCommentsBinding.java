/*
 * Binds the empty comments layout, whose root is itself the LinearLayout exposed as llEmpty, so
 * binding needs no lookups by id. inflate creates the layout and passes its root to bind, which
 * only checks for null and casts.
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

public final class UiUserStoryEmptyCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  private UiUserStoryEmptyCommentsBinding(@NonNull LinearLayout rootView,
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
  public static UiUserStoryEmptyCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiUserStoryEmptyCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards lets parent supply layout parameters;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.ui_user_story_empty_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiUserStoryEmptyCommentsBinding bind(@NonNull View rootView) {
    // The null check runs even though the parameter is marked NonNull, so a null root fails here
    // with the message "rootView" and not later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llEmpty and rootView are the same object; a root that is not a LinearLayout throws
    // ClassCastException.
    LinearLayout llEmpty = (LinearLayout) rootView;

    return new UiUserStoryEmptyCommentsBinding((LinearLayout) rootView, llEmpty);
  }
}
