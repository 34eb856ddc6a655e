/*
 * Builds overlay views for on-screen guides by inflating one of several guide layouts and filling
 * in its text. Each method returns a newly inflated view with no parent, and a text resource id of
 * 0 leaves the layout's own text unchanged. The arrow variants replace the hand image with the
 * up-arrow drawable tinted in the forced white colour. getRightGuideViewTextTop also mirrors that
 * arrow vertically.
 */
package com.bm.android.thermometer.demodata;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;

public class GuideViewUtils {

    public static View getCenterGuideView(Context context, @StringRes int resText) {
        View view = View.inflate(context, R.layout.layout_guide_center, null);
        TextView textView = view.findViewById(R.id.tv_guide);
        if (resText != 0) {
            textView.setText(resText);
        }
        return view;
    }

    public static View getCenterGuideViewArrow(Context context, @StringRes int resText) {
        View view = View.inflate(context, R.layout.layout_guide_center, null);
        ImageView imageView = view.findViewById(R.id.iv_guide_hand);
        imageView.setImageDrawable(SkinUtil.getTintDrawable(context, com.bm.android.thermometer.sys.widgets.R.drawable.pic_line_arrow_up_grey, com.base.libs.R.color.white_force));

        TextView textView = view.findViewById(R.id.tv_guide);
        if (resText != 0) {
            textView.setText(resText);
        }
        return view;
    }

    /**
     * Two-line variant: the title and the content are each set only when their resource id is
     * non-zero.
     */
    public static View getCenterGuideViewArrowTwoLine(Context context, @StringRes int resText1, @StringRes int resText2) {
        View view = View.inflate(context, R.layout.layout_guide_center_two, null);
        ImageView imageView = view.findViewById(R.id.iv_guide_hand);
        imageView.setImageDrawable(SkinUtil.getTintDrawable(context, com.bm.android.thermometer.sys.widgets.R.drawable.pic_line_arrow_up_grey, com.base.libs.R.color.white_force));

        TextView textView = view.findViewById(R.id.tv_guide_title);
        if (resText1 != 0) {
            textView.setText(resText1);
        }
        TextView textView2 = view.findViewById(R.id.tv_guide_content);
        if (resText2 != 0) {
            textView2.setText(resText2);
        }

        return view;
    }

    public static View getRightGuideView(Context context, @StringRes int resText) {
        View view = View.inflate(context, R.layout.layout_guide_right, null);
        TextView textView = view.findViewById(R.id.tv_guide);
        if (resText != 0) {
            textView.setText(resText);
        }
        return view;
    }

    public static View getRightGuideViewTextTop(Context context, @StringRes int resText) {
        View view = View.inflate(context, R.layout.layout_guide_right_top_tv, null);
        ImageView imageView = view.findViewById(R.id.iv_guide_hand);

        Drawable drawable = SkinUtil.getTintDrawable(context, com.bm.android.thermometer.sys.widgets.R.drawable.pic_line_arrow_up_grey, com.base.libs.R.color.white_force);
        imageView.setImageDrawable(drawable);

        // ImageView applies setImageMatrix only when the scale type is MATRIX, so this line must
        // come before the matrix is used.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);   //required
        Matrix matrix = new Matrix();

        // 设置翻转，注意-1是关键
        float[] mirrorY = {1, 0, 0, 0, -1, 0, 0, 0, 1};
        matrix.setValues(mirrorY);
        // 由于图片的遮心点和移动的x和y轴都是以图片的左上角原点的，翻转的时候是沿着左上角翻转的，会挪出屏幕一段距离,所以需要移动回来
        // x方向移动0
        // y的方向移动图片的高度
        matrix.postTranslate(0f, drawable.getIntrinsicHeight());
        // The mirror maps a point at y to -y, and translating by the intrinsic height brings it to
        // height minus y. For example, with a 48 px drawable, row 0 lands at 48 and row 48 at 0.
        imageView.setImageMatrix(matrix);

        TextView textView = view.findViewById(R.id.tv_guide);
        if (resText != 0) {
            textView.setText(resText);
        }
        return view;
    }

    public static View getLeftGuideView(Context context, @StringRes int resText) {
        View view = View.inflate(context, R.layout.layout_guide_left, null);
        TextView textView = view.findViewById(R.id.tv_guide);
        if (resText != 0) {
            textView.setText(resText);
        }
        return view;
    }
}
