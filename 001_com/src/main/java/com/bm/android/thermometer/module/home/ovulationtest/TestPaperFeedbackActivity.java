/*
 * A screen where the user types feedback about a test paper and sends it with the title bar's
 * right text; the left text closes the screen. initData moves the cursor to the end of the text
 * and asks for the keyboard to be shown whenever the window takes focus. feedback shows a progress
 * dialog, sends the text along with the user id and the HOME_SPECIAL_REMINDER source, and then
 * closes the dialog when the callback arrives. On success it shows a toast and finishes; on
 * failure it shows an error toast and keeps the text so the user can retry.
 */
package com.bm.android.thermometer.module.home.ovulationtest;

import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;

import cn.belvatix.be.model.web.Feedback;

import com.basic.util.Callback;
import com.basic.util.ToastManager;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.business.BelvatixBusiness;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixProgressDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class TestPaperFeedbackActivity extends BaseActivity{
    @BindView(R.id.tb_feedback)
    TitleBar tbFeedback;
    @BindView(R.id.et_feedback)
    EditText etFeedback;

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_ovulation_test_feedback;
    }

    @Override
    protected void initView() {
        tbFeedback.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                feedback();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tbFeedback.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initData() {
        // Puts the cursor after any text already present, so typing continues at the end.
        etFeedback.setSelection(etFeedback.getText().toString().length());
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    protected void process() {

    }

    private void feedback(){
        // The dialog is local and is dismissed only inside the callback, so it stays on screen
        // until the request reports back.
        BelvatixProgressDialog pd = new BelvatixProgressDialog(TestPaperFeedbackActivity.this);
        pd.show();
        BelvatixBusiness.feedback(context, userStorage.getUserId(), etFeedback.getText().toString(), Feedback.Source.HOME_SPECIAL_REMINDER, new Callback() {
            @Override
            public void doCallback(Boolean result, Object obj) {
                pd.dismiss();
                // Only a true result ends the screen; on failure the user stays here with the
                // typed text intact.
                if (result) {
                    ToastManager.showToastShort(context, R.string.ovulation_test_feedback_successful);
                    finish();
                } else {
                    ToastManager.showToastShort(context, R.string.rate_feedback_tips3);
                }
            }
        });
    }
}
