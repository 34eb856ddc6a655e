/*
 * View binding for activity_prime_sub_suc. inflate creates the layout and hands the root to bind,
 * which finds the back button, image and text views by id and stores them with the RelativeLayout
 * root. Any absent view makes bind throw a NullPointerException naming that id, so a returned
 * binding always has all three references set.
 */
package com.bm.android.thermometer.databinding;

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

import com.bm.android.thermometer.R;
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
   * Private, so the only path to an instance is bind after every lookup has succeeded.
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
    // The parent is passed only so it can supply layout parameters; the view is attached by
    // addView when requested, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_prime_sub_suc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrimeSubSucBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block and its id is reported.
    int id;
    // The checks run in order and stop at the first missing view; id is assigned before each
    // lookup so that the failing id is known after the break.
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

      // The cast requires the layout's root to be a RelativeLayout; a different root type would
      // raise ClassCastException.
      return new ActivityPrimeSubSucBinding((RelativeLayout) rootView, btnBack, ivSubSuc, tvSubSuc);
    }
    // id is the id of the view that was not found, and it is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
