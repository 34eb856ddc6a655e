/*
 * Shows a cervical mucus breakdown for each day of one period in an AnalysisExplainView. The
 * constructor inflates the layout, binds the views and tints the left icon of each legend label.
 * It then draws either the user's current period or, for users who are not prime, a demo period
 * with example data. initData walks the period day by day from the menstruation start and reads
 * each day's mucus record. It sets a texture icon, an irregular-marker background and a today flag
 * on the matching entry of a list built by GuidanceUtils. A delayed check collapses part of the
 * legend when any label wraps.
 */
package com.bm.android.thermometer.module.analyze.current;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.CervicalMucus;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.GuidanceUtils;
import com.bm.android.thermometer.module.analyze.PrimeAnalysisDataManager;
import com.bm.android.thermometer.module.analyze.widgets.AnalysisExplainView;
import com.bm.android.thermometer.module.analyze.widgets.ExplainInfo;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.utils.SkinUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CMExplainView extends BaseExplainView {
    @BindView(R.id.analysis_cm)
    AnalysisExplainView analysis;
    @BindViews({R.id.tv_statistics_dry, R.id.tv_statistics_sticky, R.id.tv_statistics_creamy,
            R.id.tv_statistics_watery, R.id.tv_statistics_eggwhite, R.id.tv_statistics_special})
    TextView[] tvStatisticsArray;
    @BindViews({R.id.tv_statistics_eggwhite2, R.id.tv_statistics_special2})
    TextView[] tvStatisticsNextArray;
    @BindView(R.id.ll_more_icon)
    LinearLayout groupMoreIcon;

    public CMExplainView(Context context) {
        this(context, null);
    }

    public CMExplainView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CMExplainView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.layout_cm_explain, this);
        // Binding has to come after inflation, because the annotated views live in the inflated
        // children.
        ButterKnife.bind(this);
        for (TextView status : tvStatisticsArray) {
            Drawable[] drawables = status.getCompoundDrawables();
            // Index 0 of getCompoundDrawables is the left drawable, and labels without one are
            // skipped.
            if (drawables[0] != null) {
                SkinUtil.getTintDrawable(context, drawables[0]);
            }
        }
        for (TextView status : tvStatisticsNextArray) {
            Drawable[] drawables = status.getCompoundDrawables();
            if (drawables[0] != null) {
                SkinUtil.getTintDrawable(context, drawables[0]);
            }
        }
        // Line counts are only known after layout, so this check waits 500 ms. If any of the six
        // labels takes two or more lines, the labels at indexes 4 and 5 (egg white and special)
        // are hidden and the more-icon group is shown instead.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                for (TextView status : tvStatisticsArray) {
                    if (status.getLineCount() > 1) {
                        tvStatisticsArray[4].setVisibility(GONE);
                        tvStatisticsArray[5].setVisibility(GONE);
                        groupMoreIcon.setVisibility(VISIBLE);
                        break;
                    }
                }
            }
        }, 500);
        // Prime users get their real current period with isExample false. Everyone else gets the
        // demo period with isExample true, so the day lookups also read demo data.
        initData(context, userStorage.isPrime() ? PeriodInfoManager.Companion.getInstance().getCurrentPeriod(context) : PrimeAnalysisDataManager.getInstance().getDemoCurrentPeriod(), !userStorage.isPrime(), TimeUtil.getTimestamp(System.currentTimeMillis()));
    }


    /**
     * 初始化数据
     * 宫颈粘液解析界面
     *
     * @param currentPeriod
     * @param isExample
     * @param now
     */
    public void initData(Context context, PeriodInfo currentPeriod, boolean isExample, int now) {
        BodyStatus.StatusType statusType = BodyStatus.StatusType.MUCUS;
        // The start timestamp and the duration drive the loop. A duration of 0 leaves every entry
        // untouched, yet the list is still handed to the view.
        int menstruationStartTime = currentPeriod.getMenstruationStartTime();
        int periodDuration = currentPeriod.getPeriodDuration();
        Calendar startPeriodDay = Calendar.getInstance();
        startPeriodDay.setTimeInMillis(TimeUtil.getTimeInMillis(menstruationStartTime));
        // The loop indexes this list by day offset, so get(i) throws if it holds fewer than
        // periodDuration entries.
        List<ExplainInfo> explainInfoList = GuidanceUtils.getCommonExplainInfoList(context,currentPeriod,isExample,now);
        for (int i = 0; i < periodDuration; i++) {
            // startPeriodDay advances one calendar day per pass, so i = 0 is the menstruation
            // start and i = 2 is two days later.
            int day = TimeUtil.getTimestamp(startPeriodDay.getTimeInMillis());
            BodyStatusModel statusModel = getBodyStatusModel(day, statusType, isExample);
            // A day with no stored model passes an empty string to RecordHelper. The cast that
            // follows assumes a CervicalMucus comes back for the MUCUS type.
            String json = statusModel == null ? "" : statusModel.getDetail();
            CervicalMucus info = (CervicalMucus) RecordHelper.getInstance().getRecord(json,statusType);
            // Any irregular type above UNKNOWN gets the special background, and 0 means no
            // background.
            int bgRes = info.getIrregularType() > CervicalMucus.IrregularType.UNKNOWN.getValue() ? R.drawable.icon_analyze_special : 0;
            // The texture picks one of five icons, and any other texture value gives 0.
            int res = info.getTexture() == CervicalMucus.Texture.DRY.getValue() ? R.drawable.icon_statistic_dry :
                    info.getTexture() == CervicalMucus.Texture.STICKY.getValue() ? R.drawable.icon_statistic_sticky :
                            info.getTexture() == CervicalMucus.Texture.CREAMY.getValue() ? R.drawable.icon_statistic_creamy :
                                    info.getTexture() == CervicalMucus.Texture.WATERY.getValue() ? R.drawable.icon_statistic_watery :
                                            info.getTexture() == CervicalMucus.Texture.EGG_WHITE.getValue() ? R.drawable.icon_statistic_eggwhite :
                                                    0;
            ExplainInfo explainInfo = explainInfoList.get(i);
            explainInfo.setBackground(bgRes);
            explainInfo.setIcon(res);
            // Only the entry that falls on the same calendar day as now is marked selected.
            explainInfo.setSelected(TimeUtil.isTheSameDay(startPeriodDay.getTime(), new Date(TimeUtil.getTimeInMillis(now))));
            // Calendar.add rolls the last day of a month over into the next month, so periods that
            // cross a month boundary keep counting correctly.
            startPeriodDay.add(Calendar.DATE, 1);

        }
        analysis.setExplainInfoList(explainInfoList);
    }
}
