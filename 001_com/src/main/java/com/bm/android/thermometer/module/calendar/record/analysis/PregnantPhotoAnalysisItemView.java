/*
 * Analysis row for a pregnancy belly photo: a week label next to an image whose width is computed
 * at runtime to fill whatever the label leaves of the row. init inflates
 * ui_pregnant_photo_analysis and records the usable row width. setData sets the label, then after
 * layout sizes and loads the image and installs a tap-to-preview listener.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.IShowDivider;
import com.bm.android.thermometer.module.home.pregnancy.PregnantPhotoWrapper;
import com.bm.android.thermometer.sys.widgets.preview.LollyPreviewManager;
import com.bm.android.thermometer.utils.report.BucketCompatUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class PregnantPhotoAnalysisItemView extends LinearLayout implements IShowDivider {
    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.iv_photo)
    ImageView ivPhoto;

    @BindView(R.id.divider_bottom)
    View divider;

    @BindView(R.id.ll_content)
    LinearLayout llContent;

    /**
     * Usable row width in pixels: the screen width minus 16 dp of padding on each side. It is
     * computed once, at construction.
     */
    private int llComtentWidth;

    public PregnantPhotoAnalysisItemView(Context context) {
        super(context);
        init(context);
    }


    public PregnantPhotoAnalysisItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PregnantPhotoAnalysisItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ui_pregnant_photo_analysis, this);
        ButterKnife.bind(this);
        int screenWidth = CommonUtil.getDisplayScreenWidth(getContext());
        int itemPadding = CommonUtil.dpToPx(16.0F);
        // For example, a 1080 px screen where 16 dp converts to 48 px gives 1080 - 96 = 984 px.
        llComtentWidth = screenWidth - itemPadding * 2;
    }

    public void setData(final PregnantPhotoWrapper data) {
        tvTime.setText(getResources().getString(R.string.belly_photo_time_not_current, data.getWeek()));
        // Posted so the label's width is read after tvTime has been laid out with its new text;
        // read straight away, it could still be zero. With a 984 px row and a 300 px label, the
        // photo gets 684 px.
        tvTime.post(new Runnable() {
            @Override
            public void run() {
                int timeWidth = tvTime.getWidth();
                int photoWidth = llComtentWidth - timeWidth;
                final LinearLayout.LayoutParams photoLp = (LinearLayout.LayoutParams) ivPhoto.getLayoutParams();
                photoLp.width = photoWidth;
                ivPhoto.setLayoutParams(photoLp);
                BucketCompatUtil.INSTANCE.loadCompatReportImage(ivPhoto, true, data.getPregnantPhoto().getImgUrl(), 0, true);
            }
        });
        ivPhoto.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no image loaded there is nothing to preview, so the tap is only reported to
                // the analytics tracker.
                if (ivPhoto.getDrawable() == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                String url = null;
                // The URL stored under R.id.tag is read only when the view's default tag is also
                // set. Without that URL, the preview falls back to the current drawable.
                Object spTag = ivPhoto.getTag();
                if (spTag != null) {
                    url = (String) ivPhoto.getTag(R.id.tag);
                }
                // The context is cast to Activity, so this view must be created from an Activity
                // context.
                LollyPreviewManager.preview((Activity) getContext(), url, url == null ? ivPhoto.getDrawable() : null, ivPhoto, false, getContext().getApplicationContext(), true);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    @Override
    public void showDivider(boolean isShow) {
        // GONE, unlike INVISIBLE, also frees the divider's space when it is hidden.
        divider.setVisibility(isShow ? VISIBLE : GONE);
    }
}
