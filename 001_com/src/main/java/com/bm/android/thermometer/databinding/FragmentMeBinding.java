/*
 * Binds the views of the fragment_me layout to typed final fields, so callers reach each one
 * without repeated lookups. Callers either use one of the inflate overloads, which all funnel into
 * bind, or pass an already inflated root straight to bind. bind looks up every required child by
 * id in a fixed order and builds the object only after all of them are found, so no instance ever
 * has a null field. The root must be a FrameLayout, and getRoot returns that same view so it can
 * be attached to a fragment or container.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.widgets.HomeMessageCenterView;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;
import com.bm.android.thermometer.widgets.SimpleScrollView;

/**
 * Holds one reference per id'd view. All fields are final and set once in the private constructor,
 * so each keeps pointing at the view found during bind, even if the hierarchy later changes.
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as FrameLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field name keeps the capitalised id PrivacyAndTerms as it stands, while the other fields
   * are camel-cased from snake_case ids such as civ_app_accounts.
   */
  @NonNull
  public final CommonItemView PrivacyAndTerms;

  @NonNull
  public final CommonItemView civAppAccounts;

  @NonNull
  public final CommonItemView civAppReminder;

  @NonNull
  public final CommonItemView civAppTheme;

  @NonNull
  public final CommonItemView civFacebook;

  @NonNull
  public final CommonItemView civGiftCard;

  @NonNull
  public final CommonItemView civHelpCenter;

  @NonNull
  public final CommonItemView civInstagram;

  @NonNull
  public final CommonItemView civInvite;

  @NonNull
  public final CommonItemView civMall;

  @NonNull
  public final CommonItemView civOrders;

  @NonNull
  public final CommonItemView civPoint;

  @NonNull
  public final CommonItemView civSettings;

  @NonNull
  public final CommonItemView cvAbout;

  @NonNull
  public final CommonItemView cvExport;

  @NonNull
  public final LinearLayout inviteLayout;

  @NonNull
  public final ImageViewButton ivBack;

  @NonNull
  public final HomeMessageCenterView ivMessage;

  @NonNull
  public final FrameLayout layoutPrimeSubscribe;

  @NonNull
  public final FrameLayout layoutProfile;

  /**
   * Typed as a plain View, like setbackground, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llMall;

  @NonNull
  public final BmLottieAnimView lottieGiftBox;

  @NonNull
  public final SimpleScrollView scrollView;

  @NonNull
  public final View setbackground;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Private so that bind is the only source of instances, and bind passes only references it has
   * checked for null. The constructor just stores each reference.
   */
  private FragmentMeBinding(@NonNull FrameLayout rootView,
      @NonNull CommonItemView PrivacyAndTerms, @NonNull CommonItemView civAppAccounts,
      @NonNull CommonItemView civAppReminder, @NonNull CommonItemView civAppTheme,
      @NonNull CommonItemView civFacebook, @NonNull CommonItemView civGiftCard,
      @NonNull CommonItemView civHelpCenter, @NonNull CommonItemView civInstagram,
      @NonNull CommonItemView civInvite, @NonNull CommonItemView civMall,
      @NonNull CommonItemView civOrders, @NonNull CommonItemView civPoint,
      @NonNull CommonItemView civSettings, @NonNull CommonItemView cvAbout,
      @NonNull CommonItemView cvExport, @NonNull LinearLayout inviteLayout,
      @NonNull ImageViewButton ivBack, @NonNull HomeMessageCenterView ivMessage,
      @NonNull FrameLayout layoutPrimeSubscribe, @NonNull FrameLayout layoutProfile,
      @NonNull View line, @NonNull LinearLayout llMall, @NonNull BmLottieAnimView lottieGiftBox,
      @NonNull SimpleScrollView scrollView, @NonNull View setbackground,
      @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.PrivacyAndTerms = PrivacyAndTerms;
    this.civAppAccounts = civAppAccounts;
    this.civAppReminder = civAppReminder;
    this.civAppTheme = civAppTheme;
    this.civFacebook = civFacebook;
    this.civGiftCard = civGiftCard;
    this.civHelpCenter = civHelpCenter;
    this.civInstagram = civInstagram;
    this.civInvite = civInvite;
    this.civMall = civMall;
    this.civOrders = civOrders;
    this.civPoint = civPoint;
    this.civSettings = civSettings;
    this.cvAbout = cvAbout;
    this.cvExport = cvExport;
    this.inviteLayout = inviteLayout;
    this.ivBack = ivBack;
    this.ivMessage = ivMessage;
    this.layoutPrimeSubscribe = layoutPrimeSubscribe;
    this.layoutProfile = layoutProfile;
    this.line = line;
    this.llMall = llMall;
    this.lottieGiftBox = lottieGiftBox;
    this.scrollView = scrollView;
    this.setbackground = setbackground;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent. The inflater then has no parent to build layout params from, and the
   * view stays detached.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. The parent is used only
    // to build layout params, and the root is added by hand below. This keeps the view handed to
    // bind equal to the layout root; with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, otherwise addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all 26 ids. Any one of them absent ends in the
   * exception at the bottom.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching. When a lookup returns null, the break
    // therefore leaves id holding the first absent id in this order. Example: if both
    // civ_app_theme and cv_export are absent, execution stops at civ_app_theme and only that name
    // is reported.
    missingId: {
      id = R.id.PrivacyAndTerms;
      // findChildViewById returns null when no view below rootView has the id. The result is cast
      // to the declared type on assignment, so a view with the right id but another class throws
      // ClassCastException here rather than taking the break.
      CommonItemView PrivacyAndTerms = ViewBindings.findChildViewById(rootView, id);
      if (PrivacyAndTerms == null) {
        break missingId;
      }

      id = R.id.civ_app_accounts;
      CommonItemView civAppAccounts = ViewBindings.findChildViewById(rootView, id);
      if (civAppAccounts == null) {
        break missingId;
      }

      id = R.id.civ_app_reminder;
      CommonItemView civAppReminder = ViewBindings.findChildViewById(rootView, id);
      if (civAppReminder == null) {
        break missingId;
      }

      id = R.id.civ_app_theme;
      CommonItemView civAppTheme = ViewBindings.findChildViewById(rootView, id);
      if (civAppTheme == null) {
        break missingId;
      }

      id = R.id.civ_facebook;
      CommonItemView civFacebook = ViewBindings.findChildViewById(rootView, id);
      if (civFacebook == null) {
        break missingId;
      }

      id = R.id.civ_gift_card;
      CommonItemView civGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (civGiftCard == null) {
        break missingId;
      }

      id = R.id.civ_help_center;
      CommonItemView civHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (civHelpCenter == null) {
        break missingId;
      }

      id = R.id.civ_instagram;
      CommonItemView civInstagram = ViewBindings.findChildViewById(rootView, id);
      if (civInstagram == null) {
        break missingId;
      }

      id = R.id.civ_invite;
      CommonItemView civInvite = ViewBindings.findChildViewById(rootView, id);
      if (civInvite == null) {
        break missingId;
      }

      id = R.id.civ_mall;
      CommonItemView civMall = ViewBindings.findChildViewById(rootView, id);
      if (civMall == null) {
        break missingId;
      }

      id = R.id.civ_orders;
      CommonItemView civOrders = ViewBindings.findChildViewById(rootView, id);
      if (civOrders == null) {
        break missingId;
      }

      id = R.id.civ_point;
      CommonItemView civPoint = ViewBindings.findChildViewById(rootView, id);
      if (civPoint == null) {
        break missingId;
      }

      id = R.id.civ_settings;
      CommonItemView civSettings = ViewBindings.findChildViewById(rootView, id);
      if (civSettings == null) {
        break missingId;
      }

      id = R.id.cv_about;
      CommonItemView cvAbout = ViewBindings.findChildViewById(rootView, id);
      if (cvAbout == null) {
        break missingId;
      }

      id = R.id.cv_export;
      CommonItemView cvExport = ViewBindings.findChildViewById(rootView, id);
      if (cvExport == null) {
        break missingId;
      }

      id = R.id.invite_layout;
      LinearLayout inviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteLayout == null) {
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

      id = R.id.layout_prime_subscribe;
      FrameLayout layoutPrimeSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrimeSubscribe == null) {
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

      id = R.id.ll_mall;
      LinearLayout llMall = ViewBindings.findChildViewById(rootView, id);
      if (llMall == null) {
        break missingId;
      }

      id = R.id.lottie_gift_box;
      BmLottieAnimView lottieGiftBox = ViewBindings.findChildViewById(rootView, id);
      if (lottieGiftBox == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      SimpleScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.setbackground;
      View setbackground = ViewBindings.findChildViewById(rootView, id);
      if (setbackground == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. The cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new FragmentMeBinding((FrameLayout) rootView, PrivacyAndTerms, civAppAccounts,
          civAppReminder, civAppTheme, civFacebook, civGiftCard, civHelpCenter, civInstagram,
          civInvite, civMall, civOrders, civPoint, civSettings, cvAbout, cvExport, inviteLayout,
          ivBack, ivMessage, layoutPrimeSubscribe, layoutProfile, line, llMall, lottieGiftBox,
          scrollView, setbackground, titleBar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form for the message, and throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
