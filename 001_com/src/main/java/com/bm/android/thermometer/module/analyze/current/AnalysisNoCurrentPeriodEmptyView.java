/*
 * Empty-state panel for the current-period analysis. It inflates its layout into itself, binds
 * four text views and fills the tip line according to partner status. setSimilartCurveEmptyStatus
 * reuses the same panel for the similar-curve case by swapping the title and hiding the rest.
 */
package com.bm.android.thermometer.module.analyze.current;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basic.controller.PrimePartnerManager;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.control.dynamic.CalendarLinkManager;
import com.bm.android.thermometer.sys.widgets.RichTextManager;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;

/**
 * 当前周期数据分析为空 视图
 */
public class AnalysisNoCurrentPeriodEmptyView extends BmLinearLayout {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc_title)
    TextView tvDescTitle;
    @BindView(R.id.tv_desc1)
    TextView tvDesc1;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;

    public AnalysisNoCurrentPeriodEmptyView(Context context) {
        this(context, null);
    }

    public AnalysisNoCurrentPeriodEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnalysisNoCurrentPeriodEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ui_analysis_no_current_period_empty, this);
        // Binding has to come after inflation because the views are looked up among the newly
        // inflated children.
        ButterKnife.bind(this);
        // Non-partners get a rich-text tip made from a string resource with the calendar edit link
        // filled in. Partners get an empty tip.
        if (!PrimePartnerManager.getInstance().isPartner()) {
            String text = context.getString(R.string.blank_smart_tips_learnmore_content2, CalendarLinkManager.getCalendarEditActivity());
            RichTextManager.getInstance().setSpanText(tvEmptyTip, text);
        } else {
            tvEmptyTip.setText("");
        }
    }

    /**
     * 相似曲线数据为空
     */
    public void setSimilartCurveEmptyStatus() {
        tvTitle.setText(R.string.anaylsis_chartslikeme_error1);
        // Hides the description and the tip so only the title remains; nothing in this class shows
        // them again.
        tvDescTitle.setVisibility(GONE);
        tvDesc1.setVisibility(GONE);
        tvEmptyTip.setVisibility(GONE);
    }
}
