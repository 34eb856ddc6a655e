/*
 * Builds the Me tab. onCreateView inflates and binds the layout, registers for app events, and
 * creates the profile header and prime subscribe helpers that every later step uses. show() runs
 * initData on its first call and, on every call, reloads the local user and refreshes the profile,
 * server points, prime background, badges and gift box. initData sets row visibility by channel,
 * region and prime state, and hooks the scroll listener that tints the title bar. All row clicks
 * go through one onClick switch to activities or router paths, and each click is reported to
 * analytics.
 */
package com.bm.android.thermometer.module.me;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.belvatix.be.model.User;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.controller.PrimePartnerManager;
import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.CommonUtil;
import com.bm.android.signup.LanguageFeatureUtils;
import com.basic.util.SharePrefsBindUserUtil;
import com.basic.util.SharePrefsNoCacheUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.home.widgets.HomeMessageCenterView;
import com.bm.android.thermometer.module.me.activity.AboutActivity;
import com.bm.android.thermometer.module.me.activity.AccountsActivity;
import com.bm.android.thermometer.module.me.activity.AppThemeActivity;
import com.bm.android.thermometer.module.me.activity.PrivacyTermsActivity;
import com.bm.android.thermometer.module.me.activity.SettingActivity;
import com.bm.android.thermometer.module.me.bonus.BonusPointsActivity;
import com.bm.android.thermometer.module.me.message.MessageCenterActivity;
import com.bm.android.thermometer.module.me.qa.SupportAndQaActivity;
import com.bm.android.thermometer.module.recommend.RecommendDetailsActivity;
import com.bm.android.thermometer.network.FemometerBusinessManager;
import com.bm.android.thermometer.network.RestServerAPI;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;
import com.bm.android.thermometer.demodata.ActivityEntranceUtils;
import com.bm.android.thermometer.widgets.SimpleScrollView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Hilt fills userStorage and userServer before the views are created, and onCreateView passes them
 * on to the helpers.
 */
@AndroidEntryPoint
public class MeFragment extends Hilt_MeFragment {
  @BindView(R.id.scroll_view)
  SimpleScrollView scrollView;
  @BindView(R.id.layout_profile)
  FrameLayout profileLayout;
  @BindView(R.id.civ_app_accounts)
  CommonItemView cvAccount;
  @BindView(R.id.iv_message)
  HomeMessageCenterView messageView;
  @BindView(R.id.line)
  View titleBarLine;
  @BindView(R.id.title_bar)
  View titleBar;
  @BindView(R.id.setbackground)
  View topBgView;
  @BindView(R.id.civ_app_reminder)
  CommonItemView cvReminder;
  @BindView(R.id.civ_orders)
  CommonItemView civOrders;
  @BindView(R.id.civ_settings)
  CommonItemView civSettings;
  @BindView(R.id.civ_help_center)
  CommonItemView civhelpcenter;
  @BindView(R.id.civ_mall)
  CommonItemView civMall;
  @BindView(R.id.civ_point)
  CommonItemView civPoint;
  @BindView(R.id.civ_gift_card)
  CommonItemView civGiftCard;
  @BindView(R.id.cv_export)
  CommonItemView cvExport;
  @BindView(R.id.lottie_gift_box)
  LottieAnimationView giftAnimView;
  @BindView(R.id.layout_prime_subscribe)
  FrameLayout layoutPrimeSubscribe;
  @BindView(R.id.civ_invite)
  CommonItemView civInvite;
  @BindView(R.id.invite_layout)
  View inviteLayout;
  @BindView(R.id.civ_instagram)
  CommonItemView civInstagram;
  @BindView(R.id.civ_facebook)
  CommonItemView civFacebook;

  @Inject
  UserStorage userStorage;
  @Inject
  UserServer userServer;

  /**
   * Created in onCreateView. The event handler, show() and refreshAvatar all call it directly, so
   * they rely on the view having been created.
   */
  PartnerProfileMe profileMe;
  MeFragmentPrimeSubscribe primeSubscribe;
  /**
   * Copy of the stored new-registration flag taken in onCreateView; when it is true, onDestroyView
   * writes the stored flag back to false.
   */
  private boolean isNewRegisterUser = false;
  /**
   * True only on the Google Play channel when the user is in a whitelisted country; the mall row
   * is hidden in that case.
   */
  private boolean isWhitelistedCountries = false;
  /**
   * Pixel threshold from CommonUtil.dpToPx(90f). The title bar turns solid only when scrollY is
   * strictly greater, so a scroll exactly equal to it keeps the bar transparent.
   */
  private int scrollHeight = CommonUtil.dpToPx(90f);
  /**
   * Reloaded by initData and show(); when it is null, both return early and leave the page
   * unchanged.
   */
  private User userModel;

