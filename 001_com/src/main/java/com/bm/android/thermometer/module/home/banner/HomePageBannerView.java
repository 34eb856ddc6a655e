/*
 * Home-screen banner carousel. It builds a list of HomePageBanner pages from the user's devices
 * and stored reports, sorts it by priority, and shows it in a ViewPager2, restoring the last
 * selected page after each rebuild. initData fills bannerList, setData swaps in a fresh adapter
 * after a short delay, and jump or resume scroll to a page matched by its simple class name. While
 * the view is attached, an event-bus listener reacts to user switches, jump requests, newly bound
 * devices and period events, and adds pages through the show…View methods. A today-log button
 * opens the log screen; its guide toast and pulse animation keep their state in MarkManager flags.
 */
package com.bm.android.thermometer.module.home.banner;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import cn.belvatix.be.model.DeviceType;

import com.airbnb.lottie.LottieDrawable;
import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.controller.PrimePartnerManager;
import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.BitmapUtil;
import com.basic.util.CommonUtil;
import com.basic.util.SharePrefsNoCacheUtil;
import com.bm.android.module.lilac.controller.LilacReportManager;
import com.bm.android.thermometer.DataBindingAdapterKt;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.control.FeoDeviceManager;
import com.bm.android.thermometer.control.FeoStatisticManager;
import com.bm.android.thermometer.databinding.UiHomePageBannerBinding;
import com.bm.android.thermometer.storage.mark.MarkEnum;
import com.bm.android.thermometer.storage.mark.MarkManager;
import com.bm.android.thermometer.sys.widgets.viewpager2.ViewPager2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import skin.support.widget.SkinCompatSupportable;

public class HomePageBannerView extends Hilt_HomePageBannerView implements SkinCompatSupportable {

    private HomePageDeviceBanner homePageDeviceBanner;
    private HomePageLHBanner homePageLhBanner;
    /**
     * Shared by the adapter and jump. setData sorts this same instance, so indexes found in jump
     * line up with adapter positions.
     */
    private final List<HomePageBanner> bannerList = new ArrayList<>();
    private HomePageWeightBanner homePageWeightBanner;
    private HomePageLilacBanner homePageLilacBanner;
    private HomePagePregnancyBanner homePagePregnancyBanner;
    private HomePageIvy2LhBanner homePageIvy2LhBanner;
    private HomePageIvy2HcgBanner homePageIvy2HcgBanner;
    private HomePageIvy2FshBanner homePageIvy2FshBanner;
    private HomePageIvy301FshBanner homePageIvy301FshBanner;
    private HomePageIvy301E1gBanner homePageIvy301E1gBanner;
    private HomePageIvy301LhBanner homePageIvy301LhBanner;
    private HomePageIvy301PdgBanner homePageIvy301PdgBanner;
    private HomePageIvy301HcgBanner homePageIvy301HcgBanner;
    private HomePageIvy301TshBanner homePageIvy301TshBanner;
    private final Context context;
    /**
     * Kept so onLogClick can cancel a still-running pulse or toast animation before navigating.
     */
    private AnimatorSet mIconAnim, mToastAnim;
    private final UiHomePageBannerBinding binding;
    /**
     * Orders banners by ascending priority index. It decides both page order and the indexes jump
     * scrolls to.
     */
    private final Comparator<HomePageBanner> comparator = Comparator.comparingInt(e -> e.getPriority().getIndex());
    private HomePageBannerAdapter2 homePageBannerAdapter2;
    /**
     * Destination tag passed to the click statistic and the log screen on the next log click.
     * onLogClick clears it afterwards, so a later plain click sends null.
     */
    private String holderDestination;

