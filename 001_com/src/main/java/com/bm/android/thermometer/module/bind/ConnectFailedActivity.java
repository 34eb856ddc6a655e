/*
 * Shown after a failed connection, it offers a reconnect and a log upload. Reconnect starts
 * ConnectDeviceActivity and closes this screen. send checks the write-storage permission. If it is
 * missing, a dialog asks for it and then either opens the app settings on denial or uploads on
 * grant. doSend starts the upload and disables the button for a countdown, which handler drives by
 * reposting runnable each second. onDestroy removes any pending tick.
 */
package com.bm.android.thermometer.module.bind;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.basic.controller.PermissionRequestManager;
import com.basic.util.Callback;
import com.bm.android.thermometer.ble.BelvatixBLE;
import com.bm.android.thermometer.module.bind.databinding.ActivityBindConnectFailedBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 连接失败界面
 */
public class ConnectFailedActivity extends BaseBindActivity {
    private ActivityBindConnectFailedBinding binding;
    /**
     * Countdown shown on the send button. It is reset to 10 on reaching zero, so each upload
     * starts from the same value.
     */
    private int number = 10;
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Stops the tick from touching views after the activity is destroyed.
            if (isDestroyed()) return;
            // Example: doSend shows 10; the first tick one second later shows 9 and reposts. The
            // tenth tick reaches 0 and re-enables the button, about ten seconds after the tap.
            number--;
            if (number == 0) {
                number = 10;
                binding.btnSend.setEnabled(true);
                binding.btnSend.setText(getString(R.string.tip_temp_taking_failed_upload_button));
            } else {
                handler.postDelayed(this, 1000);
                String temp = String.format(getString(R.string.tip_temp_taking_failed_uploading_button), number);
                binding.btnSend.setText(temp);
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_connect_failed);

    }

    /**
     * 点击重新连接
     */
    public void reconnect(View v) {
        Intent intent = new Intent(this, ConnectDeviceActivity.class);
        startActivity(intent);
        finish();
    }

    public void send(View v) {
        if (!PermissionRequestManager.getInstance().checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showNoPermission();
        } else {
            doSend();
        }
    }

    private void showNoPermission() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false).setMessage(getString(R.string.at_need_storage_permission));
        builder.setPositiveButton(R.string.common_go_to_allow, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PermissionRequestManager.getInstance().checkAndRequestPermissions(ConnectFailedActivity.this, new Callback() {
                    @Override
                    public void doCallback(Boolean b, Object data) {
                        // On denial the app settings page opens for the package name given here.
                        // On grant the upload runs at once.
                        if (!b) {
                            BelvatixBLE.getInstance().gotoSettings(ConnectFailedActivity.this, "com.bm.android.thermometer");
                        } else {
                            doSend();
                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        builder.show();
    }

    private void doSend() {
        BindDeviceManager.INSTANCE.uploadLogsAfterScan(deviceType);
        // The first tick is posted one second ahead. The text is set right away with the current
        // number, so the button shows 10 first.
        handler.postDelayed(runnable, 1000);
        String temp = String.format(getString(R.string.tip_temp_taking_failed_uploading_button), number);
        binding.btnSend.setText(temp);
        binding.btnSend.setEnabled(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending tick so no countdown runs after the screen is gone.
        handler.removeCallbacks(runnable);
    }
}
