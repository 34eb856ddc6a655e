/*
 * Binds the activity_prime_sub_suc layout, a RelativeLayout root with a back button, an image and
 * a text view, to typed fields. inflate creates the tree and calls bind, which resolves btn_back,
 * iv_sub_suc and tv_sub_suc in that order. It returns a binding only when all three exist;
 * otherwise it throws a NullPointerException carrying the resource name of the first missing view.
 */
package com.bm.android.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.prime.R;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;

public final class ActivityPrimeSubSucBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageViewButton btnBack;

  @NonNull
  public final ImageView ivSubSuc;

  @NonNull
  public final TextView tvSubSuc;

  /**
   * Private constructor; instances come only from bind, after every lookup has returned a view.
   */
  private ActivityPrimeSubSucBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageViewButton btnBack, @NonNull ImageView ivSubSuc, @NonNull TextView tvSubSuc) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivSubSuc = ivSubSuc;
    this.tvSubSuc = tvSubSuc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrimeSubSucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrimeSubSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prime_sub_suc, parent, false);
    // parent is dereferenced when attachToParent is true, so that combination requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrimeSubSucBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageViewButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_sub_suc;
      ImageView ivSubSuc = ViewBindings.findChildViewById(rootView, id);
      if (ivSubSuc == null) {
        break missingId;
      }

      id = R.id.tv_sub_suc;
      TextView tvSubSuc = ViewBindings.findChildViewById(rootView, id);
      if (tvSubSuc == null) {
        break missingId;
      }

      // The cast to RelativeLayout matches getRoot's return type; a root of another class throws
      // ClassCastException here.
      return new ActivityPrimeSubSucBinding((RelativeLayout) rootView, btnBack, ivSubSuc, tvSubSuc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
