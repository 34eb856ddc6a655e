/*
 * Renders one day of a home-screen conception-rate chart: a horizontal bar sized from the rate, a
 * percent label, a date label or dot, and a sex-record icon. The caller sets the animation flag
 * and then calls setData, which fills the labels, looks up the sex record through the hosting
 * activity's cache and sizes the bar. Sizing the bar needs the track width, which is measured once
 * after layout and shared by all instances through a static field. When the flag is set, sizing
 * the bar starts a grow animation, and the end of that animation starts the icon's pop-in
 * animation.
 */
package com.bm.android.thermometer.module.home.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.calendar.record.helper.SexRecordHelper;
import com.bm.android.thermometer.module.home.extend.HomeInPregnancyRateActivity;
import com.bm.android.thermometer.module.home.extend.wrapper.ConceptionRateWrapper;
import com.bm.android.thermometer.utils.SkinUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 首页怀孕率
 */
public class PregnancyRateItemView extends Hilt_PregnancyRateItemView {
    /**
     * Shared lookup from the rate times 10000 to how the bar is drawn. Only the keys listed here
     * can be drawn, and only key 50 uses the low-rate drawable. For example, 2350 (rate 0.235)
     * fills 70% of the track.
     */
    private static Map<Integer, RendRule> rateMappingPercent = new HashMap<>();

    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.iv_rate)
    ImageView ivRate;
    @BindView(R.id.iv_rate_bg)
    ImageView ivRateBg;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.empty)
    View empty;
    @BindView(R.id.iv_time_point)
    ImageView ivTimePoint;
    @Inject
    UserStorage userStorage;
    /**
     * Track width in pixels. It is static, so it is measured once and reused by every instance. A
     * value of 0 means it has not been measured yet, which makes setData put off bar sizing until
     * after layout.
     */
    private static int FULL_RATE_WIDTH = 0;
    /**
     * Read by setRealRateWidth: when true, the next bar sizing starts the animations once and then
     * clears it, so setNeedAnim must be called before setData.
     */
    private boolean needAnim;

    static {
        // 键为概率乘以 10000，值为条形宽度占比
        rateMappingPercent.put(50, new RendRule(0.1f, RendRule.Level.Low));
        rateMappingPercent.put(650, new RendRule(0.3f, RendRule.Level.High));
        rateMappingPercent.put(760, new RendRule(0.38f, RendRule.Level.High));
        rateMappingPercent.put(1000, new RendRule(0.47f, RendRule.Level.High));
        rateMappingPercent.put(1520, new RendRule(0.6f, RendRule.Level.High));
        rateMappingPercent.put(2350, new RendRule(0.7f, RendRule.Level.High));
        rateMappingPercent.put(2700, new RendRule(0.76f, RendRule.Level.High));
        rateMappingPercent.put(3310, new RendRule(0.86f, RendRule.Level.High));
    }

    public PregnancyRateItemView(Context context) {
        super(context);
        init(context);
    }

    public PregnancyRateItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PregnancyRateItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ui_pregnancy_rate, this);
        ButterKnife.bind(this);
        initRateColor(context);
    }

    private void initRateColor(Context context){
        // Recolors the bar's shape drawable with the skin's primary color at alpha 102 of 255,
        // keeping its RGB. The drawable in the layout's ivRate has to be a GradientDrawable, or
        // this cast fails.
        GradientDrawable gradientDrawable = (GradientDrawable) ivRate.getDrawable();
        int color = SkinUtil.getPrimaryColor(context);
        int alpha = 102;
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        gradientDrawable.setColor(Color.argb(alpha, red, green, blue));
        ivRate.setImageDrawable(gradientDrawable);
    }

    public void setData(final ConceptionRateWrapper rate, final boolean isPeriodStart) {
        // In unit-only mode the cell shows just "%" and reads none of the data below.
        if (onlyShowUnit(rate.isOnlyShowUnit())) return;
        // The label is the rate as a percentage, so 0.1 becomes "10.0". getAnimDuration matches on
        // this exact text.
        tvRate.setText(String.valueOf(rate.getConceptionRate().getRate() * 100D));
        setDate(rate.getTimestamp(), isPeriodStart);

        // The view must be hosted by this activity, which owns a sex-record cache keyed by
        // timestamp that all cells share.
        HomeInPregnancyRateActivity context = (HomeInPregnancyRateActivity) getContext();

        Boolean hasSex = context.getSexCache(rate.getTimestamp());
        // null means this timestamp has not been looked up yet. The result is queried once and
        // stored, so later bindings of the same day read it from the cache.
        if (hasSex == null) {
            hasSex = SexRecordHelper.hasRecordExpectNoSex(userStorage.getInformationFamilyId(), rate.getTimestamp());
            context.addSexCache(rate.getTimestamp(), hasSex);
        }

        if (hasSex) {
            ivSex.setVisibility(VISIBLE);
        } else {
            ivSex.setVisibility(GONE);
        }

        // Before the first layout the track reports a width of 0, so sizing is posted to run after
        // layout, when ivRateBg has a real width. Once the width is measured, later cells size
        // their bar at once.
        if (FULL_RATE_WIDTH == 0) {
            ivRateBg.post(new Runnable() {
                @Override
                public void run() {
                    calculateFullRateWidth();
                    setRealRateWidth(rate);
                }
            });
        } else {
            setRealRateWidth(rate);
        }

        if (isPeriodStart) {
            empty.setVisibility(View.VISIBLE);
        } else {
            empty.setVisibility(View.GONE);
        }
    }

    private boolean onlyShowUnit(boolean onlyShowUnit) {
        // INVISIBLE rather than GONE keeps these views' space, so the unit cell keeps the same
        // layout as the data cells.
        rlTime.setVisibility(onlyShowUnit ? View.INVISIBLE : View.VISIBLE);
        ivRateBg.setVisibility(onlyShowUnit ? View.INVISIBLE : View.VISIBLE);
        ivRate.setVisibility(onlyShowUnit ? View.INVISIBLE : View.VISIBLE);
        ivSex.setVisibility(onlyShowUnit ? View.INVISIBLE : View.VISIBLE);
        if (onlyShowUnit) {
            tvRate.setText("%");
            return true;
        }
        return false;
    }

    private void calculateFullRateWidth() {
        // Only the first measurement is kept; later calls leave the shared width as it is.
        if (FULL_RATE_WIDTH == 0) {
            FULL_RATE_WIDTH = ivRateBg.getWidth();
        }
    }

    /**
     * The rounded key must be one of the map's keys. For example, rate 0.1 gives key 1000, which
     * maps to 47% of the full width, so a 300 px track yields a 141 px bar.
     */
    private void setRealRateWidth(final ConceptionRateWrapper crw) {
        //概率扩大到万位作为映射键
        int key = (int) Math.round(crw.getConceptionRate().getRate() * 10000D);
        RendRule rendRule = rateMappingPercent.get(key);
        RelativeLayout.LayoutParams lParam = (RelativeLayout.LayoutParams) ivRate.getLayoutParams();
        lParam.width = (int) (FULL_RATE_WIDTH * rendRule.getPercent());
        ivRate.setLayoutParams(lParam);
        // The low drawable is used only for key 50; every other mapped rate gets the high one.
        if (rendRule.getLevel() == RendRule.Level.Low) {
            ivRate.setImageDrawable(getContext().getResources().getDrawable(R.drawable.pregnancy_rate_low));
        } else {
            ivRate.setImageDrawable(getContext().getResources().getDrawable(R.drawable.pregnancy_rate_high));
        }

        // The flag is cleared before starting, so the animation runs once per setNeedAnim(true)
        // even if the bar is sized again.
        if (needAnim) {
            needAnim = false;
            startRateAnimation();
        }
    }

    private void setDate(int timestamp, boolean isPeriodStart) {
        // A date label replaces the dot on a period start or on a day of the month divisible by 5.
        // So the 15th shows its month and day, while the 16th shows a dot.
        boolean showTime = isPeriodStart;
        if (!showTime) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(TimeUtil.getTimeInMillis(timestamp));
            showTime = calendar.get(calendar.DATE) % 5 == 0;
        }

        if (showTime) {
            ivTimePoint.setVisibility(View.GONE);
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(TimeUtil.showMonthDayFormat(getContext(), TimeUtil.getTimeInMillis(timestamp)));
        } else {
            ivTimePoint.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.GONE);
        }
    }

    /**
     * Rendering entry for one rate: the fraction of the track width the bar fills, and which
     * drawable it uses.
     */
    public static class RendRule {
        private float percent;
        private Level level;

        public RendRule(float percent, Level level) {
            this.percent = percent;
            this.level = level;
        }

        public float getPercent() {
            return percent;
        }

        public void setPercent(float percent) {
            this.percent = percent;
        }

        public Level getLevel() {
            return level;
        }

        public void setLevel(Level level) {
            this.level = level;
        }

        enum Level {
            Low,
            High
        }
    }

    private int getAnimDuration() {
        // Longer bars grow for longer. The duration is picked from the percent label's text, so
        // that text must equal one of these strings exactly. For example, "23.5" grows for 800 ms,
        // and any other text, including "%", gives 0 ms.
        switch (tvRate.getText().toString()) {
            case "0.5":
                return 200;
            case "6.5":
                return 400;
            case "7.6":
                return 400;
            case "10.0":
                return 600;
            case "15.2":
                return 600;
            case "23.5":
                return 800;
            case "27.0":
                return 1000;
            case "33.1":
                return 1000;
            default:
                return 0;
        }
    }

    public void startRateAnimation() {
        ivSex.setImageAlpha(0);
        // The icon is hidden first so that it appears only when its own animation runs. The bar
        // scales horizontally from 0 to full width around its left edge while keeping its height,
        // and setFillAfter holds the final frame.
        final ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 1, 1, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        scaleAnimation.setDuration(getAnimDuration());
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Chains the icon animation so that it begins only after the bar finishes growing.
                startSexIconAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        ivRate.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    public void startSexIconAnimation() {
        ivSex.setImageAlpha(255);
        float ratio = 3.5f;
        AnimationSet animationSet = new AnimationSet(true);
        // Over 500 ms the icon shrinks from 3.5 times its size to normal around its center while
        // fading from transparent to opaque; both parts share one interpolator.
        ScaleAnimation scaleAnimation = new ScaleAnimation(ratio, 1, ratio, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(500);
        animationSet.setFillAfter(true);
        animationSet.setInterpolator(new AccelerateDecelerateInterpolator());
        ivSex.setAnimation(animationSet);
        animationSet.start();
    }

    public void setNeedAnim(boolean needAnim) {
        this.needAnim = needAnim;
    }
}
