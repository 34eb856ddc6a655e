/*
 * Message-centre screen whose pager holds either one page of notifications or two pages,
 * notifications and interactive messages. The screen shows two pages only when the app is in
 * English or English UK, the stored user exists, the user is not a partner and is not of the
 * contraception type. Those conditions also make the tab bar visible. Intent extras and the unread
 * counts in UnreadCountObject decide which tab opens first. Tab clicks and pager swipes go through
 * the same select and unselect helpers to keep the underline and selection in sync. Leaving the
 * interactive page posts a ClearInteractiveEvent and re-reads the badge count.
 */
package com.bm.android.thermometer.module.me.message;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import cn.belvatix.be.model.User;
import cn.belvatix.be.model.UserType;

import com.basic.controller.LanguageManager;
import com.basic.controller.PrimePartnerManager;
import com.basic.storage.UnreadCountObject;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.control.FeoStatisticManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

public class MessageCenterActivity extends BaseActivity {

    private LinearLayout tabLayout;
    private View tab1;
    private View tab2;
    private TextView tabText1;
    private TextView tabText2;
    private View bottomLine1;
    private View bottomLine2;
    private TextView unreadView1;
    private TextView unreadView2;

    private ViewPager viewPager;

    /**
     * Source page taken from the "from" extra; it is sent to statistics before it may be
     * overwritten with "Tribe".
     */
    private String fromPage;
    /**
     * True only when the "fromTribe" extra is exactly the string "true"; a missing extra gives
     * false.
     */
    private boolean tribeMessageTag;

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_message_center;
    }

    @Override
    protected void initData() {
        fromPage = getIntent().getStringExtra("from");
        FeoStatisticManager.getInstance().enterMessageCenter(fromPage);
        String from = getIntent().getStringExtra("fromTribe");
        tribeMessageTag = "true".equals(from);
        // A tribe launch forces fromPage to "Tribe", so initTab takes the Tribe branch and, since
        // the flag is set, opens the interactive tab.
        if (tribeMessageTag) {
            fromPage = "Tribe";
        }

    }

    @Override
    protected void initView() {
        tabLayout = (LinearLayout) findViewById(R.id.tab_layout);
        tab1 = findViewById(R.id.tab1);
        tab2 = findViewById(R.id.tab2);
        tabText1 = (TextView) findViewById(R.id.tab_view1);
        tabText2 = (TextView) findViewById(R.id.tab_view2);
        bottomLine1 = findViewById(R.id.bottom_line1);
        bottomLine2 = findViewById(R.id.bottom_line2);
        unreadView1 = (TextView) findViewById(R.id.unread_view1);
        unreadView2 = (TextView) findViewById(R.id.unread_view2);
        viewPager = (ViewPager) findViewById(R.id.view_pager);

        // Must run before initTab, because only initViewPager makes the tab bar visible, and
        // initTab does nothing while it is hidden.
        initViewPager();

        initTab();
    }

    @Override
    protected void process() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so counts changed while the screen was in the background show when
        // the user returns.
        setUnreadCount(unreadView1, UnreadCountObject.INSTANCE.getPushUnreadCount());
        setUnreadCount(unreadView2, UnreadCountObject.INSTANCE.getInteractiveUnreadCount());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.iv_back})
    void onClick() {
        finish();
    }

    private void initViewPager() {
        // Starts with a single notifications page; the second page and the tab bar are enabled
        // only when all of the language, user, partner and user-type checks pass.
        boolean onlyPush = true;
        boolean en = LanguageManager.getInstance().isEnglish(context) || LanguageManager.getInstance().isEnglishUK(context);
        if (en) {
            User info = userStorage.getInformationUserModel();
            if (info != null) {
                // 渠道用户没有交互
                if (!PrimePartnerManager.getInstance().isPartner()
                        // 节育用户没有交互
                        && info.getType() != UserType.CONTRACEPTION.getValue()) {
                    onlyPush = false;
                    tabLayout.setVisibility(View.VISIBLE);
                }
            }
        }
        viewPager.setAdapter(new MessageCenterAdapter(getSupportFragmentManager(), onlyPush));
    }

    class MessageCenterAdapter extends FragmentPagerAdapter {
        private boolean onlyPush;

        public MessageCenterAdapter(FragmentManager fm, boolean onlyPush) {
            // With this behaviour only the page in view reaches the resumed state; the others stop
            // at started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.onlyPush = onlyPush;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            // Position 0 is notifications and any other position is the interactive list; with
            // onlyPush the count is 1, so only position 0 is requested.
            if (position == 0) {
                fragment = MessageFragment.newInstance();
            } else {
                fragment = new InteractiveMessageFragment();
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return onlyPush ? 1 : 2;
        }
    }

    private void initTab() {
        // With the tab bar hidden the pager has one page, so no selection or listeners are set up.
        if (tabLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        if ("Tribe".equals(fromPage)) {
            // From Tribe, the interactive tab opens if it has unread items, if notifications have
            // none, or if launched with the tribe flag; with interactive 0, push 3 and no flag it
            // opens notifications.
            if (UnreadCountObject.INSTANCE.getInteractiveUnreadCount() > 0
                    || UnreadCountObject.INSTANCE.getPushUnreadCount() == 0
                    || tribeMessageTag) {
                tab2.setSelected(true);
                // Posted so the underline width is read from the tab text after layout; read
                // earlier, the width would still be 0.
                bottomLine2.post(() -> {
                            ViewGroup.LayoutParams params = bottomLine2.getLayoutParams();
                            params.width = tabText2.getWidth();
                            bottomLine2.setLayoutParams(params);
                        }
                );
                viewPager.setCurrentItem(1);
            } else {
                tab1.setSelected(true);
                bottomLine1.post(() -> {
                            ViewGroup.LayoutParams params = bottomLine1.getLayoutParams();
                            params.width = tabText1.getWidth();
                            bottomLine1.setLayoutParams(params);
                        }
                );
            }
        } else {
            // Elsewhere, the interactive tab opens only when it alone has unread items;
            // interactive 2 with push 1 stays on notifications.
            if (UnreadCountObject.INSTANCE.getInteractiveUnreadCount() > 0
                    && UnreadCountObject.INSTANCE.getPushUnreadCount() == 0) {
                tab2.setSelected(true);
                bottomLine2.post(() -> {
                            ViewGroup.LayoutParams params = bottomLine2.getLayoutParams();
                            params.width = tabText2.getWidth();
                            bottomLine2.setLayoutParams(params);
                        }
                );
                viewPager.setCurrentItem(1);
            } else {
                tab1.setSelected(true);
                bottomLine1.post(() -> {
                            ViewGroup.LayoutParams params = bottomLine1.getLayoutParams();
                            params.width = tabText1.getWidth();
                            bottomLine1.setLayoutParams(params);
                        }
                );
            }
        }
        tab1.setOnClickListener(v -> {
            // Acts only when leaving page 1; setCurrentItem also fires onPageSelected below, which
            // repeats the same select and clear steps.
            if (viewPager.getCurrentItem() == 1) {
                viewPager.setCurrentItem(0, true);
                onSelectTab(tab1, tabText1, bottomLine1);
                onUnselectTab(tab2, tabText2, bottomLine2);

                if (unreadView2.getVisibility() == View.VISIBLE) {
                    EventBus.getDefault().post(new ClearInteractiveEvent());
                    // The count is re-read after the event is posted, so the badge shows whatever
                    // value UnreadCountObject holds at that moment.
                    setUnreadCount(unreadView2, UnreadCountObject.INSTANCE.getInteractiveUnreadCount());
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tab2.setOnClickListener(v -> {
            // Switches without checking the current page; when already on page 1 the select and
            // unselect calls just reapply the same state.
            viewPager.setCurrentItem(1, true);
            onUnselectTab(tab1, tabText1, bottomLine1);
            onSelectTab(tab2, tabText2, bottomLine2);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Keeps the tabs and badges in step when the user swipes instead of tapping.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    onSelectTab(tab1, tabText1, bottomLine1);
                    onUnselectTab(tab2, tabText2, bottomLine2);

                    if (unreadView2.getVisibility() == View.VISIBLE) {
                        EventBus.getDefault().post(new ClearInteractiveEvent());
                        setUnreadCount(unreadView2, UnreadCountObject.INSTANCE.getInteractiveUnreadCount());
                    }
                } else {
                    onUnselectTab(tab1, tabText1, bottomLine1);
                    onSelectTab(tab2, tabText2, bottomLine2);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * The selected tab's underline takes the width of its text, and unselecting sets it to 0, so
     * only one underline is ever visible.
     */
    private void onSelectTab(View tab, View tabText, View bottomLine) {
        tab.setSelected(true);
        ViewGroup.LayoutParams params = bottomLine.getLayoutParams();
        params.width = tabText.getWidth();
        bottomLine.setLayoutParams(params);
    }

    private void onUnselectTab(View tab, View tabText, View bottomLine) {
        tab.setSelected(false);
        ViewGroup.LayoutParams params1 = bottomLine.getLayoutParams();
        params1.width = 0;
        bottomLine.setLayoutParams(params1);
    }

    private void setUnreadCount(TextView tv, int unReadCount) {
        // Zero or negative counts use INVISIBLE, which keeps the badge's space in the layout. 1 to
        // 9 shows the digit, and anything above 9 shows "···", so 12 displays as "···".
        if (unReadCount <= 0) {
            tv.setVisibility(View.INVISIBLE);
        } else if (unReadCount > 9) {
            tv.setVisibility(View.VISIBLE);
            tv.setText("···");
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(String.valueOf(unReadCount));
        }
    }
}
