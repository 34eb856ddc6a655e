/*
 * Runs the launch screen: it may show a cached splash ad with a countdown, while it logs in either
 * with credentials passed in the intent or automatically, and then routes to the birthday page,
 * the privacy agreement or the main flow. Two tracks run side by side and share one BelvatixQueue.
 * The ad or push-link track ends through finishByAd, which also stores the link to open. The login
 * track ends through finishByInit. When the queue's action fires it calls jump, which reads that
 * stored link. onCreate must build the queue before onPostCreate starts either track through
 * initData.
 */
package com.bm.android.thermometer.module;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;

import cn.belvatix.be.model.Ad;
import cn.belvatix.be.model.AppFlag;
import cn.belvatix.be.model.AppTheme;
import cn.belvatix.be.model.MessageCenterMessage;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.airbnb.lottie.LottieDrawable;
import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.VersionManager;
import com.basic.controller.BMLinkManager;
import com.basic.controller.BMPushManager;
import com.basic.controller.PrimePartnerManager;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.util.CallBackT;
import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.SecretUtil;
import com.basic.util.ToastManager;
import com.bm.android.signup.BelvatixSignUp;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.user.UserEvent;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bmtools.control.PrivacyManager;
import com.bm.android.thermometer.bmtools.skin.SkinManager;
import com.bm.android.thermometer.control.FeoStatisticManager;
import com.bm.android.thermometer.control.BelvatixQueue;
import com.bm.android.thermometer.control.PrimeManager;
import com.bm.android.thermometer.control.PrimePromotionManager;
import com.bm.android.thermometer.databinding.ActivityWelcomeBinding;
import com.bm.android.thermometer.device.controller.DeviceManager;
import com.bm.android.thermometer.module.me.message.MessageUtils;
import com.bm.android.thermometer.network.FemometerBusinessManager;
import com.bm.android.thermometer.network.RestServerAPI;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;
import com.bm.android.thermometer.utils.ActivityLauncherUtils;
import com.bm.android.thermometer.utils.Core;
import com.bm.android.thermometer.utils.SkinUtil;
import com.bm.android.thermometer.utils.SplashAdCacheHelper;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import notchtools.geek.com.notchtools.NotchTools;
import notchtools.geek.com.notchtools.core.NotchProperty;

@AndroidEntryPoint
public class WelcomeActivity extends Hilt_WelcomeActivity {

    private static final String TAG = "WelcomeActivity, ";
    /**
     * Used both as the SharedPreferences file name and as the prefix of each per-ad counter key,
     * which is this value followed by the ad's link.
     */
    private static final String AD_DISPLAY_TIMES = "AdDisplayTimes";
    @Inject
    UserStorage userStorage;
    @Inject
    UserServer userServer;
    @Inject
    AnalyzeRedPoint analyzeRedPoint;

    private ActivityWelcomeBinding binding;
    /**
     * Seconds left in the ad countdown; it stays -1 until setAdDisplay copies the ad's duration,
     * and startCount lowers it by one each tick.
     */
    private int totalSkipTime = -1;
    /**
     * The pending one-second countdown timer, or null when none is scheduled.
     */
    private Disposable disposable;
    /**
     * Created on the main thread at construction; it delays the ad track's queue end and is
     * cleared in onDestroy.
     */
    private Handler handler = new Handler();
    /**
     * Set by finishByAd and read later by jump, once the queue completes; initData's local
     * variable of the same name shadows it.
     */
    private String link;
    /**
     * Created in onCreate; finishByAd and finishByInit each call end on it, and its action routes
     * onward.
     */
    private BelvatixQueue belvatixQueue;
    private boolean showBirthday;
    private FrameLayout mNotchContainer;
    private FrameLayout mContentContainer;

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(R.layout.activity_base_use_notch);
        mNotchContainer = findViewById(R.id.notch_container);
        mNotchContainer.setTag("notch_container");
        ((ViewGroup)mNotchContainer.getParent()).setTag("layout/activity_welcome_0");
        mContentContainer = findViewById(R.id.content_container);

