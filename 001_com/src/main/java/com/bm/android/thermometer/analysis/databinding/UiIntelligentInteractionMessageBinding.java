/*
 * Turns the ui_intelligent_interaction_message layout into a view tree and holds its required
 * children in final fields. Both inflate overloads end in bind. bind looks up iv_red_point and
 * tv_message by id and builds the binding only if both are found, so a tree made here and one made
 * elsewhere pass the same check. The constructor is private, so these static methods are the only
 * way to get an instance.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;

public final class UiIntelligentInteractionMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BmLottieAnimView ivRedPoint;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvMessage;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private UiIntelligentInteractionMessageBinding(@NonNull LinearLayout rootView,
      @NonNull BmLottieAnimView ivRedPoint, @NonNull LinearLayout llContent,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivRedPoint = ivRedPoint;
    this.llContent = llContent;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiIntelligentInteractionMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because it is dereferenced by addView.
   */
  @NonNull
  public static UiIntelligentInteractionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // the root from it. Attaching is then done by the explicit addView below.
    View root = inflater.inflate(R.layout.ui_intelligent_interaction_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiIntelligentInteractionMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.iv_red_point;
      BmLottieAnimView ivRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPoint == null) {
        break missingId;
      }

      // llContent is not looked up by id. It is the root cast to LinearLayout, so llContent and
      // getRoot() return the same object.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new UiIntelligentInteractionMessageBinding((LinearLayout) rootView, ivRedPoint,
          llContent, tvMessage);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order. For example, a tree lacking both views reports iv_red_point, not tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
