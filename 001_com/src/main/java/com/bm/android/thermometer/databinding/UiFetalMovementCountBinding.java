/*
 * Resolves the three TextViews tvCount, tvDesc and tvPrepare under the RelativeLayout root of
 * ui_fetal_movement_count. The inflate overloads create the tree and pass it to bind, which checks
 * each id in turn. bind returns a binding only when all three are found, so callers may use every
 * field without null checks.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class UiFetalMovementCountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrepare;

  private UiFetalMovementCountBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvDesc, @NonNull TextView tvPrepare) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvPrepare = tvPrepare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiFetalMovementCountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no container LayoutParams and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiFetalMovementCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching lets the parent's LayoutParams apply first; adding
    // to parent happens only below, and a true attachToParent requires parent to be non-null.
    View root = inflater.inflate(R.layout.ui_fetal_movement_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiFetalMovementCountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    // The three checks run tv_count, tv_desc, tv_prepare; if, say, tv_desc and tv_prepare are both
    // absent, the exception names tv_desc because the loop of checks stops at the first miss.
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_prepare;
      TextView tvPrepare = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepare == null) {
        break missingId;
      }

      // Building the binding requires rootView to be a RelativeLayout; any other type throws
      // ClassCastException at this cast.
      return new UiFetalMovementCountBinding((RelativeLayout) rootView, tvCount, tvDesc, tvPrepare);
    }
    // Only the first missing id reaches the message, as a full package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
