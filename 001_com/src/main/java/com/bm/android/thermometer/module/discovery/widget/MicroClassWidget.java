/*
 * A view that fetches the user's nearest micro class, shows its banner, doctor avatar and info,
 * subject and time range, and sets the sign-up button according to whether the viewer is the
 * doctor, has registered, and whether the class has started. refresh() starts the fetch, and its
 * callback stores the result in information, reports a status to OnClassStatusListener, then
 * renders and calls refreshCountDown. refreshCountDown restarts a one-second Handler loop that
 * re-checks the start and end times on each tick. When one of those times passes, the tick
 * refetches; once the class has ended it calls OnRefreshListener and stops ticking. While
 * attached, the view also refetches on a sign-up success event; destroy() stops the ticker.
 */
package com.bm.android.thermometer.module.discovery.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.belvatix.be.model.UploadInfo;
import cn.belvatix.be.model.microclass.MicroClass;
import cn.belvatix.be.model.microclass.MicroClassInformation;

import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.TimeUtil;
import com.basic.util.UriUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.event.FemometerEvent;
import com.bm.android.thermometer.module.discovery.MicroClassUtil;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;
import com.bm.android.thermometer.sys.widgets.RichTextManager;
import com.bm.android.thermometer.view.knowledge.controller.MicroclassManager;

import java.util.Locale;

import javax.inject.Inject;

public class MicroClassWidget extends Hilt_MicroClassWidget {

