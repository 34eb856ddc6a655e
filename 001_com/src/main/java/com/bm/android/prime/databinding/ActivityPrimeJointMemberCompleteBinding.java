/*
 * Binds the views of the activity_prime_joint_member_complete layout to typed final fields, so
 * callers reach them without repeated lookups. Callers get an instance only through inflate or
 * bind. Both inflate overloads end in bind, which looks up seven child ids in a fixed order and
 * either builds the binding with every field set or throws. The root is held privately and
 * returned by getRoot as the ConstraintLayout that bind casts it to.
 */
package com.bm.android.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.prime.R;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;

public final class ActivityPrimeJointMemberCompleteBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to ConstraintLayout, so a root of any
   * other class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivJointMemberCompleteBack;

  @NonNull
  public final BmLottieAnimView lavJointMemberComplete;

  @NonNull
  public final LinearLayout llJointMemberCompleteDownload;

  @NonNull
  public final TextView tvJointMemberCompleteBindEmail;

  @NonNull
  public final TextView tvJointMemberCompleteDownload;

  @NonNull
  public final TextView tvJointMemberCompleteSub;

  @NonNull
  public final TextView tvJointMemberCompleteTitle;

  private ActivityPrimeJointMemberCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivJointMemberCompleteBack, @NonNull BmLottieAnimView lavJointMemberComplete,
      @NonNull LinearLayout llJointMemberCompleteDownload,
      @NonNull TextView tvJointMemberCompleteBindEmail,
      @NonNull TextView tvJointMemberCompleteDownload, @NonNull TextView tvJointMemberCompleteSub,
      @NonNull TextView tvJointMemberCompleteTitle) {
    this.rootView = rootView;
    this.ivJointMemberCompleteBack = ivJointMemberCompleteBack;
    this.lavJointMemberComplete = lavJointMemberComplete;
    this.llJointMemberCompleteDownload = llJointMemberCompleteDownload;
    this.tvJointMemberCompleteBindEmail = tvJointMemberCompleteBindEmail;
    this.tvJointMemberCompleteDownload = tvJointMemberCompleteDownload;
    this.tvJointMemberCompleteSub = tvJointMemberCompleteSub;
    this.tvJointMemberCompleteTitle = tvJointMemberCompleteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrimeJointMemberCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no container to build layout params from, so the root's layout_
    // attributes from the XML are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrimeJointMemberCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build the root's LayoutParams, while the
    // layout root itself is returned and handed to bind; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_prime_joint_member_complete, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrimeJointMemberCompleteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in declaration order, so when several views are absent the first is named: with
    // only tv_joint_member_complete_sub and tv_joint_member_complete_title missing, id holds the
    // sub id when the block is left.
    missingId: {
      id = R.id.iv_joint_member_complete_back;
      ImageView ivJointMemberCompleteBack = ViewBindings.findChildViewById(rootView, id);
      if (ivJointMemberCompleteBack == null) {
        break missingId;
      }

      id = R.id.lav_joint_member_complete;
      BmLottieAnimView lavJointMemberComplete = ViewBindings.findChildViewById(rootView, id);
      if (lavJointMemberComplete == null) {
        break missingId;
      }

      id = R.id.ll_joint_member_complete_download;
      LinearLayout llJointMemberCompleteDownload = ViewBindings.findChildViewById(rootView, id);
      if (llJointMemberCompleteDownload == null) {
        break missingId;
      }

      id = R.id.tv_joint_member_complete_bind_email;
      TextView tvJointMemberCompleteBindEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvJointMemberCompleteBindEmail == null) {
        break missingId;
      }

      id = R.id.tv_joint_member_complete_download;
      TextView tvJointMemberCompleteDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvJointMemberCompleteDownload == null) {
        break missingId;
      }

      id = R.id.tv_joint_member_complete_sub;
      TextView tvJointMemberCompleteSub = ViewBindings.findChildViewById(rootView, id);
      if (tvJointMemberCompleteSub == null) {
        break missingId;
      }

      id = R.id.tv_joint_member_complete_title;
      TextView tvJointMemberCompleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJointMemberCompleteTitle == null) {
        break missingId;
      }

      return new ActivityPrimeJointMemberCompleteBinding((ConstraintLayout) rootView,
          ivJointMemberCompleteBack, lavJointMemberComplete, llJointMemberCompleteDownload,
          tvJointMemberCompleteBindEmail, tvJointMemberCompleteDownload, tvJointMemberCompleteSub,
          tvJointMemberCompleteTitle);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // reads like "Missing required view with ID: package:id/iv_joint_member_complete_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
