/*
 * Popup that lets the user choose automatic or manual recognition mode, or cancel. createView
 * inflates the layout, and bindView wires its three text views and click handler through
 * ButterKnife. onClick turns a choice into a permission request. The registered listener receives
 * the chosen Mode only when the permissions are granted; on refusal, a blocking alert asks the
 * user to grant access.
 */
package com.bm.android.thermometer.module.calendar.widgets;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.controller.PermissionRequestManager;
import com.basic.util.Callback;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.utils.DialogUtils;
import com.bm.android.thermometer.widgets.popup.FeoAlertConverter;
import com.bm.android.thermometer.widgets.popup.FeoAlertPopupWindow;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AlertRecognizeMode extends FeoAlertConverter {

    @BindView(R.id.tv_auto_mode)
    TextView tvAutoMode;
    @BindView(R.id.tv_manual_mode)
    TextView tvManualMode;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    public enum Mode {
        AUTO, MANUAL
    }

    public AlertRecognizeMode(Context context) {
        super(context);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.layout_recognize_mode, null);
    }

    @Override
    public FeoAlertPopupWindow.Builder buildDialog(FeoAlertPopupWindow.Builder builder) {
        builder.setHasTitle(false)
               .setContentViewBackground(0);
        return builder;
    }

    @Override
    public void bindView(View view) {
        ButterKnife.bind(this, view);
    }

    /**
     * Each choice dismisses the popup immediately while the permission request carries on. The
     * click is then reported to Sensors analytics, whichever of the three ids was pressed.
     */
    @OnClick({R.id.tv_auto_mode, R.id.tv_manual_mode, R.id.tv_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_auto_mode:
                checkPermission(Mode.AUTO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                dismiss();
                break;
            case R.id.tv_manual_mode:
                // Manual mode asks for the camera in addition to the two storage permissions that
                // automatic mode requests.
                checkPermission(Mode.MANUAL, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void checkPermission(final Mode mode, String... permissions) {
        // The cast requires the popup to have been built with an Activity context; any other
        // context throws ClassCastException here. canUse decides between notifying the listener
        // and showing the tip.
        PermissionRequestManager.getInstance().checkAndRequestPermissions((Activity) context, new Callback() {
            @Override
            public void doCallback(Boolean canUse, Object data) {
                if (canUse) {
                    // The listener is optional; without one, a granted choice only closes the
                    // popup.
                    if (listener != null) {
                        listener.onSelectMode(mode);
                    }
                    dismiss();
                } else {
                    showOpenCameraPermissionTip();
                }
            }
        }, permissions);
    }

    /**
     * Shown on any refusal, in either mode. The dialog cannot be cancelled, so the user must press
     * the confirm button, which only closes it.
     */
    private void showOpenCameraPermissionTip() {
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setCancelable(false)
                .setMessage(R.string.open_camera_failed_please_auth)
                .setNegativeButton(R.string.common_button_confirm, null)
                .create();
        DialogUtils.setAlertDialogBtnColor(alertDialog);
        alertDialog.show();
    }


    private OnSelectModeListener listener;

    public void setSelectModeListener(OnSelectModeListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the chosen mode only after its permissions have been granted.
     */
    public interface OnSelectModeListener {
        void onSelectMode(Mode mode);
    }

}
