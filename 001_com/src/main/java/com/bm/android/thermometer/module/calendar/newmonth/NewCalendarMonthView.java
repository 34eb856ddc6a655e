/*
 * Shows a month calendar as a pager of month pages, with a legend strip and a panel that fetches a
 * gender prediction for the shown month. The constructor inflates and binds the layout, registers
 * an event listener, and initialises the pager only when the first data-load event arrives. Later
 * load events set needRefresh, and the full refresh runs only between onResume and onPause. Day
 * selection, from a page click or a year-view event, goes through gotoDay, which moves the pager,
 * marks the day and has CalendarActionManager refresh its content. Year-view month events scale
 * the pager in or out around a rectangle.
 */
package com.bm.android.thermometer.module.calendar.newmonth;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import cn.belvatix.be.model.PredictGenderResult;
import cn.belvatix.be.model.UserType;

import com.basic.controller.PrimePartnerManager;
import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.Callback;
import com.bm.android.signup.LanguageFeatureUtils;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.calendar.CalendarActionManager;
import com.bm.android.thermometer.module.calendar.LegendExplainActivity;
import com.bm.android.thermometer.module.calendar.monthview.CalendarManager;
import com.bm.android.thermometer.module.calendar.year.DaySelectOnYear;
import com.bm.android.thermometer.module.calendar.year.MonthSelectOnYear;
import com.bm.android.thermometer.network.FemometerBusinessManager;
import com.bm.android.thermometer.storage.mark.MarkEnum;
import com.bm.android.thermometer.storage.mark.MarkManager;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogConverter;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog;
import com.bm.android.thermometer.utils.PerfectInfoUtils;
import com.bm.android.thermometer.utils.SkinUtil;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Calendar;

import javax.inject.Inject;

public class NewCalendarMonthView extends Hilt_NewCalendarMonthView {
    /**
     * Legend icons, one for each entry of tvLegends and in the same order: index 0 goes on
     * tv_period and index 5 on tv_ovulation_predict.
     */
    public static final int[] LEGENDS = {R.drawable.pic_calendar_red,R.drawable.pic_calendar_pink,R.drawable.pic_calendar_perple,R.drawable.pic_calendar_blue, R.drawable.icon_ovulationday_small, R.drawable.icon_ovulationday_prediction_small};
    @Inject
    UserStorage userStorage;
    @Inject
    UserServer userServer;
    @Inject
    MarkManager markManager;
    @BindView(R.id.month_view_pager)
    MonthViewPager monthViewPager;


    @BindView(R.id.qing_container)
    View qingContainer;
    @BindView(R.id.qing_content)
    TextView qingContent;
    @BindView(R.id.qing_icon)
    View qingIcon;
    @BindView(R.id.qing_icon_btn)
    View qingBtn;

    @BindView(R.id.tv_illustration_guide)
    TextView tvIllustrationGuide;
    @BindViews({R.id.tv_period, R.id.tv_period_predict, R.id.tv_safe, R.id.tv_fertile, R.id.tv_ovulation, R.id.tv_ovulation_predict})
    TextView[] tvLegends;

    /**
     * Today's pager position, read at the first data-load event. A value above zero makes the next
     * deferred refresh jump to today once, and then it is reset to 0.
     */
    private int initTodayPosition;
    /**
     * Set on the first load event so that monthViewPager.initView runs only once.
     */
    private boolean isInit;
    /**
     * True between onResume and onPause; refreshView puts off its full refresh until this holds.
     */
    private boolean isShow;
    /**
     * Set by every load event and cleared when the delayed refresh is posted, so a load that
     * arrives while paused is applied on the next onResume.
     */
    private boolean needRefresh;
    /**
     * Selected day in TimeUtil's timestamp form, turned into millis with TimeUtil.getTimeInMillis;
     * it picks the month for the prediction request.
     */
    private int currentTimestamp;
    /**
     * Year-and-month key of the last month whose prediction was requested.
     */
    private int monthForQing = -1;

    public NewCalendarMonthView(Context context) {
        this(context, null);
    }

