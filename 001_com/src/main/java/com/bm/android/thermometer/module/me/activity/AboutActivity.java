package com.bm.android.thermometer.module.me.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvatix.be.model.sa.ClientSaNames;

import com.basic.VersionManager;
import com.basic.controller.AppConfigManager;
import com.basic.controller.PrimePartnerManager;
import com.basic.thread.BelvatixHandler;
import com.basic.thread.BelvatixHandlerInterface;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.FeoWebViewActivity;
import com.bm.android.thermometer.sys.widgets.ToastUtil;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;
import com.bm.android.thermometer.view.settings.UploadLogManager;
import com.bm.android.thermometer.widgets.RateDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Calendar;

/**
 * About page. It implements BelvatixHandlerInterface so that messages from the log upload come
 * back to handleMessage on this activity.
 */
public class AboutActivity extends BaseActivity implements BelvatixHandlerInterface {

    @BindView(R.id.cv_app_score)
    CommonItemView cvAppScore;
    @BindView(R.id.tv_app_version)
    TextView tvAppVersion;
    @BindView(R.id.tv_copyright)
    TextView tvCopyRight;

    /**
     * Created on the first upload and reused by later ones; handleMessage uses it without a null
     * check, so upload messages are expected only after doUploadLog has created it.
     */
    private BelvatixLoadingDialog progressDialog;
    /**
     * True only when the launching intent carries "from_bonus" as true; its only use is to mark
     * the rating dialog's source as the points task.
     */
    private boolean fromBonus = false;

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData() {
        fromBonus = getIntent().getBooleanExtra("from_bonus",false);
    }

    @Override
    protected void initView() {
        checkEvaluate();
        tvAppVersion.setText(getString(R.string.me_text_version, VersionManager.getVersionName(this)));
        tvCopyRight.setText(getString(R.string.about_copyright,Calendar.getInstance().get(Calendar.YEAR)));
    }

    @Override
    protected void process() {
    }

    @OnClick(R.id.cv_app_score)
    void rateNow(){
        RateDialog dialog = new RateDialog(context, userStorage, userServer);
        // Without the extra, the dialog is shown with whatever source RateDialog uses by default.
        if(fromBonus){
            dialog.setSource(ClientSaNames.RateInAppstoreSource.POINTS_TASK);
        }
        dialog.show();
    }

    /**
     * Partner status overrides the switch: with the switch on and a partner user the entry ends
     * GONE, and with the switch off it is GONE for everyone.
     */
    private void checkEvaluate() {
        boolean canAppStore = checkAppStore();
        cvAppScore.setVisibility(canAppStore ? View.VISIBLE : View.GONE);
        if (PrimePartnerManager.getInstance().isPartner()) {
            cvAppScore.setVisibility(View.GONE);
        }
    }

    /**
     * 判断是否显示appStore评分
     *
     * @return true:显示appStore评分；false:不显示
     */
    private boolean checkAppStore() {
        return AppConfigManager.getInstance().isAppStoreRatingSwitch();
    }

    @OnClick(R.id.cv_upload_logs)
     void uploadLogs() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo.State wifiState = wifiInfo.getState();
        // CONNECTING counts as Wi-Fi, so an upload starts with no prompt while the link is still
        // coming up; any other state shows a dialog, and only its confirm button uploads.
        if (wifiState == NetworkInfo.State.CONNECTED
                || wifiState == NetworkInfo.State.CONNECTING) {
            doUploadLog();
        } else {
            new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.no_wifi_upload_log))
                    .setPositiveButton(R.string.common_button_confirm, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            doUploadLog();
                            // Reports the dialog click to the analytics SDK after the upload has
                            // been started.
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }).setNegativeButton(R.string.common_button_cancel, null).show();
        }
    }

    @OnClick(R.id.cv_disclaimer)
    void disclaimer() {
        Intent intent = new Intent(AboutActivity.this, FeoWebViewActivity.class);
        // The disclaimer address comes from a string resource and is passed under the
        // "WEBVIEW_URL" key.
        intent.putExtra("WEBVIEW_URL", getString(R.string.disclaimer_url));
        startActivity(intent);
    }

    @OnClick(R.id.cv_privacy)
    void gotoPrivacy() {
        startActivity(new Intent(this, PrivacyActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void doUploadLog() {
        if (progressDialog == null) {
            progressDialog = new BelvatixLoadingDialog(this);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        // The message is reset on every upload because progress messages overwrite it with a
        // percentage prefix.
        progressDialog.setMessage(getString(R.string.uploading_logs));
        progressDialog.show();
        // The handler wraps this activity, so every result of this upload is delivered to
        // handleMessage below.
        UploadLogManager.getInstance().uploadLog(this, userStorage, userServer, new BelvatixHandler(this), true);
    }

    @Override
    public void handleMessage(Message msg) {
        // Codes handled: -2 no logs, 0 progress, 1 success, -1 failure; the first, third and
        // fourth close the dialog, and any other code is ignored and leaves it open.
        switch (msg.what) {
            // no logs to upload
            case -2:
                progressDialog.dismiss();
                ToastUtil.showDefaultToast(R.string.no_logs);
                break;

            // upload progress
            case 0:
                // msg.obj must be a Double holding a fraction; intValue truncates, so 0.456
                // becomes 45.6 and then 45, shown as "45%  " followed by the uploading text.
                double percent = (Double) msg.obj;
                int per = (Double.valueOf(percent * 100)).intValue();
                progressDialog.setMessage(per + "%" + "  " + getString(R.string.uploading_logs));
                break;

            // upload succeeded
            case 1:
                progressDialog.dismiss();
                ToastUtil.showDefaultToast(R.string.upload_suc);
                break;

            // upload failed
            case -1:
                progressDialog.dismiss();
                ToastUtil.showDefaultToast(R.string.upload_fail);
                break;
        }

    }
}
