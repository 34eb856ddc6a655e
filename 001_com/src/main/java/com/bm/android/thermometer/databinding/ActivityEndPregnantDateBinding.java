/*
 * Binds a layout whose root is a LinearLayout to typed references for its save button, date row,
 * date text and tip text. Both inflate overloads end in bind, and bind can also be called with a
 * root that was inflated elsewhere. bind looks up each child by id and stops at the first view it
 * cannot find, throwing with that view's resource name. A binding is returned only after all four
 * lookups succeed.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class ActivityEndPregnantDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RelativeLayout rlPregnantDate;

  @NonNull
  public final TextView tvPregnantDate;

  @NonNull
  public final TextView tvTip;

  private ActivityEndPregnantDateBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull RelativeLayout rlPregnantDate, @NonNull TextView tvPregnantDate,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.rlPregnantDate = rlPregnantDate;
    this.tvPregnantDate = tvPregnantDate;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEndPregnantDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndPregnantDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand afterwards, so bind receives
    // the layout's own root rather than the parent. Passing attachToParent true with a null parent
    // throws a NullPointerException at parent.addView.
    View root = inflater.inflate(R.layout.activity_end_pregnant_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEndPregnantDateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rl_pregnant_date;
      RelativeLayout rlPregnantDate = ViewBindings.findChildViewById(rootView, id);
      if (rlPregnantDate == null) {
        break missingId;
      }

      id = R.id.tv_pregnant_date;
      TextView tvPregnantDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPregnantDate == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, which matches getRoot; any other
      // root type fails here with ClassCastException.
      return new ActivityEndPregnantDateBinding((LinearLayout) rootView, btnSave, rlPregnantDate,
          tvPregnantDate, tvTip);
    }
    // id still holds the last id tried, which is the one that was not found. For example, if the
    // first three lookups succeed, the message names tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
