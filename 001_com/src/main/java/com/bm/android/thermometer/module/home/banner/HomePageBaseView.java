/*
 * Abstract home card that shows a value as a half-circle progress arc with a number in the center.
 * The constructor inflates a shared layout, binds the views and puts the subclass's center view at
 * the front of flData; subclasses supply that view, the value range and the center-click action.
 * The show methods mark data as present and turn a value into an arc angle by clamping it to the
 * range, while setDataEmpty shows a hint text and sends the arc back. While the view is attached,
 * it listens for time-format refresh events and redraws the stored time.
 */
package com.bm.android.thermometer.module.home.banner;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.event.FemometerEvent;
import com.bm.android.thermometer.module.home.widgets.HomeProgressAnimationView;
import com.bm.android.thermometer.userclassify.BaseUserClassify;
import com.bm.android.thermometer.utils.FeoTimeUtil;

import java.util.Date;

import skin.support.widget.SkinCompatRelativeLayout;

/**
 * 首页基准动画自定义控件
 */
public abstract class HomePageBaseView extends SkinCompatRelativeLayout implements Animator.AnimatorListener {
    /**
     * Longest animation in milliseconds; getAnimationDuration scales from 0 up to this value
     * across the data range.
     */
    protected final static int DURATION = 2000;
    /**
     * 动画效果
     */
    @BindView(R.id.home_progress_animation)
    protected HomeProgressAnimationView homeProgressAnimationView;
    /**
     * 虚线部分
     */
    @BindView(R.id.dash_line)
    protected View dashLine;
    /**
     * 时间
     */
    @BindView(R.id.tv_home_date)
    protected TextView tvHomeDate;
    /**
     * 历史记录图标
     */
    @BindView(R.id.ll_history_records)
    protected LinearLayout llHistory;
    /**
     * 历史记录
     */
    @BindView(R.id.tv_history)
    protected TextView tvHistory;

