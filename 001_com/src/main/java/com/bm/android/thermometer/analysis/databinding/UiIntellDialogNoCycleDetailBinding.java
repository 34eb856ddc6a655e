/*
 * Wraps the ui_intell_dialog_no_cycle_detail layout: a LinearLayout root with a single TextView,
 * tvTip2. inflate creates the view, may add it to parent, and hands it to bind. bind finds tv_tip2
 * and builds the binding, or throws a NullPointerException naming tv_tip2 when it is absent.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;

public final class UiIntellDialogNoCycleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTip2;

  private UiIntellDialogNoCycleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiIntellDialogNoCycleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiIntellDialogNoCycleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself; attaching is left to the addView call that
    // follows.
    View root = inflater.inflate(R.layout.ui_intell_dialog_no_cycle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiIntellDialogNoCycleDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // tv_tip2 is the only lookup, so it is the only id this method can report as missing.
      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new UiIntellDialogNoCycleDetailBinding((LinearLayout) rootView, tvTip2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
