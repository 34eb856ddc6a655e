/*
 * Holds direct references to the date picker host, content container and title views of the baby
 * due date sign-in layout, so callers do not have to look them up again. Either inflate overload
 * creates the view tree and hands it to bind, which finds each child by ID and builds the
 * instance. bind can also be called on a tree inflated elsewhere. A binding exists only once all
 * three children are found.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class ActivitySigninLayoutBabyDueDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView datePicker;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView tvTitle;

  private ActivitySigninLayoutBabyDueDateBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView datePicker, @NonNull RelativeLayout llContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.llContent = llContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigninLayoutBabyDueDateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninLayoutBabyDueDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without letting the inflater attach gives the root layout params
    // from parent, while the returned view stays the root itself. parent must be non-null when
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_signin_layout_baby_due_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigninLayoutBabyDueDateBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.date_picker;
      ComposeView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a LinearLayout; any other type fails
      // here with a ClassCastException.
      return new ActivitySigninLayoutBabyDueDateBinding((LinearLayout) rootView, datePicker,
          llContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
