/*
 * Abstract prediction-detail view. Its constructors chain to the three-argument form, which
 * inflates the layout, binds views, sets the title and then calls initLegend. initData caches the
 * period values and memberId. refresh stores the prediction and then calls initAnalysisView
 * followed by initPrediction. Subclasses can use getDPO to label days after ovulation and
 * addIntellMessage to append message rows. The nested DividerView draws an optional dashed line at
 * a fixed height.
 */
package com.bm.android.thermometer.module.analyze.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.analysis.PregnancyPrediction;

import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.analyze.GuidanceUtils;
import com.bm.android.thermometer.module.home.recentinfo.IntelligentInteractionMessageView;
import com.bm.android.thermometer.utils.SkinUtil;

import java.util.List;

import javax.inject.Inject;

public abstract class PregnancyPredictionDetailView extends Hilt_PregnancyPredictionDetailView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.explain_view)
    AnalysisExplainView explainView;
    @BindView(R.id.stub_legend)
    ViewStub stubLegend;
    /**
     * Filled by initData and read by getCommonExplainInfoList and by getDPO through ovulationTime.
     */
    protected PeriodInfo periodInfo;
    protected PregnancyPrediction prediction;
    protected int memberId;
    protected boolean isDemo;
    protected int todayTimeStamp;

    protected int menstruationStartTime;
    protected int ovulationTime;
    protected int duration;
    @Inject
    UserStorage userStorage;
    @Inject
    AnalyzeRedPoint analyzeRedPoint;
    @BindView(R.id.ll_message)
    LinearLayout groupMessage;

    public PregnancyPredictionDetailView(Context context) {
        this(context, null);
    }

    public PregnancyPredictionDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The title here is set before initLegend runs; both are abstract calls made during
     * construction.
     */
    public PregnancyPredictionDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_pregnancy_prediction_detail, this);
        ButterKnife.bind(this);
        tvTitle.setText(getTitle());
        initLegend(context);
    }

    /**
     * A null periodInfo returns early and keeps every cached value from the last successful call.
     */
    public void initData(PeriodInfo periodInfo, boolean isDemo, int todayTimeStamp) {
        if (periodInfo == null) {
            return;
        }
        this.periodInfo = periodInfo;
        this.isDemo = isDemo;
        this.todayTimeStamp = todayTimeStamp;
        duration = periodInfo.getPeriodDuration();
        ovulationTime = periodInfo.getOvulationTime();
        menstruationStartTime = periodInfo.getMenstruationStartTime();
        memberId = userStorage.getSelfMemberId();
    }

    protected abstract void initLegend(Context context);

    protected abstract int getTitle();

    protected List<ExplainInfo> getCommonExplainInfoList(Context context) {
        return GuidanceUtils.getCommonExplainInfoList(context, periodInfo, isDemo, todayTimeStamp);
    }

    /**
     * Puts the tinted drawable in the left slot and clears the top, right and bottom drawables of
     * the TextView.
     */
    protected void tintIcon(TextView view, int resId) {
        view.setCompoundDrawablesWithIntrinsicBounds(SkinUtil.getTintDrawable(getContext(), resId), null, null, null);
    }

    /**
     * Returns an empty string until the start of timeStamp's day reaches the timestamp seven days
     * after ovulationTime. After that it formats common_dpo with the number of days between the
     * two. For example, with ovulation on day 10, day 16 gives "" and day 17 gives the formatted
     * label.
     */
    protected String getDPO(int timeStamp) {
        int dpoStartTime = TimeUtil.addDaysTimestamp(ovulationTime, 7);
        int todayDayTimeStamp = TimeUtil.getDateBeginTimestamp(timeStamp);
        return todayDayTimeStamp >= dpoStartTime ? getResources().getString(R.string.common_dpo, TimeUtil.daysBetween(timeStamp, ovulationTime)) : "";
    }

    /**
     * The prediction is stored first so that both hooks can read it.
     */
    public void refresh(Context context, PregnancyPrediction pregnancyPrediction) {
        this.prediction = pregnancyPrediction;
        initAnalysisView(context);
        initPrediction(context);
    }

    protected abstract void initAnalysisView(Context context);

    protected abstract void initPrediction(Context context);

    /**
     * Every call adds a new row to groupMessage; rows already present stay. The red point flag is
     * passed to showRedPoint together with its inverse.
     */
    protected void addIntellMessage(String message, boolean showRed) {
        IntelligentInteractionMessageView iimv = new IntelligentInteractionMessageView(getContext());
        iimv.setMessage(message, true);
        iimv.showRedPoint(showRed, !showRed);
        groupMessage.addView(iimv);
    }

    /**
     * Its height is always 24dp whatever the parent asks for; the width comes from the normal
     * measurement.
     */
    public static class DividerView extends View {
        private Paint paint = new Paint();
        /**
         * Static, so it is converted once when the class loads and shared by every instance.
         */
        private final static int HEIGHT = CommonUtil.dpToPx(24f);
        private boolean showDivider;

        /**
         * Takes effect the next time the view draws; this setter does not request a redraw.
         */
        public void setShowDivider(boolean showDivider) {
            this.showDivider = showDivider;
        }

        public DividerView(Context context) {
            this(context, null);
        }

        public DividerView(Context context, AttributeSet attrs) {
            super(context, attrs);
            paint.setColor(getResources().getColor(R.color.colorBorder));
            paint.setStrokeWidth(CommonUtil.dpToPx(0.5f));
            // Dashes of 10 pixels on and 10 off, starting with no phase offset.
            paint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // Keeps the measured width and replaces only the height.
            setMeasuredDimension(getMeasuredWidth(), HEIGHT);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (showDivider) {
                // Drawn across the full width at half of HEIGHT, computed with integer division.
                canvas.drawLine(0, HEIGHT / 2, getMeasuredWidth(), HEIGHT / 2, paint);
            }
        }
    }
}
