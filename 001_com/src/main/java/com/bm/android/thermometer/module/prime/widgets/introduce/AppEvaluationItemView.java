/*
 * Shows one user review as a row. setData takes a LikeBongmiView.CommentsDesc, resolves its name
 * and review from string resource names, formats its date, and loads its avatar from assets into
 * the nested CircleHeaderView. The row inflates its layout and binds its four child views in init,
 * so setData must only be called after construction. CircleHeaderView keeps the last bitmap it was
 * given. On each draw it paints that bitmap, scaled to the view's height, through a bitmap shader
 * inside a rounded rectangle whose corner radius is half the width, which makes a circle when the
 * view is square.
 */
package com.bm.android.thermometer.module.prime.widgets.introduce;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;

public class AppEvaluationItemView extends LinearLayout {
    @BindView(R.id.iv_header)
    CircleHeaderView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_comments)
    TextView tvComments;

    public AppEvaluationItemView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ui_app_evaluate_item, this);
        ButterKnife.bind(this);

    }

    /**
     * A resource name with no matching string shows as empty text, and a missing avatar asset
     * yields null, which leaves the header blank.
     */
    public void setData(LikeBongmiView.CommentsDesc desc) {
        tvName.setText( LikeBongmiView.CommentsDesc.getString(getContext(), desc.name));
        tvTime.setText(TimeUtil.showYearMonthDayFormat(getContext(), desc.date));
        ivHeader.setHeader(LikeBongmiView.CommentsDesc.getCommentHeader(getContext(), desc.head));
        tvComments.setText(LikeBongmiView.CommentsDesc.getString(getContext(), desc.review));
    }


    public static class CircleHeaderView extends View {
        /**
         * Reused on every draw rather than allocated inside onDraw.
         */
        RectF rectF = new RectF();
        /**
         * Created lazily on the first draw that has a bitmap; setupShader depends on it being
         * non-null.
         */
        private Paint paint;
        private Matrix matrix = new Matrix();
        private Bitmap header;

        public CircleHeaderView(Context context) {
            super(context);
        }

        public CircleHeaderView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public CircleHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        /**
         * Passing null makes the next draw paint nothing; invalidate schedules that redraw.
         */
        public void setHeader(Bitmap resource) {
            this.header = resource;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if(header == null){
                return;
            }

            // Must run before setupShader, which sets the shader on this paint.
            if (paint == null) {
                paint = new Paint();
                paint.setAntiAlias(true);

            }
            // The shader is rebuilt on every draw so it follows the current bitmap and view
            // height.
            setupShader();
            rectF.left = 0;
            rectF.top = 0;
            rectF.right = canvas.getWidth();
            rectF.bottom = canvas.getHeight();

            // The radius uses integer division of the width, so a 101-pixel width gives 50, and a
            // 100 by 100 view becomes a full circle.
            canvas.drawRoundRect(rectF, canvas.getWidth() / 2, canvas.getWidth() / 2, paint);

        }

        private void setupShader() {

            //1. 先创建bitmapShader
            BitmapShader bitmapShader = new BitmapShader(header, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

            //2.设置bitmapShader的缩放效果
            float scale = (float) (getHeight() * 1.0 / header.getHeight());
            // With a 96-pixel-tall view and a 192-pixel-tall bitmap the scale is 0.5, so the
            // bitmap's height fills the view; CLAMP repeats edge pixels wherever the scaled bitmap
            // is narrower than the view.
            matrix.setScale(scale, scale);

            bitmapShader.setLocalMatrix(matrix);

            //3.设置paint的shader的操作
            paint.setShader(bitmapShader);
        }
    }
}
