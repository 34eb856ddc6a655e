/*
 * Lets the user crop an image named by an intent extra, then saves the crop, uploads it through
 * AWSStorage and returns the uploaded URL to the caller. onCreate calls initData, which reads the
 * extras and sets up ClipPicture. Tapping the title bar's right text shows a loading dialog, and
 * 500 ms later delayShow saves the bitmap and starts the upload. belvatixHandler updates the
 * dialog with progress, and cb sets the result and finishes. The back key is ignored while the
 * dialog is showing.
 */
package com.bm.android.thermometer.bmtools.clip;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.belvatix.be.model.UploadInfo;

import com.basic.thread.BelvatixHandler;
import com.basic.thread.BelvatixHandlerInterface;
import com.basic.util.BitmapUtil;
import com.basic.util.Callback;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bmtools.R;
import com.bm.android.thermometer.business.AWSStorage;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog;
import com.bm.android.thermometer.sys.widgets.imageview.ClipPicture;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;

import javax.inject.Inject;

@AndroidEntryPoint
public class FeoClipPictureActivity extends Hilt_FeoClipPictureActivity {
    /**
     * Keys for the intent extras a caller sets, plus a request code value for callers starting
     * this activity for a result.
     */
    public static String CLIP_TIP = "clip_tip";
    public static int REQUEST_CODE = 509;
    private final ClipPicture clipPicture = new ClipPicture();
    public static String PATH = "clip_img_path";
    public static String UPLOAD_TYPE = "upload_type";
    public static String SAVE_PATH = "save_img_path";
    public static String HEIGHT_PER = "height_per";
    public static String TITLE = "title";
    public static String FORCE_SCALE = "force_scale";
    /**
     * Extra key under which the uploaded URL string is returned on success.
     */
    public static String RESULT_DATA = "RESULT_DATA";
    /**
     * Upload type taken from UPLOAD_TYPE; a missing or negative value becomes AVATAR's value in
     * initData.
     */
    private int value;
    /**
     * Created lazily on the first tap and reused afterwards. It must exist before the upload
     * starts, because progress messages write into it.
     */
    private BelvatixLoadingDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;
        super.onCreate(savedInstanceState);
        setContentView(getPageLayoutID());
        initData();
    }

    @Override
    protected String getPageName() {
        // The title comes from a TitleBar with id title_bar, or else toolbar. If neither exists or
        // any step throws, the activity's own title is used.
        try {
            TitleBar titleBar = findViewById(R.id.title_bar);
            if (titleBar == null) {
                titleBar = findViewById(R.id.toolbar);
            }
            if (titleBar != null) {
                return titleBar.getTitleTextView().getText().toString();
            }
        } catch (Exception e) {
            return super.getTitle().toString();
        }
        return super.getTitle().toString();
    }

    protected int getPageLayoutID() {
        return R.layout.activity_clip;
    }

    private String savePicPath;
    protected Context context;

    @Inject
    UserStorage userStorage;

    protected void initData() {
        savePicPath = getIntent().getStringExtra(SAVE_PATH);
        // heightPer defaults to 1 and forceScale defaults to true when the caller omits them; both
        // go to ClipPicture.init.
        float heightPer = getIntent().getFloatExtra(HEIGHT_PER, 1);
        value = getIntent().getIntExtra(UPLOAD_TYPE, -1);
        TextView tvTitle = findViewById(R.id.tv_title);
        String title = getIntent().getStringExtra(TITLE);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        clipPicture.setClipTip(getIntent().getStringExtra(CLIP_TIP));
        ImageView clipImg = findViewById(R.id.clip_img);
        String path = getIntent().getStringExtra(PATH);
        boolean forceScale = getIntent().getBooleanExtra(FORCE_SCALE, true);
        clipPicture.init(FeoClipPictureActivity.this, clipImg, path, heightPer, forceScale);
        if (value < 0) {
            value = UploadInfo.Type.AVATAR.getValue();
        }
        TitleBar titleBar = findViewById(R.id.title_bar);
        // The right-hand title text starts the upload. The dialog is made non-cancelable so the
        // user cannot dismiss it mid-upload.
        titleBar.setOnRightTextClickListener(v -> {
            if (pd == null) {
                pd = new BelvatixLoadingDialog(FeoClipPictureActivity.this);
                pd.setCancelable(false);
                pd.setCanceledOnTouchOutside(false);
            }
            pd.setMessage(getString(R.string.avatar_uploading));
            pd.show();
            // delayShow runs 500 ms later on this thread's looper, after the dialog has been
            // shown.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    delayShow();
                }
            }, 500);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * With no cropped bitmap, the activity finishes without calling setResult, so the caller gets
     * RESULT_CANCELED. Otherwise the crop is written to savePicPath and ClipPicture is released.
     * That file is then uploaded under a key built from the "other/" prefix, the user id and the
     * path.
     */
    private void delayShow() {
        Bitmap bitmap = clipPicture.getBitmap();
        if (bitmap != null) {
            BitmapUtil.savePic(bitmap, savePicPath);
            clipPicture.destroy();
            AWSStorage.INSTANCE.uploadFile(FeoClipPictureActivity.this, new File(savePicPath),
                    AWSStorage.INSTANCE.generateUploadKey("other/", userStorage.getUserId(), savePicPath),
                    cb, belvatixHandler);
        } else {
            FeoClipPictureActivity.this.finish();
        }

    }

    /**
     * On success, the URL's string form goes back under RESULT_DATA with RESULT_OK; on failure, a
     * network toast is shown. The activity finishes in both cases.
     */
    private final Callback cb = new Callback() {

        @Override
        public void doCallback(Boolean success, Object url) {
            if (success) {
                Intent result = new Intent();
                result.putExtra(RESULT_DATA, url.toString());
                setResult(RESULT_OK, result);
            } else {
                Toast.makeText(context, getString(R.string.remind_network_not_connected), Toast.LENGTH_SHORT)
                        .show();
            }
            FeoClipPictureActivity.this.finish();

        }
    };
    /**
     * The message object is read as a fraction of completion: 0.425 becomes 42.5, and intValue
     * truncates it to 42, shown as "42%". Messages arriving after the activity starts finishing
     * are dropped.
     */
    private final BelvatixHandler belvatixHandler = new BelvatixHandler(new BelvatixHandlerInterface() {

        @Override
        public void handleMessage(Message msg) {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            Double percent = (Double) msg.obj;
            int numPercent = Double.valueOf(percent * 100).intValue();
            pd.setMessage(numPercent + "%  " + getString(R.string.avatar_uploading));
        }
    });

    @Override
    public void onBackPressed() {
        // While the upload dialog is showing, back presses do nothing, so the activity stays alive
        // until cb finishes it.
        if (pd != null && pd.isShowing()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity goes away, so its window is not left
        // attached to a destroyed activity.
        if (pd != null) {
            pd.dismiss();
        }
        super.onDestroy();
    }
}
