/*
 * Binds a LinearLayout-rooted layout to one TextView. inflate builds the layout detached,
 * optionally adds it to the parent, and passes the layout root to bind. bind finds the text by id;
 * if the text is absent, a NullPointerException names the missing resource.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class UiPrimeBezieViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrimeIntroduce;

  private UiPrimeBezieViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPrimeIntroduce) {
    this.rootView = rootView;
    this.tvPrimeIntroduce = tvPrimeIntroduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPrimeBezieViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPrimeBezieViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind then casts.
    View root = inflater.inflate(R.layout.ui_prime_bezie_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPrimeBezieViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so id is filled in only when it fails.
      TextView tvPrimeIntroduce = ViewBindings.findChildViewById(rootView, R.id.tv_prime_introduce);
      if (tvPrimeIntroduce == null) {
        id = R.id.tv_prime_introduce;
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new UiPrimeBezieViewBinding((LinearLayout) rootView, tvPrimeIntroduce);
    }
    // Resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
