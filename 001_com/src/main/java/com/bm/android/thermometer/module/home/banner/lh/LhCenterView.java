/*
 * Center part of the LH banner page that shows, next to the value, how the result was recorded.
 * Non-manual results get an icon chosen by result type and a visible unit label. Manual entries
 * get a text from TestPaperRecordHelper. The layout comes from getLayoutId, ButterKnife binds the
 * three annotated fields, and HomePageLhShowView calls setLhType whenever it renders a new record.
 */
package com.bm.android.thermometer.module.home.banner.lh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.belvatix.be.model.bodystatus.OvulationTestResult;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.helper.TestPaperRecordHelper;
import com.bm.android.thermometer.module.home.banner.BannerCenterView;

public class LhCenterView extends BannerCenterView {
    @BindView(R.id.iv_lh_type)
    ImageView ivLhType;
    @BindView(R.id.tv_lh_type)
    TextView tvLhType;
    @BindView(R.id.tv_ivy_unit)
    TextView tvIvyUnit;

    public LhCenterView(Context context) {
        this(context, null);
    }

    public LhCenterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LhCenterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This code runs after super, so the bound views must already be set by then. The unit
        // label starts hidden until setLhType decides.
        tvData.setSignificantDigit(0);
        tvIvyUnit.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_home_page_center_lh;
    }

    public void setLhType(OvulationTestResult result) {
        boolean isManual = result.getFlag() == StripTestResult.Flag.MANUAL.getValue();
        tvIvyUnit.setVisibility(isManual ? View.GONE : View.VISIBLE);
        ((ViewGroup) getParent()).setPadding(0,CommonUtil.dpToPx(isManual?0 : 10),0,0);
        if (!isManual) {
            tvLhType.setVisibility(GONE);
            ivLhType.setVisibility(VISIBLE);
            ivLhType.setImageResource(getManualResult(result.getResultType()));
        } else {
            tvLhType.setVisibility(VISIBLE);
            ivLhType.setVisibility(GONE);
            tvLhType.setText(TestPaperRecordHelper.getTestPaperResult(getContext(), result));
        }
    }

    /**
     * PEAK maps to the peak icon and HIGH to the positive icon. Every other value, including
     * unrecognised ones, maps to the negative icon.
     */
    private int getManualResult(int resuleTyle) {
        if (resuleTyle == StripTestResult.ResultType.PEAK.getValue()) {
            return R.drawable.icon_home_lh_peak;
        }
        if (resuleTyle == StripTestResult.ResultType.HIGH.getValue()) {
            return R.drawable.icon_home_lh_positive;
        }
        return R.drawable.icon_home_lh_negative;
    }
}
