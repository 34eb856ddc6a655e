/*
 * Binds the alert_title_v3 layout: a RelativeLayout root holding three ClickTextView actions and a
 * title TextView. The inflate overloads both end in bind, which also works on a view inflated
 * elsewhere. bind looks up the four children by ID in a fixed order and builds the instance only
 * when all of them exist, so no field of a constructed binding is null.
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

public final class AlertTitleV3Binding implements ViewBinding {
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

  private AlertTitleV3Binding(@NonNull RelativeLayout rootView, @NonNull ClickTextView tvCancel,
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

  /**
   * With no parent, the root gets no container layout params and stays detached.
   */
  @NonNull
  public static AlertTitleV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertTitleV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent,
    // while the addView below does the attaching; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.alert_title_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertTitleV3Binding bind(@NonNull View rootView) {
    // Holds the ID last tried, so the throw below names the first view that was not found.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      ClickTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_clear_data;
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

      // The root cast throws ClassCastException if the root is not a RelativeLayout.
      return new AlertTitleV3Binding((RelativeLayout) rootView, tvCancel, tvClearData, tvConfirm,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
