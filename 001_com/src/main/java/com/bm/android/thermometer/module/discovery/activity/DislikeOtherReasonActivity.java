/*
 * Lets the user edit a free-text reason. The field starts with the "reason" intent extra; tapping
 * the title bar's right text returns the edited text under the same key with result code 69 and
 * finishes.
 */
package com.bm.android.thermometer.module.discovery.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 不喜欢其他理由
 */

public class DislikeOtherReasonActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.et_reason)
    EditText etReason;

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_dislike_other_reason;
    }

    @Override
    protected void process() {

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String reason = intent.getStringExtra("reason");
        // A missing extra yields null, which the EditText shows as empty.
        etReason.setText(reason);
    }

    @Override
    protected void initView() {
        titleBar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("reason", etReason.getText().toString());
                // Callers must check for result code 69 to read the reason; leaving by back press
                // sets no result, so the caller sees RESULT_CANCELED.
                setResult(69, intent);
                finish();
                // The analytics click is still recorded after finish(), since finish does not stop
                // this handler.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back press only finishes the activity, so any edited text is discarded.
        super.onBackPressed();
    }
}
