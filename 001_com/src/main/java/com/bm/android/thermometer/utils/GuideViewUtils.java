/*
 * Builds the views for guide overlays by inflating one of several guide layouts and filling in its
 * text from string resources. The arrow variants also replace the hand image with an arrow
 * drawable that SkinUtil returns for the white_force color. Each method returns a new view with no
 * parent, and placing it is left to the caller. A string id of 0 keeps whatever text the layout
 * already has.
 */
package com.bm.android.thermometer.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.android.thermometer.R;

public class GuideViewUtils {

    public static View getCenterGuideView(Context context, int strId) {
        View inflate = View.inflate(context, R.layout.layout_guide_center, null);
        TextView tvGuide = (TextView) inflate.findViewById(R.id.tv_guide);
        if (strId != 0) {
            tvGuide.setText(strId);
        }
        return inflate;
    }


    /**
     * Uses the same layout as getCenterGuideView, but the iv_guide_hand image is swapped for the
     * arrow drawable.
     */
    public static View getCenterGuideViewArrow(Context context, int strId) {
        View inflate = View.inflate(context, R.layout.layout_guide_center, null);
        ImageView ivArrow = (ImageView) inflate.findViewById(R.id.iv_guide_hand);
        ivArrow.setImageDrawable(SkinUtil.getTintDrawable(context, R.drawable.pic_line_arrow_up_grey, R.color.white_force));

        TextView tvGuide = (TextView) inflate.findViewById(R.id.tv_guide);
        if (strId != 0) {
            tvGuide.setText(strId);
        }
        return inflate;
    }


    /**
     * Uses the two-line layout, where strId fills the title and contentStrId the body, and each is
     * left alone when it is 0.
     */
    public static View getCenterGuideViewArrowTwoLine(Context context, int strId, int contentStrId) {
        View inflate = View.inflate(context, R.layout.layout_guide_center_two, null);
        ImageView ivArrow = (ImageView) inflate.findViewById(R.id.iv_guide_hand);
        ivArrow.setImageDrawable(SkinUtil.getTintDrawable(context, R.drawable.pic_line_arrow_up_grey, R.color.white_force));

        TextView tvGuide = (TextView) inflate.findViewById(R.id.tv_guide_title);
        if (strId != 0) {
            tvGuide.setText(strId);
        }
        TextView tvGuideContent = (TextView) inflate.findViewById(R.id.tv_guide_content);
        if (contentStrId != 0) {
            tvGuideContent.setText(contentStrId);
        }
        return inflate;
    }


    public static View getRightGuideView(Context context, int strId) {
        View inflate = View.inflate(context, R.layout.layout_guide_right, null);
        TextView tvGuide = (TextView) inflate.findViewById(R.id.tv_guide);
        if (strId != 0) {
            tvGuide.setText(strId);
        }
        return inflate;
    }


    public static View getRightGuideViewTextTop(Context context, int strId) {
        View inflate = View.inflate(context, R.layout.layout_guide_right_top_tv, null);
        ImageView ivArrow = (ImageView) inflate.findViewById(R.id.iv_guide_hand);
        Drawable tintDrawable = SkinUtil.getTintDrawable(context, R.drawable.pic_line_arrow_up_grey, R.color.white_force);
        ivArrow.setImageDrawable(tintDrawable);
        // The MATRIX scale type is what lets the image matrix set below take effect.
        ivArrow.setScaleType(android.widget.ImageView.ScaleType.MATRIX);
        // Flip the arrow vertically so it points down
        Matrix m = new Matrix();
        // The values 1,0,0 / 0,-1,0 / 0,0,1 mirror the y axis, and the translation by the
        // drawable's height moves the mirrored image back into view. For example, with a height of
        // 40 a point at y=10 lands at y=30.
        float[] newValues = new float[]{1, 0, 0, 0, -1, 0, 0, 0, 1};
        m.setValues(newValues);
        m.postTranslate(0, tintDrawable.getIntrinsicHeight());
        ivArrow.setImageMatrix(m);

        TextView tvGuide = (TextView) inflate.findViewById(R.id.tv_guide);
        if (strId != 0) {
            tvGuide.setText(strId);
        }
        return inflate;
    }


    public static View getLeftGuideView(Context context, int strId) {
        View inflate = View.inflate(context, R.layout.layout_guide_left, null);
        TextView tvGuide = (TextView) inflate.findViewById(R.id.tv_guide);
        if (strId != 0) {
            tvGuide.setText(strId);
        }
        return inflate;
    }
}
