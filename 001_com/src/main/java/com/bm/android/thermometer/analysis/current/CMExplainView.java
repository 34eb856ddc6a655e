/*
 * Shows the current period's cervical mucus records as a horizontally scrolling day strip with a
 * legend. The constructor inflates the layout, tints the legend icons and schedules a check that
 * collapses the legend if it wraps. It then calls initData with either the real current period or
 * demo data, depending on whether the user is prime. initData takes the shared per-day entries
 * from GuidanceUtils and decorates them with texture icons, special backgrounds and today's
 * selection. It then hands them to the strip and wires the left and right arrows.
 */
package com.bm.android.thermometer.analysis.current;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.icu.util.Calendar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.CervicalMucus;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.analysis.ExplainInfo;
import com.bm.android.thermometer.analysis.GuidanceUtils;
import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.databinding.LayoutCmExplainBinding;
import com.bm.android.thermometer.analysis.widgets.AnalysisExplainView;
import com.bm.android.thermometer.bodystatus.RecordHelper;
import com.bm.android.thermometer.demodata.DemoDataUtil;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Date;
import java.util.List;

public class CMExplainView extends BaseExplainView {

    /**
     * Holds the inflated layout; the arrows rlLeft and rlRight used in initData come from it.
     */
    LayoutCmExplainBinding binding;
    AnalysisExplainView analysis;
    TextView[] tvStatisticsArray;//第一行的统计图例
    TextView[] tvStatisticsNextArray;  //第二行，蛋清和特殊
    LinearLayout groupMoreIcon;//更多icon

    public CMExplainView(Context context) {
        this(context, null);
    }

    public CMExplainView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CMExplainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this with attach true adds the layout as a child of this view, so no addView is
        // needed.
        binding = LayoutCmExplainBinding.inflate(LayoutInflater.from(context), this, true);
        analysis = binding.analysisCm;
        analysis.setChartName("CMInterpretation");

        tvStatisticsArray = new TextView[]{
                binding.tvStatisticsDry,
                binding.tvStatisticsSticky,
                binding.tvStatisticsCreamy,
                binding.tvStatisticsWatery,
                binding.tvStatisticsEggwhite,
                binding.tvStatisticsSpecial
        };
        tvStatisticsNextArray = new TextView[]{
                binding.tvStatisticsEggwhite2,
                binding.tvStatisticsSpecial2
        };
        groupMoreIcon = binding.llMoreIcon;
        // Only the left compound drawable, index 0, of each legend entry is tinted; entries
        // without one are skipped.
        for (TextView textView : tvStatisticsArray) {
            Drawable drawable = textView.getCompoundDrawables()[0];
            if(drawable!=null){
                SkinUtil.getTintDrawable(context, drawable);
            }
        }
        for (TextView textView : tvStatisticsNextArray) {
            Drawable drawable = textView.getCompoundDrawables()[0];
            if(drawable!=null){
                SkinUtil.getTintDrawable(context, drawable);
            }
        }

        // 第一行放不下时，隐藏蛋清和特殊图例，改为显示更多icon
        postDelayed(new Runnable() {
            @Override
            public void run() {
                for (TextView textView : tvStatisticsArray) {
                    if(textView.getLineCount()>1){
                        tvStatisticsArray[4].setVisibility(GONE);
                        tvStatisticsArray[5].setVisibility(GONE);
                        groupMoreIcon.setVisibility(VISIBLE);
                        break;
                    }
                }
            }
        }, 500);