    /**
     * 中心显示记录
     */
    @BindView(R.id.fl_data)
    protected ViewGroup flData;
    /**
     * 如果无记录，这里显示文字
     */
    @BindView(R.id.tv_home_time_hint)
    protected TextView tvHomeTimeHint;
    protected Context context;
    /**
     * 动画是否正在进行
     */
    protected boolean isTemperatureAnimation = false;
    protected BannerCenterView bannerCenterView;
    /**
     * 是否有数据录入
     */
    protected boolean hasValidData = false;
    /**
     * Time passed to setValidDataTimeDetail; 0 means only the date is shown, and the refresh
     * handler then does nothing.
     */
    private int showTimestamp;
    /**
     * Rebuilds the date text when the time-format setting changes, but only while a time is shown.
     */
    private OnEvent timeFormatEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent belvatixEvent) {
            if (belvatixEvent.getEvent().equals(FemometerEvent.REFRESH_TIME_FORMAT)) {
                if (showTimestamp != 0) {
                    setValidDataTimeDetail(showTimestamp);
                }

            }
        }
    };

    public HomePageBaseView(Context context) {
        this(context, null);
    }

    public HomePageBaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomePageBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate(context, R.layout.ui_home_page_base_show, this);
        ButterKnife.bind(this);
        // getCenterShowView runs during construction, before subclass fields are initialized.
        // Index 0 puts the view first in flData's child order, ahead of any children from the
        // layout.
        bannerCenterView = getCenterShowView();
        flData.addView(bannerCenterView, 0);
        setDataTime(TimeUtil.showYearMonthDayFormat(context, new Date()));
    }

    protected abstract BannerCenterView getCenterShowView();

    /**
     * 数据下限
     */
    protected abstract float getMinData();
    /**
     * 数据上限
     */
    protected abstract float getMaxData();

    protected void setDateExist() {
        // This calls getCenterShowView again instead of using bannerCenterView, so a subclass must
        // return the same instance each time for the view that was added to be the one shown.
        getCenterShowView().setVisibility(VISIBLE);
        tvHomeTimeHint.setVisibility(GONE);
        hasValidData = true;
    }

    protected void setDataEmpty(int id) {
        setDataEmpty(getString(id));
    }

    protected void setDataEmpty(String text) {
        getCenterShowView().setVisibility(INVISIBLE);
        tvHomeTimeHint.setVisibility(VISIBLE);
        // The text size comes from scaleTwoLine, with 18 as the base and this text as input, and
        // is set before the text itself.
        tvHomeTimeHint.setTextSize(BaseUserClassify.scaleTwoLine(context, text, 18));
        tvHomeTimeHint.setText(text);
        hasValidData = false;
        // For a range whose minimum is above 0, dataToAngle(0) is 0, so the arc is set back to
        // empty with a duration of 0.
        homeProgressAnimationView.animation(dataToAngle(0), 0);
    }

    protected void setValidDataTimeDetail(int time) {
        showTimestamp = time;
        // The date part is the current date; only the hour and minute come from time.
        String dateStr = TimeUtil.showYearMonthDayFormat(context, new Date()) + " " +
                FeoTimeUtil.showHourMinuteFormat(context, time);
        tvHomeDate.setText(dateStr);
    }

    protected void setValidDataTimeSimple() {
        // Resetting the stored time to 0 stops later format events from putting a time back into
        // the date text.
        showTimestamp = 0;
        tvHomeDate.setText(TimeUtil.showYearMonthDayFormat(context, new Date()));
    }

    protected String getString(int id) {
        return context.getString(id);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        isTemperatureAnimation = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        isTemperatureAnimation = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        isTemperatureAnimation = false;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    public void setDataTime(String date) {
        tvHomeDate.setText(date);
    }

    protected float dataToAngle(float temperature) {
        // Maps the clamped ratio onto a half circle. For example, 36.5 in a 35..38 range gives 0.5
        // * 180 = 90 degrees.
        return dataToRatio(temperature) * 180;
    }

    protected float dataToRatio(float temperature) {
        // Values below the range give 0 and values above give 1, so the arc stays within 0..180
        // degrees; the formula needs max to be above min.
        if (temperature < getMinData()) {
            return 0f;
        } else if (temperature > getMaxData()) {
            return 1f;
        } else {
            return (temperature - getMinData()) / (getMaxData() - getMinData());
        }
    }

    /**
     * In range, the duration scales linearly: with 35..38, a value of 36.5 gives 1000 ms. Below
     * min it returns 0, and above max it returns DURATION.
     */
    protected long getAnimationDuration(float temperature) {
        if (temperature < getMinData()) {
            return 0;
        } else if (temperature > getMaxData()) {
            return DURATION;
        } else {
            return (long) (((temperature - getMinData()) / (getMaxData() - getMinData())) * DURATION);
        }
    }

    /**
     * 带动画
     */
    public void showDataWithAnimation(float data, float angle) {
        // The duration is derived from angle, which is in data units and not degrees, so the
        // number and the arc animate for the same time.
        long duration = getAnimationDuration(angle);
        setDateExist();
        // Passing this view as the listener makes isTemperatureAnimation follow the number
        // animation.
        showNumberWithAnimation(data, duration, this);
        // For example, an angle of 36.5 in a 35..38 range sweeps the arc to 90 degrees over 1000
        // ms.
        homeProgressAnimationView.animation(dataToAngle(angle), duration);
    }

    /**
     * 无动画
     */
    public void showDataWithoutAnimation(String data, float angle) {
        setDateExist();
        bannerCenterView.setData(data);
        homeProgressAnimationView.setProgressNoAnimation(dataToAngle(angle));
    }

    /**
     * 无动画
     */
    public void showDataWithoutAnimation(float data, float angle) {
        setDateExist();
        bannerCenterView.setData(data);
        homeProgressAnimationView.setProgressNoAnimation(dataToAngle(angle));
    }

    /**
     * 无动画且数值未知
     */
    public void showDataWithoutAnimation(float angle) {
        // The center text stays as it was; only the arc and the visibility state change.
        setDateExist();
        homeProgressAnimationView.setProgressNoAnimation(dataToAngle(angle));
    }

    /**
     * 数值未知
     */
    public void showDataUnknown(String text) {
        setDateExist();
        // The arc stays where it was; only the center text changes.
        bannerCenterView.setData(text);
    }

    public void showNumberWithAnimation(float data, long duration,
                                        Animator.AnimatorListener listener) {
        bannerCenterView.showNumberWithAnimation(data, duration, listener);
    }

    @OnClick(R.id.rl_real_content)
    void onClick(View v) {
        // The ButterKnife click on rl_real_content arrives here and is passed to the subclass.
        doClickCenter(v);
    }

    protected abstract void doClickCenter(View v);

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is paired with attach and detach, so time-format events are handled only
        // while the view is in a window.
        BelvatixEventBus.register(timeFormatEvent);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BelvatixEventBus.unregister(timeFormatEvent);
    }
}
