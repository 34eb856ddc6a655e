/*
 * Lets the user edit a free-text dislike reason and hands it back to the calling screen. The
 * starting text comes from the "reason" extra. Tapping the title bar's right text returns the
 * edited text under the same extra with result code 69. Pressing back finishes through the default
 * handling, so no reason is returned.
 */
package com.bm.android.thermometer.article.activity;

import com.bm.android.thermometer.BaseActivity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.bm.android.thermometer.article.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DislikeOtherReasonActivity extends BaseActivity {
    TitleBar titleBar;
    EditText etReason;

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_dislike_other_reason;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        titleBar = findViewById(R.id.title_bar);
        etReason = findViewById(R.id.et_reason);
    }

    @Override
    protected void initData() {
        // A missing extra gives null, which leaves the field empty.
        String reason = getIntent().getStringExtra("reason");
        etReason.setText(reason);
    }

    @Override
    protected void initView() {
        titleBar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putExtra("reason", etReason.getText().toString());
                // Callers must check for result code 69 to read the reason extra.
                setResult(69, data);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void process() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected String getPageName() {
        return "文章不喜欢-其他页";
    }
}
