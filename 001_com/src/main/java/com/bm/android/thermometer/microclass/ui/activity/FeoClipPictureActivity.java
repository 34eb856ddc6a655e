/*
 * Crops an image, saves the crop to a file and uploads that file, returning the upload result to
 * its caller. initData reads the source path, save path, height ratio, scaling flag, title and tip
 * from the intent and hands them to ClipPicture. Tapping save shows a non-cancelable progress
 * dialog, and half a second later delayShow writes the cropped bitmap to the save path and starts
 * the upload. The progress handler updates the dialog text. The callback sets RESULT_OK with
 * RESULT_DATA on success or shows a network toast, and it finishes either way. The back key is
 * ignored while the dialog is showing.
 */
package com.bm.android.thermometer.microclass.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.belvatix.be.model.UploadInfo;

import com.basic.thread.BelvatixHandler;
import com.basic.thread.BelvatixHandlerInterface;
import com.basic.util.BitmapUtil;
import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.business.AWSStorage;
import com.bm.android.thermometer.microclass.R;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog;
import com.bm.android.thermometer.sys.widgets.imageview.ClipPicture;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FeoClipPictureActivity extends Hilt_FeoClipPictureActivity implements View.OnClickListener {

    public static String PATH = "clip_img_path";

    public static String SAVE_PATH = "save_img_path";

    public static String HEIGHT_PER = "height_per";
    public static String FORCE_SCALE = "force_scale";
    public static String UPLOAD_TYPE = "upload_type";

    public static String TITLE = "title";
    public static String CLIP_TIP = "clip_tip";

    public static String RESULT_DATA = "RESULT_DATA";
    /**
     * Request code that callers use when starting this activity; ChooseImageActivity matches
     * results against it.
     */
    public static int REQUEST_CODE = 0x1FD;
    private String savePicPath;
    private int value;
    private final ClipPicture clipPicture = new ClipPicture();
    private BelvatixLoadingDialog pd;
    /**
     * On success, args.toString() becomes the RESULT_DATA extra. On failure no result is set, so
     * the caller receives the default cancelled result.
     */
    private final Callback cb = new Callback() {
        @Override
        public void doCallback(Boolean success, Object args) {
            if (success) {
                Intent intent = new Intent();
                intent.putExtra(RESULT_DATA, args.toString());
                setResult(RESULT_OK, intent);
            } else {
                Toast.makeText(context, getString(R.string.remind_network_not_connected), Toast.LENGTH_SHORT).show();
            }
            finish();
        }
    };

    private final BelvatixHandler belvatixHandler = new BelvatixHandler(new BelvatixHandlerInterface() {
        @Override
        public void handleMessage(Message msg) {
            // Skips progress messages that arrive after the activity has started closing, when the
            // dialog is no longer usable.
            if(!isFinishing() && !isDestroyed()){
                Double temp = (Double) msg.obj;
                // msg.obj is a fraction: 0.537 becomes 53 after truncation and is shown as "53%"
                // before the uploading text.
                int progress = Double.valueOf(temp * 100).intValue();
                pd.setMessage(progress + "%  " + getString(R.string.avatar_uploading));
            }
        }
    });
    /**
     * Set by Hilt field injection through FeoClipPictureActivity_MembersInjector, so the field
     * cannot be private.
     */
    @Inject
    UserStorage userStorage;

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_clip;
    }

    @Override
    protected void initData() {
        savePicPath = getIntent().getStringExtra(SAVE_PATH);
        // Defaults to 1 when absent; passed to ClipPicture.init along with the scaling flag, which
        // defaults to true.
        float heightPer = getIntent().getFloatExtra(HEIGHT_PER, 1);
        value = getIntent().getIntExtra(UPLOAD_TYPE, -1);
        // findViewById works here because BaseActivity sets the content view before calling
        // initData.
        TextView tvTitle = findViewById(R.id.tv_title);
        String title = getIntent().getStringExtra(TITLE);
        if (!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
        String clipTip = getIntent().getStringExtra(CLIP_TIP);
        clipPicture.setClipTip(clipTip);

        ImageView ivClip = findViewById(R.id.clip_img);
        String path = getIntent().getStringExtra(PATH);
        boolean forceScale = getIntent().getBooleanExtra(FORCE_SCALE, true);
        clipPicture.init(this,ivClip, path,heightPer,forceScale);
        // A missing upload type (-1) falls back to the avatar type's value.
        if(value < 0){
            value = UploadInfo.Type.AVATAR.getValue();
        }
        findViewById(R.id.tv_save).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A second tap in quick succession is only tracked, not handled.
        if (CommonUtil.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if(v.getId() == R.id.iv_back){
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // The dialog is created once and reused on later taps.
        if (pd == null) {
            pd = new BelvatixLoadingDialog(this);
            pd.setCancelable(false);
            pd.setCanceledOnTouchOutside(false);
        }
        pd.setMessage(getString(R.string.avatar_uploading));
        pd.show();
        //延时操作，让pd先显示
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                delayShow();
            }
        }, 500);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    private void delayShow(){
        Bitmap bitmap = clipPicture.getBitmap();
        if(bitmap != null){
            // The bitmap is saved before ClipPicture is destroyed. The saved file is what gets
            // uploaded, under a key built from the "other/" prefix, the user id and the save path.
            BitmapUtil.savePic(bitmap,savePicPath);
            clipPicture.destroy();
            AWSStorage.INSTANCE.uploadFile(this, new File(savePicPath),
                    AWSStorage.INSTANCE.generateUploadKey("other/",
                            userStorage.getUserId(), savePicPath), cb,belvatixHandler);
        }else {
            // With no cropped bitmap, the activity ends without setting a result.
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Blocks back while uploading, so the flow only ends through the callback.
        if (pd != null && pd.isShowing()){
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog so its window is not left attached after the activity is destroyed.
        if (pd != null) {
            pd.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void process() {

    }
}
