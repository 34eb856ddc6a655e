/*
 * Runs a single-image pick-and-crop flow and closes itself when the flow ends. As soon as the
 * views are set up, it asks for storage and camera permissions. If they are granted, it opens the
 * photo picker for one photo with camera and preview. Otherwise it explains the denial and offers
 * the system app settings. The picked path goes to FeoClipPictureActivity together with a
 * temporary save path, and the crop result is then passed on. Any result that arrives without data
 * finishes the activity.
 */
package com.bm.android.thermometer.microclass.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.basic.controller.PermissionRequestManager;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.util.Callback;
import com.basic.util.ScopeStorage;
import com.bm.android.thermometer.microclass.BelvatixClipEvent;
import com.bm.android.thermometer.microclass.R;
import com.bm.android.thermometer.sys.widgets.photopicker.BelvatixPhotoPicker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ChooseImageActivity extends BaseActivity {

    /**
     * Request code for the settings screen; its result falls through to the final branch of
     * onActivityResult and finishes this activity.
     */
    public static final int REQUEST_SETTING = 0x2C;

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_choose_image_source;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Starts the permission check during view setup, so the picker opens without any user
        // action.
        showGalleryBeforeCheckPermission();
    }

    private void showGalleryBeforeCheckPermission() {
        PermissionRequestManager.getInstance().checkAndRequestPermissions(this,
                new Callback() {
                    @Override
                    public void doCallback(Boolean success, Object data) {
                        if (success) {
                            showGallery();
                        } else {
                            showOpenCameraPermissionTip();
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void showGallery() {
        // Limits the picker to one photo, matching onActivityResult, which reads only the first
        // path.
        BelvatixPhotoPicker.builder()
                .setPhotoCount(1)
                .setShowCamera(true)
                .setPreviewEnabled(true)
                .start(this);
    }

    private void showOpenCameraPermissionTip() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.common_album_access_none)
                .setNegativeButton(R.string.common_button_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only records the tap; the dialog dismisses itself and this activity
                        // stays open.
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .setPositiveButton(R.string.common_go_to_allow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The settings page shown is for the package name written here as a
                        // literal.
                        Uri uri = Uri.fromParts("package", "com.bm.android.thermometer", null);
                        intent.setData(uri);
                        // Started for a result so that returning from settings reaches
                        // onActivityResult, where REQUEST_SETTING finishes the activity.
                        startActivityForResult(intent, REQUEST_SETTING);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .show();
    }

    @Override
    protected void process() {}

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == BelvatixPhotoPicker.REQUEST_CODE && data != null) {
            //相册选择照片
            List<String> paths = data.getStringArrayListExtra("SELECTED_PHOTOS");
            // Takes the first path only; an empty path ends the flow without cropping.
            String path = paths.get(0);
            if (!TextUtils.isEmpty(path)) {
                Intent intent = new Intent(this, FeoClipPictureActivity.class);
                intent.putExtra(FeoClipPictureActivity.PATH, path);
                // The cropped image is written to a temporary path from ScopeStorage, which
                // FeoClipPictureActivity then uploads.
                intent.putExtra(FeoClipPictureActivity.SAVE_PATH, ScopeStorage.INSTANCE.getTempImagePath(this));
                startActivityForResult(intent, FeoClipPictureActivity.REQUEST_CODE);
            } else {
                finish();
            }
        } else if (requestCode == FeoClipPictureActivity.REQUEST_CODE && data != null) {
            // The crop result is delivered twice: as a BelvatixClipEvent on the event bus, and as
            // RESULT_OK with an empty intent to this activity's caller.
            String turn = data.getStringExtra(FeoClipPictureActivity.RESULT_DATA);
            BelvatixEventBus.post(new BelvatixEvent<>(new BelvatixClipEvent(turn)));
            setResult(RESULT_OK, new Intent());
            finish();
            // Zero animation resources make the close happen without a transition.
            overridePendingTransition(0, 0);
        } else {
            // Reached for REQUEST_SETTING, for unknown request codes, and whenever the returned
            // data is null.
            finish();
        }
    }

}
