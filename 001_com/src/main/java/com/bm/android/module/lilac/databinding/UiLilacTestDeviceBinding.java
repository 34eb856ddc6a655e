/*
 * Holds typed references to the ui_lilac_test_device layout: anim_view1, four more animations
 * anim_view2_1 to anim_view2_4, and two subtitle TextViews, all under a LinearLayout root. inflate
 * creates the view tree and passes it to bind. bind finds the seven children by id in declaration
 * order and builds the binding only if each one is present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.bm.android.module.lilac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.module.lilac.R;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;

public final class UiLilacTestDeviceBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final BmLottieAnimView animView1;

  /**
   * Named from anim_view2_1 with the underscore removed; animView22 to animView24 follow the same
   * pattern.
   */
  public final BmLottieAnimView animView21;

  public final BmLottieAnimView animView22;

  public final BmLottieAnimView animView23;

  public final BmLottieAnimView animView24;

  public final TextView tvSubtitle1;

  public final TextView tvSubtitle2;

  private UiLilacTestDeviceBinding(LinearLayout rootView,
      BmLottieAnimView animView1, BmLottieAnimView animView21,
      BmLottieAnimView animView22, BmLottieAnimView animView23,
      BmLottieAnimView animView24, TextView tvSubtitle1,
      TextView tvSubtitle2) {
    this.rootView = rootView;
    this.animView1 = animView1;
    this.animView21 = animView21;
    this.animView22 = animView22;
    this.animView23 = animView23;
    this.animView24 = animView24;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvSubtitle2 = tvSubtitle2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static UiLilacTestDeviceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UiLilacTestDeviceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout root as the returned view. Adding it to
    // the parent afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_lilac_test_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UiLilacTestDeviceBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores id before its lookup, so a break leaves id at the view just searched for.
      // For example, a missing tv_subtitle2 with all earlier views present reports tv_subtitle2.
      id = R.id.anim_view1;
      BmLottieAnimView animView1 = ViewBindings.findChildViewById(rootView, id);
      if (animView1 == null) {
        break missingId;
      }

      id = R.id.anim_view2_1;
      BmLottieAnimView animView21 = ViewBindings.findChildViewById(rootView, id);
      if (animView21 == null) {
        break missingId;
      }

      id = R.id.anim_view2_2;
      BmLottieAnimView animView22 = ViewBindings.findChildViewById(rootView, id);
      if (animView22 == null) {
        break missingId;
      }

      id = R.id.anim_view2_3;
      BmLottieAnimView animView23 = ViewBindings.findChildViewById(rootView, id);
      if (animView23 == null) {
        break missingId;
      }

      id = R.id.anim_view2_4;
      BmLottieAnimView animView24 = ViewBindings.findChildViewById(rootView, id);
      if (animView24 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle1;
      TextView tvSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle2;
      TextView tvSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle2 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws a ClassCastException
      // here.
      return new UiLilacTestDeviceBinding((LinearLayout) rootView, animView1, animView21, animView22,
          animView23, animView24, tvSubtitle1, tvSubtitle2);
    }
    // Reached only by a break: a null result from findChildViewById for any one id is enough to
    // skip the constructor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
