/*
 * Binds the test paper tip layout, exposing its root FrameLayout, an acknowledgement button and a
 * LinearLayout, and fails with a NullPointerException that names the first of those two children
 * it cannot find.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class ActivityTestPaperTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnIKnow;

  @NonNull
  public final LinearLayout flIKnow;

  private ActivityTestPaperTipBinding(@NonNull FrameLayout rootView, @NonNull Button btnIKnow,
      @NonNull LinearLayout flIKnow) {
    this.rootView = rootView;
    this.btnIKnow = btnIKnow;
    this.flIKnow = flIKnow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestPaperTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestPaperTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; the root is added to it afterwards only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_test_paper_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestPaperTipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run the button first and then the layout; a break leaves id on the missing one,
    // which is reported after the block.
    missingId: {
      id = R.id.btn_i_know;
      Button btnIKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnIKnow == null) {
        break missingId;
      }

      id = R.id.fl_i_know;
      LinearLayout flIKnow = ViewBindings.findChildViewById(rootView, id);
      if (flIKnow == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a FrameLayout throws
      // ClassCastException even when both children exist.
      return new ActivityTestPaperTipBinding((FrameLayout) rootView, btnIKnow, flIKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
