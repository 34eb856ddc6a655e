/*
 * Binds the item_course_recommendation layout, whose NoSkinFrameLayout root holds a background
 * image, a type image and a title text. bind casts the root first, then looks up the three
 * children by id and throws, naming the first absent one. The root is exposed twice, through
 * getRoot and as flContent.
 */
package com.bm.android.module.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.module.courses.R;
import com.bm.android.thermometer.sys.widgets.skin.NoSkinFrameLayout;

public final class ItemCourseRecommendationBinding implements ViewBinding {
  @NonNull
  private final NoSkinFrameLayout rootView;

  @NonNull
  public final NoSkinFrameLayout flContent;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind passes the same NoSkinFrameLayout as both rootView and flContent.
   */
  private ItemCourseRecommendationBinding(@NonNull NoSkinFrameLayout rootView,
      @NonNull NoSkinFrameLayout flContent, @NonNull ImageView ivBackground,
      @NonNull ImageView ivType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivBackground = ivBackground;
    this.ivType = ivType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NoSkinFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root is returned rather than parent; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_course_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseRecommendationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is named in the exception.
    int id;
    missingId: {
      // flContent is the root itself, not a child. This cast comes before any lookup, so a root
      // that is not a NoSkinFrameLayout fails at once with ClassCastException, even when children
      // are also missing.
      NoSkinFrameLayout flContent = (NoSkinFrameLayout) rootView;

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both the first and second arguments are the same root object, so getRoot() == flContent
      // holds.
      return new ItemCourseRecommendationBinding((NoSkinFrameLayout) rootView, flContent,
          ivBackground, ivType, tvTitle);
    }
    // With iv_background found but iv_type absent, id is R.id.iv_type and the message ends in
    // :id/iv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
