/*
 * Binds the item_share_data_guide_customize layout, whose only bound view is its LinearLayout
 * root. No child is looked up, so bind just wraps the view that inflate produced.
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

public final class ItemShareDataGuideCustomizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemShareDataGuideCustomizeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareDataGuideCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareDataGuideCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below so that bind always receives the inflated
    // LinearLayout rather than parent.
    View root = inflater.inflate(R.layout.item_share_data_guide_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareDataGuideCustomizeBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly with an exception naming rootView, since there is no child
    // lookup that would otherwise fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemShareDataGuideCustomizeBinding((LinearLayout) rootView);
  }
}
