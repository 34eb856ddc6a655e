/*
 * Shows the privacy policy page in a WebView and lets the user delete their account. A
 * confirmation dialog starts a chain of server calls that all share one progress dialog, held in
 * pd. A partner account first unbinds the partner. Any other account first asks the server for
 * partner info and unbinds only when a partner is bound. Every successful path ends in
 * deleteAccount(), which logs the user out, and each failure dismisses the dialog and shows the
 * server's message in a toast.
 */
package com.bm.android.thermometer.module.me.activity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvatix.be.model.Partner;

import com.basic.controller.PrimePartnerManager;
import com.basic.util.Callback;
import com.basic.util.ToastManager;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.command.AppCommand;
import com.bm.android.thermometer.network.FemometerBusinessManager;
import com.bm.android.thermometer.sys.widgets.ProgressWebView;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixProgressDialog;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Desc     展示隐私协议,并可注销账户
 */
public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.webView)
    ProgressWebView webView;

    private BelvatixProgressDialog pd;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void process() {
        // The URL comes from a string resource, and the same WebView and URL are also handed to
        // the Sensors Data tracking helper.
        String url = getString(R.string.privacy_url);
        webView.loadUrl(url);
        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
    }

    @OnClick(R.id.tv_delete_account)
    void logout() {
        FeoMessageDialog builder = new FeoMessageDialog(this)
                .setAutoDismiss(true)
                .setCancelable(true)
                .setTitle(R.string.delete_account_title)
                .setMessage(R.string.delete_account_with_earmo)
                .setPositiveButton(R.string.common_button_confirm, new FeoDialogInterface.OnClickListener() {
                    @Override
                    public void onClick(FeoDialogInterface dialog, int which) {
                        // pd is created before any request starts because all three helper
                        // callbacks dismiss it. Reaching a helper before this point would leave pd
                        // null when its callback runs.
                        pd = new BelvatixProgressDialog(context);
                        pd.setMessage(getString(R.string.remind_please_wait));
                        pd.show();
                        if (PrimePartnerManager.getInstance().isPartner()) {
                            deleteAccountWithUnBindPartner();
                        } else {
                            deleteAccountMaster();
                        }
                    }
                })
                .setNegativeButton(R.string.common_button_cancel, new FeoDialogInterface.OnClickListener() {
                    @Override
                    public void onClick(FeoDialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        // The Cancel button only dismisses the dialog, so no request is sent.
        builder.show();

    }

    //先获取伴侣信息,检测是否真的绑定
    private void deleteAccountMaster() {
        FemometerBusinessManager.getInstance().getPartnerInfo(context, userStorage.getUserId(), new Callback() {
            @Override
            public void doCallback(Boolean result, Object object) {
                if (result){
                    //若伴侣id == 0,说明并未绑定伴侣
                    if (((Partner) object).getId() == 0){
                        deleteAccount();
                    }else {
                        //否则说明绑定伴侣了,先解绑
                        deleteAccountWithUnBindPartner();
                    }

                }else {
                    pd.dismiss();
                    ToastManager.showToastShort(context, object.toString());
                }
            }
        });
    }

    //解绑伴侣
    private void deleteAccountWithUnBindPartner() {
        FemometerBusinessManager.getInstance().removeBindPartner(context, userStorage.getUserId(), new Callback() {
            @Override
            public void doCallback(Boolean result, Object object) {
                if (result) {
                    // Deletion proceeds only after the unbind succeeds. pd stays open here and is
                    // dismissed by deleteAccount()'s callback.
                    deleteAccount();
                } else {
                    ToastManager.showToastShort(context, object.toString());
                    pd.dismiss();
                }
            }
        });

    }

    //删除账户
    private void deleteAccount() {
        userServer.deleteAccount(context, userStorage.getUserId(), new Callback() {
            @Override
            public void doCallback(Boolean result, Object obj) {
                // Dismissed before the result is checked, so the dialog closes on both outcomes;
                // this is the last step of the chain.
                pd.dismiss();
                if (result) {
                    //注销APP
                    Logger.i("logout delete account");
                    AppCommand.logout(context);
                } else {
                    ToastManager.showToastShort(context, obj.toString());
                }
            }
        });
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_privacy;
    }
}
