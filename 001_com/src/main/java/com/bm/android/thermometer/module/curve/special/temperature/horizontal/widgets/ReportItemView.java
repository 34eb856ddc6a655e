package com.bm.android.thermometer.module.curve.special.temperature.horizontal.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.RichTextManager;

/**
 * Shows one line of a report. All three constructors run the same init, which inflates
 * ui_curve_report_item into this layout and binds tv_content, so the view works from code or from
 * XML. setContent passes the string to RichTextManager, which puts it on the text view as styled
 * text.
 */
public class ReportItemView extends LinearLayout {

    @BindView(R.id.tv_content)
    TextView tvContent;


    public ReportItemView(Context context) {
        super(context);
        init(context);
    }

    public ReportItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public ReportItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The content must be attached to this view before ButterKnife.bind, which looks up
        // tv_content among its children.
        LayoutInflater.from(context).inflate(R.layout.ui_curve_report_item, this);
        ButterKnife.bind(this);

    }

    /**
     * 报告的Item内容设置
     */
    public void setContent(String content) {
        RichTextManager.getInstance().setSpanText(tvContent, content);
    }


}