    public NewCalendarMonthView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated into this view before ButterKnife.bind, because binding looks up the
     * inflated ids and initView then reads the bound fields. Registering the listener here lets
     * load events arrive before the host calls onCreate.
     */
    public NewCalendarMonthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ui_new_calendar_month_view, this);
        ButterKnife.bind(this);
        BelvatixEventBus.register(onEvent);
        initView();
    }

    protected void initView() {
        qingIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new QingDialog(getContext()).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        qingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog is handed to the birthday editor and dismissed after a delay
                // from its callback, whether the edit succeeds or fails. A successful edit reruns
                // getQing, so the birthday button gives way to the prediction.
                BelvatixLoadingDialog pd = new BelvatixLoadingDialog(getContext());
                PerfectInfoUtils.editBirthday(getContext(), userStorage, userServer, pd, new Callback() {
                    @Override
                    public void doCallback(Boolean success, Object data) {
                        if (success) {
                            getQing();
                        }

                        pd.dismissDelay();
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 图例颜色指示条
        for(int i=0; i<LEGENDS.length; i++) {
            // Relies on tvLegends having at least LEGENDS.length entries, paired by index.
            tvLegends[i].setCompoundDrawablesWithIntrinsicBounds(SkinUtil.getDrawable(getContext(), LEGENDS[i]), null, null, null);
		}
		// The guide is shown only while the SHOW_ILLUSTRATION_GUIDE mark is set and the user is
		// not a partner; gotoLegendExplain clears the mark.
		if (markManager.getBoolean(MarkEnum.SHOW_ILLUSTRATION_GUIDE) && !PrimePartnerManager.getInstance().isPartner()){
            tvIllustrationGuide.setVisibility(VISIBLE);
        }
    }

    /**
     * Bound to both the legend strip and the more link. The first visit hides the guide and clears
     * its mark, so initView will not show it again; every visit opens LegendExplainActivity.
     */
    @OnClick({R.id.fl_legend, R.id.ll_more})
    void gotoLegendExplain() {
        if(markManager.getBoolean(MarkEnum.SHOW_ILLUSTRATION_GUIDE)) {
            tvIllustrationGuide.setVisibility(GONE);
            markManager.setBoolean(MarkEnum.SHOW_ILLUSTRATION_GUIDE, false);
        }
        getContext().startActivity(new Intent(getContext(), LegendExplainActivity.class));
    }

    /**
     * Sets the state of the prediction panel. If the language and user-type condition fails, the
     * panel is hidden. Without a birthday it shows only the birthday button at the small height.
     * Otherwise it shows the icon and content at the big height and requests a prediction for the
     * month of currentTimestamp, at most once per month.
     */
    private void getQing() {
        if (LanguageFeatureUtils.isInTr(getContext(), userStorage.getUserModel()) && userStorage.getType() == UserType.CONCEPTION.getValue()) {
            ViewGroup.LayoutParams layoutParams = qingContainer.getLayoutParams();
            layoutParams.height = (int) (getResources().getDimension(R.dimen.qing_height_big));
            // This returns before monthForQing is updated, so once a birthday is set the next call
            // fetches, even for the same month.
            if (userStorage.getBirthday() <= 0) {
                qingContent.setVisibility(GONE);
                qingIcon.setVisibility(GONE);
                qingBtn.setVisibility(VISIBLE);
                layoutParams.height = (int) (getResources().getDimension(R.dimen.qing_height_small));
                qingContainer.setLayoutParams(layoutParams);
                setQingContentVis(true);
                return;
            }
            qingContainer.setLayoutParams(layoutParams);
            setQingContentVis(true);
            // 类似缓存，同一个月份不用重复拿qing
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(TimeUtil.getTimeInMillis(currentTimestamp));
            // Calendar.MONTH counts from 0, so March 2024 gives 2024 * 12 + 2 = 24290, and each
            // year-month pair gets its own key.
            int month = calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH);
            // monthForQing starts at -1, which can never equal a year-and-month key computed here,
            // so the first call always fetches.
            if (month == monthForQing) {
                return;
            }
            qingIcon.setVisibility(VISIBLE);
            qingBtn.setVisibility(GONE);
            qingContent.setVisibility(VISIBLE);
            // Clears the previous month's text while the request is pending.
            qingContent.setText("");
            // Recorded before the reply comes, so a failed or unknown result for this month is not
            // requested again until another month is shown.
            monthForQing = month;
            FemometerBusinessManager.getInstance().getPregnantGender(getContext(), userStorage.getInformationUserId(),
                    currentTimestamp, new ICallback<PredictGenderResult>() {
                        @Override
                        public void onResponse(PredictGenderResult body, Response response) {
                            if (response.isSuccessful()) {
                                // A result outside the three cases leaves the content empty, and
                                // so does an unsuccessful response.
                                switch (PredictGenderResult.Result.fromValue(body.getResult())) {
                                    case UNKNOWN:
                                        qingContent.setText(R.string.calendar_predict_no_result);
                                        break;
                                    case FEMALE:
                                        qingContent.setText(String.format(getContext().getString(R.string.calendar_predict_gender)
                                                , getContext().getString(R.string.calendar_predict_gender_girl)));
                                        break;
                                    case MALE:
                                        qingContent.setText(String.format(getContext().getString(R.string.calendar_predict_gender)
                                                , getContext().getString(R.string.calendar_predict_gender_boy)));
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            qingContent.setText("");
                        }
                    });
        } else {
            setQingContentVis(false);
        }
    }

    /**
     * Passing -1 keeps the stored timestamp and only reruns getQing.
     */
    public void refreshQing(int currentTimestamp) {
        if (currentTimestamp != -1) {
            this.currentTimestamp = currentTimestamp;
        }
        getQing();
    }

    /**
     * Skips setVisibility when the container is already in the wanted state.
     */
    private void setQingContentVis(boolean flag) {
        if (flag) {
            if (qingContainer.getVisibility() == VISIBLE) {
                return;
            }

            qingContainer.setVisibility(VISIBLE);
        } else {
            if (qingContainer.getVisibility() == GONE) {
                return;
            }

            qingContainer.setVisibility(GONE);
        }
    }
	
    public void scrollToTarget(long timeMillis) {
        monthViewPager.scrollToTarget(timeMillis);
    }

    /**
     * Wraps the caller's listener. That listener runs first and currentTimestamp is updated
     * afterwards, so a refreshQing(-1) made inside it still uses the previous day.
     */
    public void setDoClickListener(MonthView.DoClickListener doClickListener) {
        monthViewPager.setDoClickListener(new MonthView.DoClickListener() {
            @Override
            public void doClickListener(long timeMillis) {
                doClickListener.doClickListener(timeMillis);
                currentTimestamp = TimeUtil.getTimestamp(timeMillis);
            }
        });
    }

    private OnEvent onEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent event) {
            // Either data-load event initialises the pager once, then asks for a full refresh.
            if(event.getEvent() == FemometerEvent.REFRESH_CACHE_DONE
                    || event.getEvent() == FemometerEvent.LOAD_All_DATA_DONE){

                if (!isInit) {
                    isInit = true;
                    // Read at the first load so that the first deferred refresh can jump to today.
                    initTodayPosition = CalendarManager.getInstance().getTodayPosition();
                    monthViewPager.initView();
                }

                needRefresh = true;
                refreshView();

            }else if(event.getEvent() instanceof DaySelectOnYear){
                DaySelectOnYear dayEvent = (DaySelectOnYear) event.getEvent();
                gotoDay(TimeUtil.getTimeInMillis(dayEvent.getTimestamp()));
            }else if(event.getEvent() instanceof MonthSelectOnYear){
                MonthSelectOnYear yearOnDay = (MonthSelectOnYear) event.getEvent();
                // When isShow is true the month pager is hidden, and when it is false it is shown
                // again; both animations centre on the event's rectangle.
                if(yearOnDay.isShow()){
                    hideAnimator(yearOnDay.getRect());
                }else{
                    showAnimator(yearOnDay.getRect());
                }
            }
        }
    };

    public void onCreate() {
        BelvatixEventBus.register(onEvent);
    }

    /**
     * After this, load and year-view events no longer reach this view.
     */
    public void onDestroy() {
        BelvatixEventBus.unregister(onEvent);
    }

    /**
     * The view is marked as shown before refreshView, so a pending needRefresh is applied now.
     */
    public void onResume() {
        isShow = true;
        refreshView();
        monthViewPager.onResume();
    }

    public void onPause() {
        isShow = false;
    }

    /**
     * refreshPeriodRecord runs on every call. The full refresh runs only when the view is shown
     * and needRefresh is set. It clears the flag first, so calls during the next 200 ms do not
     * post it twice, and it calls getQing itself. In every other case getQing runs at once.
     */
    private void refreshView() {
        refreshPeriodRecord(TimeUtil.getTimeInMillis(CalendarActionManager.getInstance().getTimestamp()));

        if (isShow && needRefresh) {
            needRefresh = false;
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    CalendarActionManager.getInstance().refreshTitle();
                    ((MonthAdapter) monthViewPager.getAdapter()).refresh();

                    // Only the first refresh after the initial load jumps to today; resetting the
                    // position to 0 stops later refreshes from doing so.
                    if (initTodayPosition > 0) {
                        initTodayPosition = 0;
                        gotoToday();
                    }

                    TextView textView = findViewById(R.id.tv_fertile);
                    userStorage.getUserModel();
                    textView.setText(R.string.home_title_text_avoidingpregnancy_dangeroustime);
                    getQing();

                }
            }, 200);

        } else {
            getQing();
        }
    }

    /**
     * gotoDay runs first so that the pager is already on today's month when that page's today
     * animation starts.
     */
    public void gotoToday() {
        long currentTime = TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis());
        int position = CalendarManager.getInstance().getTodayPosition();
        gotoDay(currentTime);
        ((MonthAdapter) monthViewPager.getAdapter()).getMonthViewWithAnimByPosition(position).showTodayAnimator(currentTime);
    }

    /**
     * Switches pages, without animation, only when the target month is not the current page.
     * Before switching it resets MonthAdapter.hasInit and marks the selection as OUTER. It then
     * selects the day on that page and refreshes the switch button, title, day and week content
     * for it.
     */
    public void gotoDay(long timeInMills) {
        currentTimestamp = TimeUtil.getTimestamp(timeInMills);
        int ret = CalendarManager.getInstance().getPosition(timeInMills);
        if (monthViewPager.getCurrentItem() != ret) {
            MonthAdapter.hasInit = false;
            MonthViewPager.selectEventFrom = SelectEventFrom.OUTER;
            monthViewPager.setCurrentItem(ret, false);
        }

        ((MonthAdapter) monthViewPager.getAdapter()).getMonthViewByPosition(ret).setSelectedMillisAndInvalidate(timeInMills);
        CalendarActionManager.getInstance().refreshSwitchButton(currentTimestamp);
        CalendarActionManager.getInstance().refreshTitle(currentTimestamp);
        CalendarActionManager.getInstance().refreshDayContent(timeInMills);
        CalendarActionManager.getInstance().refreshWeekContent(timeInMills, true, false);
        refreshPeriodRecord(timeInMills);

    }

    public void refreshPeriodRecord(long timeInMills) {

    }

    /**
     * The pivot sits at the centre of rect, so the pager grows from half size out of that point
     * over 500 ms. Alpha is set to 1 at once because hideAnimator leaves it at 0.
     */
    private void showAnimator(Rect rect){
        AnimatorSet  animatorSet = new AnimatorSet();
        monthViewPager.setPivotX(rect.exactCenterX());
        monthViewPager.setPivotY(rect.exactCenterY());
        monthViewPager.setAlpha(1.0f);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(monthViewPager, "scaleX", 0.5f, 1);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(monthViewPager, "scaleY", 0.5f, 1);
        Logger.d("YearViewshow, translationX: " + rect.exactCenterX() + "; translationY: " + rect.exactCenterY());
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        animatorSet.setDuration(500);
        animatorSet.start();
    }

    /**
     * Fades to 0 and shrinks to half size around the centre of rect over 500 ms. The pager keeps
     * alpha 0 until showAnimator runs.
     */
    private void hideAnimator(Rect rect){
        AnimatorSet  animatorSet = new AnimatorSet();
        monthViewPager.setPivotX(rect.exactCenterX());
        monthViewPager.setPivotY(rect.exactCenterY());
        ObjectAnimator transparent = ObjectAnimator.ofFloat(monthViewPager, "alpha", 1f, 0);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(monthViewPager, "scaleX", 1f, 0.5f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(monthViewPager, "scaleY", 1f, 0.5f);
        Logger.d("YearViewhide, translationX: " + rect.exactCenterX() + "; translationY: " + rect.exactCenterY());
        animatorSet.playTogether(transparent, scaleXAnimator, scaleYAnimator);
        animatorSet.setDuration(500);
        animatorSet.start();
    }

    /**
     * Consumes every touch on the hsv view, so the user cannot scroll it.
     */
    @OnTouch(R.id.hsv)
    boolean disableScroll(View view) {
        return true;
    }

    /**
     * Dialog opened by the prediction icon. It cannot be cancelled, so only its OK button
     * dismisses it.
     */
    public static class QingDialog extends FeoDialogConverter {

        QingDialog(Context context) {
            super(context);
        }

        @Override
        public View createView(LayoutInflater layoutInflater) {
            // Inflated without a parent view.
            return layoutInflater.inflate(R.layout.dialog_calendar_qing, null);
        }

        @Override
        public FeoDialog.Builder buildDialog(FeoDialog.Builder feoDialog) {
            return feoDialog.setCancelable(false)
                    .setTitle(R.string.rate_title)
                    .setPositiveButton(R.string.common_ok, new FeoDialogInterface.OnClickListener() {
                        @Override
                        public void onClick(FeoDialogInterface feoDialog, int which) {
                            dismiss();
                        }
                    });
        }

        @Override
        public void bindView(View view) {
        }
    }
}
