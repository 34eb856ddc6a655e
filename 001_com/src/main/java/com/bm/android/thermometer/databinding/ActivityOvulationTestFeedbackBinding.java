/*
 * Binds the ovulation test feedback layout, whose root is a LinearLayout, to its feedback EditText
 * and TitleBar. `inflate` loads the layout, and `bind` looks both children up by id, throwing if
 * either is absent.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public final class ActivityOvulationTestFeedbackBinding implements ViewBinding {
  @NonNull
  public final EditText etFeedback;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar tbFeedback;

  private ActivityOvulationTestFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFeedback, @NonNull TitleBar tbFeedback) {
    this.rootView = rootView;
    this.etFeedback = etFeedback;
    this.tbFeedback = tbFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOvulationTestFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches `getRoot` itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOvulationTestFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below only when asked, and then `parent` must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_ovulation_test_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOvulationTestFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // `id` always holds the id being searched, so on a break it names the missing view. Because
    // et_feedback is checked before tb_feedback, only et_feedback is reported if both are absent.
    missingId: {
      id = R.id.et_feedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.tb_feedback;
      TitleBar tbFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tbFeedback == null) {
        break missingId;
      }

      return new ActivityOvulationTestFeedbackBinding((LinearLayout) rootView, etFeedback,
          tbFeedback);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
