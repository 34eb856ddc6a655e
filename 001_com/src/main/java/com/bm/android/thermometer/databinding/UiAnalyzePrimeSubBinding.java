/*
 * Binds ui_analyze_prime_sub to a back image, a description and a subscribe label. The root is
 * kept as a plain View, so no root-type cast is needed. bind looks up three children in order and
 * builds the binding only if all three are found. Otherwise it throws a NullPointerException
 * naming the first missing id. rlContent gets no lookup of its own, because the constructor
 * receives the root for both rootView and rlContent.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class UiAnalyzePrimeSubBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnBack2;

  /**
   * Always the same object as rootView when built through bind.
   */
  @NonNull
  public final View rlContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSubscribe;

  /**
   * Private; callers get instances only from bind.
   */
  private UiAnalyzePrimeSubBinding(@NonNull View rootView, @NonNull ImageView btnBack2,
      @NonNull View rlContent, @NonNull TextView tvDesc, @NonNull TextView tvSubscribe) {
    this.rootView = rootView;
    this.btnBack2 = btnBack2;
    this.rlContent = rlContent;
    this.tvDesc = tvDesc;
    this.tvSubscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiAnalyzePrimeSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiAnalyzePrimeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching happens afterwards and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_analyze_prime_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiAnalyzePrimeSubBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // First of three checks, so its id is the one reported when several children are missing.
      id = R.id.btn_back2;
      ImageView btnBack2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBack2 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      // The root view doubles as rlContent.
      return new UiAnalyzePrimeSubBinding(rootView, btnBack2, rootView, tvDesc, tvSubscribe);
    }
    // Reached only through a break, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