  /**
   * Each event type triggers one partial refresh: switching user type, changing birthday or
   * unbinding the master partner go to the profile header, while bonus and badge events go to the
   * points and badge rows.
   */
  private OnEvent onEvent = new OnEvent() {
    @Override
    public void onReceived(BelvatixEvent event) {
      if (event.getEvent() == FemometerEvent.SWITCH_USER_TYPE_SUCCESS) {
        profileMe.setTarget();
      } else if (event.getEvent() == FemometerEvent.BONUS_REFRESH) {
        refreshPoint();
      } else if (event.getEvent() == FemometerEvent.UPLOAD_ME_RED_POINT) {
        showRedPoint();
      } else if (FemometerEvent.REFRESH_SUBSCRIBE_PLAN_DONE == event.getEvent()) {
        // Rerunning initData also refetches the mall advertisement through the base class and sets
        // the gift box click listener again.
        initData();
      } else if (FemometerEvent.CHANGE_BIRTHDAY == event.getEvent()) {
        profileMe.changeUserIconBgAsBirthdayOrPrime();
      } else if (FemometerEvent.MASTER_PARTNER_ACCOUNT_UNBIND == event.getEvent()) {
        profileMe.masterPartnerAccountUnbind();
      }
    }
  };

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View view = inflater.inflate(R.layout.fragment_me, container, false);
    // Binding must happen before titleBar, profileLayout and layoutPrimeSubscribe are used below.
    ButterKnife.bind(this, view);
    BelvatixEventBus.register(onEvent);
    getLifecycle().addObserver(FemometerBusinessManager.getInstance());
    isNewRegisterUser = SharePrefsNoCacheUtil.getInstance().getBoolean("USER_NEW_REGISTER", false);
    ((LinearLayout.LayoutParams) titleBar.getLayoutParams()).topMargin = CommonUtil.getStatusBarHeight(requireContext());
    profileMe = new PartnerProfileMe(this, userStorage, userServer);
    // The profile header fills the width and wraps its height inside profileLayout.
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    profileLayout.addView(profileMe.getRootView(), params);
    primeSubscribe = new MeFragmentPrimeSubscribe(layoutPrimeSubscribe, this, userStorage);
    // Only on the EU release host is the invite entry removed from the layout.
    if(RestServerAPI.getInstance().getHost().equals(RestServerAPI.API_HOST.RELEASE_EU.getHost())){
      inviteLayout.setVisibility(View.GONE);
    }
    return view;
  }

  @Override
  public void onDestroyView() {
    // The stored flag is written only when it was set, so the next creation of this view reads
    // false.
    if (isNewRegisterUser) {
      SharePrefsNoCacheUtil.getInstance().setBoolean("USER_NEW_REGISTER", false);
    }
    super.onDestroyView();
    BelvatixEventBus.unregister(onEvent);
  }

  /**
   * Needs onCreateView to have run, since it calls profileMe without a check.
   */
  public void refreshAvatar() {
    profileMe.refreshPageIfNeeded();
  }


  @Override
  protected void initData() {
    // The base call starts the advertisement request before the null-user check, so it runs even
    // when the rest of the setup is skipped.
    super.initData();
    userModel = userStorage.getInformationUserModel();
    if (null == userModel) {
      return;
    }
    profileMe.initLayoutByLocalData();
    // Shows the locally stored points at once; show() then replaces them with the server value
    // through refreshPoint.
    setPoint(userModel.getAvailablePoints());

    // The theme row is hidden below API level 21.
    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
      civAppTheme.setVisibility(View.GONE);
    }

    //hide gift card
    civGiftCard.setVisibility(View.GONE);
    // The mall row becomes the last item of its group: rounded bottom corners and no bottom line.
    civMall.setBackgroundResource(R.drawable.bg_item_bottom_with_corner);

    civMall.showBottomLine(false);

    // The Facebook row stays only when isInTr is true, and the channel check below can still hide
    // it.
    if (!LanguageFeatureUtils.isInTr(getContext(), userStorage.getUserModel())) {
      civFacebook.setVisibility(View.GONE);
    }

    // Both conditions must hold. For example, a build outside Google Play gives false for any
    // country, so the mall row is shown.
    isWhitelistedCountries = CommonUtil.isGooglePlayChannel(requireContext()) && userStorage.isAmazonWhiteListCountry();

    if (!isWhitelistedCountries) {
      civMall.setVisibility(View.VISIBLE);
    } else {
      civMall.setVisibility(View.GONE);
    }
    // Orders and social entries only on the Google Play channel
    if (!CommonUtil.isGooglePlayChannel(requireContext())) {
      civOrders.setVisibility(View.GONE);
      civInstagram.setVisibility(View.GONE);
      civFacebook.setVisibility(View.GONE);

      // Help center is then the only item left in its group, so it gets a single rounded
      // background with no top or bottom line.
      civhelpcenter.showTopLine(false);
      civhelpcenter.setBackgroundResource(R.drawable.bg_item_single_with_corner);
      civhelpcenter.showBottomLine(false);
    }

    // Above the threshold, the title bar and top background take background7 and the divider
    // shows. Otherwise the bar is transparent and the top background follows the same prime rule
    // as initPrimeFace.
    scrollView.setOnScrollChangedListener((scrollX, scrollY, oldScrollX, oldScrollY) -> {
      if (scrollY > scrollHeight) {
        titleBar.setBackgroundColor(context.getResources().getColor(R.color.background7));
        titleBarLine.setVisibility(View.VISIBLE);
        topBgView.setBackgroundColor(context.getResources().getColor(R.color.background7));
      } else {
        titleBar.setBackground(null);
        titleBarLine.setVisibility(View.GONE);
        if (userStorage.isPrime()) {
          topBgView.setBackgroundResource(R.drawable.me_top_pic_bg);
        } else {
          topBgView.setBackground(null);
        }
      }
    });
    // The diamond icon marks export and theme as prime features, shown only to users who are
    // neither prime nor a prime partner.
    if (!userStorage.isPrime() && !PrimePartnerManager.getInstance().isPartner()) {
      cvExport.setTitleIcon(getContext().getDrawable(R.drawable.icon_me_banner_new_icon_diamond));
      civAppTheme.setTitleIcon(getContext().getDrawable(R.drawable.icon_me_banner_new_icon_diamond));
    } else {
      cvExport.setTitleIcon(null);
      civAppTheme.setTitleIcon(null);
    }

    // The gift box opens the message center with "Me" as its "from" extra.
    giftAnimView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(getContext(), MessageCenterActivity.class);
        intent.putExtra("from", "Me");
        getContext().startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
  }


  private void setPoint(int points) {
    civPoint.setSubTitle(String.valueOf(points));
  }

  @OnClick({R.id.civ_app_accounts, R.id.cv_export,
          R.id.civ_app_theme, R.id.civ_app_reminder, R.id.civ_settings, R.id.civ_gift_card,
          R.id.civ_mall, R.id.civ_orders, R.id.civ_point, R.id.PrivacyAndTerms, R.id.civ_instagram, R.id.civ_facebook, R.id.iv_back, R.id.civ_help_center, R.id.civ_invite, R.id.cv_about})
  public void onClick(View view) {
    // A fast repeat tap is still reported to analytics but opens nothing.
    if (CommonUtil.isFastDoubleClick()) {
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
      return;
    }
    switch (view.getId()) {
      case R.id.civ_app_accounts:
        startActivity(new Intent(context, AccountsActivity.class));
        break;

      case R.id.civ_app_reminder:
        // The reminder badge is cleared before navigating, and showRedPoint clears it again.
        cvReminder.setSubIcon(null);
        ARouter.getInstance().build("/reminder/main").navigation();
        break;

      case R.id.iv_back:
        getActivity().onBackPressed();
        break;

      case R.id.civ_invite:
        startActivity(new Intent(context, RecommendDetailsActivity.class));
        break;

      case R.id.civ_mall:
        // Without a loaded advertisement, the mall opens on its main page. With one, the postcard
        // also carries a true goods_id flag and the advertisement link as url.
        Postcard postcard = ARouter.getInstance().build("/mall/main");
        if (null != advertisement) {
          postcard.withBoolean("goods_id", true)
                  .withString("url", advertisement.getLink());
        }
        postcard.navigation();
        break;

      case R.id.civ_gift_card:
        ARouter.getInstance().build("/mall/giftcard").navigation();
        break;

      case R.id.civ_orders:
        ARouter.getInstance().build("/amazon/orders").navigation();
        break;

      case R.id.civ_point:
        // Tells RedPointMe about the bonus badge before the points screen opens.
        RedPointMe.getInstance().markBonusRedPoint();
        startActivity(new Intent(context, BonusPointsActivity.class));
        break;

      case R.id.civ_app_theme:
        startActivity(new Intent(context, AppThemeActivity.class));
        break;

      case R.id.civ_settings:
        startActivity(new Intent(context, SettingActivity.class));
        break;

      case R.id.civ_help_center:
        startActivity(new Intent(context, SupportAndQaActivity.class));
        break;

      case R.id.PrivacyAndTerms:
        startActivity(new Intent(context, PrivacyTermsActivity.class));
        break;

      case R.id.cv_about:
        startActivity(new Intent(context, AboutActivity.class));
        break;

      case R.id.civ_facebook:
        // isInTr chooses between the regional and the brand page, each in an app and a web form.
        if (LanguageFeatureUtils.isInTr(getContext(), userStorage.getUserModel())) {
          try {
            // getPackageInfo throws when the Facebook app is not installed, so the catch opens the
            // web page instead of the in-app page.
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/100000000000001")));
          } catch (Exception e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://social.example/regional-page")));
          }
        } else {
          try {
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/100000000000002")));
          } catch (Exception e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://social.example/brand-page")));
          }
        }
        break;

      case R.id.civ_instagram:
        if (LanguageFeatureUtils.isInTr(getContext(), userStorage.getUserModel())) {
          startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://photos.example/regional-page/")));
        } else {
          startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://photos.example/brand-page/")));
        }
        break;

      case R.id.cv_export:
        // Passes Me page data export as the prime center entry source, with an unknown channel.
        ActivityEntranceUtils.gotoExport(context, ClientSaNames.EnterPrimeCenterSource.MePageDataExport,
                ClientSaNames.EnterPrimeCenterChannel.Unknown);
    }
    // Reached after any handled click, so each click is reported once.
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  @Override
  public void show() {
    // Before onCreateView the views and profileMe don't exist, so show() does nothing.
    if (!isViewCreated) {
      return;
    }
    // initFlag limits the full setup to the first show after the view exists.
    if (!initFlag) {
      initFlag = true;
      initData();
    }

    // Read again on every show, so the refreshes below see changes made after initData.
    userModel = userStorage.getInformationUserModel();
    if (null == userModel) {
      return;
    }

    profileMe.refreshPageIfNeeded();
    refreshPoint();
    initPrimeFace();
    showRedPoint();

    // gift
    if (!userStorage.isPrime() && SharePrefsBindUserUtil.getInstance().getBoolean("bonus_welcome_task_complete2", false)) {
      giftAnimView.setVisibility(View.VISIBLE);
      giftAnimView.playAnimation();
      messageView.setVisibility(View.INVISIBLE);
    } else {
      giftAnimView.setVisibility(View.GONE);
      messageView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void hide() {
  }

  /**
   * Prime users get the top picture background and others get none, the same rule the scroll
   * listener applies near the top.
   */
  private void initPrimeFace() {
    profileMe.changeUserIconBgAsBirthdayOrPrime();
    if (userStorage.isPrime()) {
      topBgView.setBackgroundResource(R.drawable.me_top_pic_bg);
    } else {
      topBgView.setBackground(null);
    }
  }

  /**
   * Fetches the user from the server and shows its available points. A failed response or call
   * shows its message as a toast and keeps the old points.
   */
  private void refreshPoint() {
    userServer.getUserInfoFromService(getContext(), new ICallback<User>() {
      @Override
      public void onResponse(User body, Response response) {
        if (response.isSuccessful()) {
          civPoint.setSubTitle(String.valueOf(body.getAvailablePoints()));
        } else {
          Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();
        }
      }

      @Override
      public void onFailure(Throwable t) {
        Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
      }
    });
  }

  /**
   * Each badge row with a pending badge in RedPointMe gets setRedPoint; otherwise its sub icon is
   * cleared. The reminder icon is cleared every time, and the device check uses the current user
   * id.
   */
  @Override
  public void showRedPoint() {
    profileMe.showPersonInfoRedPoint();
    cvReminder.setSubIcon(null);
    if (RedPointMe.getInstance().hasAccountRedPoint()) {
      cvAccount.setRedPoint();
    } else {
      cvAccount.setSubIcon(null);
    }
    if (RedPointMe.getInstance().hasBonusRedPoint()) {
      civPoint.setRedPoint();
    } else {
      civPoint.setSubIcon(null);
    }
    if (RedPointMe.getInstance().hasDeviceRedPoint(context, userStorage.getUserId())) {
      civSettings.setRedPoint();
    } else {
      civSettings.setSubIcon(null);
    }
  }
}
