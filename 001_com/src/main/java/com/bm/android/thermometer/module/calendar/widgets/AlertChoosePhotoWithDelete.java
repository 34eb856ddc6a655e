/*
 * A variant of the photo picker that adds a delete row beside camera, gallery and cancel. Camera
 * and gallery taps go through PermissionRequestManager: a grant passes the ImageFrom to the photo
 * listener and dismisses, a denial shows an authorization alert. Delete skips permissions and
 * simply notifies the delete listener. Every tap starts the animated dismissal immediately and is
 * reported to analytics. Callers that want the delete row visible must call addRemoveFeature.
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

public class AlertChoosePhotoWithDelete extends AlertV2BaseView implements View.OnClickListener {
    /**
     * Optional; if it is null, tapping delete only dismisses the dialog.
     */
    private OnDeleteListener onDeleteListener;
    /**
     * Optional; if it is null, granting permission only dismisses the dialog.
     */
    private OnPhotoChooseListener onPhotoChooseListener;

    public AlertChoosePhotoWithDelete(Context context) {
        super(context);
        init();
    }

    private void init(){
        // The layout is fixed here, unlike the overridable getLayoutId of AlertChoosePhoto.
        this.initNoTitleView(R.layout.layout_choose_photo_with_delete);
        this.findViewById(R.id.tv_import_from_gallery).setOnClickListener(this);
        this.findViewById(R.id.tv_take_photo).setOnClickListener(this);
        this.findViewById(R.id.tv_delete).setOnClickListener(this);
        this.findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    protected void doConfirm() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.tv_take_photo:
                // The camera asks for camera plus storage read and write, while the gallery below
                // asks for storage only.
                this.checkPermission(ImageFrom.CAMERA, Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // Dismissal starts before the permission result arrives, so the callback may run
                // while the dialog is already closing.
                this.dismissByAnimation();
                break;
            case R.id.tv_import_from_gallery:
                checkPermission(ImageFrom.GALLERY,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);
                this.dismissByAnimation();
                break;
            case R.id.tv_delete:
                // Delete needs no permission; the listener runs first, then the dialog is
                // dismissed.
                if (onDeleteListener != null){
                    onDeleteListener.onDelete();
                }
                this.dismissByAnimation();
                break;
            case R.id.tv_cancel:
                this.dismissByAnimation();
                break;
            default:
                break;
        }
        // Sent for every click, including the default case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void checkPermission(final ImageFrom from , String... permissions){
        // getContext() must be an Activity, or this cast throws ClassCastException.
        PermissionRequestManager.getInstance().checkAndRequestPermissions((Activity) getContext(), new Callback() {
            @Override
            public void doCallback(Boolean data, Object error) {
                if (data){
                    if (onPhotoChooseListener != null){
                        onPhotoChooseListener.onPhotoChoose(from);
                    }
                    dismiss();
                }else {
                    // The same camera-failure message is used when gallery permissions are
                    // refused.
                    showOpenCameraPermissionTip();
                }

            }
        }, permissions);
    }
    private void showOpenCameraPermissionTip(){
        AlertDialog dialog = new AlertDialog.Builder(getContext()).setMessage(R.string.open_camera_failed_please_auth)
                .setNegativeButton(R.string.common_button_confirm, null).create();
        DialogUtils.setAlertDialogBtnColor(dialog);

        dialog.show();
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public void setOnPhotoChooseListener(OnPhotoChooseListener onPhotoChooseListener) {
        this.onPhotoChooseListener = onPhotoChooseListener;
    }

    /**
     * Shows the delete row and its divider; until this is called, their visibility is whatever the
     * layout declares.
     */
    public void addRemoveFeature(){
        this.findViewById(R.id.tv_divider_delete).setVisibility(View.VISIBLE);
        this.findViewById(R.id.tv_delete).setVisibility(View.VISIBLE);


    }

    /**
     * Separate from the photo listener, so delete and choose can be wired independently.
     */
    public interface OnDeleteListener{
        void onDelete();
    }

    /**
     * A nested interface distinct from AlertChoosePhoto.OnPhotoChooseListener, so the two dialogs'
     * listeners are not interchangeable.
     */
    public interface OnPhotoChooseListener{
        void onPhotoChoose(ImageFrom from);
    }
}
