/*
 * View binding for the alert_title_v2 layout, a RelativeLayout holding three ClickTextView actions
 * (cancel, clear data and confirm) plus a plain title text view. bind() looks up tv_cancel,
 * tv_clear_data, tv_confirm and tv_title in that order. It builds the binding only when all four
 * exist, otherwise throwing with the first missing id.
 */
package com.bm.android.thermometer.sys.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.sys.widgets.R;
import com.bm.android.thermometer.sys.widgets.text.ClickTextView;

public final class AlertTitleV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClickTextView tvCancel;

  @NonNull
  public final ClickTextView tvClearData;

  @NonNull
  public final ClickTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private AlertTitleV2Binding(@NonNull RelativeLayout rootView, @NonNull ClickTextView tvCancel,
      @NonNull ClickTextView tvClearData, @NonNull ClickTextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvClearData = tvClearData;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertTitleV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertTitleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; with attachToParent true it is added to parent
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.alert_title_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertTitleV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // A one-pass block whose breaks exit with id set to the lookup that found nothing.
    missingId:
    do {
      id = R.id.tv_cancel;
      ClickTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_clear_data;
      // The three action views must be ClickTextView instances, or the generic cast inside
      // findChildViewById throws.
      ClickTextView tvClearData = ViewBindings.findChildViewById(rootView, id);
      if (tvClearData == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ClickTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view; the root must be a RelativeLayout for this
      // cast.
      return new AlertTitleV2Binding((RelativeLayout) rootView, tvCancel, tvClearData, tvConfirm,
          tvTitle);
    } while (false);
    // For example, if only tv_title is missing, the first three lookups pass and the message names
    // tv_title.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