        // 填充传进来的布局
        try {
            LayoutInflater inflater = LayoutInflater.from(this);
            inflater.inflate(layoutResID, mContentContainer, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // If the base setup or binding fails, the activity finishes before the queue is built, so
        // nothing later runs.
        try {
            super.onCreate(savedInstanceState);
            binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }

        // Fullscreen that accounts for the notch; the property callback is left empty.
        NotchTools.getFullScreenTools().fullScreenUseStatusForActivityOnCreate(this, (NotchProperty property) -> {
        });
        //系统初始化时间
        Core.getInstance().uploadAppInitTime();
        // Without the skip view the screen cannot work, so the whole task is removed.
        if (binding.tvSkip == null) {
            finishAndRemoveTask();
            return;
        }

        // A skip ends the ad track with no link, and records the skip; once an ad has more than
        // two recorded skips, initData no longer shows it.
        binding.tvSkip.setOnClickListener(v -> {
            skipTo("");
            SplashAdCacheHelper.INSTANCE.recordAdSkip(this);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        reportNetworkTimeCost();
        // True only on the user's birthday when the birthday page has not been shown yet.
        showBirthday = PrimePromotionManager.INSTANCE.isBirthday(this, userStorage.getBirthday())
                && !PrimePromotionManager.INSTANCE.checkShowHappyBirthday(this);

        // 队列需要结束的次数
        int queueType = 1;
        // The count matches the number of tracks that call end. With a birthday, initData skips
        // the ad logic, so only the login track ends the queue (1). Otherwise both the ad track
        // and the login track end it (2).
        if (!showBirthday) {
            queueType = 2;
        }
        Logger.d(TAG + "onCreate: " + System.currentTimeMillis());
        // A user with id 0 first uploads device info, and jumps in the callback whatever the
        // result.
        belvatixQueue = new BelvatixQueue(new BelvatixQueue.Action() {
            @Override
            public void over() {
                if (userStorage.getUserId() == 0) {
                    DeviceManager.getInstance().uploadMobileDeviceInfo(WelcomeActivity.this, AppFlag.FEMOMETER.getValue(), new Callback() {
                        @Override
                        public void doCallback(Boolean result, Object obj) {
                            jump();
                        }
                    });
                } else {
                    jump();
                }
            }
        }, queueType);
        sendBuriedPoint();
    }

    private void sendBuriedPoint() {
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initData();
    }

    @Override
    protected String getActivityLabel() {
        return "欢迎页";
    }

    @Override
    protected String getPageName() {
        return "欢迎页";
    }

    /**
     * Decides the ad track, then starts the login track through firstIn. A push link or a prime
     * user skips the ad and passes the link on. With no cached ad, or an ad skipped three or more
     * times (count greater than 2), the track ends with no link. Otherwise the ad is shown. On a
     * birthday neither happens, which matches a queue count of 1.
     */
    protected void initData() {

        RestServerAPI.getInstance().init(this);

        //如果是生日且没有弹过，这里做下处理，不播放广告，直接进入首页
        if (!showBirthday) {
            //获取是不是推送后跳转的
            String link = getPushLink();
            //若是本地推送，直接跳转
            if (TextUtils.isEmpty(link) && !userStorage.isPrime()) {
                Ad launchingScreenAd = SplashAdCacheHelper.INSTANCE.getScreenAdFromCache(this);
                if (launchingScreenAd == null || SplashAdCacheHelper.INSTANCE.getAdSkipCount(this, launchingScreenAd) > 2) {
                    finishByAd("");
                } else {
                    binding.tvBtn.setText(launchingScreenAd.getButtonText());

                    // The ad's close flag decides whether the user may skip it.
                    if (launchingScreenAd.getCloseFlag()) {
                        binding.tvSkip.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvSkip.setVisibility(View.GONE);
                    }
                    setAdDisplay(launchingScreenAd);
                }
            } else {
                finishByAd(link);
            }
        }
        firstIn();
    }

    /**
     * Debounced so that a double tap cannot end the track twice. Stopping the countdown first
     * keeps the timer from calling finishByAd again.
     */
    private void skipTo(String link) {
        if (CommonUtil.isFastDoubleClick()) {
            return;
        }
        stopCount();
        finishByAd(link);
    }

    private void reportNetworkTimeCost() {
        // Elapsed milliseconds are measured from just before the request until its success, error
        // or failure callback. Errors are reported as code plus message, and exceptions as class
        // name plus message.
        final long startTime = System.currentTimeMillis();
        FemometerBusinessManager.getInstance().getNetworkTimeCost(this, new ICallback<Void>() {
            @Override
            public void onResponse(Void body, Response response) {
                if (response.isSuccessful()) {
                    FeoStatisticManager.getInstance().netWorkStatusStatistic(true, System.currentTimeMillis() - startTime, "");
                } else {
                    FeoStatisticManager.getInstance().netWorkStatusStatistic(false, System.currentTimeMillis() - startTime, response.getCode() + response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable exception) {
                Logger.e("WelcomeActivity" + exception.getMessage());
                FeoStatisticManager.getInstance().netWorkStatusStatistic(false, System.currentTimeMillis() - startTime, exception.getClass().getName() + exception.getMessage());
            }
        });
    }

    // 刘海屏全屏显示FLAG
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Fullscreen flags are reapplied each time the window regains focus.
        if (hasFocus) {
            NotchTools.getFullScreenTools().fullScreenUseStatusForOnWindowFocusChanged(this);
        }
        super.onWindowFocusChanged(hasFocus);
    }


    private void jump() {
        Logger.d(TAG + "jump: " + System.currentTimeMillis());
        if (showBirthday) {
            ARouter.getInstance().build("/welcome/happy_birthday").navigation();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
            return;
        }

        boolean hasShowPrivacy = PrivacyManager.INSTANCE.hasShowPrivacy(PrivacyManager.Type.China);
        if (userStorage.getUserId() == 0 && !hasShowPrivacy && !CommonUtil.isGooglePlayChannel(this)) {
            ARouter.getInstance().build("/privacy/agreement").navigation();
            finish();
        } else {
            ActivityLauncherUtils.judgeMeetToMain(this, userStorage, userServer, analyzeRedPoint);
        }

        if (!TextUtils.isEmpty(link)) {
            link = Uri.parse(link).buildUpon().appendQueryParameter("is_open_screen_ad", "true").toString();
            BMLinkManager.getInstance().handleLink(this, link);
        }
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void setAdDisplay(Ad launchingScreenAd) {
        getWindow().getDecorView().setSystemUiVisibility(View.INVISIBLE);
        // A display limit of 0 ends the ad track at once. Otherwise the per-link counter caps the
        // shows: with a limit of 3 and a stored count of 3, the ad is skipped.
        int times = launchingScreenAd.getDisplayTimes();
        if (times == 0) {
            finishByAd("");
        } else {
            final SharedPreferences preferences = getSharedPreferences(AD_DISPLAY_TIMES, MODE_PRIVATE);
            final int count = preferences.getInt(AD_DISPLAY_TIMES + launchingScreenAd.getLink(), 0);
            if (count >= times) {
                finishByAd("");
                return;
            }
            // The countdown starts only after the image loads. On success the preferences are
            // cleared before count + 1 is written, so only the current ad's counter is kept. A
            // failed load ends the ad track.
            BelvatixImageUtils.load(this, launchingScreenAd.getImageUrl(), binding.ivAdv, (result, value) -> {
                if (result) {
                    preferences.edit().clear().putInt(AD_DISPLAY_TIMES + launchingScreenAd.getLink(), count + 1).apply();
                    startCount();

                } else {
                    finishByAd("");
                }
            });
            // Seconds, as startCount takes one per 1000 ms tick.
            totalSkipTime = launchingScreenAd.getDuration();
            // The background and button Lottie animations each play in an endless loop only when a
            // URL is given, and are hidden otherwise.
            if (TextUtils.isEmpty(launchingScreenAd.getBackgroundAnimationUrl())) {
                binding.lottieBgView.setVisibility(View.GONE);
            } else {
                binding.lottieBgView.setVisibility(View.VISIBLE);
                binding.lottieBgView.setAnimationFromUrl(launchingScreenAd.getBackgroundAnimationUrl());
                binding.lottieBgView.setRepeatCount(LottieDrawable.INFINITE);
                binding.lottieBgView.playAnimation();
            }
            if (TextUtils.isEmpty(launchingScreenAd.getButtonAnimationUrl())) {
                binding.tvBtn.setVisibility(View.GONE);
                binding.lottieButtonView.setVisibility(View.GONE);
            } else {
                binding.tvBtn.setVisibility(View.VISIBLE);
                binding.lottieButtonView.setVisibility(View.VISIBLE);
                binding.lottieButtonView.setAnimationFromUrl(launchingScreenAd.getButtonAnimationUrl());
                binding.lottieButtonView.setRepeatCount(LottieDrawable.INFINITE);
                binding.lottieButtonView.playAnimation();
            }
            binding.rlAdv.setVisibility(View.VISIBLE);
            // Tapping the ad ends the track with the ad's link, which jump then opens.
            binding.ivAdv.setOnClickListener(v -> {
                skipTo(launchingScreenAd.getLink());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    private void startCount() {
        // Shows the remaining seconds and schedules one tick; each tick counts down and
        // reschedules. Example with a duration of 3: the label shows 3, then 2, then 1, and on the
        // third tick the value reaches 0, the label shows 0 and finishByAd runs, about 3 seconds
        // in all.
        binding.tvSkip.setText(String.format(getString(R.string.open_ad_skip), totalSkipTime));
        // Cancelling first keeps only one timer pending.
        stopCount();
        disposable = Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        totalSkipTime--;
                        if (totalSkipTime > 0) {
                            startCount();
                        } else {
                            binding.tvSkip.setText(String.format(getString(R.string.open_ad_skip), 0));
                            finishByAd("");
                        }
                    }
                });
    }

    private void stopCount() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * Stores the link for jump, then ends the ad track 500 ms later on the main handler.
     */
    private void finishByAd(String link) {
        Logger.d(TAG + "finishByAd");
        this.link = link;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                belvatixQueue.end();
            }
        }, 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopCount();
        handler.removeCallbacksAndMessages(null);
    }

    private String getPushLink() {
        final String PREFIX = "https://www.app-vendor.example/app/";
        final String LINK_PREFIX = "bmt://";
        Intent intent = getIntent();
        String pushData = intent.getDataString();
        MessageCenterMessage message = null;
        if (!TextUtils.isEmpty(pushData)) {
            if (pushData.startsWith(PREFIX)) {
                return LINK_PREFIX + pushData.substring(PREFIX.length());
            } else if (pushData.contains("browser/")) {
                String[] strings = pushData.split("browser/");
                if (strings.length > 1) {
                    return strings[1];
                }
            }
        } else {
            pushData = intent.getStringExtra("data");
            if (TextUtils.isEmpty(pushData)) {
                // Fallback to the payload nested in the "message" bundle.
                Bundle bundle = intent.getBundleExtra("message");
                if (bundle != null) {
                    pushData = bundle.getString("data");
                }
            }
            if (!TextUtils.isEmpty(pushData)) {
                // A parse error is only logged, and the method falls through to return null.
                try {
                    message = BMPushManager.getInstance().getMsg(BMPushManager.getInstance().getPushContents(pushData));
                    if (message != null) {
                        MessageUtils.markMessage(this, message, userStorage.getUserId());
                        PrimeManager.getInstance().setCurrentActivityId(message.getActivityId());
                        PrimeManager.getInstance().setCurrentEnterPrimeSource(ClientSaNames.EnterPrimeCenterSource.Unknown);
                        PrimeManager.getInstance().setEnterPrimeChannel(ClientSaNames.EnterPrimeCenterChannel.Unknown);
                        FeoStatisticManager.getInstance().trackClickPushEvent(message.getActivityId(), message.getTitle(), message.getType(), message.getSpecType());
                        return message.getLink();
                    }
                } catch (Exception e) {
                    Logger.e(TAG + "getPushLink error" + e.getMessage());
                }
            }
        }
        return null;
    }

    private void firstIn() {

        // Credentials may arrive in the intent, with the country code defaulting to 86 and the
        // password given as encrypted bytes.
        int countryCode = getIntent().getIntExtra("countryCode", 86);
        String phoneNo = getIntent().getStringExtra("phoneNo");
        byte[] psw = getIntent().getByteArrayExtra("password");
        if (!TextUtils.isEmpty(phoneNo) && psw != null) {
            try {
                String password = SecretUtil.decrypt("REPLACE_WITH_KEY", psw);
                long userCode = Long.valueOf(phoneNo);

                // With no stored user, the intent credentials are used to log in.
                if (userStorage.getUserModel() == null) {
                    openByThirdPart(countryCode, phoneNo, password);
                    return;
                }

                // A different stored phone number signs the current user out before logging in
                // with the new one. The same number falls through to autoLogin.
                if (userStorage.getPhoneNo() != userCode) {
                    BelvatixEventBus.post(new BelvatixEvent<Object>(UserEvent.SIGN_OUT));
                    openByThirdPart(countryCode, phoneNo, password);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastManager.showToastShort(getApplicationContext(), e.getMessage());
            }
        }
        // The login track ends whatever the result, and the version check runs only after a
        // successful login.
        BelvatixSignUp.autoLogin(this, new Callback() {
            @Override
            public void doCallback(Boolean result, Object obj) {
                finishByInit();
                if (result) {
                    checkAppVersion();
                } else {
                    if (obj != null) {
                        ToastManager.showToastShort(getApplicationContext(), obj.toString());
                    }
                }
            }
        });
    }

    private void openByThirdPart(int countryCode, String phoneNo, String password) {
        // Ends the login track whether login succeeds or not; a failure shows the returned
        // message.
        BelvatixSignUp.login(this, countryCode, Long.valueOf(phoneNo), password, RestServerAPI.HOST, new Callback() {
            @Override
            public void doCallback(Boolean result, Object obj) {
                finishByInit();
                if (!result) {
                    ToastManager.showToastShort(getApplicationContext(), obj.toString());
                }
            }
        });
    }

    /**
     * Ends the login track at once, without the ad track's delay.
     */
    private void finishByInit() {
        Logger.d(TAG + "finishByInit");
        belvatixQueue.end();
    }

    /**
     * 检测app是否有需要升级的版本
     */
    private void checkAppVersion() {
        // Skipped for the Pink theme, or when the theme records no app version. If the theme's
        // version is newer than the installed one and the user is not a partner, the theme list is
        // fetched. The first entry with the current theme type is applied.
        AppTheme appTheme = SkinManager.getInstance().getAppTheme();
        if (appTheme.getThemeType() == AppTheme.ThemeType.Pink.getValue() || TextUtils.isEmpty(appTheme.getAppVersion())) {
            Logger.i("WelcomeActivity, app update and skin is default, skip.");
            return;
        }

        String newVersion = VersionManager.getVersionNameAbandonCode(appTheme.getAppVersion());
        String oldVersion = VersionManager.getVersionNameAbandonCode(this);
        if (!TextUtils.isEmpty(newVersion)) {
            // 是否需要升级
            boolean isNeedUpdate = CommonUtil.checkAppUpgrade(newVersion, oldVersion);
            if (isNeedUpdate && !PrimePartnerManager.getInstance().isPartner()) {
                SkinManager.getInstance().getAppThemeList(this, new CallBackT<List<AppTheme>>() {
                    @Override
                    public void doCallBack(Boolean result, List<AppTheme> data, String errorMsg) {
                        if (result && data != null) {
                            AppTheme currentTheme = SkinManager.getInstance().getAppTheme();
                            for (AppTheme appTheme : data) {
                                if (appTheme.getThemeType() == currentTheme.getThemeType()) {
                                    Logger.i("WelcomeActivity, app update to :" + VersionManager.getVersionName(WelcomeActivity.this) + " and current skin is: " + appTheme.toString());
                                    SkinUtil.updateAppTheme(appTheme, null);
                                    return;
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * 判断当前设备是否已root
     */
    public static boolean isRooted(Context context){
        // test-keys and su count only on a device that is not an emulator. Superuser.apk counts on
        // any device.
        boolean b = isEmulator(context);
        String tags = android.os.Build.TAGS;
        if (!b && tags != null && tags.contains("test-keys")) {
            return true;
        }
        File file = new File("/system/app/Superuser.apk");
        if (file.exists()) {
            return true;
        }
        file = new File("/system/xbin/su");
        if (!b && file.exists()) {
            return true;
        }
        return false;
    }

    /**
     * 判断当前设备是不是模拟器
     */
    public static boolean isEmulator(Context context) {
        // A product named sdk or google_sdk, or a missing Android ID, counts as an emulator.
        String androidId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        if ("sdk".equals(Build.PRODUCT) || "google_sdk".equals(Build.PRODUCT) || androidId == null) {
            return true;
        }
        return false;

    }

}
