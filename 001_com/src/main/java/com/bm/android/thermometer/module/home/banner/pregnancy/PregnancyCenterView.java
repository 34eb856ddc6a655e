/*
 * Fills the banner's center panel in one of two modes. In a pregnancy with a non-blank stage it
 * hides the normal text, computes the pregnancy day and week, and loads a per-week image.
 * Otherwise it shows the user's period-state title and an optional conception-rate line, plus an
 * edit-period button when there is no period data. showNoNetwork, also run from the constructor,
 * resets the panel to a dash, while the host reads pregnancyDay after setCenterData and feeds the
 * conception degree in through setDegree.
 */
package com.bm.android.thermometer.module.home.banner.pregnancy;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.PeriodStageType;

import com.basic.controller.PrimePartnerManager;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.UserPurpose;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.control.PeriodInfoManager;
import com.bm.android.thermometer.module.calendar.monthview.CalendarEditViewActivity;
import com.bm.android.thermometer.module.calendar.monthview.CalendarManager;
import com.bm.android.thermometer.module.home.banner.BannerCenterView;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;
import com.bm.android.thermometer.userclassify.BaseUserClassify;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class PregnancyCenterView extends Hilt_PregnancyCenterView {

    /**
     * The %d slot is filled with the week number after it is capped at MAX_WEEK.
     */
    public static final String CENTER_IMAGE_URL = "https://static.app-cdn.example/image/pregnant/pic_pregnant_baby_%d.png";

    private static final int MAX_DAY = 280;
    private static final int MAX_WEEK = 40;
    private static final int BIG_TITLE_SIZE = 34;
    private static final int SMALL_TITLE_SIZE = 24;

    /**
     * Compared with the degree passed to setDegree; values at or below it give the low-rate text.
     */
    private final float pregnancyLow = 0.5F;

    @Inject
    UserStorage userStorage;

    @BindView(R.id.ll_degree)
    LinearLayout llDegree;
    @BindView(R.id.tv_degree)
    TextView tvDegree;
    @BindView(R.id.dash_line)
    View dashLine;
    @BindView(R.id.ll_normal)
    LinearLayout llNormal;
    @BindView(R.id.btn_edit_period)
    Button btnEditPeriod;
    @BindView(R.id.iv_gestational_weeks)
    ImageView ivGestationalWeeks;

    private Context context;
    /**
     * Both fields keep their last values until a pregnancy with a non-blank stage is shown again.
     */
    private int weekNum = 0;
    private int pregnancyDay = 0;

    public PregnancyCenterView(Context context) {
        super(context);
        this.context = context;
        // Starts in the no-network state so the panel shows a dash before any data arrives.
        showNoNetwork();
    }

    public void setCenterData() {
        PeriodInfo currentPeriod = PeriodInfoManager.getInstance().getCurrentPeriod(context);
        if(currentPeriod != null && currentPeriod.getMetaInfo().isPregnancy() && currentPeriod.getMetaInfo().getStage() != PeriodStageType.BLANK) {
            setCenterDataPregnancy(currentPeriod);
        } else {
            setCenterDataNormal(currentPeriod);
        }
    }

    private void setCenterDataNormal(PeriodInfo currentPeriod) {
        llNormal.setVisibility(VISIBLE);
        ivGestationalWeeks.setVisibility(GONE);
        // A blank stage is treated the same as having no period at all.
        boolean isPeriodNull = currentPeriod == null || currentPeriod.getMetaInfo().getStage() == PeriodStageType.BLANK;
        refreshEditPeriodView(currentPeriod, isPeriodNull);
        // Hidden for early-pregnancy users or when there is no non-blank period, which are the
        // same cases in which the host sets the degree to zero.
        if(UserPurpose.EARLY_PREGNANCY == BaseUserClassify.getUserType(context, userStorage.getInformationUserModel()).getUserPurpose() || currentPeriod == null || isPeriodNull) {
            llDegree.setVisibility(GONE);
        } else {
            llDegree.setVisibility(VISIBLE);
        }
        BaseUserClassify.PeriodStateWithCdObject periodStateCd = BaseUserClassify.getUserType(context, userStorage.getInformationUserModel()).getHomePageTitle();
        //自适应高度
        if(periodStateCd == null) {
            // The size returned by scaleTwoLine, given the title and SMALL_TITLE_SIZE, replaces
            // the big size set just before it.
            tvData.setTextSize(BIG_TITLE_SIZE);
            String title = context.getString(R.string.today_no_cycle_info);
            tvData.setTextSize(BaseUserClassify.scaleTwoLine(context, title, SMALL_TITLE_SIZE));
            setData(title);
        } else {
            // A spannable title keeps its own styling and the current text size, while a plain
            // state name uses the small size.
            if(periodStateCd.getSpannable() != null) {
                tvData.setText(periodStateCd.getSpannable());
            } else {
                tvData.setTextSize(SMALL_TITLE_SIZE);
                tvData.setText(periodStateCd.getStateName());
            }
            // Line spacing comes in dp from the title object and falls back to 2 dp when it is
            // zero or less.
            if(periodStateCd.getLineSpace() > 0) {
                tvData.setLineSpacing(CommonUtil.dpToPx(periodStateCd.getLineSpace()), 1.0F);
            } else {
                tvData.setLineSpacing(CommonUtil.dpToPx(2.0F), 1.0F);
            }
        }
    }

    private void refreshEditPeriodView(PeriodInfo currentPeriod, boolean isPeriodNull) {
        // Partners never see the button; other users see it only when there is no usable period
        // data, and the same listener is set again on each refresh.
        if(!PrimePartnerManager.getInstance().isPartner() && (currentPeriod == null || isPeriodNull)) {
            btnEditPeriod.setVisibility(VISIBLE);
            btnEditPeriod.setOnClickListener(clickListener);
        } else {
            btnEditPeriod.setVisibility(GONE);
        }
    }

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(context, CalendarEditViewActivity.class);
            // Passes today's calendar position so the editor opens on the current day.
            intent.putExtra("SELECT_POSITION", CalendarManager.getInstance().getTodayPosition());
            context.startActivity(intent);
            // Reports the click to the Sensors Data analytics SDK.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    private void setCenterDataPregnancy(PeriodInfo currentPeriod) {
        llNormal.setVisibility(GONE);
        ivGestationalWeeks.setVisibility(VISIBLE);
        llDegree.setVisibility(VISIBLE);

        if(currentPeriod != null) {
            // Day count from the pregnancy start to now, plus one so that the start day counts as
            // day 1.
            int betweenDay = TimeUtil.daysBetween(TimeUtil.getTimestamp(System.currentTimeMillis()), currentPeriod.getPregnancyStartTime());
            pregnancyDay = betweenDay + 1;
            // Rounds up to whole weeks: day 14 is week 2 and day 15 is week 3.
            weekNum = pregnancyDay / 7;
            if(pregnancyDay % 7 != 0)
                weekNum ++;
        }
        // Capped at 280 days and 40 weeks, so the host's ring never passes a full turn and the
        // week index stays at most 40.
        if(pregnancyDay > PregnancyCenterView.MAX_DAY){
            pregnancyDay = PregnancyCenterView.MAX_DAY;
        }
        if(weekNum > MAX_WEEK){
            weekNum = MAX_WEEK;
        }
        BelvatixImageUtils.load(context, String.format(CENTER_IMAGE_URL, weekNum), ivGestationalWeeks);
    }

    public int getPregnancyDay() {
        return pregnancyDay;
    }

    protected void setDegree(float degree) {
        // A degree of 0.5 gives the low text; 0.6 or 20 gives the high text.
        if(degree <= pregnancyLow) {
            tvDegree.setText(R.string.today_low_conception_rate);
        } else {
            tvDegree.setText(R.string.today_high_conception_rate);
        }
    }

    /**
     * Hides the rate line and shows a dash in the large size; the edit button and the week image
     * keep whatever visibility they had before.
     */
    public void showNoNetwork() {
        llNormal.setVisibility(VISIBLE);
        llDegree.setVisibility(GONE);
        tvData.setTextSize(BIG_TITLE_SIZE);
        setData("-");
    }

    @Override
    protected int getLayoutId() {
        // Layout id handed to the base class; PregnancyCenterView_ViewBinding requires every id it
        // binds to be present in it.
        return R.layout.ui_home_page_center_pregnancy;
    }
}
