/*
 * Lists ways to contact support and acts on taps: copying the weixin_bongmi string to the
 * clipboard, opening the phone dialer with the service number, or starting email contact. initView
 * always hides the online-service row. Unless the language is Chinese, it also hides the cv_weixin
 * and cv_service rows, and it fills the email subtitle through LanguageFeatureUtils. click drops
 * taps that CommonUtil.isFastDoubleClick flags, then dispatches on the view id.
 */
package com.bm.android.thermometer.module.me.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.basic.controller.LanguageManager;
import com.basic.util.CommonUtil;
import com.bm.android.signup.LanguageFeatureUtils;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.me.qa.widgets.ContactCustomerServiceDialog;
import com.bm.android.thermometer.sys.widgets.ToastUtil;
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;
import com.bm.android.thermometer.utils.ActivityEntranceUtils;

public class SupportActivity extends BaseActivity {
    @BindView(R.id.cv_online_service)
    CommonItemView cvOnlineService;
    @BindView(R.id.cv_weixin)
    CommonItemView cvWeixin;
    @BindView(R.id.cv_service)
    CommonItemView cvService;
    @BindView(R.id.cv_email)
    CommonItemView cvEmail;
    /**
     * Set in initData; copyText uses it, so initData has to run before any copy tap.
     */
    private ClipboardManager clipboardManager;

    @Override
    protected void initData() {
        clipboardManager = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
    }

    @Override
    protected void initView() {
        cvOnlineService.setVisibility(View.GONE);
        if (!LanguageManager.getInstance().isChinese(this)) {
            cvWeixin.setVisibility(View.GONE);
            cvService.setVisibility(View.GONE);
        }
        cvEmail.setSubTitle(LanguageFeatureUtils.getSupportEmail(this, userStorage.getUserModel(), R.string.setting_support_mail));
    }

    @Override
    protected void process() {

    }

    @OnClick({R.id.cv_online_service, R.id.cv_weixin, R.id.cv_service, R.id.cv_email})
    void click(View v) {
        if (CommonUtil.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            // This branch remains, but initView sets the row to GONE, so it cannot be tapped.
            case R.id.cv_online_service:
                ActivityEntranceUtils.gotoSupport(context);
                break;
            case R.id.cv_weixin:
                // The same string serves as both the clip label and the copied text.
                String weixin = getString(R.string.weixin_bongmi);
                copyText(weixin, weixin);
                break;
            case R.id.cv_service:
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call, so no call permission is involved.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.service_telephone_number)));
                startActivity(dialIntent);
                break;
            case R.id.cv_email:
                // With no stored email, a notice dialog with a confirm button that does nothing is
                // shown instead of the contact dialog.
                if (TextUtils.isEmpty(userStorage.getEmail())) {
                    new FeoMessageDialog(context)
                            .setTitle(R.string.tips_2)
                            .setMessage(R.string.support_popup)
                            .setPositiveButton(R.string.common_button_confirm, (fdi, i) -> {
                            }).create().show();
                } else {
                    new ContactCustomerServiceDialog(this, 1, userStorage).show();
                }
                break;
        }
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_support;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Replaces the clipboard's primary clip, then shows the copied toast.
     */
    private void copyText(String label, String text) {
        ClipData clipData = ClipData.newPlainText(label, text);
        clipboardManager.setPrimaryClip(clipData);
        ToastUtil.showDefaultToast(R.string.feedback_toast_copied);
    }
}
