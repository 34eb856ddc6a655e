/*
 * Shows a swipeable row of home-page reminders, one page each, with a page indicator and a red dot
 * for unread reminders. setData filters and sorts the incoming list, may put an email-binding page
 * first, hides the view when there is nothing to show, and schedules refresh one second later.
 * refresh copies the list into the adapter and rebuilds the indicator. Paging marks reminders read
 * and reports exposure, and refreshIfEmailStatusChanged drops the email page once the user has an
 * email or phone. specialReminderList is shared by all these paths and stays null until setData
 * first stores a list.
 */
package com.bm.android.thermometer.module.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.SmartInteraction;
import cn.belvatix.be.model.User;

import com.basic.controller.PrimePartnerManager;
import com.basic.util.CommonUtil;
import com.bm.android.signup.LoginManager;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserInstance;
import com.bm.android.thermometer.control.FeoStatisticManager;
import com.bm.android.thermometer.databinding.LayoutHomeReminderLinkEmailBinding;
import com.bm.android.thermometer.module.analyze.Helper;
import com.bm.android.thermometer.module.home.recentinfo.IntelligentInteractionItem;
import com.bm.android.thermometer.module.home.recentinfo.PrimeIntelligentInteractionItem;
import com.bm.android.thermometer.module.home.utils.FeedsRedPointHelper;
import com.bm.android.thermometer.module.home.widgets.IndicatorGroupView;
import com.bm.android.thermometer.network.FemometerBusinessManager;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HomeSpecialReminderView extends BmLinearLayout {
    /**
     * Pages kept alive on each side of the current one, so up to 50 neighbours stay attached
     * instead of being recreated while swiping.
     */
    public static final int OFFSET_SCREEN_PAGE_LIMIT = 50;


    /**
     * Marker entry with no data of its own; the adapter checks for this exact instance to draw the
     * email-binding page instead of a reminder item.
     */
    private static final SmartInteraction EMAIL_LINK = new SmartInteraction();

    @BindView(R.id.vp_special)
    ViewPager vpSpecial;


    @BindView(R.id.red_point)
    View redPoint;
    @BindView(R.id.group_indicator)
    IndicatorGroupView groupIndicator;

    private SpecialReminderAdapter specialReminderAdapter;

    private List<SmartInteraction> specialReminderList;

    /**
     * One shared Runnable instance, so removeCallbacks in setData can cancel a refresh that is
     * still pending.
     */
    private Runnable runnable = this::refresh;

    public HomeSpecialReminderView(Context context) {
        this(context, null);
    }

    public HomeSpecialReminderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeSpecialReminderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.ui_home_special_reminder, this);
        // Binding must follow the inflate, since the annotated fields are looked up among the
        // children it just added.
        ButterKnife.bind(this);

        specialReminderAdapter = new SpecialReminderAdapter();
        vpSpecial.setAdapter(specialReminderAdapter);
        vpSpecial.addOnPageChangeListener(new PageChangeListener());
        vpSpecial.setOffscreenPageLimit(OFFSET_SCREEN_PAGE_LIMIT);

        groupIndicator.bindViewPager(vpSpecial);
    }

    public void setData(List<SmartInteraction> dataList) {
        // Removes already-shown PMS reminders from the caller's list itself before sorting, so the
        // caller's list is changed too.
        checkPMSReminder(dataList);
        List<SmartInteraction> allReminderList = FeedsRedPointHelper.INSTANCE.sortedSpecialReminder(dataList);
        if (checkEmailIsAbsent()) {
            // A null or empty (read-only) sorted result is replaced here so the email page can
            // still be shown on its own.
            if (allReminderList == null || allReminderList.isEmpty()) {
                allReminderList = new ArrayList<>();
            }
            // Index 0 puts the email page ahead of every sorted reminder.
            allReminderList.add(0, EMAIL_LINK);
        }
        // The view hides when offline, for partner accounts, or with no entries; it returns before
        // storing the list, so specialReminderList keeps its previous value.
        if (!CommonUtil.isNetworkConnect(getContext()) || PrimePartnerManager.getInstance().isPartner() || allReminderList == null || allReminderList.isEmpty()) {
            setVisibility(GONE);
            return;
        }

        refreshRedPoint();
        setVisibility(VISIBLE);

        specialReminderList = allReminderList;

        // Cancelling before posting means several setData calls within one second lead to a single
        // refresh, which uses the last stored list.
        removeCallbacks(runnable);
        postDelayed(runnable, 1000);
    }

    /**
     * Returns true only for a known user whose phone number is not above zero and whose email is
     * null or empty; with no user it returns false, so no email page is added.
     */
    private boolean checkEmailIsAbsent() {
        User user = UserInstance.userStorage.getUserModel();
        if (user == null) {
            return false;
        }

        if (user.getPhoneNo() > 0) {
            return false;
        }

        return user.getEmail() == null || user.getEmail().isEmpty();
    }

    /**
     * For each of the two PMS check types already shown, removes matching entries through the
     * iterator, so the list can shrink while it is walked; a null or empty list is left alone.
     */
    private void checkPMSReminder(List<SmartInteraction> dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            Iterator<SmartInteraction> iterator = dataList.iterator();
            while (iterator.hasNext()) {
                SmartInteraction interaction = iterator.next();
                if (Helper.INSTANCE.hasShowPMSReminder(SmartInteraction.ButtonType.CHECK_ANALYSIS_PMS_LUTEAL)) {
                    if (interaction.getButtonType() == SmartInteraction.ButtonType.CHECK_ANALYSIS_PMS_LUTEAL.getValue()) {
                        iterator.remove();
                    }
                }
                if (Helper.INSTANCE.hasShowPMSReminder(SmartInteraction.ButtonType.CHECK_ANALYSIS_PMS_MENSTRUATION)) {
                    if (interaction.getButtonType() == SmartInteraction.ButtonType.CHECK_ANALYSIS_PMS_MENSTRUATION.getValue()) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * Runs later on the UI thread through postDelayed; specialReminderList is non-null here
     * because setData stores it before posting.
     */
    private void refresh() {
        specialReminderAdapter.refreshData(specialReminderList);
        groupIndicator.clear();
        // The indicator is cleared first so it is rebuilt with exactly one entry per page.
        groupIndicator.setIndicator(specialReminderList.size());
    }

    /**
     * Acts only while visible and only once the user has an email or phone. It then removes the
     * email page, refreshes at once, and hides the view if that page was the only one.
     */
    public void refreshIfEmailStatusChanged() {
        if (getVisibility() != VISIBLE) {
            return;
        }
        if (checkEmailIsAbsent()) {
            return;
        }

        if (specialReminderList == null) {
            return;
        }

        if (specialReminderList.contains(EMAIL_LINK)) {
            specialReminderList.remove(EMAIL_LINK);
            refresh();
            if (specialReminderList.size() == 0) {
                setVisibility(GONE);
            }
        }
    }


    /**
     * Holds its own copy of the list, so pages change only when refreshData is called, not when
     * the outer list is edited.
     */
    public static class SpecialReminderAdapter extends PagerAdapter {
        private List<SmartInteraction> specialReminderList = new ArrayList<>();

        @Override
        public int getCount() {
            return specialReminderList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Each page object is its own view, because instantiateItem returns the view it added.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The marker is matched by reference; every other entry becomes an item view chosen by
            // getIntelligItem.
            SmartInteraction interaction = specialReminderList.get(position);
            if (interaction == EMAIL_LINK) {
                View emailBindLink = getEmailLinkView(container);
                container.addView(emailBindLink);
                return emailBindLink;
            }
            IntelligentInteractionItem item = getIntelligItem(container.getContext(), interaction);
            item.setData(interaction);
            container.addView(item);
            return item;
        }

        @Override
        public int getItemPosition(Object object) {
            // Recreate every page whenever the data set changes
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added for this page.
            container.removeView((View) object);
        }


        /**
         * data must be non-null, since addAll is called on it; the list is cleared and refilled in
         * place.
         */
        public void refreshData(List<SmartInteraction> data) {
            specialReminderList.clear();
            specialReminderList.addAll(data);

            notifyDataSetChanged();
        }
    }

    /**
     * Picks the prime variant only when the interaction has at least one prime button content;
     * null or empty gives the plain item.
     */
    public static IntelligentInteractionItem getIntelligItem(Context context, SmartInteraction interaction) {
        if (interaction.getPrimeButtonContents() == null || interaction.getPrimeButtonContents().isEmpty()) {
            return new IntelligentInteractionItem(context);
        }

        return new PrimeIntelligentInteractionItem(context);
    }

    public static View getEmailLinkView(ViewGroup container) {
        // Inflated without attaching so instantiateItem can add it to the pager itself; tapping
        // the page starts the phone-or-email binding flow and reports the click to Sensors
        // Analytics.
        LayoutHomeReminderLinkEmailBinding binding = LayoutHomeReminderLinkEmailBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginManager.getInstance().bindPhoneOrEmail(v.getContext(), true, true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return binding.getRoot();
    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Selecting a page marks that reminder read and reports its exposure; reaching the
            // last index, for example index 2 of three pages, marks every reminder read.
            FeedsRedPointHelper.INSTANCE.markReminderRead(specialReminderList.get(position));
            reportHomePageReminderExplo(position, UserInstance.userStorage.getUserId());
            if (position == specialReminderList.size() - 1) {
                FeedsRedPointHelper.INSTANCE.markReadAllReminder();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }


    /**
     * Reports the page the pager is currently on.
     */
    public void reportHomePageReminderExplo(int userId) {
        reportHomePageReminderExplo(vpSpecial.getCurrentItem(), userId);
    }

    public void reportHomePageReminderExplo(int pos, int userId) {
        if (specialReminderList == null || specialReminderList.isEmpty())
            return;
        // A position past the end of the list is ignored rather than read.
        if (pos >= specialReminderList.size()) {
            return;
        }
        SmartInteraction interaction = specialReminderList.get(pos);
        // Only ovulation-changed reminders are marked read through the business manager, using
        // their ovulation change time.
        if (interaction.getTriggerType() == SmartInteraction.TriggerType.OVULATION_CHANGED_REMINDER.getValue()) {
            FemometerBusinessManager.getInstance().markRemindRead(getContext(), userId, interaction.getOvulationChangedTime(), null);
        }
        // Prime button contents take priority; the plain list is used only when prime contents are
        // null or empty, and when both are missing the method stops here.
        List<SmartInteraction.ButtonContent> buttonContentList = interaction.getPrimeButtonContents();
        if (buttonContentList == null || buttonContentList.isEmpty()) {
            buttonContentList = interaction.getButtonContents();
        }
        if (buttonContentList == null) {
            return;
        }
        for (SmartInteraction.ButtonContent content: buttonContentList) {
            SmartInteraction.ButtonType type = SmartInteraction.ButtonType.fromValue(content.getButtonType());
            // Only button types in IntelligentInteractionItem.buttonTypeList are counted, each
            // reported by its enum name.
            if (IntelligentInteractionItem.buttonTypeList.contains(type)){
                FeoStatisticManager.getInstance().clickHomePageReminderExplo(type.name());
            }
        }
    }

    /**
     * Marks index 0 read; ViewPager does not call onPageSelected for the page it shows first, so
     * callers use this for that page.
     */
    public void markFirstReminder() {
        if (specialReminderList == null || specialReminderList.isEmpty()) {
            return;
        }
        FeedsRedPointHelper.INSTANCE.markReminderRead(specialReminderList.get(0));
    }

    public void refreshRedPoint() {
        // INVISIBLE rather than GONE keeps the dot's space, so the layout does not shift when it
        // toggles.
        redPoint.setVisibility(FeedsRedPointHelper.INSTANCE.hasNewReminder() ? VISIBLE : INVISIBLE);
    }
}
