/*
 * Abstract base for the pregnancy prediction detail panels. The constructor inflates the shared
 * layout, sets the title and builds the legend through subclass hooks. initData copies the cycle
 * fields from a PeriodInfo and wires the chart's scroll arrows. refresh stores a
 * PregnancyPrediction and runs the chart hook and then the message hook. Subclasses share the
 * cycle fields, the bound views and the injected helpers, and they add bubbles through
 * addIntellMessage. The order must be construction, then initData, then refresh, because the hooks
 * refresh calls read what initData sets.
 */
package com.bm.android.thermometer.analysis.preg.prediction;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.analysis.PregnancyPrediction;

import com.base.strings.femometer.R;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.analysis.ExplainInfo;
import com.bm.android.thermometer.analysis.GuidanceUtils;
import com.bm.android.thermometer.analysis.current.IntelligentInteractionMessageView;
import com.bm.android.thermometer.analysis.databinding.LayoutPregnancyPredictionDetailBinding;
import com.bm.android.thermometer.analysis.widgets.AnalysisExplainView;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import javax.inject.Inject;

public abstract class PregnancyPredictionDetailView extends Hilt_PregnancyPredictionDetailView {
    /**
     * Red-point helper that subclasses query to decide whether a message bubble shows its red
     * point.
     */
    @Inject
    AnalyzeRedPoint analyzeRedPoint;
    @Inject
    UserStorage userStorage;

    /**
     * Binding inflated in the constructor and attached to this view; the view fields below are
     * aliases into it.
     */
    LayoutPregnancyPredictionDetailBinding binding;
    protected PeriodInfo periodInfo;
    /**
     * Today's date, passed on to GuidanceUtils when it builds the per-day list.
     */
    protected int todayTimeStamp;
    /**
     * Cycle length in days, which is also how many days the subclass chart loops cover.
     */
    protected int duration;
    /**
     * Ovulation day; the DPO marks, symptom matching and selected day are all measured from it.
     */
    protected int ovulationTime;
    /**
     * First menstruation day of the cycle, where each chart loop starts.
     */
    protected int menstruationStartTime;
    protected PregnancyPrediction prediction;
    protected boolean isDemo;
    protected int memberId;

    TextView tvTitle;
    AnalysisExplainView explainView;
    ViewStub stubLegend;
    LinearLayout groupMessage;


    public PregnancyPredictionDetailView(@NonNull Context context) {
        this(context, null);
    }

    public PregnancyPredictionDetailView(@NonNull Context context,
                                         @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PregnancyPredictionDetailView(@NonNull Context context,
                                         @Nullable AttributeSet attrs,
                                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated before the title and legend hooks run, because the hooks use
        // these bound views.
        binding = LayoutPregnancyPredictionDetailBinding.inflate(inflater, this, true);
        tvTitle = binding.tvTitle;

        explainView = binding.explainView;
        stubLegend = binding.stubLegend;
        groupMessage = binding.llMessage;

        // getTitle and initLegend run during base construction, before subclass field
        // initialisers, so overrides may use only base fields that are already assigned.
        tvTitle.setText(getTitle());
        initLegend(context);
    }

    public void initData(PeriodInfo periodInfo, boolean isDemo, int timestamp) {
        // A null PeriodInfo leaves the cycle fields at their previous or default values and wires
        // no listeners.
        if (periodInfo == null) {
            return ;
        }

        this.periodInfo = periodInfo;
        this.isDemo = isDemo;
        todayTimeStamp = timestamp;

        this.duration = periodInfo.getPeriodDuration();
        ovulationTime = periodInfo.getOvulationTime();
        menstruationStartTime = periodInfo.getMenstruationStartTime();
        // The injected userStorage must be in place before initData is called.
        memberId = userStorage.getSelfMemberId();

        // Show the scroll arrows according to the current scroll position
        explainView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // At the left edge only the left arrow is hidden and the right arrow keeps its current
            // visibility. Past the end threshold the left arrow shows and the right hides;
            // anywhere else both show.
            if (scrollX == 0){
                binding.rlLeft.setVisibility(GONE);
            }else if (scrollX >= explainView.getChild().getMeasuredWidth() - explainView.getMeasuredWidth() + 40) {
                binding.rlLeft.setVisibility(VISIBLE);
                binding.rlRight.setVisibility(GONE);
            }else {
                binding.rlLeft.setVisibility(View.VISIBLE);
                binding.rlRight.setVisibility(View.VISIBLE);
            }
        });

