/*
 * Holds the root RelativeLayout of activity_complete_info and its seven required child views, each
 * found by id. inflate inflates the layout without attaching it, adds the root to the parent if
 * asked, and always finishes through bind. bind looks up each id in turn and either builds the
 * binding or throws, naming the first view it could not find. All fields are final, so a binding
 * keeps the same view references for its whole life.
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
import com.bm.android.thermometer.singup3.complete.component.MyLastPeriodGroupView;

public final class ActivityCompleteInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as the RelativeLayout itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final ImageView ivLoginRound;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final TextView loginNext;

  @NonNull
  public final MyLastPeriodGroupView myLastPeriod;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private, so instances only come from bind, after every view has been checked for null.
   */
  private ActivityCompleteInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContent, @NonNull FrameLayout flProgress,
      @NonNull ImageView ivLoginRound, @NonNull ImageView ivProgress, @NonNull TextView loginNext,
      @NonNull MyLastPeriodGroupView myLastPeriod, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.flProgress = flProgress;
    this.ivLoginRound = ivLoginRound;
    this.ivProgress = ivProgress;
    this.loginNext = loginNext;
    this.myLastPeriod = myLastPeriod;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, then adds the root by
    // hand. Because of that, parent must be non-null whenever attachToParent is true, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_complete_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteInfoBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // Any break leaves this block, skips the constructor and falls through to the throw.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, R.id.fl_content);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_progress;
      // Example: if fl_content is found but fl_progress is not, id is R.id.fl_progress at the
      // break, and the message names fl_progress.
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, R.id.fl_progress);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.iv_login_round;
      ImageView ivLoginRound = ViewBindings.findChildViewById(rootView, R.id.iv_login_round);
      if (ivLoginRound == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, R.id.iv_progress);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.login_next;
      TextView loginNext = ViewBindings.findChildViewById(rootView, R.id.login_next);
      if (loginNext == null) {
        break missingId;
      }

      id = R.id.my_last_period;
      MyLastPeriodGroupView myLastPeriod = ViewBindings.findChildViewById(rootView, R.id.my_last_period);
      if (myLastPeriod == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, R.id.tv_progress);
      if (tvProgress == null) {
        break missingId;
      }

      // rootView is cast, so it must be a RelativeLayout, or a ClassCastException is thrown
      // instead.
      return new ActivityCompleteInfoBinding((RelativeLayout) rootView, flContent, flProgress,
          ivLoginRound, ivProgress, loginNext, myLastPeriod, tvProgress);
    }
    // getResourceName turns the int id into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
