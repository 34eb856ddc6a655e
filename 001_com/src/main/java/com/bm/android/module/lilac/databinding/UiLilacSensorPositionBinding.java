/*
 * Holds typed references to the ui_lilac_sensor_position layout: seven BmLottieAnimView children,
 * anim_view1_1 through anim_view1_7, and a hint TextView under a LinearLayout root. inflate builds
 * the view tree and hands it to bind. bind resolves the eight children by id in a fixed order and
 * returns a binding only when all of them are found. A failed lookup ends in a
 * NullPointerException that names the missing resource.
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

public final class UiLilacSensorPositionBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Field names drop the underscores of their ids, so anim_view1_1 maps to animView11 and
   * anim_view1_7 maps to animView17.
   */
  public final BmLottieAnimView animView11;

  public final BmLottieAnimView animView12;

  public final BmLottieAnimView animView13;

  public final BmLottieAnimView animView14;

  public final BmLottieAnimView animView15;

  public final BmLottieAnimView animView16;

  public final BmLottieAnimView animView17;

  public final TextView tvHint;

  private UiLilacSensorPositionBinding(LinearLayout rootView,
      BmLottieAnimView animView11, BmLottieAnimView animView12,
      BmLottieAnimView animView13, BmLottieAnimView animView14,
      BmLottieAnimView animView15, BmLottieAnimView animView16,
      BmLottieAnimView animView17, TextView tvHint) {
    this.rootView = rootView;
    this.animView11 = animView11;
    this.animView12 = animView12;
    this.animView13 = animView13;
    this.animView14 = animView14;
    this.animView15 = animView15;
    this.animView16 = animView16;
    this.animView17 = animView17;
    this.tvHint = tvHint;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static UiLilacSensorPositionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UiLilacSensorPositionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the root is added to the parent separately so that bind
    // always receives the layout root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ui_lilac_sensor_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UiLilacSensorPositionBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order. If both anim_view1_3 and tv_hint are absent, id stops at
      // anim_view1_3 and that is the id reported.
      id = R.id.anim_view1_1;
      BmLottieAnimView animView11 = ViewBindings.findChildViewById(rootView, id);
      if (animView11 == null) {
        break missingId;
      }

      id = R.id.anim_view1_2;
      BmLottieAnimView animView12 = ViewBindings.findChildViewById(rootView, id);
      if (animView12 == null) {
        break missingId;
      }

      id = R.id.anim_view1_3;
      BmLottieAnimView animView13 = ViewBindings.findChildViewById(rootView, id);
      if (animView13 == null) {
        break missingId;
      }

      id = R.id.anim_view1_4;
      BmLottieAnimView animView14 = ViewBindings.findChildViewById(rootView, id);
      if (animView14 == null) {
        break missingId;
      }

      id = R.id.anim_view1_5;
      BmLottieAnimView animView15 = ViewBindings.findChildViewById(rootView, id);
      if (animView15 == null) {
        break missingId;
      }

      id = R.id.anim_view1_6;
      BmLottieAnimView animView16 = ViewBindings.findChildViewById(rootView, id);
      if (animView16 == null) {
        break missingId;
      }

      id = R.id.anim_view1_7;
      BmLottieAnimView animView17 = ViewBindings.findChildViewById(rootView, id);
      if (animView17 == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout at the top of the layout; any other type throws a
      // ClassCastException.
      return new UiLilacSensorPositionBinding((LinearLayout) rootView, animView11, animView12,
          animView13, animView14, animView15, animView16, animView17, tvHint);
    }
    // getResourceName turns the int id into a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