        // This reads the injected userStorage, so it must stay after the super constructor call.
        // Non-prime users get the demo period with isDemo true, so their daily records also come
        // from demo data.
        initData(context, userStorage.isPrime()? PeriodInfoManager.Companion.getInstance().getCurrentPeriod() : DemoDataUtil.INSTANCE.getDemoCurrentPeriod(), !userStorage.isPrime(), TimeUtil.getTimestamp(System.currentTimeMillis()));

    }

    public void initData(Context context, PeriodInfo currentPeriod, boolean isDemo, int nowTimestamp) {
        // With no period nothing is set: the strip stays empty and the arrows get no click
        // listeners.
        if(currentPeriod==null){
            return;
        }
        BodyStatus.StatusType type = BodyStatus.StatusType.MUCUS;
        int startTimestamp = currentPeriod.getMenstruationStartTime();
        int periodDuration = currentPeriod.getPeriodDuration();

        Calendar curDay = Calendar.getInstance();
        curDay.setTimeInMillis(TimeUtil.getTimeInMillis(startTimestamp));
        // The list can be longer than periodDuration, with at least 90 days for an open current
        // period. Only its first periodDuration entries are decorated below; the rest keep what
        // GuidanceUtils gave them. Because the list is never shorter, get(i) stays in range.
        List<ExplainInfo> earlyCervicalList = GuidanceUtils.getCommonExplainInfoList(context, currentPeriod, isDemo, nowTimestamp);
        for (int i = 0;i<periodDuration;i++){
            BodyStatusModel bodyStatusModel = getBodyStatusModel(TimeUtil.getTimestamp(curDay.getTimeInMillis()), type,isDemo);
            // A day without a record becomes an empty string, which is passed to RecordHelper the
            // same way as stored detail text.
            String content = bodyStatusModel == null? "" : bodyStatusModel.getDetail();
            CervicalMucus cervicalMucus = (CervicalMucus) RecordHelper.getInstance().getRecord(content, type);
            // Any irregular type above UNKNOWN puts the special background on the day; otherwise 0
            // means no background.
            int background = cervicalMucus.getIrregularType()> CervicalMucus.IrregularType.UNKNOWN.getValue()? R.drawable.icon_analyze_special:0;
            int iconResId = 0;
            // Textures other than the five listed leave iconResId at 0, so the day shows no
            // texture icon.
            if(cervicalMucus.getTexture()== CervicalMucus.Texture.DRY.getValue()){
                iconResId =com.bm.android.thermometer.bodystatus.R.drawable.icon_statistic_dry;
            }else if(cervicalMucus.getTexture()== CervicalMucus.Texture.STICKY.getValue()){
                iconResId =com.bm.android.thermometer.bodystatus.R.drawable.icon_statistic_sticky;
            }else if(cervicalMucus.getTexture()== CervicalMucus.Texture.CREAMY.getValue()){
                iconResId =com.bm.android.thermometer.bodystatus.R.drawable.icon_statistic_creamy;
            }else if(cervicalMucus.getTexture()== CervicalMucus.Texture.WATERY.getValue()){
                iconResId =com.bm.android.thermometer.bodystatus.R.drawable.icon_statistic_watery;
            }else if(cervicalMucus.getTexture()== CervicalMucus.Texture.EGG_WHITE.getValue()){
                iconResId =com.bm.android.thermometer.bodystatus.R.drawable.icon_statistic_eggwhite;
            }
            ExplainInfo explainInfo = earlyCervicalList.get(i);
            explainInfo.setBackground(background);
            explainInfo.setIcon(iconResId);
            // Selection is rewritten for every decorated day, so among them only the one on
            // nowTimestamp's day ends up selected.
            if(TimeUtil.isTheSameDay(curDay.getTime(), new Date(TimeUtil.getTimeInMillis(nowTimestamp)))){
                explainInfo.setSelected(true);
            }else{
                explainInfo.setSelected(false);
            }
            // Advanced in step with i so that curDay stays on the same day as entry i, matching
            // GuidanceUtils' walk from the same start.
            curDay.add(Calendar.DAY_OF_MONTH, 1);
        }
        analysis.setExplainInfoList(earlyCervicalList);
        // Each initData call replaces the previous scroll and click listeners rather than adding
        // more.
        analysis.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The left arrow is hidden at the left edge. The strip's 15dp side paddings add 30dp
                // to the scroll range, so the right arrow hides within 30dp less 40px of the end.
                // Example: with child 1000, view 400 and 3x density (range 690), the right arrow
                // hides once scrollX reaches 640.
                if(scrollX == 0){
                    binding.rlLeft.setVisibility(GONE);
                }else if(scrollX >= analysis.getChild().getMeasuredWidth()-analysis.getMeasuredWidth()+40){
                    binding.rlLeft.setVisibility(VISIBLE);
                    binding.rlRight.setVisibility(GONE);
                }else{
                    binding.rlLeft.setVisibility(VISIBLE);
                    binding.rlRight.setVisibility(VISIBLE);
                }

            }
        });
        binding.rlLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both arrows move the strip one step in their direction and then report the click
                // to the analytics helper.
                analysis.scrollToPrevious();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.rlRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analysis.scrollToNext();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }




}
