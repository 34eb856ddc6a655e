/*
 * Holds typed references to the views of the dialog_lilac_connecting layout: two BmLottieAnimView
 * children and a hint TextView under a LinearLayout root. inflate creates the view tree and hands
 * it to bind. bind looks up each child by id in the order animView1, animView2, tvHint and stops
 * at the first miss. A binding is built only when all three lookups succeed.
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

public final class DialogLilacConnectingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final BmLottieAnimView animView1;

  public final BmLottieAnimView animView2;

  public final TextView tvHint;

  private DialogLilacConnectingBinding(LinearLayout rootView,
      BmLottieAnimView animView1, BmLottieAnimView animView2,
      TextView tvHint) {
    this.rootView = rootView;
    this.animView1 = animView1;
    this.animView2 = animView2;
    this.tvHint = tvHint;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogLilacConnectingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogLilacConnectingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the returned view is the layout root
    // rather than the parent. The root is added afterwards, and attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_lilac_connecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogLilacConnectingBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.anim_view1;
      BmLottieAnimView animView1 = ViewBindings.findChildViewById(rootView, id);
      if (animView1 == null) {
        break missingId;
      }

      id = R.id.anim_view2;
      BmLottieAnimView animView2 = ViewBindings.findChildViewById(rootView, id);
      if (animView2 == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout.
      return new DialogLilacConnectingBinding((LinearLayout) rootView, animView1, animView2,
          tvHint);
    }
    // Turns the numeric id into its resource name in package:id/entry form. For example, a missing
    // tv_hint gives a message ending in id/tv_hint, which shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
