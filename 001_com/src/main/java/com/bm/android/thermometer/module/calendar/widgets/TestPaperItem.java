/*
 * Shows one test record: its time, its LH result on a background that depends on the result, and a
 * picture of the test paper. Callers must call setTestResult before refresh, since refresh reads
 * the stored result without a null check and fills every view from it. Which image view gets the
 * picture depends on the result type and on whether the record was entered manually.
 */
package com.bm.android.thermometer.module.calendar.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.UploadInfo;
import cn.belvatix.be.model.bodystatus.OvulationTestResult;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import com.basic.util.UriUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.helper.TestPaperRecordHelper;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;
import com.bm.android.thermometer.utils.FeoTimeUtil;
import com.bm.android.thermometer.utils.SkinUtil;

public class TestPaperItem extends FrameLayout {

    @BindView(R.id.tv_record_time)
    TextView tvRecordTime;
    @BindView(R.id.ll_lh)
    ViewGroup groupLH;
    @BindView(R.id.tv_lh_result)
    TextView tvLHResult;
    @BindView(R.id.tv_ivy_unit)
    TextView tvIvyUnit;
    @BindView(R.id.iv_result)
    ImageView ivResult;
    @BindView(R.id.fl_result_ivy)
    ViewGroup groupResultIvy;
    @BindView(R.id.iv_result_ivy)
    ImageView ivResultIvy;

    private Context context;
    private StripTestResult testResult;

    public TestPaperItem(@NonNull Context context) {
        super(context);
        init(context);
    }

    public TestPaperItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Both constructors inflate the record layout into this frame and bind the views, so the
     * fields are set before any refresh.
     */
    private void init(@NonNull Context context) {
        this.context = context;
        inflate(context, R.layout.item_ovulation_test_paper_record, this);
        ButterKnife.bind(this);
    }

    public void setTestResult(StripTestResult testResult) {
        this.testResult = testResult;
    }

    public void refresh() {
        groupLH.setBackgroundColor(SkinUtil.getColor(context, TestPaperRecordHelper.getTestPaperBackground(testResult)));
        tvRecordTime.setText(FeoTimeUtil.showHourMinuteFormat(context, testResult.getTimestamp()));
        TestPaperRecordHelper.setLHResult(tvLHResult, testResult);
        // A manual entry hides the unit label, and records with any other flag show it.
        boolean isManual = testResult.getFlag() == StripTestResult.Flag.MANUAL.getValue();
        tvIvyUnit.setVisibility(isManual ? View.GONE : View.VISIBLE);

        // This local shadows the field. The branch points it at whichever image view stays
        // visible, and this.ivResult names the field.
        ImageView ivResult;
        // Only a non-manual OvulationTestResult uses the framed image; a manual one, or any other
        // StripTestResult, uses the plain image.
        if (testResult instanceof OvulationTestResult && !isManual) {
            this.ivResult.setVisibility(View.GONE);
            groupResultIvy.setVisibility(View.VISIBLE);
            ivResult = ivResultIvy;
        } else {
            this.ivResult.setVisibility(View.VISIBLE);
            groupResultIvy.setVisibility(View.GONE);
            ivResult = this.ivResult;
        }
        String url = UriUtil.getFullUrl(UploadInfo.Type.OVULATION_TEST_PAPER, testResult.getImgUrl());
        int defaultImgRes = TestPaperRecordHelper.getTestPaperDefaultImage(testResult, false);
        // An empty full URL shows the default picture at once; otherwise the same default, as a
        // drawable, is handed to the loader together with the URL.
        if (TextUtils.isEmpty(url)) {
            ivResult.setImageResource(defaultImgRes);
        } else {
            BelvatixImageUtils.load(context, url, ivResult, SkinUtil.getDrawable(context, defaultImgRes));
        }
    }

}
