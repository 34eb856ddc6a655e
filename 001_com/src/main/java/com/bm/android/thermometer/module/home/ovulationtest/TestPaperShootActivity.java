/*
 * The screen starts in initData, which reads the strip type, detect mode and record time from the
 * intent. initView registers for EventBus and installs the camera callback. process requests the
 * camera permission, and onResume and onPause start and stop the preview. A capture produces bytes
 * that dealCameraData turns into an upright, optionally cropped bitmap. handOn saves that bitmap
 * and routes to the result screen with the mode and times. A SaveDetectResult event then closes
 * this screen.
 */
package com.bm.android.thermometer.module.home.ovulationtest;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.controller.PermissionRequestManager;
import com.basic.util.BitmapUtil;
import com.bm.android.detector.DetectHelper;
import com.bm.android.detector.DetectMethod;
import com.bm.android.detector.SaveDetectResult;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;
import com.bm.android.thermometer.utils.DialogUtils;
import com.google.android.cameraview.CameraView;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Camera screen of the strip detection ("/app/detect/old/auto"). The user photographs an ovulation
 * or pregnancy test strip, either framed in the band between the shadows (crop mode) or as the
 * whole picture (full mode), or picks one from the gallery. The picture goes to the result screen,
 * which uploads it and shows the detected lines; this screen closes once that result is saved.
 */
public class TestPaperShootActivity extends BaseActivity {

    private static final String TAG = "TestPaperShootActivity, ";

    ViewGroup container;
    ViewGroup groupTitle;
    ImageViewButton btnBack;
    ImageViewButton btnInfo;
    TextView tvSubTitle;
    ViewGroup groupCamera;
    ImageViewButton btnCapture;
    ImageViewButton btnSwitchCameraMode;
    ViewGroup groupCropModeTip;
    View upShadow;
    View downShadow;
    ViewGroup groupFullModeTip;
    FrameLayout groupCameraPreview;
    CameraView camera;
    ViewStub stubTestResult;
    ImageViewButton btnGallery;
    TextView tvFlash;
    TextView tvFlashFullMode;

    /**
     * Picks the subtitle and is forwarded to both the gallery path and the result screen.
     */
    private BodyStatus.StatusType statusType;

    /**
     * AUTO is reported as AutoPhoto and any other mode as ManualPhoto in handOn.
     */
    private DetectHelper.Mode mode;

    /**
     * The time the record belongs to, passed unchanged to the gallery and result routes.
     */
    private long timeInMills;

    /** Crop mode sends only the band between the shadows; full mode sends the whole picture. */
    private boolean cropMode = true;

    /**
     * Starts false, which matches the FLASH_OFF setting made in initView.
     */
    private boolean flashOn;

