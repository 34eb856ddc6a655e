/*
 * Binds the views of a HomeFragment layout to the fragment's fields, and wires a debounced click
 * on the feeds row to the fragment's openBottomSheet. The constructor does every lookup against
 * the given source view. unbind then clears those fields and detaches the listener. unbind works
 * once only: a second call throws because target is already null.
 */
package com.bm.android.thermometer.module.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.banner.HomePageBannerView;
import com.bm.android.thermometer.module.home.widgets.HomeTitleBar;
import com.bm.android.thermometer.module.home.widgets.IndicatorGroupView;
import com.bm.android.thermometer.sys.widgets.NoNetworkView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here is how unbind detects that the bindings were already
   * cleared.
   */
  private HomeFragment target;

  /**
   * Kept only so unbind can remove the click listener it set on this view.
   */
  private View rlFeedsView;

  /**
   * Each findRequired lookup fails with an error naming the quoted field when the id is absent
   * from source, and the typed variant also checks the view's class. A layout missing any of these
   * ids therefore fails at bind time rather than leaving a null field.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.statusBarBg = Utils.findRequiredView(source, R.id.status_bar_bg, "field 'statusBarBg'");
    target.groupContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'groupContainer'", ViewGroup.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.homeTitleBar = Utils.findRequiredViewAsType(source, R.id.home_title_bar, "field 'homeTitleBar'", HomeTitleBar.class);
    target.homePageBannerView = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homePageBannerView'", HomePageBannerView.class);
    target.groupHomeTop = Utils.findRequiredViewAsType(source, R.id.fl_home_top, "field 'groupHomeTop'", ViewGroup.class);
    target.vpHomeTop = Utils.findRequiredViewAsType(source, R.id.vp_home_top, "field 'vpHomeTop'", ViewPager.class);
    target.groupIndicator = Utils.findRequiredViewAsType(source, R.id.group_indicator, "field 'groupIndicator'", IndicatorGroupView.class);
    target.nnv = Utils.findRequiredViewAsType(source, R.id.nnv, "field 'nnv'", NoNetworkView.class);
    target.groupBottomSheet = Utils.findRequiredViewAsType(source, R.id.nsv_bottom_sheet, "field 'groupBottomSheet'", ViewGroup.class);
    target.tvFeeds = Utils.findRequiredViewAsType(source, R.id.tv_sheet_tip, "field 'tvFeeds'", TextView.class);
    target.ivCircle = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'ivCircle'", LottieAnimationView.class);
    target.homeQuoteView = Utils.findRequiredViewAsType(source, R.id.home_quote, "field 'homeQuoteView'", HomeQuoteView.class);
    target.homeSpecialReminderView = Utils.findRequiredViewAsType(source, R.id.home_special_reminder, "field 'homeSpecialReminderView'", HomeSpecialReminderView.class);
    target.homePageTipsView = Utils.findRequiredViewAsType(source, R.id.home_tips, "field 'homePageTipsView'", HomePageTipsView.class);
    target.ivPullUp = Utils.findRequiredViewAsType(source, R.id.iv_pull_up, "field 'ivPullUp'", ImageView.class);
    target.groupShadow = Utils.findRequiredViewAsType(source, R.id.fl_shadow, "field 'groupShadow'", ViewGroup.class);
    // The description names the bound method, so a missing rl_feeds view reports openBottomSheet
    // in its error.
    View view = Utils.findRequiredView(source, R.id.rl_feeds, "method 'openBottomSheet'");
    rlFeedsView = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap does not open the
    // bottom sheet twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openBottomSheet();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and nulled before the views are cleared, so any later call
    // sees null and throws.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarBg = null;
    target.groupContainer = null;
    target.smartRefreshLayout = null;
    target.homeTitleBar = null;
    target.homePageBannerView = null;
    target.groupHomeTop = null;
    target.vpHomeTop = null;
    target.groupIndicator = null;
    target.nnv = null;
    target.groupBottomSheet = null;
    target.tvFeeds = null;
    target.ivCircle = null;
    target.homeQuoteView = null;
    target.homeSpecialReminderView = null;
    target.homePageTipsView = null;
    target.ivPullUp = null;
    target.groupShadow = null;

    // Removing the listener drops the anonymous class's hold on target, letting the fragment be
    // released after unbind.
    rlFeedsView.setOnClickListener(null);
    rlFeedsView = null;
  }
}
