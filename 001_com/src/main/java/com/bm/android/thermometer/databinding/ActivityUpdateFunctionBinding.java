/*
 * Binds the update function layout, whose root is a LinearLayout, giving typed access to two
 * buttons and an introduction text; the inflate overloads load the layout and delegate to bind,
 * which builds the binding only if all three children are found.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class ActivityUpdateFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFeedback;

  @NonNull
  public final Button btnOther;

  @NonNull
  public final TextView tvGroupIntroduce;

  private ActivityUpdateFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFeedback, @NonNull Button btnOther, @NonNull TextView tvGroupIntroduce) {
    this.rootView = rootView;
    this.btnFeedback = btnFeedback;
    this.btnOther = btnOther;
    this.tvGroupIntroduce = tvGroupIntroduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout root, not the parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_update_function, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateFunctionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each null lookup breaks out with id naming that view; for example, if only btn_other is
    // missing, btn_feedback is found, id becomes btn_other's id, and the message names btn_other.
    missingId: {
      id = R.id.btn_feedback;
      Button btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_other;
      Button btnOther = ViewBindings.findChildViewById(rootView, id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.tv_group_introduce;
      TextView tvGroupIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupIntroduce == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of any other type throws
      // ClassCastException.
      return new ActivityUpdateFunctionBinding((LinearLayout) rootView, btnFeedback, btnOther,
          tvGroupIntroduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
