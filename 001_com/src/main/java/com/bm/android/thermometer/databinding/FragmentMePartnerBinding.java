/*
 * Binds the twelve id'd views of the fragment_me_partner layout to typed final fields. Both
 * inflate overloads create the view tree and hand it to bind, which resolves every child before
 * the object is built. Because construction happens only after all lookups succeed, every public
 * field is non-null on any instance, and getRoot returns the FrameLayout root they were found
 * under.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.widgets.HomeMessageCenterView;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;
import com.bm.android.thermometer.widgets.SimpleScrollView;

/**
 * Fields are final and assigned once, so they keep referring to the views found during the single
 * bind pass.
 */
public final class FragmentMePartnerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is typed as FrameLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonItemView civAppTheme;

  @NonNull
  public final CommonItemView civHelpCenter;

  @NonNull
  public final CommonItemView civMall;

  @NonNull
  public final CommonItemView civSettings;

  @NonNull
  public final CommonItemView cvAppScore;

  @NonNull
  public final CommonItemView cvPrivacy;

  @NonNull
  public final ImageViewButton ivBack;

  @NonNull
  public final HomeMessageCenterView ivMessage;

  @NonNull
  public final FrameLayout layoutProfile;

  @NonNull
  public final View line;

  @NonNull
  public final SimpleScrollView scrollView;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Private so that instances come only from bind, which passes only references it has checked for
   * null.
   */
  private FragmentMePartnerBinding(@NonNull FrameLayout rootView,
      @NonNull CommonItemView civAppTheme, @NonNull CommonItemView civHelpCenter,
      @NonNull CommonItemView civMall, @NonNull CommonItemView civSettings,
      @NonNull CommonItemView cvAppScore, @NonNull CommonItemView cvPrivacy,
      @NonNull ImageViewButton ivBack, @NonNull HomeMessageCenterView ivMessage,
      @NonNull FrameLayout layoutProfile, @NonNull View line,
      @NonNull SimpleScrollView scrollView, @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.civAppTheme = civAppTheme;
    this.civHelpCenter = civHelpCenter;
    this.civMall = civMall;
    this.civSettings = civSettings;
    this.cvAppScore = cvAppScore;
    this.cvPrivacy = cvPrivacy;
    this.ivBack = ivBack;
    this.ivMessage = ivMessage;
    this.layoutProfile = layoutProfile;
    this.line = line;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMePartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflater builds no layout params for the root and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that root is the layout's own root, not the parent,
    // when it reaches bind. Attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_me_partner, parent, false);
    // Requires a non-null parent whenever attachToParent is true, otherwise addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires all twelve ids below rootView and a FrameLayout root. A view with a matching id but a
   * different class throws ClassCastException on assignment.
   */
  @NonNull
  public static FragmentMePartnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first absent view in this
    // order. For example, if cv_app_score and title_bar are both absent, only cv_app_score is
    // reported.
    missingId: {
      id = R.id.civ_app_theme;
      CommonItemView civAppTheme = ViewBindings.findChildViewById(rootView, id);
      if (civAppTheme == null) {
        break missingId;
      }

      id = R.id.civ_help_center;
      CommonItemView civHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (civHelpCenter == null) {
        break missingId;
      }

      id = R.id.civ_mall;
      CommonItemView civMall = ViewBindings.findChildViewById(rootView, id);
      if (civMall == null) {
        break missingId;
      }

      id = R.id.civ_settings;
      CommonItemView civSettings = ViewBindings.findChildViewById(rootView, id);
      if (civSettings == null) {
        break missingId;
      }

      id = R.id.cv_app_score;
      CommonItemView cvAppScore = ViewBindings.findChildViewById(rootView, id);
      if (cvAppScore == null) {
        break missingId;
      }

      id = R.id.cv_privacy;
      CommonItemView cvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cvPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageViewButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_message;
      HomeMessageCenterView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.layout_profile;
      FrameLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      SimpleScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Only reached after every lookup succeeded.
      return new FragmentMePartnerBinding((FrameLayout) rootView, civAppTheme, civHelpCenter,
          civMall, civSettings, cvAppScore, cvPrivacy, ivBack, ivMessage, layoutProfile, line,
          scrollView, titleBar);
    }
    // Turns the numeric id into its resource name for the message. getResourceName throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
