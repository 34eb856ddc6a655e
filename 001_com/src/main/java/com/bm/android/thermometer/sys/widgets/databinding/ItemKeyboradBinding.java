/*
 * Binds item_keyborad, a LinearLayout root holding one TextView with ID tv_digit. The inflate
 * overloads create the view and pass it to bind, which fails with a NullPointerException naming
 * tv_digit when that child is absent.
 */
package com.bm.android.thermometer.sys.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.sys.widgets.R;

public final class ItemKeyboradBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only after bind has found it, so it is never null.
   */
  @NonNull
  public final TextView tvDigit;

  private ItemKeyboradBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDigit) {
    this.rootView = rootView;
    this.tvDigit = tvDigit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyboradBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyboradBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is done by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_keyborad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyboradBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_digit;
      TextView tvDigit = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the root is not a LinearLayout.
      return new ItemKeyboradBinding((LinearLayout) rootView, tvDigit);
    }
    // Reached only by the break, so id is always R.id.tv_digit here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
