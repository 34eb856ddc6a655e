/*
 * Lets the user photograph an ovulation test paper, crops the strip band shown between two shadow
 * overlays, uploads it, and returns the upload path to the caller. process checks the camera
 * permission and starts the preview. capture takes a picture, and onPictureTaken stores its bytes
 * in paperData and swaps the capture controls for confirm and repeal. confirm decodes, rotates and
 * crops the picture, then uploads both the full image and the crop. The upload callback sets the
 * result and closes the screen, while repeal discards the picture and restarts the preview.
 */
package com.bm.android.thermometer.module.home.ovulationtest;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvatix.be.model.UploadInfo;
import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.basic.controller.PermissionRequestManager;
import com.basic.thread.BelvatixHandler;
import com.basic.util.BitmapUtil;
import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.ScopeStorage;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.bmtools.helper.TestPaperTrainHelper;
import com.bm.android.thermometer.business.AWSStorage;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixProgressDialog;
import com.bm.android.thermometer.utils.DialogUtils;
import com.bm.android.thermometer.utils.SkinUtil;
import com.google.android.cameraview.AspectRatio;
import com.google.android.cameraview.CameraView;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.Set;

public class TestPaperTakePhotoActivity extends BaseActivity {

  /**
   * Prefix concatenated in front of every log message from this screen.
   */
  private static final String TAG = "TestPaperTakePhotoActivity, ";

  public static final int REQUEST_CODE = 101;
  /**
   * Half the height of the crop band in dp; the band spans this much above and below the gap
   * between the shadows.
   */
  private static final int OVULATION_IMAGE_HEIGHT = 48;

  @BindView(R.id.container) ViewGroup container;
  @BindView(R.id.iv_confirm) ImageView ivConfirm;
  @BindView(R.id.iv_repeal) ImageView ivRepeal;
  @BindView(R.id.fl_confirm) FrameLayout flConfirm;

  @BindView(R.id.btn_capture) ImageView btnCapture;
  @BindView(R.id.tv_capture_tip) TextView tvCaptureTip;
  @BindView(R.id.camera) CameraView camera;
  @BindView(R.id.upperHalfShadow) View upperShadow;
  @BindView(R.id.lowerHalfShadow) View lowerShadow;

  private BelvatixProgressDialog pd;

  /**
   * JPEG bytes of the last picture; null means there is nothing to confirm.
   */
  private byte[] paperData;

  /**
   * Allows exactly one automatic camera restart after an error.
   */
  private boolean tryAgain = true;

  /** 副本的图片 暂存来上传 */
  private Bitmap originUploadBitmap;

  /**
   * Decides whether the full image goes to the training upload with the ovulation-test flag set.
   */
  private BodyStatus.StatusType statusType;

  /**
   * Runs when the cropped upload ends: on success it returns the path under "data" with RESULT_OK,
   * on failure it shows a network toast. Either way the screen closes, which also ends the
   * progress dialog.
   */
  private final Callback callback = new Callback() {
    @Override
    public void doCallback(Boolean success, Object requestPath) {
      if (success) {
        Intent intent = new Intent();
        intent.putExtra("data", requestPath.toString());
        setResult(Activity.RESULT_OK, intent);
      } else {
        Toast.makeText(context, getString(R.string.remind_network_not_connected), Toast.LENGTH_SHORT)
            .show();
      }
      finish();
    }
  };

  @Override protected int getPageLayoutID() {
    return R.layout.activity_test_paper_take_photo;
  }

