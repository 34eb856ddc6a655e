/*
 * A dialog offering three choices: take a photo, import one from the gallery, or cancel. Tapping
 * camera or gallery asks PermissionRequestManager for the permissions that source needs. If they
 * are granted, the listener receives the matching ImageFrom and the dialog is dismissed. If they
 * are refused, a separate alert explains that authorization is missing. Every tap starts the
 * animated dismissal at once, without waiting for the permission result, and is reported to the
 * analytics helper.
 */
package com.bm.android.thermometer.module.calendar.widgets;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.basic.controller.PermissionRequestManager;
import com.basic.util.Callback;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.enums.ImageFrom;
import com.bm.android.thermometer.widgets.AlertV2BaseView;
import com.bm.android.thermometer.utils.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AlertChoosePhoto extends AlertV2BaseView implements View.OnClickListener {
    /**
     * Told the chosen source only after permissions are granted; if it is null, a grant just
     * dismisses the dialog.
     */
    private OnPhotoChooseListener onPhotoChooseListener;

    public AlertChoosePhoto(Context context) {
        super(context);
        this.init();
    }

    private void init() {
        this.initNoTitleView(this.getLayoutId());
        this.findViewById(R.id.tv_import_from_gallery).setOnClickListener(this);
        this.findViewById(R.id.tv_take_photo).setOnClickListener(this);
        this.findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    /**
     * Protected so a subclass can supply another layout; init calls it from the constructor, so an
     * override runs before the subclass's own field initializers.
     */
    protected int getLayoutId(){
        return R.layout.layout_choose_photo;
    }

    @Override
    protected void doConfirm() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.tv_take_photo:
                // The camera requests camera and storage permissions, while the gallery below
                // requests storage only.
                this.checkPermission(ImageFrom.CAMERA, Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // Called without waiting for the permission result, so the callback can fire after
                // this point.
                this.dismissByAnimation();
                break;
            case R.id.tv_import_from_gallery:
                checkPermission(ImageFrom.GALLERY,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);
                this.dismissByAnimation();
                break;
            case R.id.tv_cancel:
                this.dismissByAnimation();
                break;
        }
        // Reported for every click, including ids not matched by the switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void checkPermission(final ImageFrom from , String... permissions){
        // The dialog's context is cast to Activity, so building it with a non-Activity context
        // throws ClassCastException on the first camera or gallery tap.
        PermissionRequestManager.getInstance().checkAndRequestPermissions((Activity) getContext(), new Callback() {
            @Override
            public void doCallback(Boolean data, Object error) {
                if (data){
                    if (onPhotoChooseListener != null){
                        onPhotoChooseListener.onPhotoChoose(from);
                    }
                    dismiss();
                }else {
                    // Shown on denial for either source, not only the camera.
                    showOpenCameraPermissionTip();
                }

            }
        }, permissions);
    }
    private void showOpenCameraPermissionTip(){
        AlertDialog dialog = new AlertDialog.Builder(getContext()).setMessage(R.string.open_camera_failed_please_auth)
                .setNegativeButton(R.string.common_button_confirm, null).create();
        // Button colors are applied after create() and before show().
        DialogUtils.setAlertDialogBtnColor(dialog);

        dialog.show();
    }

    public void setOnPhotoChooseListener(OnPhotoChooseListener onPhotoChooseListener) {
        this.onPhotoChooseListener = onPhotoChooseListener;
    }

    public interface OnPhotoChooseListener{
        void onPhotoChoose(ImageFrom imageFrom);

    }

}
