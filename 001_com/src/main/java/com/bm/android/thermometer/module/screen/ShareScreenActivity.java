/*
 * Previews an image file named by the launching intent's "data" extra and goes back when the back
 * button is tapped. initData reads the path, hands it to the custom share view and loads it into
 * the plain image view. An empty or missing path closes the screen at once.
 */
package com.bm.android.thermometer.module.screen;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;

import java.io.File;

public class ShareScreenActivity extends BaseActivity {

    public static final String IMAGE_DATA = "data";

    @BindView(R.id.iv_share)
    ScreenShareImageView shareImageView;
    @BindView(R.id.iv_share_image)
    ImageView ivShare;

    private String dataPath;

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_share_screen;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        String strDataPath = getIntent().getStringExtra(IMAGE_DATA);
        // finish does not end this method, and the else branch keeps the views untouched when
        // there is no path.
        if (TextUtils.isEmpty(strDataPath)) {
            finish();
        } else {
            dataPath = strDataPath;
            shareImageView.setData(dataPath);
            ivShare.setImageURI(Uri.fromFile(new File
                    (strDataPath)));
        }
    }

    @Override
    protected void process() {
    }

    @OnClick(R.id.iv_back)
    void back() {
        onBackPressed();
    }
}
