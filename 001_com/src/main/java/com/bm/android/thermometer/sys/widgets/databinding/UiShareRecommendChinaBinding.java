/*
 * Wraps the ui_share_recommend_china layout, a LinearLayout root with three LinearLayout children
 * and two TextViews, in an object that exposes each child as a final field. Either inflate
 * overload builds the tree and hands it to bind. bind resolves the five children in a fixed order
 * and constructs the instance only when all are present; otherwise it throws with the first
 * missing id. Callers can bind a tree they inflated themselves as long as its root is a
 * LinearLayout.
 */
package com.bm.android.thermometer.sys.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.sys.widgets.R;

public final class UiShareRecommendChinaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMoments;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvShareTitle;

  private UiShareRecommendChinaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMoments, @NonNull LinearLayout llQq, @NonNull LinearLayout llWechat,
      @NonNull TextView tvEmpty, @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    this.llMoments = llMoments;
    this.llQq = llQq;
    this.llWechat = llWechat;
    this.tvEmpty = tvEmpty;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiShareRecommendChinaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiShareRecommendChinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params, and the explicit addView below does the
    // attaching. The returned view is therefore always the layout root, and bind searches the
    // right tree.
    View root = inflater.inflate(R.layout.ui_share_recommend_china, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiShareRecommendChinaBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report the id that was not found.
    int id;
    // The order is ll_moments, ll_qq, ll_wechat, tv_empty, tv_share_title, so with only tv_empty
    // and tv_share_title missing, the exception names tv_empty.
    missingId: {
      id = R.id.ll_moments;
      LinearLayout llMoments = ViewBindings.findChildViewById(rootView, id);
      if (llMoments == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayout llQq = ViewBindings.findChildViewById(rootView, id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, the same type getRoot returns.
      return new UiShareRecommendChinaBinding((LinearLayout) rootView, llMoments, llQq, llWechat,
          tvEmpty, tvShareTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
