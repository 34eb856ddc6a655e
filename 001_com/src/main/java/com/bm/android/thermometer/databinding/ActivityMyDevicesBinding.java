/*
 * Binds the device list screen: a LinearLayout root holding a title bar, a RecyclerView, a hint
 * text, a claim tip background with an image, a fragment container and an included no-device
 * layout. inflate builds the layout and passes its root to bind. bind checks each child by id in
 * turn, then either returns a binding with all of them or throws NullPointerException naming the
 * first missing id. The included layout is exposed as its own LayoutNoDeviceBindedBinding, so its
 * views are reached through bindDevice rather than directly.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public final class ActivityMyDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included layout whose root has id bind_device, built in bind from that
   * root view.
   */
  @NonNull
  public final LayoutNoDeviceBindedBinding bindDevice;

  @NonNull
  public final RelativeLayout claimTipBg;

  @NonNull
  public final ImageView imgClaimPrime;

  @NonNull
  public final FragmentContainerView recommend;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHint;

  private ActivityMyDevicesBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNoDeviceBindedBinding bindDevice, @NonNull RelativeLayout claimTipBg,
      @NonNull ImageView imgClaimPrime, @NonNull FragmentContainerView recommend,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.bindDevice = bindDevice;
    this.claimTipBg = claimTipBg;
    this.imgClaimPrime = imgClaimPrime;
    this.recommend = recommend;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind needs the layout's own root, so attachToRoot stays false and attachToParent is handled
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDevicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bind_device;
      View bindDevice = ViewBindings.findChildViewById(rootView, id);
      if (bindDevice == null) {
        break missingId;
      }
      // The included root is wrapped only after it is found. Its inner views are left to
      // LayoutNoDeviceBindedBinding.bind, not checked here.
      LayoutNoDeviceBindedBinding bindDevice1 = LayoutNoDeviceBindedBinding.bind(bindDevice);

      id = R.id.claim_tip_bg;
      RelativeLayout claimTipBg = ViewBindings.findChildViewById(rootView, id);
      if (claimTipBg == null) {
        break missingId;
      }

      id = R.id.img_claim_prime;
      ImageView imgClaimPrime = ViewBindings.findChildViewById(rootView, id);
      if (imgClaimPrime == null) {
        break missingId;
      }

      id = R.id.recommend;
      FragmentContainerView recommend = ViewBindings.findChildViewById(rootView, id);
      if (recommend == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new ActivityMyDevicesBinding((LinearLayout) rootView, bindDevice1, claimTipBg,
          imgClaimPrime, recommend, recyclerView, titleBar, tvHint);
    }
    // A null from any of the seven lookups lands here with id still set to that view's id. For
    // example, a layout lacking title_bar yields a message ending in :id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
