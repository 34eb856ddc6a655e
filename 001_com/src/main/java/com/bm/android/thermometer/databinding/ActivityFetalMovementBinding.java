/*
 * Binds the activity_fetal_movement layout, exposing a next button, a count view, a title bar and
 * two text views under a FrameLayout root. inflate builds the tree and delegates to bind, which
 * resolves btn_next, count_view, title_bar, tv_count_lasting and tv_desc in that order. Only when
 * all five are found does bind build the binding. Otherwise it reports the first missing view by
 * resource name in a NullPointerException and skips the lookups after it.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.quickening.FetalMovementCountView;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public final class ActivityFetalMovementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final FetalMovementCountView countView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCountLasting;

  @NonNull
  public final TextView tvDesc;

  private ActivityFetalMovementBinding(@NonNull FrameLayout rootView, @NonNull Button btnNext,
      @NonNull FetalMovementCountView countView, @NonNull TitleBar titleBar,
      @NonNull TextView tvCountLasting, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.countView = countView;
    this.titleBar = titleBar;
    this.tvCountLasting = tvCountLasting;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFetalMovementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFetalMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fetal_movement, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFetalMovementBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID below.
    int id;
    // Each lookup sets id before searching, so a break leaves id pointing at the view that was not
    // found.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.count_view;
      FetalMovementCountView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_count_lasting;
      TextView tvCountLasting = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLasting == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // All five views are non-null here, matching the @NonNull fields; the root cast assumes a
      // FrameLayout root.
      return new ActivityFetalMovementBinding((FrameLayout) rootView, btnNext, countView, titleBar,
          tvCountLasting, tvDesc);
    }
    // For example, a layout missing only tv_desc gets through four lookups and fails here naming
    // tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
