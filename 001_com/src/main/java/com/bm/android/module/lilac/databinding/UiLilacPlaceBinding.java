/*
 * Holds typed references to the ui_lilac_place layout: a BmLottieAnimView and a hint TextView
 * inside a LinearLayout root. inflate produces the view tree and bind resolves the two children by
 * id, animation first. If the layout lacks both views, the error reports anim_view. The binding is
 * built only when every lookup succeeds.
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

public final class UiLilacPlaceBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final BmLottieAnimView animView;

  public final TextView tvHint;

  private UiLilacPlaceBinding(LinearLayout rootView, BmLottieAnimView animView,
      TextView tvHint) {
    this.rootView = rootView;
    this.animView = animView;
    this.tvHint = tvHint;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static UiLilacPlaceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UiLilacPlaceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the returned view is always this layout's
    // root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_lilac_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UiLilacPlaceBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.anim_view;
      BmLottieAnimView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new UiLilacPlaceBinding((LinearLayout) rootView, animView, tvHint);
    }
    // Reached only through a break, which skips the constructor, so no partly filled binding is
    // ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
