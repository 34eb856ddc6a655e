/*
 * Binds the activity_pregnant_photo layout: a LinearLayout root holding two ClickImageView
 * children, a TextView and a ViewPager. inflate builds the tree and passes it to bind, which finds
 * all four by id or throws a NullPointerException naming the first one missing. The private
 * constructor then stores them.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.imageview.ClickImageView;

public final class ActivityPregnantPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClickImageView ivPregnantPhotoLeft;

  @NonNull
  public final ClickImageView ivPregnantPhotoRight;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, after confirming that each view exists.
   */
  private ActivityPregnantPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull ClickImageView ivPregnantPhotoLeft, @NonNull ClickImageView ivPregnantPhotoRight,
      @NonNull TextView tvWeek, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivPregnantPhotoLeft = ivPregnantPhotoLeft;
    this.ivPregnantPhotoRight = ivPregnantPhotoRight;
    this.tvWeek = tvWeek;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPregnantPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is created detached and the root's layout attributes are not
    // applied as params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPregnantPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so that both cases go through the same bind path.
    View root = inflater.inflate(R.layout.activity_pregnant_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPregnantPhotoBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // On a failed lookup, break jumps to the error path with id still holding that view's id.
    missingId: {
      id = R.id.iv_pregnant_photo_left;
      ClickImageView ivPregnantPhotoLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivPregnantPhotoLeft == null) {
        break missingId;
      }

      id = R.id.iv_pregnant_photo_right;
      ClickImageView ivPregnantPhotoRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPregnantPhotoRight == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new ActivityPregnantPhotoBinding((LinearLayout) rootView, ivPregnantPhotoLeft,
          ivPregnantPhotoRight, tvWeek, viewPager);
    }
    // For example, when tv_week is missing, both image views were found and the message names
    // tv_week.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
