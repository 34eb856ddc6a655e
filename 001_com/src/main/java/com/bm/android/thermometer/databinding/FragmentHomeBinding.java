/*
 * Holds typed references to the views of the fragment_home layout, so callers avoid repeated id
 * lookups. Either inflate overload creates the view tree and hands it to bind. bind resolves all
 * nineteen child views by id and returns a binding whose getRoot is the layout's CoordinatorLayout
 * root. bind can also be called directly on a tree that is already inflated. Construction is all
 * or nothing: one missing view aborts with an exception, so every public field of a returned
 * binding is non-null.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.HomePageTipsView;
import com.bm.android.thermometer.module.home.HomeQuoteView;
import com.bm.android.thermometer.module.home.HomeSpecialReminderView;
import com.bm.android.thermometer.module.home.banner.HomePageBannerView;
import com.bm.android.thermometer.module.home.widgets.HomeShadowLayout;
import com.bm.android.thermometer.module.home.widgets.HomeTitleBar;
import com.bm.android.thermometer.module.home.widgets.IndicatorGroupView;
import com.bm.android.thermometer.sys.widgets.NoNetworkView;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import skin.support.widget.SkinCompatRelativeLayout;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Because bind casts the root to
   * CoordinatorLayout, a layout whose root has a different type fails there, not later.
   */
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout flHomeTop;

  @NonNull
  public final HomeShadowLayout flShadow;

  @NonNull
  public final IndicatorGroupView groupIndicator;

  @NonNull
  public final HomePageBannerView homeBanner;

  @NonNull
  public final HomeQuoteView homeQuote;

  @NonNull
  public final HomeSpecialReminderView homeSpecialReminder;

  @NonNull
  public final HomePageTipsView homeTips;

  @NonNull
  public final HomeTitleBar homeTitleBar;

  @NonNull
  public final BmLottieAnimView ivCircle;

  @NonNull
  public final ImageView ivPullUp;

  @NonNull
  public final LinearLayout llOperator;

  @NonNull
  public final NoNetworkView nnv;

  @NonNull
  public final NestedScrollView nsvBottomSheet;

  @NonNull
  public final SkinCompatRelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlFeeds;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final View statusBarBg;

  @NonNull
  public final TextView tvSheetTip;

  @NonNull
  public final ViewPager vpHomeTop;

  /**
   * Private, so instances come only from bind after every view has been found. The constructor
   * only stores the references, and none of them changes afterwards.
   */
  private FragmentHomeBinding(@NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView,
      @NonNull FrameLayout flHomeTop, @NonNull HomeShadowLayout flShadow,
      @NonNull IndicatorGroupView groupIndicator, @NonNull HomePageBannerView homeBanner,
      @NonNull HomeQuoteView homeQuote, @NonNull HomeSpecialReminderView homeSpecialReminder,
      @NonNull HomePageTipsView homeTips, @NonNull HomeTitleBar homeTitleBar,
      @NonNull BmLottieAnimView ivCircle, @NonNull ImageView ivPullUp,
      @NonNull LinearLayout llOperator, @NonNull NoNetworkView nnv,
      @NonNull NestedScrollView nsvBottomSheet, @NonNull SkinCompatRelativeLayout rlContainer,
      @NonNull RelativeLayout rlFeeds, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull View statusBarBg, @NonNull TextView tvSheetTip, @NonNull ViewPager vpHomeTop) {
    this.rootView = rootView;
    this.flHomeTop = flHomeTop;
    this.flShadow = flShadow;
    this.groupIndicator = groupIndicator;
    this.homeBanner = homeBanner;
    this.homeQuote = homeQuote;
    this.homeSpecialReminder = homeSpecialReminder;
    this.homeTips = homeTips;
    this.homeTitleBar = homeTitleBar;
    this.ivCircle = ivCircle;
    this.ivPullUp = ivPullUp;
    this.llOperator = llOperator;
    this.nnv = nnv;
    this.nsvBottomSheet = nsvBottomSheet;
    this.rlContainer = rlContainer;
    this.rlFeeds = rlFeeds;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusBarBg = statusBarBg;
    this.tvSheetTip = tvSheetTip;
    this.vpHomeTop = vpHomeTop;
  }

  /**
   * Returns the layout's own root, which is what a fragment hands back from onCreateView. When
   * inflate attached the layout, this is the child that was added, not the parent.
   */
  @Override
  @NonNull
  public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot to a container
   * itself. With a null parent, the inflater has no parent from which to build layout params for
   * the root.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. Passing true would make the inflater return the
    // parent instead of the layout root, and bind would then search and cast the wrong view.
    // Attaching is done by hand just below instead.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order inside the labeled block. The first lookup that
   * returns null breaks out and leaves id set to that view's id, so the exception can name it.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break, it is the id of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.fl_home_top;
      FrameLayout flHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (flHomeTop == null) {
        break missingId;
      }

      id = R.id.fl_shadow;
      HomeShadowLayout flShadow = ViewBindings.findChildViewById(rootView, id);
      if (flShadow == null) {
        break missingId;
      }

      id = R.id.group_indicator;
      IndicatorGroupView groupIndicator = ViewBindings.findChildViewById(rootView, id);
      if (groupIndicator == null) {
        break missingId;
      }

      id = R.id.home_banner;
      HomePageBannerView homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.home_quote;
      HomeQuoteView homeQuote = ViewBindings.findChildViewById(rootView, id);
      if (homeQuote == null) {
        break missingId;
      }

      id = R.id.home_special_reminder;
      HomeSpecialReminderView homeSpecialReminder = ViewBindings.findChildViewById(rootView, id);
      if (homeSpecialReminder == null) {
        break missingId;
      }

      id = R.id.home_tips;
      HomePageTipsView homeTips = ViewBindings.findChildViewById(rootView, id);
      if (homeTips == null) {
        break missingId;
      }

      id = R.id.home_title_bar;
      HomeTitleBar homeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      BmLottieAnimView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_pull_up;
      ImageView ivPullUp = ViewBindings.findChildViewById(rootView, id);
      if (ivPullUp == null) {
        break missingId;
      }

      id = R.id.ll_operator;
      LinearLayout llOperator = ViewBindings.findChildViewById(rootView, id);
      if (llOperator == null) {
        break missingId;
      }

      id = R.id.nnv;
      NoNetworkView nnv = ViewBindings.findChildViewById(rootView, id);
      if (nnv == null) {
        break missingId;
      }

      id = R.id.nsv_bottom_sheet;
      NestedScrollView nsvBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (nsvBottomSheet == null) {
        break missingId;
      }

      id = R.id.rl_container;
      SkinCompatRelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rl_feeds;
      RelativeLayout rlFeeds = ViewBindings.findChildViewById(rootView, id);
      if (rlFeeds == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.status_bar_bg;
      View statusBarBg = ViewBindings.findChildViewById(rootView, id);
      if (statusBarBg == null) {
        break missingId;
      }

      id = R.id.tv_sheet_tip;
      TextView tvSheetTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSheetTip == null) {
        break missingId;
      }

      id = R.id.vp_home_top;
      ViewPager vpHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (vpHomeTop == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a CoordinatorLayout.
      return new FragmentHomeBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) rootView,
          flHomeTop, flShadow, groupIndicator, homeBanner, homeQuote, homeSpecialReminder, homeTips,
          homeTitleBar, ivCircle, ivPullUp, llOperator, nnv, nsvBottomSheet, rlContainer, rlFeeds,
          smartRefreshLayout, statusBarBg, tvSheetTip, vpHomeTop);
    }
    // getResourceName gives the full name, in the form package:id/entry; for example, a missing
    // fl_shadow is reported as package:id/fl_shadow. Lookups after the failing one are never
    // attempted, so only the first missing view in the order above is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
