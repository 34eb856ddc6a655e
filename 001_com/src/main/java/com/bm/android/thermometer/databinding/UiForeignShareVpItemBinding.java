/*
 * Binds the ui_foreign_share_vp_item layout, a LinearLayout root with two LinearLayout children,
 * llF and llS. Callers can inflate a new tree or bind an existing one. bind finds both children
 * and then builds the binding; if either is missing it throws, naming the id of that view.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class UiForeignShareVpItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llF;

  @NonNull
  public final LinearLayout llS;

  private UiForeignShareVpItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llF,
      @NonNull LinearLayout llS) {
    this.rootView = rootView;
    this.llF = llF;
    this.llS = llS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiForeignShareVpItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container LayoutParams and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiForeignShareVpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams while attach stays false; attaching happens below only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.ui_foreign_share_vp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiForeignShareVpItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    // ll_f is looked up before ll_s, so when both are missing the error names ll_f.
    missingId: {
      id = R.id.ll_f;
      LinearLayout llF = ViewBindings.findChildViewById(rootView, id);
      if (llF == null) {
        break missingId;
      }

      id = R.id.ll_s;
      LinearLayout llS = ViewBindings.findChildViewById(rootView, id);
      if (llS == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new UiForeignShareVpItemBinding((LinearLayout) rootView, llF, llS);
    }
    // Converts the failed numeric id to its full package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