        // Each arrow scrolls the chart one step and then reports the click to the Sensors
        // analytics helper.
        binding.rlLeft.setOnClickListener(v -> {
            explainView.scrollToPrevious();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.rlRight.setOnClickListener(v -> {
            explainView.scrollToNext();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Builds the per-day entries from the stored cycle, demo flag and today; subclass loops index
     * this list by cycle day.
     */
    protected List<ExplainInfo> getCommonExplainInfoList(Context context) {
        return GuidanceUtils.getCommonExplainInfoList(context, periodInfo, isDemo, todayTimeStamp);
    }

    /**
     * Applies the skin tint to the drawable and places it at the start of the text.
     */
    protected void tintIcon(TextView textView, int drawableRes) {
        Drawable drawable = SkinUtil.getTintDrawable(getContext(), drawableRes);
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * Returns text only from ovulation+7 onward; for example, the day 5 days after ovulation gets
     * an empty string, and day 7 gets the common_dpo string filled with 7.
     */
    protected String getDPO(int timestamp) {
        if (TimeUtil.getDateBeginTimestamp(timestamp) >= TimeUtil.addDaysTimestamp(ovulationTime, 7)) {
            return getResources().getString(R.string.common_dpo, TimeUtil.daysBetween(timestamp, ovulationTime));
        }
        return "";
    }

    /**
     * prediction is assigned first because both hooks read it. Bubbles are appended to
     * groupMessage, and nothing in this class removes earlier ones.
     */
    public void refresh(Context context, PregnancyPrediction prediction) {
        this.prediction = prediction;
        initAnalysisView(context);
        initPrediction(context);
    }

    protected void addIntellMessage(String message, boolean light) {
        IntelligentInteractionMessageView chatView = new IntelligentInteractionMessageView(getContext());
        chatView.setMessage(message, true);
        // Passes the light flag together with its inverse.
        chatView.showRedPoint(light, !light);
        groupMessage.addView(chatView);
    }

    /**
     * String resource id for the panel title, read during construction.
     */
    protected abstract int getTitle();
    protected abstract void initAnalysisView(Context context);
    /**
     * Called from the base constructor, before initData, so no cycle data is available yet.
     */
    protected abstract void initLegend(Context context);
    protected abstract void initPrediction(Context context);

    /**
     * Fixed-height spacer that can draw a dashed horizontal line across its middle.
     */
    public static class DividerView extends View{

        /**
         * 24dp converted once to pixels when the class loads.
         */
        private static final int HEIGHT = CommonUtil.dpToPx(24f);

        private Paint paint;
        /**
         * Read only in onDraw, so a change through setShowDivider appears on the next redraw.
         */
        private boolean showDivider;

        public void setShowDivider(boolean show) {
            showDivider = show;
        }

        public DividerView(Context context) {
            this(context, null);
        }

        public DividerView(Context context, AttributeSet attrs) {
            super(context, attrs);
            paint = new Paint();
            paint.setColor(getResources().getColor(com.base.libs.R.color.colorBorder));
            paint.setStrokeWidth(CommonUtil.dpToPx(0.5f));

            // Dashes alternate 10 px drawn and 10 px skipped, starting at phase 0.
            PathEffect effect =  new DashPathEffect(new float[]{10f, 10f}, 0);
            paint.setPathEffect(effect);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // Keeps the width from normal measuring but always forces the height to HEIGHT,
            // whatever the parent asks for.
            setMeasuredDimension(getMeasuredWidth(), HEIGHT);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (showDivider) {
                // HEIGHT / 2 is integer division, so an odd pixel height puts the line on the
                // lower half pixel.
                canvas.drawLine(0, HEIGHT / 2, getMeasuredWidth(), HEIGHT / 2, paint);
            }
        }
    }
}