    /**
     * Pads to at least two digits: 5 becomes "05", while 123 stays "123".
     */
    private static final String FORMAT = "%02d";
    /**
     * 不要轻易修改，单位ms
     */
    private static final int INTERVAL = 1000;
    /**
     * 一天多少秒
     */
    private static final int SECOND_OF_DAY = 60 * 60 * 24;
    /**
     * 一时多少秒
     */
    private static final int SECOND_OF_HOUR = 60 * 60;
    /**
     * 一分钟多少秒
     */
    private static final int SECOND_OF_MINUTE = 60;

    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.iv_doctor_avatar)
    ImageView ivDoctorAvatar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * 开始时间
     */
    @BindView(R.id.tv_class_time)
    TextView tvClassTime;
    @BindView(R.id.tv_doctor_info)
    TextView tvDoctorInfo;
    /**
     * 报名按钮
     */
    @BindView(R.id.btn_sign_up)
    Button btnSignUp;
    /**
     * 成功报名按钮
     */
    @BindView(R.id.tv_sign_up_success)
    TextView tvSignUpSuccess;

    @Inject
    UserStorage userStorage;

    /**
     * The no-argument Handler binds to the looper of the thread that creates the view, so ticks
     * run on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Null until the first successful fetch that returns a class; the click handlers return early
     * while it is null.
     */
    private MicroClassInformation information;
    /**
     * The spacer and unit strings are read once in initData and reused by the countdown string
     * builders.
     */
    private String space;
    private int unitColor;
    private String dayUnit;
    private String hourUnit;
    private String minuteUnit;
    private String secondUnit;
    /**
     * Optional; checked for null before each call.
     */
    private OnRefreshListener onRefreshListener;
    private OnClassStatusListener onClassStatusListener;

    /**
     * Only a Context constructor exists, so init always gets null attributes.
     */
    public MicroClassWidget(Context context) {
        super(context);
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        initData();
        View.inflate(context, R.layout.layout_sign_up_micro_class, this);
        // Binding must follow inflation, because the binding looks up the inflated child ids and
        // fails when they are absent.
        ButterKnife.bind(this);
    }

    private void initData() {
        space = getResources().getString(R.string.space);
        unitColor = getResources().getColor(R.color.black_transparent_35);
        dayUnit = getResources().getString(R.string.micro_class_time_unit_day);
        hourUnit = getResources().getString(R.string.micro_class_time_unit_hour);
        minuteUnit = getResources().getString(R.string.micro_class_time_unit_minute);
        secondUnit = getResources().getString(R.string.micro_class_time_unit_second);
    }

    @OnClick(R.id.ll_recent_micro_class)
    void enterToMicroClassIntro() {
        // The microClass is also checked, because its id is needed to open the intro.
        if (information == null || information.getMicroClass() == null) {
            // 数据有可能还没加载进来
            return;
        }
        MicroClassUtil.enterToClassIntro(getContext(), information.getMicroClass().getId());
    }

    /**
     * 报名
     */
    @OnClick(R.id.btn_sign_up)
    void signUp() {
        // Only information is checked here; MicroClassUtil.signUp receives the whole object.
        if (information == null) {
            // 数据有可能还没加载进来
            return;
        }
        MicroClassUtil.signUp(getContext(), userStorage.getUserId(), information, false);
    }

    /**
     * 获取最近的报名微课程
     */
    private void getRecentlyMicroClass() {
        // Asynchronous fetch; all view updates happen in the callback below.
        MicroclassManager.getInstance().getClassAuthorizedV2(getContext(), 0, userStorage.getUserId(), new ICallback<MicroClassInformation>() {
            @Override
            public void onResponse(MicroClassInformation result, Response response) {

                // An unsuccessful response leaves the previous information and view unchanged and
                // reports no status; onFailure does the same.
                if (!response.isSuccessful()) {
                    return;
                }

                if (result == null) {
                    // -1 is the status reported when the server returns no class; information
                    // keeps its old value.
                    notifyClassStatus(-1);
                    return;
                }

                // Stored before hasEndClass, because the MicroClassUtil wrappers read the field,
                // not the local result.
                information = result;
                if (hasEndClass()) {
                    // An ended class is reported but not rendered, so the view keeps its previous
                    // content and the ticker is not restarted from here.
                    notifyClassStatus(MicroClass.Status.ENDED.getValue());
                    return;
                }

                // From here on, result.getMicroClass() is assumed to be non-null.
                notifyClassStatus(result.getMicroClass().getStatus());
                showRecentlyMicroClass(result);
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });

    }

    /**
     * 展示最近的微课程到界面
     */
    private void showRecentlyMicroClass(MicroClassInformation result) {
        // applySkin also calls this, and information may still be null at that point.
        if (getContext() == null || result == null) {
            return;
        }

        // Skips image loading and view updates once the hosting activity is going away.
        if (getContext() instanceof Activity) {
            if (((Activity) getContext()).isDestroyed()
                    || ((Activity) getContext()).isFinishing()) {
                return;
            }
        }

        // The banner is read from the information field; both callers pass that same object as
        // result.
        BelvatixImageUtils.load(getContext(), information.getMicroClass().getBanner(), ivBanner, 0);
        // The placeholder is set first, so a class without an avatar does not keep the previous
        // class's image.
        ivDoctorAvatar.setImageResource(R.drawable.pic_image_placehold_small);
        if (!TextUtils.isEmpty(result.getAvatarAddress())) {
            String userAvatar = UriUtil.getFullUrl(UploadInfo.Type.AVATAR, result.getAvatarAddress());

            BelvatixImageUtils.loadAsRoundImage(getContext(), userAvatar, ivDoctorAvatar, R.drawable.pic_image_placehold_small);
        }
        tvDoctorInfo.setText(MicroClassUtil.getDoctorTitle(getContext(), result.getDoctor()));
        MicroClass microClass = result.getMicroClass();
        tvTitle.setText(microClass.getSubject());

        String month = TimeUtil.showMonthDayComplexFormat(getContext(), microClass.getStartTimestamp());
        String time = TimeUtil.showHourMinuteFormat(getContext(), microClass.getStartTimestamp());
        String hourMinute = TimeUtil.showHourMinuteFormat(getContext(), microClass.getEndTimestamp());

        // Builds a newline, the start date, a space, the start time, "-", then only the end time,
        // so the end date is not shown.
        time = "\n" + month + getResources().getString(R.string.space) + time + "-" + hourMinute;
        String data = getContext().getString(R.string.micro_class_start_time, time);
        RichTextManager.getInstance().setSpanText(tvClassTime, data);
        refreshSignUpButton();
        refreshCountDown();
    }

    /**
     * 更新报名按钮
     */
    private void refreshSignUpButton() {
        // Without a microClass, the button is only made visible and keeps its current text.
        if (information.getMicroClass() == null) {
            btnSignUp.setVisibility(View.VISIBLE);
            return;
        }
        // A doctor only sees enter-classroom or living text; tvSignUpSuccess is left as it was.
        if (isDoctor()) {
            if (!hasStartClass()) {
                // 还没有开始，显示进入教室
                btnSignUp.setText(R.string.micro_class_enter_to_class_room);
            } else {
                // 已经开始，显示直播中
                btnSignUp.setText(R.string.micro_class_class_is_living);
            }
            return;
        }

        if (hasRegister()) {
            // 已经报名了
            btnSignUp.setVisibility(View.GONE);
            tvSignUpSuccess.setVisibility(View.VISIBLE);
        } else {
            tvSignUpSuccess.setVisibility(View.GONE);
            btnSignUp.setVisibility(View.VISIBLE);
            btnSignUp.setText(R.string.micro_class_grab_assigned_number);
        }
    }

    /**
     * Runs after each render and on every tick. Not started leads to the countdown check, started
     * but not ended refreshes the button and checks the end time, and anything else counts as
     * ended.
     */
    private void refreshCountDown() {
        stopCountDown();
        if (information.getMicroClass() == null) {
            return;
        }
        // Scheduling before the branches lets any branch that calls stopCountDown (time reached,
        // doctor, ended) cancel this tick.
        startCountDown();
        if (!hasStartClass()) {
            if (!hasRegister()) {
                // 微课程还没有开始
                refreshSignUpCountDown();
            } else {
                // 已经报名成功倒计时
                refreshSignUpSuccessCountDown();
            }
        } else if (
                hasStartClass()
                        && !hasEndClass()
        ) {
            // 微课程已经开始
            refreshSignUpButton();
            // For a doctor this stops the ticker, so the living text set just above stays.
            refreshLivingCountDown();
        } else {
            // Started and ended: the host is notified and ticking stops for good until the next
            // refresh.
            if (this.onRefreshListener != null)
                this.onRefreshListener.onRefresh();

            stopCountDown();
        }

    }

    /**
     * Public entry point; it is also called from ticks whose time has passed and from the sign-up
     * success event.
     */
    public void refresh() {
        getRecentlyMicroClass();
    }

    /**
     * Only stops the ticker; event bus unregistration happens on detach.
     */
    public void destroy() {
        stopCountDown();
    }

    /**
     * 没有报名的倒计时
     */
    private void refreshSignUpCountDown() {
        // stayTime is treated as seconds by the unit constants used with it.
        int startTimestamp = information.getMicroClass().getStartTimestamp();
        int currentTimestamp = TimeUtil.getTimestamp(System.currentTimeMillis());
        int stayTime = startTimestamp - currentTimestamp;
        if (stayTime <= 0) {
            // The refetch is asynchronous, so the current tick is stopped here, and a successful
            // render restarts it.
            refresh();
            stopCountDown();
            return;
        }
    }

    /**
     * Worked example: 3725 gives hour 1, remainder 125, minute 2, second 5, producing "01", "02",
     * "05" each followed by space, unit, space. Hours are not capped at 24, so 90000 gives "25".
     */
    private SpannableString getHourMinuteSecondSpannable(int stayTime) {
        int hour = stayTime / SECOND_OF_HOUR;
        stayTime = stayTime - hour * SECOND_OF_HOUR;
        int minute = stayTime / SECOND_OF_MINUTE;
        stayTime = stayTime - minute * SECOND_OF_MINUTE;
        StringBuffer sb = new StringBuffer();
        String hourStr = getFormatValue(hour);

        // Despite its name, this is the end of the hour digits; spans from here up to minuteStart
        // cover the spacer and hour unit.
        int hourStart = hourStr.length();
        sb.append(hourStr);
        sb.append(space);
        sb.append(hourUnit);
        sb.append(space);

        String minuteStr = getFormatValue(minute);
        int minuteStart = sb.length();
        int minuteEnd = minuteStart + minuteStr.length();
        sb.append(minuteStr);
        sb.append(space);
        sb.append(minuteUnit);
        sb.append(space);


        String secondStr = getFormatValue(stayTime);
        int secondStart = sb.length();
        int secondEnd = secondStart + secondStr.length();
        sb.append(secondStr);
        sb.append(space);
        sb.append(secondUnit);
        sb.append(space);


        SpannableString spannableString = new SpannableString(sb);
        // Only the spacer-and-unit segments are shrunk to half size and tinted, so the digits keep
        // full size and colour.
        spannableString.setSpan(new RelativeSizeSpan(0.5f), hourStart, minuteStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(0.5f), minuteEnd, secondStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(0.5f), secondEnd, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(unitColor), hourStart, minuteStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(unitColor), minuteEnd, secondStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(unitColor), secondEnd, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void refreshSignUpSuccessCountDown() {
        int startTimestamp = information.getMicroClass().getStartTimestamp();
        int currentTimestamp = TimeUtil.getTimestamp(System.currentTimeMillis());
        int stayTime = startTimestamp - currentTimestamp;
        if (stayTime <= 0) {
            refresh();
            stopCountDown();
            return;
        }

        // Adds a minute so that the shown minutes round up: 59 s becomes 119, which shows 01
        // minute instead of 00. For 90061 the value becomes 90121, giving 1 day, 1 hour, 2
        // minutes.
        stayTime = stayTime + SECOND_OF_MINUTE;

        int day = stayTime / SECOND_OF_DAY;
        stayTime = stayTime - day * SECOND_OF_DAY;

        int hour = stayTime / SECOND_OF_HOUR;
        stayTime = stayTime - hour * SECOND_OF_HOUR;

        int minute = stayTime / SECOND_OF_MINUTE;

        StringBuffer sb = new StringBuffer();
        String dayStr = getFormatValue(day);
        // This is the end of the day digits, not their start, so the first span covers the day
        // spacer and unit.
        int dayStart = dayStr.length();
        sb.append(dayStr);
        sb.append(space);
        sb.append(dayUnit);
        sb.append(space);


        String hourStr = getFormatValue(hour);
        int hourStart = sb.length();
        int hourEnd = hourStart + hourStr.length();
        sb.append(hourStr);
        sb.append(space);
        sb.append(hourUnit);
        sb.append(space);

        String minuteStr = getFormatValue(minute);
        int minuteStart = sb.length();
        int minuteEnd = minuteStart + minuteStr.length();
        sb.append(minuteStr);
        sb.append(space);
        sb.append(minuteUnit);
        sb.append(space);

        // Spans follow the same rule as the other builders: each unit segment is half size and in
        // unitColor.
        SpannableString spannableString = new SpannableString(sb);
        spannableString.setSpan(new RelativeSizeSpan(0.5f), dayStart, hourStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(unitColor), dayStart, hourStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new RelativeSizeSpan(0.5f), hourEnd, minuteStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(unitColor), hourEnd, minuteStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new RelativeSizeSpan(0.5f), minuteEnd, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(unitColor), minuteEnd, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * There is no return after the end-time check, so the doctor check also runs after refresh.
     */
    private void refreshLivingCountDown() {
        int startTimestamp = information.getMicroClass().getStartTimestamp();
        int endTimestamp = information.getMicroClass().getEndTimestamp();
        int currentTimestamp = TimeUtil.getTimestamp(System.currentTimeMillis());
        // Counts down to the class end time, not its start.
        int stayTime = endTimestamp - currentTimestamp;
        if (stayTime <= 0) {
            refresh();
            stopCountDown();
        }
        // Stopping here ends per-second checks for a doctor while the class is live.
        if (isDoctor()) {
            // 老师不需要重计
            stopCountDown();
        }
    }

    /**
     * Minutes are not capped: 3725 gives "62" minutes and "05" seconds. The minute digits start at
     * 0, so only the units get spans.
     */
    private SpannableString getMinuteSecondSpannable(int stayTime) {
        int minute = stayTime / SECOND_OF_MINUTE;
        StringBuffer sb = new StringBuffer();
        String minuteStr = getFormatValue(minute);
        int minuteStart = sb.length();
        int minuteEnd = minuteStart + minuteStr.length();
        sb.append(minuteStr);
        sb.append(space);
        sb.append(minuteUnit);
        sb.append(space);


        int second = stayTime - minute * SECOND_OF_MINUTE;
        String secondStr = getFormatValue(second);
        int secondStart = sb.length();
        int secondEnd = secondStart + secondStr.length();
        sb.append(secondStr);
        sb.append(space);
        sb.append(secondUnit);
        sb.append(space);

        SpannableString spannableString = new SpannableString(sb);
        spannableString.setSpan(new RelativeSizeSpan(0.5f), minuteEnd, secondStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(0.5f), secondEnd, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(unitColor), minuteEnd, secondStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(unitColor), secondEnd, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * These wrappers pass the information field, so they are only meaningful after a fetch has set
     * it.
     */
    private boolean isDoctor() {
        return MicroClassUtil.isDoctor(getContext(), information);
    }

    private boolean hasRegister() {
        return MicroClassUtil.hasRegister(information);
    }

    private boolean hasStartClass() {
        return MicroClassUtil.hasStartClass(information);
    }

    private boolean hasEndClass() {
        return MicroClassUtil.hasEndClass(information);
    }

    /**
     * Uses the default locale, which decides the digit characters.
     */
    private String getFormatValue(int value) {
        return String.format(Locale.getDefault(), FORMAT, value);
    }

    /**
     * Reposts itself before each refresh, so ticking continues until stopCountDown() removes it,
     * including a stop made inside refreshCountDown().
     */
    private Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(this, INTERVAL);
            refreshCountDown();
        }
    };

    /**
     * Removing first means repeated calls never stack callbacks, and the first tick comes one
     * interval later.
     */
    public void startCountDown() {
        stopCountDown();
        handler.postDelayed(countDownRunnable, INTERVAL);
    }

    /**
     * Removes every pending post of the runnable, and does nothing when none is pending.
     */
    public void stopCountDown() {
        handler.removeCallbacks(countDownRunnable);
    }

    public void setOnClassStatusListener(OnClassStatusListener onClassStatusListener) {
        this.onClassStatusListener = onClassStatusListener;
    }

    /**
     * Statuses are dropped when no listener is set.
     */
    private void notifyClassStatus(int status) {
        if (this.onClassStatusListener != null)
            this.onClassStatusListener.onClassStatus(status);
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    /**
     * Ignores null events, events that are not FemometerEvent, and every FemometerEvent except a
     * sign-up success.
     */
    private final OnEvent onEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent belvatixEvent) {
            if (belvatixEvent == null) {
                return;
            }
            if (!(belvatixEvent.getEvent() instanceof FemometerEvent)) {
                return;
            }
            FemometerEvent femometerEvent = (FemometerEvent) belvatixEvent.getEvent();
            if (femometerEvent == FemometerEvent.SIGN_UP_MICRO_CLASS_SUCCESS) {
                refresh();
            }
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the detach override, so events are received only while the view is attached.
        BelvatixEventBus.register(onEvent);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BelvatixEventBus.unregister(onEvent);
    }

    /**
     * Re-renders with the cached data so that skin resources are reapplied; this returns early
     * while information is null.
     */
    @Override
    public void applySkin() {
        super.applySkin();
        showRecentlyMicroClass(information);
    }

    /**
     * Receives -1 for no class, the ended value, or the class's own status.
     */
    public interface OnClassStatusListener {
        void onClassStatus(int status);
    }

    /**
     * Called when a tick finds the class has ended.
     */
    public interface OnRefreshListener {
        void onRefresh();
    }

}
