/*
 * Binds the ui_set_target_old_singup3 layout: a LinearLayout root with four FrameLayout fields
 * (ll_avoiding, ll_conceive, ll_pregent and ll_tracking) plus a TextView tv_title_set. inflate
 * builds the tree and hands it to bind. bind finds the five children in order and constructs the
 * holder only when all exist, otherwise throwing with the first missing resource name.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class UiSetTargetOldSingup3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four ll-prefixed fields are FrameLayouts, not LinearLayouts; each lookup result is cast to
   * FrameLayout on assignment.
   */
  @NonNull
  public final FrameLayout llAvoiding;

  @NonNull
  public final FrameLayout llConceive;

  @NonNull
  public final FrameLayout llPregent;

  @NonNull
  public final FrameLayout llTracking;

  @NonNull
  public final TextView tvTitleSet;

  private UiSetTargetOldSingup3Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout llAvoiding, @NonNull FrameLayout llConceive,
      @NonNull FrameLayout llPregent, @NonNull FrameLayout llTracking,
      @NonNull TextView tvTitleSet) {
    this.rootView = rootView;
    this.llAvoiding = llAvoiding;
    this.llConceive = llConceive;
    this.llPregent = llPregent;
    this.llTracking = llTracking;
    this.tvTitleSet = tvTitleSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiSetTargetOldSingup3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiSetTargetOldSingup3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating rather than by the inflater, so the parent, if
    // given, only supplies layout params. Passing attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.ui_set_target_old_singup3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiSetTargetOldSingup3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id assignment precedes its lookup, so the value left in id after a break is the one
      // that failed. For example, with ll_pregent absent, ll_tracking and tv_title_set are never
      // looked up and the message names ll_pregent.
      id = R.id.ll_avoiding;
      FrameLayout llAvoiding = ViewBindings.findChildViewById(rootView, id);
      if (llAvoiding == null) {
        break missingId;
      }

      id = R.id.ll_conceive;
      FrameLayout llConceive = ViewBindings.findChildViewById(rootView, id);
      if (llConceive == null) {
        break missingId;
      }

      id = R.id.ll_pregent;
      FrameLayout llPregent = ViewBindings.findChildViewById(rootView, id);
      if (llPregent == null) {
        break missingId;
      }

      id = R.id.ll_tracking;
      FrameLayout llTracking = ViewBindings.findChildViewById(rootView, id);
      if (llTracking == null) {
        break missingId;
      }

      id = R.id.tv_title_set;
      TextView tvTitleSet = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSet == null) {
        break missingId;
      }

      return new UiSetTargetOldSingup3Binding((LinearLayout) rootView, llAvoiding, llConceive,
          llPregent, llTracking, tvTitleSet);
    }
    // Reached only via a break out of the labeled block, with id still holding the failed lookup's
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
