/*
 * Displays the image at the url passed in the intent, and closes when the image is tapped.
 */
package com.bm.android.thermometer.microclass.ui.activity;

import android.view.View;
import android.widget.ImageView;

import com.bm.android.thermometer.microclass.R;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ImageViewActivity extends BaseActivity {

    private ImageView ivImage;
    private String url;

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_microclass_imageview;
    }

    @Override
    protected void initData() {
        // Read before initView loads the image, since BaseActivity calls initData first.
        url = getIntent().getStringExtra("url");
    }

    @Override
    protected void initView() {
        ivImage = findViewById(R.id.pic);
        BelvatixImageUtils.load(this, url, ivImage, R.drawable.logo_placehold);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // ivImage is set by this point because BaseActivity calls initViewListener after initView.
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void process() {
    }
}