    /**
     * Stamped in initData and sent to the result screen as "data".
     */
    private long detectStartTimeInMills;

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_test_paper_shoot;
    }

    @Override
    protected void initData() {
        // Missing extras fall back to an ovulation test in auto mode at the current time.
        statusType = BodyStatus.StatusType.fromValue(getIntent().getIntExtra("STATUS_TYPE", BodyStatus.StatusType.OVULATION_TEST.getValue()));
        String autoDetectMode = getIntent().getStringExtra("AUTO_DETECT_MODE");
        // An absent extra means AUTO; a string that names no Mode makes valueOf throw
        // IllegalArgumentException.
        mode = autoDetectMode == null ? DetectHelper.Mode.AUTO : DetectHelper.Mode.valueOf(autoDetectMode);
        timeInMills = getIntent().getLongExtra("timeInMills", System.currentTimeMillis());
        detectStartTimeInMills = System.currentTimeMillis();
    }

    @Override
    protected void initView() {
        // Needed for saveDetectResult to receive events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        tvSubTitle.setText(statusType == BodyStatus.StatusType.OVULATION_TEST ? R.string.calendar_button_lhtest : R.string.hcg_test);
        refreshCameraMode();
        camera.setFlash(CameraView.FLASH_OFF);
        refreshFlash();
        camera.addCallback(new CameraView.Callback() {
            @Override
            public void onPictureTaken(CameraView cameraView, byte[] data) {
                // The progress dialog shown by capture() is closed, and the preview is stopped
                // before decoding. handOn restarts the preview only if decoding fails.
                dismissProgressDialog();
                stopCamera();
                Logger.i(TAG.concat("get camera picture data"));
                handOn(dealCameraData(data));
            }

            @Override
            public void onError(Exception e) {
                // The gallery stays usable when the camera fails.
                Logger.e(TAG.concat("camera failed: ").concat(String.valueOf(e.getMessage())));
                // Closes the progress dialog that capture() opened, so the screen does not stay
                // blocked.
                dismissProgressDialog();
                Toast.makeText(context, R.string.try_again, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void process() {
        // The tip opens by itself until it has been shown once.
        if (!DetectHelper.INSTANCE.hasShowTip()) {
            viewInfo();
        }
        // A grant opens the camera; a denial shows a dialog whose only button finishes the screen.
        PermissionRequestManager.getInstance().checkAndRequestPermissions(this, (isGrant, obj) -> {
            if (isGrant) {
                startCamera();
            } else {
                showOpenCameraPermissionTip();
            }
        }, Manifest.permission.CAMERA);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera stops on pause, so it comes back when the result or tip screen is left.
        if (PermissionRequestManager.getInstance().checkPermission(this, Manifest.permission.CAMERA)) {
            startCamera();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping here releases the camera while the result or tip screens are on top.
        stopCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    void back() {
        finish();
    }

    void viewInfo() {
        DetectHelper.INSTANCE.gotoTip(this);
    }

    void capture() {
        Logger.i(TAG.concat("manual take picture"));
        showProgressDialog();
        // The outcome arrives asynchronously in onPictureTaken or onError.
        camera.takePicture();
    }

    void switchCameraMode() {
        // Toggles between the crop and full-picture modes; dealCameraData reads this flag when the
        // next picture arrives.
        cropMode = !cropMode;
        refreshCameraMode();
    }

    void importFromGallery() {
        // The picture screen opens the gallery, clips the pick and hands it to the result screen.
        DetectHelper.INSTANCE.choose(this, DetectHelper.Mode.PICTURE, statusType, timeInMills);
    }

    void lightSwitch() {
        flashOn = !flashOn;
        // The torch keeps the light on continuously, instead of a single flash at capture.
        camera.setFlash(flashOn ? CameraView.FLASH_TORCH : CameraView.FLASH_OFF);
        refreshFlash();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void saveDetectResult(SaveDetectResult saveDetectResult) {
        // Any SaveDetectResult delivered on the main thread closes this screen, whatever its
        // contents.
        finish();
    }

    private void refreshCameraMode() {
        // Exactly one tip group is visible, and the switch button appears selected in full mode.
        groupCropModeTip.setVisibility(cropMode ? View.VISIBLE : View.GONE);
        groupFullModeTip.setVisibility(cropMode ? View.GONE : View.VISIBLE);
        btnSwitchCameraMode.setSelected(!cropMode);
    }

    private void refreshFlash() {
        // Both flash labels are updated because each mode's tip shows its own label.
        int text = flashOn ? R.string.test_paper_shoot_flash_on : R.string.test_paper_shoot_flash_off;
        tvFlash.setText(text);
        tvFlashFullMode.setText(text);
        tvFlash.setSelected(flashOn);
        tvFlashFullMode.setSelected(flashOn);
    }

    private void startCamera() {
        // Returning early makes the repeated calls from process(), onResume and handOn harmless.
        if (camera.isCameraOpened()) {
            return;
        }
        try {
            // A start failure is only logged; the screen stays open without a preview, and the
            // gallery is still available.
            camera.start();
        } catch (Exception e) {
            Logger.e(TAG.concat("start camera failed: ").concat(String.valueOf(e.getMessage())));
        }
    }

    private void stopCamera() {
        // Also checks for a null camera view before testing whether it is open.
        if (camera != null && camera.isCameraOpened()) {
            camera.stop();
        }
    }

    private void showOpenCameraPermissionTip() {
        // The dialog cannot be cancelled, so its button, which finishes the activity, is the only
        // way out.
        AlertDialog dialog = new AlertDialog.Builder(this).setCancelable(false)
                .setMessage(R.string.open_camera_failed_please_auth)
                .setNegativeButton(R.string.common_button_confirm, (dialog1, which) -> finish())
                .create();
        DialogUtils.setAlertDialogBtnColor(dialog);
        dialog.show();
    }

    /**
     * Decodes the picture upright; in crop mode keeps only the band between the shadows, mapped
     * from the preview onto the picture. A band outside the picture falls back to the whole of it.
     */
    private Bitmap dealCameraData(byte[] data) {
        BitmapFactory.Options options = BitmapUtil.getInSampleSizeOptions(data);
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        // Undecodable bytes give null; handOn then shows a toast and restarts the camera.
        if (bitmap == null) {
            return null;
        }
        // A landscape picture is rotated 90 degrees to portrait; for example, 4000x3000 becomes
        // 3000x4000.
        if (bitmap.getWidth() > bitmap.getHeight()) {
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        // Full mode returns the whole picture. A camera view with zero height also returns it,
        // which avoids dividing by zero in the scale.
        if (!cropMode || camera.getHeight() == 0) {
            return bitmap;
        }
        int[] cameraAt = new int[2];
        int[] upAt = new int[2];
        int[] downAt = new int[2];
        camera.getLocationInWindow(cameraAt);
        upShadow.getLocationInWindow(upAt);
        downShadow.getLocationInWindow(downAt);
        // The ratio maps preview pixels to bitmap pixels, using heights only. For example, a 4000
        // px bitmap and a 2000 px view give a scale of 2.
        float scale = (float) bitmap.getHeight() / camera.getHeight();
        // The band starts at the bottom edge of the upper shadow, measured relative to the camera
        // view. With the shadow at window y 300, a height of 500 and the camera at y 200, top =
        // (300 + 500 - 200) * 2 = 1200.
        int top = (int) ((upAt[1] + upShadow.getHeight() - cameraAt[1]) * scale);
        // The band ends where the lower shadow begins. A shadow at y 1100 gives (1100 - 200) * 2 =
        // 1800, so the band is 600 px high.
        int bottom = (int) ((downAt[1] - cameraAt[1]) * scale);
        try {
            // The crop keeps the full width. If bottom is not greater than top, or the band runs
            // past the picture, createBitmap throws and the whole bitmap is returned.
            return Bitmap.createBitmap(bitmap, 0, top, bitmap.getWidth(), bottom - top);
        } catch (Exception e) {
            return bitmap;
        }
    }

    private void handOn(Bitmap bitmap) {
        if (bitmap == null) {
            Logger.e(TAG.concat("decode camera data failed."));
            Toast.makeText(context, R.string.try_again, Toast.LENGTH_SHORT).show();
            startCamera();
            return;
        }
        // The picture is written to DetectHelper's detect-picture location before the result
        // screen opens.
        BitmapUtil.savePic(bitmap, DetectHelper.INSTANCE.getDetectPicture(this));
        // Sends the strip type, the photo method, the record time and the detect start time as
        // route extras.
        ARouter.getInstance()
                .build("/detect/result")
                .withInt("STATUS_TYPE", statusType.getValue())
                .withInt("from", (mode == DetectHelper.Mode.AUTO ? DetectMethod.AutoPhoto : DetectMethod.ManualPhoto).getValue())
                .withLong("timeInMills", timeInMills)
                .withLong("data", detectStartTimeInMills)
                .navigation();
    }
}
