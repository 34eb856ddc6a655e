/*
 * Wraps layout ui_change_way_singup3, whose root LinearLayout is exposed both through getRoot and
 * as llChangeWay, plus one TextView child. inflate builds the layout detached, optionally adds it
 * to a parent, and passes it to bind. bind casts the root and looks up tv_change_way, throwing
 * NullPointerException with the resource name if it is absent.
 */
package com.bm.android.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.signup.R;

public final class UiChangeWaySingup3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChangeWay;

  @NonNull
  public final TextView tvChangeWay;

  private UiChangeWaySingup3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChangeWay, @NonNull TextView tvChangeWay) {
    this.rootView = rootView;
    this.llChangeWay = llChangeWay;
    this.tvChangeWay = tvChangeWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiChangeWaySingup3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiChangeWaySingup3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_change_way_singup3, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiChangeWaySingup3Binding bind(@NonNull View rootView) {
    // The root view itself is the llChangeWay container.
    LinearLayout llChangeWay = (LinearLayout) rootView;

    int id;
    // Only one child id is checked, so id can only be R.id.tv_change_way when the error path runs.
    missingId: {
      id = R.id.tv_change_way;
      TextView tvChangeWay = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeWay == null) {
        break missingId;
      }

      // rootView and llChangeWay are the same object, so changes made through either field affect
      // the same view.
      return new UiChangeWaySingup3Binding((LinearLayout) rootView, llChangeWay, tvChangeWay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