  @Override protected void initView() {
    // A missing extra falls back to value 0.
    statusType = BodyStatus.StatusType.fromValue(getIntent().getIntExtra("STATUS_TYPE", 0));
    ivConfirm.setImageDrawable(SkinUtil.getTintDrawable(context, R.drawable.btn_photocomfirm_set));

    int screenWidth = CommonUtil.getDisplayScreenWidth(this);
    int resultWidth = screenWidth - CommonUtil.dpToPx(20) * 2;
    // Scales the result area's height to full screen width. With a 1080 px screen and 20 dp = 60
    // px, resultWidth is 960; a 480 px dimension gives 480*1080/960 = 540. Multiplying before
    // dividing keeps integer precision.
    int upperHeight = getResources().getDimensionPixelSize(R.dimen.test_paper_result_height) * screenWidth / resultWidth;

    // The margin is set after the first layout pass, and the listener removes itself so it runs
    // only once.
    lowerShadow.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override public void onGlobalLayout() {
        lowerShadow.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) lowerShadow.getLayoutParams();
        layoutParams.topMargin = upperHeight;
        lowerShadow.setLayoutParams(layoutParams);
      }
    });

    pd = new BelvatixProgressDialog(context);

    camera.setFlash(CameraView.FLASH_OFF);
    camera.addCallback(new CameraView.Callback() {
      @Override public void onCameraOpened(CameraView cameraView) {
        Logger.i(TAG.concat("onCameraOpened : ").concat(cameraView.getAspectRatio() + ",  ")
            .concat(cameraView.getAdjustViewBounds() + ", ")
            .concat(cameraView.getAutoFocus() + ", ").concat(cameraView.getFlash() + ", ")
            .concat(cameraView.getFacing() + ""));
      }

      @Override public void onCameraClosed(CameraView cameraView) {
        Logger.i(TAG.concat("onCameraClosed : ").concat(cameraView.getAspectRatio() + ",  ")
            .concat(cameraView.getAdjustViewBounds() + ", ")
            .concat(cameraView.getAutoFocus() + ", ").concat(cameraView.getFlash() + ", ")
            .concat(cameraView.getFacing() + ""));
        // Clears any progress dialog left open when the camera shuts down.
        dismissProgressDialog();
      }

      @Override public void onPictureTaken(CameraView cameraView, final byte[] data) {
        dismissProgressDialog();
        // The preview is stopped so the captured frame stays on screen while the user decides.
        stopCamera();

        Logger.i(TAG.concat("get camera picture data"));
        paperData = data;
        refresh(false);
      }

      // The first error restarts through the permission check. A second error shows a toast and
      // closes the screen.
      @Override public void onError(Exception e) {
        Logger.e(TAG.concat("open camera failed"));
        dismissProgressDialog();

        if (tryAgain) {
          Logger.e(TAG.concat("try again"));
          tryAgain = false;
          stopCamera();
          checkCameraAndPreview();
        } else {
          Toast.makeText(context, R.string.try_again, Toast.LENGTH_SHORT).show();
          Logger.e(TAG.concat("e :").concat(String.valueOf(e.getMessage())));
          finish();
        }
      }
    });
  }

  @OnClick(R.id.btn_capture) void capture() {
    Logger.i(TAG.concat("manual take picture"));
    // The dialog is dismissed again in onPictureTaken, onError or onCameraClosed.
    showProgressDialog();
    camera.takePicture();
  }

  @OnClick(R.id.iv_repeal) void repeal() {
    // Restarts the preview, shows the capture controls again and drops the old picture, so confirm
    // becomes a no-op.
    checkCameraAndPreview();
    refresh(true);
    paperData = null;
  }

  @OnClick({ R.id.fl_confirm, R.id.iv_confirm }) void confirm() {
    // Ignores taps before a picture exists. The progress dialog stays open until the upload
    // callback finishes the screen or uploadShootPhoto bails out.
    if (paperData != null) {
      showProgressDialog();
      Bitmap overlayBitmap = dealCameraData(paperData);
      uploadShootPhoto(overlayBitmap);
    }
  }

  @OnClick(R.id.btn_back) void back() {
    finish();
  }

  @Override protected void initData() {
  }

  @Override
  protected void process() {
    checkCameraAndPreview();
  }

  /**
   * Capture tip and button are shown exactly when repeal and confirm are hidden, and the reverse.
   */
  private void refresh(boolean showCapture) {
    tvCaptureTip.setVisibility(showCapture ? View.VISIBLE : View.INVISIBLE);
    btnCapture.setVisibility(showCapture ? View.VISIBLE : View.INVISIBLE);
    ivRepeal.setVisibility(showCapture ? View.INVISIBLE : View.VISIBLE);
    flConfirm.setVisibility(showCapture ? View.INVISIBLE : View.VISIBLE);
  }

  /**
   * A granted permission starts the preview; a refusal shows a blocking dialog that closes the
   * screen.
   */
  private void checkCameraAndPreview() {
    PermissionRequestManager.getInstance()
        .checkAndRequestPermissions(TestPaperTakePhotoActivity.this, new Callback() {
          @Override
          public void doCallback(Boolean isGrant, Object obj) {
            Logger.i(TAG.concat("check Camera permission is ").concat(isGrant + ""));
            if (isGrant) {
              startCamera();
            } else {
              showOpenCameraPermissionTip();
            }
          }
        }, Manifest.permission.CAMERA);
  }

  /**
   * Picks the widest supported ratio: from 4:3 (1.33) and 16:9 (1.78) it takes 16:9. If that ratio
   * is rejected, it tries 16:9 and then 4:3 when listed. With no ratios reported, the preview
   * starts at the camera's default. If start fails, the screen closes.
   */
  private void startCamera() {
    Set<AspectRatio> ratios = camera.getSupportedAspectRatios();
    AspectRatio ratio = null;
    boolean has_16_9 = false;
    boolean has_4_3 = false;
    if (ratios != null && ratios.size() > 0) {
      for (AspectRatio r : ratios) {
        if (ratio == null || ((r.getX() * 1f) / r.getY()) > ((ratio.getX() * 1f) / ratio.getY())) {
          ratio = r;
        }
        if (r.getX() == 4 && r.getY() == 3) {
          // 长宽比为4：3
          has_4_3 = true;
        } else if (r.getX() == 16 && r.getY() == 9) {
          // 长宽比为16：9
          has_16_9 = true;
        }
        Logger.i(TAG.concat("ratio : ").concat(ratio + ""));
      }
      try {
        camera.setAspectRatio(ratio);
      } catch (Exception e) {
        try {
          // try another ratio
          if (has_16_9) {
            camera.setAspectRatio(AspectRatio.of(16, 9));
          } else if (has_4_3) {
            camera.setAspectRatio(AspectRatio.of(4, 3));
          }
        } catch (Exception e1) {
          Logger.i("TestPaperTakePhotoActivity, setAspectRatio error".concat(e1.getCause() + ""));
        }
      }
    }
    try {
      camera.start();
    } catch (Exception e) {
      if (!TextUtils.isEmpty(e.getMessage())) {
        Logger.e(e.getMessage());
      }
      finish();
    }
  }

  /**
   * Not cancelable, so the only way out is the button, which closes the screen.
   */
  private void showOpenCameraPermissionTip() {
    AlertDialog dialog = new AlertDialog.Builder(this).setCancelable(false)
        .setMessage(R.string.open_camera_failed_please_auth)
        .setNegativeButton(R.string.common_button_confirm,
            (dialog1, which) -> {
                finish();
                SensorsDataAutoTrackHelper.trackDialog(dialog1, which);
            })
        .create();
    DialogUtils.setAlertDialogBtnColor(dialog);
    dialog.show();
  }

  @Override protected void onPause() {
    super.onPause();
    // Releases the camera whenever the screen leaves the foreground.
    stopCamera();
  }

  /**
   * Returns null when there are no bytes or decoding fails, and uploadShootPhoto then just
   * dismisses the dialog. Decoding uses a sample size and RGB_565, which is 2 bytes per pixel
   * instead of 4, to limit memory. A landscape image is rotated upright, and the full uncropped
   * bitmap is kept in originUploadBitmap for the training upload.
   */
  private Bitmap dealCameraData(byte[] data) {
    if (data == null) {
      Logger.e(TAG.concat("camera data is null"));
      return null;
    }
    BitmapFactory.Options options = BitmapUtil.getInSampleSizeOptions(data);
    Logger.i(TAG.concat("deal camera data and inSampleSize is ").concat(options.inSampleSize + ""));
    options.inPreferredConfig = Bitmap.Config.RGB_565;
    Bitmap captureBitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);

    if (captureBitmap == null) {
      Logger.e(TAG.concat("decode camera data failed."));
      return null;
    }

    if (captureBitmap.getWidth() > captureBitmap.getHeight()) {
      // 横向的图片旋转 90° 为竖向
      Matrix matrix = new Matrix();
      matrix.postRotate(90);
      int w = captureBitmap.getWidth();
      int h = captureBitmap.getHeight();
      captureBitmap = Bitmap.createBitmap(captureBitmap, 0, 0, w, h, matrix, true);
    }

    originUploadBitmap = captureBitmap;

    return getCaptureResult(captureBitmap);
  }

  /**
   * Scales the photo to the preview's pixel size so on-screen view coordinates map onto it, then
   * cuts the band centred between the shadows. For example, with shadow edges at 500 and 700 the
   * centre is 600, and 48 dp at density 3 is 144, giving top 456 and bottom 744. A container of
   * 2000 and a preview of 1800 give an offset of 100, and a 120 px navigation bar makes the crop
   * start at 296 with height 348.
   */
  private Bitmap getCaptureResult(Bitmap originalBitmap) {
    // 裁剪 拍摄区域生成副本
    int cameraWidth = camera.getWidth();
    int cameraHeight = camera.getHeight();

    float scaleWidth = (float) cameraWidth / originalBitmap.getWidth();
    float scaleHeight = (float) cameraHeight / originalBitmap.getHeight();

    Matrix matrix = new Matrix();
    matrix.postScale(scaleWidth, scaleHeight);
    Bitmap scaleBitmap =
        Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix,
            true);

    int top = (upperShadow.getBottom() + lowerShadow.getTop()) / 2 - CommonUtil.dpToPx(OVULATION_IMAGE_HEIGHT);
    int bottom = (upperShadow.getBottom() + lowerShadow.getTop()) / 2 + CommonUtil.dpToPx(OVULATION_IMAGE_HEIGHT);
    int offset = ( container.getHeight() - cameraHeight ) / 2;
    int navigationBarHeight = CommonUtil.getNavigationBarHeight(this);

    Logger.i(TAG.concat("scale ").concat(camera.getAspectRatio() + ", ").concat("originalBitmap : ")
        .concat(originalBitmap.getWidth() + ", ")
        .concat(originalBitmap.getHeight() + "  ")
        .concat("scaleBitmap : ")
        .concat(scaleBitmap.getWidth() + ", ")
        .concat(scaleBitmap.getHeight() + " ")
        .concat("preview : ")
        .concat(cameraWidth + ", ")
        .concat(cameraHeight + " ")
        .concat("top: ")
        .concat(top + ", bottom :")
        .concat(bottom + "")
        .concat(", marginTop: ").concat(offset + "")
        .concat(", navigationBarHeight: ").concat(navigationBarHeight + ""));

    Bitmap result;
    try {
      // If the band falls outside the scaled bitmap, createBitmap throws and the whole scaled
      // image is used instead.
      result = Bitmap.createBitmap(scaleBitmap, 0, top - offset - navigationBarHeight / 2,
          scaleBitmap.getWidth(), bottom - top + navigationBarHeight / 2);
    } catch (Exception e) {
      result = scaleBitmap;
    }
    return result;
  }

  private void uploadShootPhoto(final Bitmap newBitmap) {
    if (newBitmap == null) {
      Logger.w(TAG, "bitmap is null, recapture");
      dismissProgressDialog();
      return;
    }

    Logger.i(TAG.concat("start upload bitmap to aws"));

    // The full image goes to the training upload, and the outcome of that upload is not waited for
    // here.
    TestPaperTrainHelper.INSTANCE.uploadToAws(this, originUploadBitmap, statusType == BodyStatus.StatusType.OVULATION_TEST);

    String compressFilePath = ScopeStorage.INSTANCE.getTempImagePath(context);
    // The crop is saved losslessly as PNG to a temp path, and that file is what the callback
    // reports.
    BitmapUtil.savePic(newBitmap, compressFilePath, Bitmap.CompressFormat.PNG, 100);

    AWSStorage.INSTANCE.uploadFile(
        this,
        new File(compressFilePath),
        AWSStorage.INSTANCE.generateUploadKey(
            UploadInfo.Type.OVULATION_TEST_PAPER, userStorage.getUserId(), compressFilePath
        ),
        callback,
        new BelvatixHandler(msg -> {
          // Progress arrives as a Double fraction, so 0.42 shows as 42%.
          int percentage = Double.valueOf((Double) msg.obj * 100).intValue();
          pd.setMessage(percentage + "%  " + getString(R.string.feo_ovulation_paper_upload));
        })
    );
  }

  private void stopCamera(){
    // Stops only an open camera, so calling this repeatedly or before the camera starts is
    // harmless.
    if(camera!=null && camera.isCameraOpened()){
      camera.stop();
    }
  }
}
