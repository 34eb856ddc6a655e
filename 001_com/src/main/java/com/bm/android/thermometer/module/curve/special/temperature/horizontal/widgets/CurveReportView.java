/*
 * A panel that inflates a report layout into itself, gives its scroll view a rounded background
 * tinted with the skin's aux colour, and lists report lines. Every constructor runs init, so the
 * bound fields exist before setContent is called. setContent rebuilds the list with one
 * ReportItemView per string, in list order.
 */
package com.bm.android.thermometer.module.curve.special.temperature.horizontal.widgets;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.experiment.ExperimentViewUtils;
import com.bm.android.thermometer.utils.SkinUtil;

import java.util.List;

public class CurveReportView extends RelativeLayout {

    @BindView(R.id.report_content)
    LinearLayout reportContent;
    @BindView(R.id.report_scrollview)
    ScrollView reportScrollview;

    public CurveReportView(Context context) {
        super(context);
        init(context);
    }

    public CurveReportView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CurveReportView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ui_horizon_curve_report, this);
        ButterKnife.bind(this);

        // The cast requires the drawable resource to be a GradientDrawable. mutate gives this view
        // its own drawable state, so recolouring it does not tint other users of the same
        // resource.
        GradientDrawable drawable = (GradientDrawable) getContext().getResources().getDrawable(R.drawable.bg_rounded_corners_white).mutate();
        drawable.setColor(SkinUtil.getColor(context, R.color.aux));
        reportScrollview.setBackground(drawable);

        ExperimentViewUtils.maskView(this);
        ExperimentViewUtils.setCancel(findViewById(R.id.iv_close), this, false);
    }

    public void setContent(List<String> list) {
        // Clearing first stops repeated calls from stacking rows; an empty list leaves the panel
        // empty.
        reportContent.removeAllViews();
        for (String content : list) {
            ReportItemView tempReportView = new ReportItemView(getContext());
            tempReportView.setContent(content);

            reportContent.addView(tempReportView);
        }
    }
}
