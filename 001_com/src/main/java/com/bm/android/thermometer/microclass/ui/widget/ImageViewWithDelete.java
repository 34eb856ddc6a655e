/*
 * Shows an image with a delete badge: setImage loads a URL, which it remembers, or a resource;
 * enableDelete shows or hides the badge; and the delete listener sends the remembered URL back to
 * the caller.
 */
package com.bm.android.thermometer.microclass.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.microclass.R;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ImageViewWithDelete extends BmLinearLayout {
    private ImageView image;
    private ImageView deleteImage;
    /**
     * Last URL given to setImage(String); setImage(int) leaves it unchanged, so the delete
     * callback then still reports the earlier URL, or null if there was none.
     */
    private String url;

    public ImageViewWithDelete(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.micro_class_image_with_delete, this);

        image = (ImageView) findViewById(R.id.pic);
        deleteImage = (ImageView) findViewById(R.id.picDel);
    }

    public void setImage(String url) {
        this.url = url;
        // logo_placehold is passed to the loader as the placeholder resource.
        BelvatixImageUtils.load(getContext(), url, image, R.drawable.logo_placehold);
    }

    public void setImage(int res) {
        image.setImageResource(res);
    }

    public void enableDelete(boolean enable) {
        if (enable) {
            deleteImage.setVisibility(View.VISIBLE);
        } else {
            deleteImage.setVisibility(View.GONE);
        }
    }

    public void setOnDeleteListen(final Callback cb) {
        deleteImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are ignored but still tracked; cb must be non-null and
                // receives true plus the stored URL.
                if(CommonUtil.isFastDoubleClick())
                {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                cb.doCallback(true, url);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
