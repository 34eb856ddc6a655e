/*
 * Binds the version info screen's page indicator tabs, start text and picture pager to fields that
 * are set once at construction and never reassigned. The one-argument inflate delegates with no
 * parent and no attaching, and the three-argument one inflates and attaches as asked. Both end in
 * bind, which looks up each child below the root. Callers get the root through getRoot, typed as
 * ConstraintLayout rather than plain View.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bm.android.thermometer.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityUpdateVersionInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tlPageIndictor;

  @NonNull
  public final TextView tvVersionInfoStart;

  @NonNull
  public final ViewPager2 vp2VersionInfoPic;

  private ActivityUpdateVersionInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tlPageIndictor, @NonNull TextView tvVersionInfoStart,
      @NonNull ViewPager2 vp2VersionInfoPic) {
    this.rootView = rootView;
    this.tlPageIndictor = tlPageIndictor;
    this.tvVersionInfoStart = tvVersionInfoStart;
    this.vp2VersionInfoPic = vp2VersionInfoPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateVersionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so its XML layout
    // attributes take effect only once a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateVersionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_version_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateVersionInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The labeled block lets each failed lookup leave with id still set to the view that was not
    // found. Reaching the end of the block without a break means all three views exist.
    missingId: {
      id = R.id.tl_page_indictor;
      TabLayout tlPageIndictor = ViewBindings.findChildViewById(rootView, id);
      if (tlPageIndictor == null) {
        break missingId;
      }

      id = R.id.tv_version_info_start;
      TextView tvVersionInfoStart = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionInfoStart == null) {
        break missingId;
      }

      id = R.id.vp2_version_info_pic;
      ViewPager2 vp2VersionInfoPic = ViewBindings.findChildViewById(rootView, id);
      if (vp2VersionInfoPic == null) {
        break missingId;
      }

      return new ActivityUpdateVersionInfoBinding((ConstraintLayout) rootView, tlPageIndictor,
          tvVersionInfoStart, vp2VersionInfoPic);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
