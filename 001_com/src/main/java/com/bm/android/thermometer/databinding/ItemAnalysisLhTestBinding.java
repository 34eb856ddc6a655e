/*
 * Binds the views of the item_analysis_lh_test layout to typed fields. inflate builds the view
 * tree and hands it to bind, or bind can be called on a tree that already exists. bind looks up
 * five child views by id and returns a binding only if it finds all of them; otherwise it throws
 * and names the first id it could not find. The root must be a RelativeLayout, because bind casts
 * it to one.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class ItemAnalysisLhTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llRealContent;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rlRealContent;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ItemAnalysisLhTestBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llRealContent, @NonNull LinearLayout llTime,
      @NonNull RelativeLayout rlRealContent, @NonNull TextView tvPeriod, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llRealContent = llRealContent;
    this.llTime = llTime;
    this.rlRealContent = rlRealContent;
    this.tvPeriod = tvPeriod;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnalysisLhTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalysisLhTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply layout params while this method decides
    // about attaching. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_analysis_lh_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalysisLhTestBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Labeled block: a break skips the return and falls through to the throw, with id still
    // holding the view that was not found. Lookups run in field order, so if both ll_time and
    // tv_time are absent, the message names ll_time.
    missingId: {
      id = R.id.ll_real_content;
      LinearLayout llRealContent = ViewBindings.findChildViewById(rootView, id);
      if (llRealContent == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rl_real_content;
      RelativeLayout rlRealContent = ViewBindings.findChildViewById(rootView, id);
      if (rlRealContent == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ItemAnalysisLhTestBinding((RelativeLayout) rootView, llRealContent, llTime,
          rlRealContent, tvPeriod, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