    @Inject
    MarkManager markManager;
    @Inject
    UserStorage userStorage;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the unregister in onDetachedFromWindow, so events only reach the listener
        // while the view is on screen.
        BelvatixEventBus.register(onEvent);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BelvatixEventBus.unregister(onEvent);
    }

    private final OnEvent onEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent event) {
            // Partner accounts see only the pregnancy banner (see initData), so every event is
            // ignored for them.
            if (PrimePartnerManager.getInstance().isPartner()) {
                return;
            }
            if (event.getEvent() == FemometerEvent.SWITCH_USER_TYPE_SUCCESS) {
                // 切换了用户
                binding.vpBanner.setCurrentItem(0);
            } else if (event.getEvent() instanceof JumpHomeBannerIndex) {
                // 跳转切换到某个类型
                JumpHomeBannerIndex event1 = (JumpHomeBannerIndex) event.getEvent();
                jump(event1.getJumpToClassName());
            } else if (event.getEvent() instanceof DeviceType) {
                updateView(DeviceType.fromValue(((DeviceType) event.getEvent()).getValue()));
            } else if (event.getEvent() == FemometerEvent.START_PERIOD) {
                long currentTimeMillis = markManager.getTimestamp(MarkEnum.GUIDE_TOAST_COUNT);
                // GUIDE_TOAST_COUNT works as a show counter. Values 0, 1 and 2 pass and are then
                // incremented, so the guide appears at most three times. Once the counter reaches
                // 3 it is skipped.
                if (currentTimeMillis > 2) {
                    return;
                }
                holderDestination = "period_detail_guide";
                // After 600 ms the log icon must still be attached. If the view left the window in
                // between, neither the counter nor the toast flag changes.
                new Handler(Looper.myLooper()).postDelayed(() -> {
                    if (binding.ivLog.isAttachedToWindow()) {
                        markManager.setTimestamp(MarkEnum.GUIDE_TOAST_COUNT, currentTimeMillis + 1);
                        markManager.setTimestamp(MarkEnum.PERIOD_DETAIL_TOAST_STATE, 1);
                        setSimulationToast(context.getString(R.string.homepage_botton_start_period_toast));
                        showIconAnim(3);
                    }
                }, 600);
            } else if (event.getEvent() == FemometerEvent.HIDDEN_SIMULATION_TOAST) {
                // Hiding the toast also resets any flag still at 1. This keeps initData from
                // showing the period toast again after a rebuild.
                binding.tvPmsToast.setVisibility(View.INVISIBLE);
                if (markManager.getTimestamp(MarkEnum.PERIOD_DETAIL_TOAST_STATE) == 1) {
                    markManager.setTimestamp(MarkEnum.PERIOD_DETAIL_TOAST_STATE, 0);
                }
                if (markManager.getTimestamp(MarkEnum.PMS_TOAST_STATE) == 1) {
                    markManager.setTimestamp(MarkEnum.PMS_TOAST_STATE, 0);
                }
            }
        }
    };

    public HomePageBannerView(Context context) {
        this(context, null);
    }

    public HomePageBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private final ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Bounds check guards against callbacks fired while the list is being rebuilt. It
            // saves the selected banner's simple class name under the key "HomePageBannerView" for
            // resume to restore.
            if (position >= 0 && position < bannerList.size()) {
                SharePrefsNoCacheUtil.getInstance().setString(HomePageBannerView.class.getSimpleName(), bannerList.get(position).getClass().getSimpleName());
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    public HomePageBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        binding = UiHomePageBannerBinding.inflate(LayoutInflater.from(context), this, true);
        binding.ivLog.setOnClickListener(this::onLogClick);
        binding.lavHome.setFailureListener(e -> {
        });
        homePageBannerAdapter2 = new HomePageBannerAdapter2();
        binding.vpBanner.setAdapter(homePageBannerAdapter2);
        binding.vpBanner.registerOnPageChangeCallback(onPageChangeCallback);
        // Keeps neighbouring banner pages bound, so swiping between them does not recreate their
        // views.
        binding.vpBanner.setOffscreenPageLimit(10);
        // Available width is the screen width minus 10 dp on each side. Example: a 1080 px screen
        // with 10 dp = 30 px gives 1020. Against a 900 px layout width, ratio = 1.133, so the
        // frame and each child grow by that factor. A ratio ≤ 1, or a negative one from a
        // non-pixel width such as MATCH_PARENT, leaves sizes untouched.
        int originWidth = (CommonUtil.getDisplayScreenWidth(context) - CommonUtil.dpToPx(10) * 2);
        ViewGroup.LayoutParams layoutParams = binding.flBanner.getLayoutParams();
        float ratio = originWidth * 1.0f / layoutParams.width;
        if (ratio > 1) {
            layoutParams.width = (int) (layoutParams.width * ratio);
            layoutParams.height = (int) (layoutParams.height * ratio);
            binding.flBanner.setLayoutParams(layoutParams);
            for (int i = 0; i < binding.flBanner.getChildCount(); i++) {
                View mView = binding.flBanner.getChildAt(i);
                ViewGroup.LayoutParams layoutParams1 = mView.getLayoutParams();
                layoutParams1.width = (int) (layoutParams1.width * ratio);
                layoutParams1.height = (int) (layoutParams1.height * ratio);
                mView.setLayoutParams(layoutParams1);
            }
            ViewGroup.LayoutParams rlBannerLayoutParams = binding.rlBanner.getLayoutParams();
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.bg_home_page_banner);
            // The background drawable is rescaled to the banner container's size, so it fits the
            // enlarged layout.
            binding.vpBanner.setBackground(BitmapUtil.zoomDrawable(drawable, rlBannerLayoutParams.width, rlBannerLayoutParams.height));
        }
        initData(false);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void initData(boolean isRefreshPeriod) {
        bannerList.clear();
        homePagePregnancyBanner = new HomePagePregnancyBanner(context);
        homePagePregnancyBanner.setPeriodRefreshDone(isRefreshPeriod);
        bannerList.add(homePagePregnancyBanner);
        // Partners get only the pregnancy banner and no log button.
        if (PrimePartnerManager.getInstance().isPartner()) {
            binding.ivLog.setVisibility(GONE);
            setData(bannerList, true);
        } else {
            if (FeoDeviceManager.getInstance().hasTemDevice(userStorage)) {
                homePageDeviceBanner = new HomePageDeviceBanner(context);
                bannerList.add(homePageDeviceBanner);
            }
            if (FeoDeviceManager.getInstance().isDeviceUser(userStorage, DeviceType.IVY301)) {
                homePageIvy301FshBanner = new HomePageIvy301FshBanner(context);
                homePageIvy301E1gBanner = new HomePageIvy301E1gBanner(context);
                homePageIvy301LhBanner = new HomePageIvy301LhBanner(context);
                homePageIvy301PdgBanner = new HomePageIvy301PdgBanner(context);
                homePageIvy301HcgBanner = new HomePageIvy301HcgBanner(context);
                homePageIvy301TshBanner = new HomePageIvy301TshBanner(context);
                bannerList.add(homePageIvy301FshBanner);
                bannerList.add(homePageIvy301E1gBanner);
                bannerList.add(homePageIvy301LhBanner);
                bannerList.add(homePageIvy301PdgBanner);
                bannerList.add(homePageIvy301HcgBanner);
                bannerList.add(homePageIvy301TshBanner);
            }
            if (FeoDeviceManager.getInstance().isDeviceUser(userStorage, DeviceType.IVY2)) {
                homePageIvy2LhBanner = new HomePageIvy2LhBanner(context);
                homePageIvy2HcgBanner = new HomePageIvy2HcgBanner(context);
                homePageIvy2FshBanner = new HomePageIvy2FshBanner(context);
                bannerList.add(homePageIvy2LhBanner);
                bannerList.add(homePageIvy2HcgBanner);
                bannerList.add(homePageIvy2FshBanner);
            }
            if (FeoDeviceManager.getInstance().isDeviceUser(userStorage, DeviceType.IVY, DeviceType.IVY1_5)) {
                homePageLhBanner = new HomePageLHBanner(context);
                bannerList.add(homePageLhBanner);
            }
            if (FeoDeviceManager.getInstance().isDeviceUser(userStorage, DeviceType.BUTTERFLY)) {
                homePageWeightBanner = new HomePageWeightBanner(context);
                bannerList.add(homePageWeightBanner);
            }
            // The Lilac banner also appears for users with no Lilac device if any Lilac report is
            // stored for this user id.
            if (FeoDeviceManager.getInstance().isDeviceUser(userStorage, DeviceType.LILAC)
                    || !LilacReportManager.INSTANCE.getAll(context, userStorage.getUserId()).isEmpty()) {
                homePageLilacBanner = new HomePageLilacBanner(context);
                bannerList.add(homePageLilacBanner);
            }
            if (FeoDeviceManager.getInstance().isDeviceUser(userStorage, DeviceType.FM_IRS_101)) {
                bannerList.add(new HomePageIvyRingBanner(context));
            }

            setData(bannerList, true);

            // Restores a period guide toast that is still pending (flag at 1) but not visible
            // after the view was rebuilt.
            if (markManager.getTimestamp(MarkEnum.PERIOD_DETAIL_TOAST_STATE) == 1 && binding.tvPmsToast.getVisibility() == View.INVISIBLE) {
                setSimulationToast(context.getString(R.string.homepage_botton_start_period_toast));
            }
        }
    }

    public void resume() {
        // Scrolls back to the page last saved by onPageSelected. With nothing saved, it falls back
        // to the first banner's class name. Requires bannerList to be non-empty.
        jump(SharePrefsNoCacheUtil.getInstance().getString(HomePageBannerView.class.getSimpleName(), bannerList.get(0).getClass().getSimpleName()));
    }

    @SuppressWarnings("NotifyDataSetChanged")
    private void setData(List<HomePageBanner> data) {
        setData(data, false);
    }

    @SuppressWarnings("NotifyDataSetChanged")
    private void setData(List<HomePageBanner> data, boolean needResume) {
        homePageBannerAdapter2.notifyDataSetChanged();
        binding.vpBanner.postDelayed(new Runnable() {
            @Override
            public void run() {
                homePageBannerAdapter2 = new HomePageBannerAdapter2();
                Collections.sort(data, comparator);
                homePageBannerAdapter2.setData(data);
                if (data.size() <= 1) {
                    binding.pageIndicator.setVisibility(INVISIBLE);
                } else {
                    binding.pageIndicator.setVisibility(VISIBLE);
                    binding.pageIndicator.attachTo(binding.vpBanner);
                }
                binding.vpBanner.setAdapter(homePageBannerAdapter2);
                homePageBannerAdapter2.notifyDataSetChanged();
                if (needResume) {
                    resume();
                }
            }
        }, 100);
    }

    /**
     * Centres the text, makes the toast visible, then runs the fade-in and slide-up animation.
     */
    public void setSimulationToast(String title) {
        binding.tvPmsToast.setGravity(Gravity.CENTER);
        binding.tvPmsToast.setText(title);
        binding.tvPmsToast.setVisibility(View.VISIBLE);
        toastAnim(binding.tvPmsToast);
    }

    /**
     * Sorts bannerList with the same comparator as setData, so the found index matches the adapter
     * position. It scrolls to the first banner whose simple class name equals selectClass. If none
     * matches, nothing happens. The 200 ms delay lets an adapter swap posted 100 ms earlier by
     * setData take effect first.
     */
    private void jump(String selectClass) {
        Collections.sort(bannerList, comparator);
        for (int i = 0; i < bannerList.size(); i++) {
            if (selectClass.equals(bannerList.get(i).getClass().getSimpleName())) {
                int finalI = i;
                postDelayed(() -> {
                    try {
                        binding.pageIndicator.initScrollTo(finalI);
                        //索引更新
                        binding.vpBanner.setCurrentItem(finalI);
                    } catch (Exception e) {
                        // Any failure while scrolling is only printed, so a bad index cannot crash
                        // the view.
                        e.printStackTrace();
                    }
                }, 200);
                // Stops at the first match; later banners of the same class are never targeted.
                break;
            }
        }
    }

    /**
     * Does nothing if the Lilac banner was never created.
     */
    public void refreshLilac() {
        if (homePageLilacBanner != null) {
            homePageLilacBanner.refresh();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void updateView(DeviceType deviceType) {
        switch (deviceType) {
            case BASAL_THERMOMETER:
            case VINCA2:
                showTemView();
                break;
            case IVY:
            case IVY1_5:
                showLhView();
                break;
            case IVY2:
                showIvy2View();
                break;
            case IVY301:
                showIvy301View();
                break;
            case BUTTERFLY:
                showWeightView();
                break;
            case LILAC:
                showLilacView();
                break;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void showTemView() {
        // contains guards against duplicates. While the field is still null, contains(null) is
        // false, so the banner is created and added. Once in the list, later calls do nothing. The
        // other show methods follow the same pattern.
        if (!bannerList.contains(homePageDeviceBanner)) {
            if (homePageDeviceBanner == null) {
                homePageDeviceBanner = new HomePageDeviceBanner(context);
            }
            bannerList.add(homePageDeviceBanner);
            setData(bannerList);
            jump(HomePageDeviceBanner.class.getSimpleName());
            homePageDeviceBanner.setDevicesTitle();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void showIvy2View() {
        // Only the LH banner is checked, on the basis that all three Ivy2 banners are always added
        // together.
        if (!bannerList.contains(homePageIvy2LhBanner)) {
            if (homePageIvy2LhBanner == null) {
                homePageIvy2LhBanner = new HomePageIvy2LhBanner(context);
            }
            if (homePageIvy2HcgBanner == null) {
                homePageIvy2HcgBanner = new HomePageIvy2HcgBanner(context);
            }
            if (homePageIvy2FshBanner == null) {
                homePageIvy2FshBanner = new HomePageIvy2FshBanner(context);
            }
            bannerList.add(homePageIvy2LhBanner);
            bannerList.add(homePageIvy2HcgBanner);
            bannerList.add(homePageIvy2FshBanner);
            setData(bannerList);
            jump(HomePageIvy2LhBanner.class.getSimpleName());
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void showIvy301View() {
        // Only the LH banner is checked, on the basis that all six Ivy301 banners are always added
        // together. The jump then targets the FSH page.
        if (!bannerList.contains(homePageIvy301LhBanner)) {
            if (homePageIvy301FshBanner == null) {
                homePageIvy301FshBanner = new HomePageIvy301FshBanner(context);
            }
            if (homePageIvy301E1gBanner == null) {
                homePageIvy301E1gBanner = new HomePageIvy301E1gBanner(context);
            }
            if (homePageIvy301LhBanner == null) {
                homePageIvy301LhBanner = new HomePageIvy301LhBanner(context);
            }
            if (homePageIvy301PdgBanner == null) {
                homePageIvy301PdgBanner = new HomePageIvy301PdgBanner(context);
            }
            if (homePageIvy301HcgBanner == null) {
                homePageIvy301HcgBanner = new HomePageIvy301HcgBanner(context);
            }
            if (homePageIvy301TshBanner == null) {
                homePageIvy301TshBanner = new HomePageIvy301TshBanner(context);
            }
            bannerList.add(homePageIvy301FshBanner);
            bannerList.add(homePageIvy301E1gBanner);
            bannerList.add(homePageIvy301LhBanner);
            bannerList.add(homePageIvy301PdgBanner);
            bannerList.add(homePageIvy301HcgBanner);
            bannerList.add(homePageIvy301TshBanner);
            setData(bannerList);
            jump(HomePageIvy301FshBanner.class.getSimpleName());
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void showLhView() {
        if (!bannerList.contains(homePageLhBanner)) {
            if (homePageLhBanner == null) {
                homePageLhBanner = new HomePageLHBanner(context);
            }
            bannerList.add(homePageLhBanner);
            setData(bannerList);
            jump(HomePageLHBanner.class.getSimpleName());
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void showWeightView() {
        if (!bannerList.contains(homePageWeightBanner)) {
            if (homePageWeightBanner == null) {
                homePageWeightBanner = new HomePageWeightBanner(context);
            }
            bannerList.add(homePageWeightBanner);
            setData(bannerList);
            jump(HomePageWeightBanner.class.getSimpleName());
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void showLilacView() {
        if (!bannerList.contains(homePageLilacBanner)) {
            if (homePageLilacBanner == null) {
                homePageLilacBanner = new HomePageLilacBanner(context);
            }
            bannerList.add(homePageLilacBanner);
            setData(bannerList);
            // Refreshes the Lilac page with current data right after it is added.
            homePageLilacBanner.refresh();
            jump(HomePageLilacBanner.class.getSimpleName());
        }
    }

    /**
     * Does nothing when no temperature-device banner exists.
     */
    public void setDeviceTitle() {
        if (homePageDeviceBanner != null) {
            homePageDeviceBanner.setDevicesTitle();
        }
    }

    public void setCurrentItem(int pos) {
        // Scrolls to the given position with a smooth scroll animation.
        binding.vpBanner.setCurrentItem(pos, true);
    }

    @Override
    public void applySkin() {
        binding.lavHome.cancelAnimation();
        binding.lavHome.clearAnimation();
        binding.lavHome.setAnimation("home_page_banner" + ".json");
        DataBindingAdapterKt.setLottieImageAssetFolder(binding.lavHome, "images/home_page_banner");
        binding.lavHome.setRepeatCount(LottieDrawable.INFINITE);
        binding.lavHome.playAnimation();
        if (homePagePregnancyBanner != null) {
            homePagePregnancyBanner.refresh();
        }
    }

    /**
     * Each set flag is cleared and remembered before navigating. need_change_tab is true if either
     * the period guide or the PMS toast was pending. Running animations are cancelled, and
     * holderDestination is used once, then cleared.
     */
    public void onLogClick(View view) {
        FeoStatisticManager.getInstance().clickTodayLogButton(holderDestination);
        binding.tvPmsToast.setVisibility(View.INVISIBLE);
        boolean startPeriod = markManager.getTimestamp(MarkEnum.PERIOD_DETAIL_TOAST_STATE) == 1;
        if (startPeriod) {
            markManager.setTimestamp(MarkEnum.PERIOD_DETAIL_TOAST_STATE, 0);
        }
        boolean showPms = markManager.getTimestamp(MarkEnum.PMS_TOAST_STATE) == 1;
        if (showPms) {
            markManager.setTimestamp(MarkEnum.PMS_TOAST_STATE, 0);
        }
        if (mToastAnim != null && mToastAnim.isRunning()) {
            mToastAnim.cancel();
        }
        if (mIconAnim != null && mIconAnim.isRunning()) {
            mIconAnim.cancel();
        }
        ARouter.getInstance().build("/bodystatus/log").withBoolean("need_change_tab", startPeriod || showPms).withString("content", holderDestination).navigation();
        holderDestination = null;
    }

    /**
     * repeat counts extra runs. For example, 3 means four 1200 ms pulses, 4.8 s in total, each
     * scaling the icon 1 → 1.06 → 1.
     */
    public void showIconAnim(int repeat) {
        //当月经开始的时候，需要对 today_log 进行缩放动画提示用户点击
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(binding.ivLog, "scaleX", 1f, 1.06f, 1f);
        animatorX.setDuration(1200);
        animatorX.setRepeatCount(repeat);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(binding.ivLog, "scaleY", 1f, 1.06f, 1f);
        animatorY.setDuration(1200);
        animatorY.setRepeatCount(repeat);
        mIconAnim = new AnimatorSet();
        mIconAnim.play(animatorX).with(animatorY);
        mIconAnim.start();
    }

    /**
     * Fades the view in over 600 ms while it slides up 56 px to its resting position.
     */
    private void toastAnim(View view) {
        //经期 Toast 进行渐显和上移动画
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0, 1);
        alpha.setDuration(600);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", 56, 0);
        translationY.setDuration(600);
        mToastAnim = new AnimatorSet();
        mToastAnim.play(alpha).with(translationY);
        mToastAnim.start();
    }

    /**
     * Event payload asking the banner view to scroll to a page. jumpToClassName must equal a
     * banner's simple class name, as compared in jump.
     */
    public static class JumpHomeBannerIndex {

        private String jumpToClassName;

        public JumpHomeBannerIndex(String jumpToClassName) {
            this.jumpToClassName = jumpToClassName;
        }

        public String getJumpToClassName() {
            return jumpToClassName;
        }
    }

    /**
     * Exposes the pager, so callers can add their own callbacks or read the current item.
     */
    public ViewPager2 getViewPager() {
        return binding.vpBanner;
    }

    /**
     * Sets the tag sent with the next log click.
     */
    public void setHolderDestination(String holderDestination) {
        this.holderDestination = holderDestination;
    }

}
