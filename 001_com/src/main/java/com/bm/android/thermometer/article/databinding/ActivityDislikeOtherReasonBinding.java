/*
 * Binds a layout made of a title bar and a single text field, et_reason. inflate builds the layout
 * unattached and calls bind. bind finds both views in one pass, and a missing one aborts binding
 * with an exception that names its id.
 */
package com.bm.android.thermometer.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.article.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public final class ActivityDislikeOtherReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Editable text field; this class only looks it up and never reads or writes its text.
   */
  @NonNull
  public final EditText etReason;

  @NonNull
  public final TitleBar titleBar;

  private ActivityDislikeOtherReasonBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etReason, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDislikeOtherReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDislikeOtherReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only lends layout params; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_dislike_other_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDislikeOtherReasonBinding bind(@NonNull View rootView) {
    int id;
    // et_reason is looked up first, so if both views are missing, the error names et_reason and
    // title_bar is never searched.
    missingId: {
      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityDislikeOtherReasonBinding((LinearLayout) rootView, etReason, titleBar);
    }
    // Builds the message from the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
