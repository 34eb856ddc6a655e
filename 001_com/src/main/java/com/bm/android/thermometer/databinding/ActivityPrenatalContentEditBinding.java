/*
 * Binds the prenatal content edit screen by holding direct references to its input field, title
 * bar and length label from the activity_prenatal_content_edit layout. Both inflate overloads end
 * in bind. bind looks up each child by id in a fixed order and stops at the first one it cannot
 * find. It reports that id by its resource name in a NullPointerException. The layout's top
 * element must be a LinearLayout, because bind casts the root to that type.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

@SuppressWarnings("unused")
public final class ActivityPrenatalContentEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvInputLength;

  /**
   * Private so that bind is the only way in, which means every field is set to a view that was
   * found.
   */
  private ActivityPrenatalContentEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtInput, @NonNull TitleBar titleBar, @NonNull TextView tvInputLength) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.titleBar = titleBar;
    this.tvInputLength = tvInputLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrenatalContentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrenatalContentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so bind always receives the
    // layout's own root rather than the parent; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_prenatal_content_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrenatalContentEditBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed; e.g. a missing title_bar leaves id = R.id.title_bar for the message below.
    missingId: {
      id = R.id.edt_input;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_input_length;
      TextView tvInputLength = ViewBindings.findChildViewById(rootView, id);
      if (tvInputLength == null) {
        break missingId;
      }

      return new ActivityPrenatalContentEditBinding((LinearLayout) rootView, edtInput, titleBar,
          tvInputLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
