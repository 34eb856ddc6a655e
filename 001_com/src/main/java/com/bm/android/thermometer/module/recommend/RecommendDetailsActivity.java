/*
 * Shows the referral screen: two swipeable pages for the rules and the reward history, a header
 * with the user's earned bonus, an invite button, and a ticker of randomly built invite messages.
 * initView sets up the ViewPager with the rules page at index 0 and the reward page at index 1. It
 * passes the reward fragment a reference back to this activity, so that fragment can switch tabs.
 * It then starts the refer-status request for the header and selects the rules tab. Tab clicks,
 * page swipes and gotoReward all go through clickTab, so the tab labels follow the current page.
 * The ticker reschedules itself on the shared handler until onDestroy clears it.
 */
package com.bm.android.thermometer.module.recommend;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvatix.be.model.refer.ReferStatus;

import com.basic.DarkThemeManager;
import com.basic.controller.LanguageManager;
import com.basic.ui.ActivityTool;
import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.ToastManager;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.recommend.widgets.ShareRecommendInlandView;
import com.bm.android.thermometer.module.recommend.widgets.forgin.ShareRecommendForeignView;
import com.bm.android.thermometer.network.FemometerBusinessManager;
import com.bm.android.thermometer.sys.widgets.adapter.TabFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecommendDetailsActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.iv_back)
    View ivBack;

    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.tv_prime_time)
    TextView tvPrimeTime;

    @BindView(R.id.rl_invite)
    ViewGroup groupInvite;

    private TabFragmentAdapter tabFragmentAdapter;
    /**
     * Order matters: clickTab and onPageSelected hard-code index 0 as the rules page and index 1
     * as the reward page.
     */
    private List<Fragment> pageList = new ArrayList<>();
    private ShareRecommendInlandView shareInland;
    private ShareRecommendForeignView shareForeign;

    @BindView(R.id.tv_ad1)
    TextView tvAd1;
    @BindView(R.id.tv_ad2)
    TextView tvAd2;

    /**
     * animTv1 is the ticker line currently shown, and animTv2 is the line that receives the next
     * text; animTv1 being null marks the first setAdText run.
     */
    private TextView animTv1 = null;
    private TextView animTv2 = tvAd1;

    /**
     * setAdText posts its next run here, and onDestroy removes every pending post so the ticker
     * loop stops with the activity.
     */
    private Handler handler = new Handler();//创建handler

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_recommend_details;
    }

    @Override
    protected void initView() {
        // At construction tvAd1 was still null, so the field initializer left animTv2 null;
        // reassigning here makes the first setAdText call write straight into tvAd1.
        animTv2 = tvAd1;
        ActivityTool.INSTANCE.setStatusBarColor(getWindow(), DarkThemeManager.INSTANCE.isNightMode(context), true);
        setStatusBarHeightMargin();
        // In night mode the invite area gets an explicit background colour; otherwise the layout's
        // own background stays.
        if (DarkThemeManager.INSTANCE.isNightMode(context)) {
            groupInvite.setBackgroundResource(R.color.white_bg);
        }
        tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(tabFragmentAdapter);
        viewPager.addOnPageChangeListener(this);
        pageList = new ArrayList<>();
        RewardDetailsFragment rewardDetailsFragment = RewardDetailsFragment.newInstance();
        // Gives the fragment a way to call gotoReward once its first page of history turns out to
        // be non-empty.
        rewardDetailsFragment.setRecommendDetailsActivity(this);
        pageList.add(RecommendRulesFragment.newInstance());
        pageList.add(rewardDetailsFragment);
        tabFragmentAdapter.setPageList(pageList);
        initRewardHead();
        // Starts on the rules page and marks its label selected, since the ViewPager alone does
        // not touch the tab labels.
        clickTab(tvRule);
    }

    /**
     * 铺满状态栏
     */
    private void setStatusBarHeightMargin() {
        // The cast requires ivBack's parent to give it margin layout params; any other params type
        // throws ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ivBack.getLayoutParams();
        // The back button is pushed below the status bar by its height plus 10dp, so it stays
        // clear of the status bar when the content is drawn under it.
        params.topMargin =  CommonUtil.getStatusBarHeight(this) + CommonUtil.dpToPx(10);//这里可以考虑给个离顶部的margin
        ivBack.setLayoutParams(params);
    }

    private void initRewardHead() {
        // The dialog is dismissed in the callback on both outcomes, so every request shown here is
        // paired with exactly one dismiss.
        showProgressDialog();
        FemometerBusinessManager.getInstance().getReferStatus(context, userStorage.getUserId(), new Callback() {
            @Override
            public void doCallback(Boolean success, Object obj) {
                dismissProgressDialog();
                if (success) {
                    ReferStatus referStatus = (ReferStatus) obj;
                    initRewardHead(referStatus);
                } else {
                    // On failure, obj is expected to carry a message; a null obj here would throw
                    // on toString.
                    ToastManager.showToastLong(context, obj.toString());
                }
            }
        });
    }

    private void initRewardHead(ReferStatus referStatus) {
        // Five or more yearly subscriptions show a fixed text instead of a month count.
        boolean beyongLife = referStatus.getYearlySubCount() >= 5;
        if (beyongLife) {
            tvPrimeTime.setText(R.string.abtest_prime_layout20);
        } else {
            int totalBonus = referStatus.getTotalBonus();
            // Only a count above 1 uses the plural resource: a totalBonus of 3 shows "3" plus a
            // space and the plural text, while 1 and also 0 use the singular text.
            String startString = " " + (totalBonus > 1 ? getResources().getString(R.string.common_bonus_month_2) : getResources().getString(R.string.common_bonus_month));
            tvPrimeTime.setText(totalBonus + startString);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void process() {
        setAdText();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewPager.removeOnPageChangeListener(this);
        // Passing null removes all callbacks and messages, which ends the self-reposting setAdText
        // loop.
        handler.removeCallbacksAndMessages(null);
    }

    @OnClick(R.id.btn_invite)
    void invite() {
        // The Google Play channel gets the foreign share view; every other channel gets the inland
        // one.
        if (CommonUtil.isGooglePlayChannel(context)) {
            shareForeign();
        } else {
            shareInland();
        }
    }

    /**
     * Selecting a new page fires onPageSelected, which calls back here with the matching tab; that
     * second pass only sets the same selection again.
     */
    @OnClick({R.id.tv_rule, R.id.tv_reward})
    void clickTab(View view) {
        switch (view.getId()) {
            case R.id.tv_rule:
                tvRule.setSelected(true);
                tvReward.setSelected(false);
                viewPager.setCurrentItem(0, true);
                break;
            case R.id.tv_reward:
                tvRule.setSelected(false);
                tvReward.setSelected(true);
                viewPager.setCurrentItem(1, true);
                break;
            default:
                break;
        }
    }

    /**
     * 邀请好友
     */
    private void shareInland() {
        // The share view is created once and laid over the whole window by adding it to the decor
        // view; later invites only make it visible again.
        if (shareInland == null) {
            shareInland = new ShareRecommendInlandView(context);
            FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
            decorView.addView(shareInland);
        } else {
            shareInland.setVisibility(View.VISIBLE);
        }
    }

    private void shareForeign() {
        if (shareForeign == null) {
            shareForeign = new ShareRecommendForeignView(context);
            FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
            decorView.addView(shareForeign);
        } else {
            shareForeign.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Only one share view is checked: the inland one if it exists, otherwise the foreign one.
        // If that view is showing, back hides it instead of leaving the screen.
        View share = shareInland != null ? shareInland :
                        shareForeign != null ? shareForeign : null;
        if(share != null && share.getVisibility() == View.VISIBLE) {
            share.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.iv_back)
    void goBack(){
        onBackPressed();
    }

    /**
     * Called by RewardDetailsFragment when its first page of history has entries.
     */
    public void gotoReward() {
        clickTab(tvReward);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tab labels in step when the user swipes instead of tapping a tab.
        clickTab(position == 0 ? tvRule : tvReward);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 设置广告
     */
    private void setAdText() {
        // Math.random() * 58 falls in [0, 58), so the cast gives 0..57, and adding 2 gives the
        // range 2..59.
        int randomNumber = (int) (Math.random() * 58) + 2;//2-59 随机数

        //---------start 只有在中文的繁体和日文需要name和number 顺序互换-----------
        if (LanguageManager.getInstance().isChinese(this) || LanguageManager.getInstance().isTraditionalChinese(this)
                || LanguageManager.getInstance().isJapanese(this)) {
            animTv2.setText(getString(R.string.invite_friend_broadcast, String.valueOf(randomNumber), getRandomName()));
        } else {
            animTv2.setText(getString(R.string.invite_friend_broadcast, getRandomName(), String.valueOf(randomNumber)));
        }
        //---------end-----------

        if (animTv1 == null) {
            animTv1 = tvAd1;
            animTv2 = tvAd2;
        } else {
            final Animation animationOut = AnimationUtils.loadAnimation(this, R.anim.invite_friends_ad_out);
            animTv1.startAnimation(animationOut);//AinmTV1开始做动画

            final Animation animationIn = AnimationUtils.loadAnimation(this, R.anim.invite_friends_ad_in);
            animationIn.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }
                @Override
                public void onAnimationEnd(Animation animation) {
                    // Swaps the roles so the line that just slid in becomes the shown one; the
                    // other line is blanked so it is empty before it receives the next text.
                    TextView tv = animTv1;
                    animTv1 = animTv2;
                    animTv2 = tv;
                    animTv2.setText("");//结束时，把旧的数字清除掉
                }
                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            animTv2.startAnimation(animationIn);//AinmTV2开始做动画
        }

        //重复动画
        int randomTime = (int) (Math.random() * 2000) + 3000; //3-5 随机数
        // Re-posting through the handler instead of calling directly keeps the loop off the call
        // stack; it runs until onDestroy clears the handler.
        handler.postDelayed(new Runnable() {
            public void run() {
                setAdText();//重新调用当前方法，去做动画
            }
        }, randomTime);
    }

    /**
     * Builds a masked name from one letter, upper or lower case with equal chance, then "***",
     * then one lowercase letter, for example "K***q".
     */
    private String getRandomName() {
        StringBuilder builder = new StringBuilder();
        //生成AZ a-z
        int ranNum = (int) (Math.random() * 2);//A-Z or a-z
        if (ranNum == 0) {
            // Offsets 65..90 are the ASCII codes for 'A'..'Z', and 97..122 (used below) are
            // 'a'..'z'.
            int ranAz = (int) (Math.random() * 26 + 65);
            char mychar = (char) ranAz;
            builder.append(mychar);
        } else {
            int ranAz = (int) (Math.random() * 26 + 97);
            char mychar = (char) ranAz;
            builder.append(mychar);
        }

        builder.append("***");//拼接星号

        //生成a-z
        int ran = (int) (Math.random() * 26 + 97);
        char mychar = (char) ran;
        builder.append(mychar);
        return builder.toString();
    }

}
