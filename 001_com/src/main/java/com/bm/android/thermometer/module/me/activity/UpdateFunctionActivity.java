/*
 * Shows a screen whose intro text and main button depend on whether the user is Prime. Prime users
 * get one message and a button that calls CommonUtil.gotoScore; other users get another message
 * and a button that opens the subscription screen. A separate feedback button opens FeedbackDialog
 * tagged with the PRIME_DETAIL source.
 */
package com.bm.android.thermometer.module.me.activity;

import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvatix.be.model.web.Feedback;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.prime.util.KPrimeManager;
import com.bm.android.thermometer.widgets.FeedbackDialog;

public class UpdateFunctionActivity extends BaseActivity {

    @BindView(R.id.tv_group_introduce)
    TextView tvGroupIntroduce;
    @BindView(R.id.btn_other)
    Button btnOther;

    @Override
    protected void process() {
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        if (userStorage.isPrime()) {
            tvGroupIntroduce.setText(R.string.app3_6_message_content8);
            btnOther.setText(R.string.app3_6_message_btn2);
        } else {
            tvGroupIntroduce.setText(R.string.app3_6_message_content9);
            btnOther.setText(R.string.app3_6_message_btn3);
        }
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_update_function;
    }

    @OnClick(R.id.btn_other)
    void clickOther(){
        // Prime status is read again at click time, so the action follows the current status even
        // if it changed after initView set the label.
        if (this.userStorage.isPrime()) {
            CommonUtil.gotoScore(context);
        } else {
            KPrimeManager.INSTANCE.goToSubscribeActivityWithoutData();
        }
    }

    @OnClick(R.id.btn_feedback)
    void feedback() {
        new FeedbackDialog(context, userStorage, userServer, true).setFeedbackSource(Feedback.Source.PRIME_DETAIL).show();
    }
}
