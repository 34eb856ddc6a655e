/*
 * Wraps the ui_lilac_lying layout and exposes only its LinearLayout root through getRoot. inflate
 * builds the view without attaching it, adds it to the parent when asked, and then passes it to
 * bind.
 */
package com.bm.android.module.lilac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.bm.android.module.lilac.R;

public final class UiLilacLyingBinding implements ViewBinding {
  private final LinearLayout rootView;

  private UiLilacLyingBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static UiLilacLyingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UiLilacLyingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_lilac_lying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UiLilacLyingBinding bind(View rootView) {
    // A null root is rejected up front instead of producing a binding whose getRoot would return
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UiLilacLyingBinding((LinearLayout) rootView);
  }
}
