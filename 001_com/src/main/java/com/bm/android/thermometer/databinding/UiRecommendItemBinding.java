/*
 * Gives typed access to the recommend item layout ui_recommend_item: a floating right image,
 * landscape and portrait images, a text FrameLayout and the content text. The inflate pair creates
 * the tree and always ends in bind, which can also run on a root inflated elsewhere. bind looks up
 * the five children in declared order and builds the holder only if every lookup succeeds. The
 * first null stops the search, so later ids go unchecked and only that first missing id reaches
 * the error message.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class UiRecommendItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFloatRight;

  @NonNull
  public final ImageView ivLand;

  @NonNull
  public final ImageView ivPort;

  @NonNull
  public final FrameLayout llText;

  @NonNull
  public final TextView tvContent;

  private UiRecommendItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFloatRight, @NonNull ImageView ivLand, @NonNull ImageView ivPort,
      @NonNull FrameLayout llText, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivFloatRight = ivFloatRight;
    this.ivLand = ivLand;
    this.ivPort = ivPort;
    this.llText = llText;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters; attaching is done separately below, so a true
    // attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.ui_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiRecommendItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_float_right;
      ImageView ivFloatRight = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatRight == null) {
        break missingId;
      }

      id = R.id.iv_land;
      ImageView ivLand = ViewBindings.findChildViewById(rootView, id);
      if (ivLand == null) {
        break missingId;
      }

      id = R.id.iv_port;
      ImageView ivPort = ViewBindings.findChildViewById(rootView, id);
      if (ivPort == null) {
        break missingId;
      }

      id = R.id.ll_text;
      // findChildViewById casts its result to the requested type, so the ll_text view must really
      // be a FrameLayout; another class throws ClassCastException at this assignment.
      FrameLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new UiRecommendItemBinding((RelativeLayout) rootView, ivFloatRight, ivLand, ivPort,
          llText, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
