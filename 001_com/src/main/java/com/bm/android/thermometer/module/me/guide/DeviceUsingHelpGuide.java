/*
 * Draws a dimmed full-screen overlay with a rounded-rectangle hole over a given area. Below the
 * hole it draws an arrow, a centred caption and a column of icon-and-text rows, with the rows
 * chosen by device type. Drawing runs as a chain from onDraw through drawBackground,
 * drawGuideArrow, drawClickHere, drawFunction and drawFunctionItem. Each step passes the bottom y
 * of what it drew to the next step, so the pieces stack downward. The text paint is shared and
 * re-styled at each step, so the order of the steps matters. Any touch fires the dismiss callback,
 * and touches inside the hole are not consumed.
 */
package com.bm.android.thermometer.module.me.guide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cn.belvatix.be.model.DeviceType;

import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.RenderUtils;
import com.bm.android.thermometer.R;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class DeviceUsingHelpGuide extends RelativeLayout implements View.OnTouchListener{
    /**
     * Corner radius in raw pixels, not dp, used both for the hole and for every function row's
     * background.
     */
    private int radius = 10;

    /**
     * Carries a CLEAR xfermode, so anything drawn with it erases pixels of the offscreen layer
     * instead of painting, which is how the hole is cut.
     */
    private Paint hollowPaint;
    /**
     * Shared by the caption, the row text and the bitmaps; drawClickHere sets it white at 15dp and
     * drawFunctionItem then resizes it to 14dp, so the row text relies on the white colour set
     * earlier.
     */
    private TextPaint detailPaint;
    /**
     * Translucent white fill painted behind each function row, on top of the dimmed background.
     */
    private Paint fillPaint;
    private Resources resources;
    /**
     * Highlighted area used both to cut the hole and to hit-test touches against event.getX/getY,
     * so it must be in this view's own coordinates.
     */
    private RectF rectF;
    private Callback dismissCallback;

    /**
     * Horizontal centring uses the display width, not this view's width, so the layout assumes the
     * overlay spans the full screen width.
     */
    private int screenWidth;

    private DeviceFunctionIntroduce deviceFunctionIntroduce;

    public void setDismissCallback(Callback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    /**
     * The area arrives as origin plus size and is turned into edges, e.g. startX 20 with width 100
     * gives left 20 and right 120.
     */
    public DeviceUsingHelpGuide(Context context, DeviceType type, int startX, int width, int startY, int height) {
        super(context);
        setBackgroundColor(Color.TRANSPARENT);
        init(context);

        deviceFunctionIntroduce = new DeviceFunctionIntroduce(type);
        rectF = new RectF();
        rectF.left = startX;
        rectF.top = startY;
        rectF.right = startX + width;
        rectF.bottom = startY + height;
    }

    private void init(Context context) {
        inflate(context, R.layout.guid_device_using_help, this);
        ButterKnife.bind(this);
        resources = context.getResources();

        hollowPaint = new Paint();
        hollowPaint.setAntiAlias(true);
        PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        hollowPaint.setXfermode(porterDuffXfermode);
        hollowPaint.setAntiAlias(true);

        detailPaint = new TextPaint();
        detailPaint.setAntiAlias(true);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(resources.getColor(R.color.white_transparent_12));
        screenWidth = CommonUtil.getDisplayScreenWidth(context);

        setOnTouchListener(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (rectF == null) {
            return;
        }
        drawBackground(canvas);
    }

    private void drawBackground(Canvas canvas) {
        int background_color = getContext().getResources().getColor(R.color.black_transparent_66);
        // The dim colour and the CLEAR erase go into a separate layer; erasing straight on the
        // window canvas would not leave a see-through hole, while compositing the layer at
        // restoreToCount shows the content beneath through the erased area.
        int saveLayer = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
        canvas.drawARGB(Color.alpha(background_color), Color.red(background_color), Color.green(background_color), Color.blue(background_color));
        hollowBackground(canvas, radius, rectF);
        canvas.restoreToCount(saveLayer);

        // The arrow and everything below it are drawn after the layer is restored, so they land on
        // the main canvas and are not affected by the erase.
        drawGuideArrow(canvas);
    }

    private void drawGuideArrow(Canvas canvas) {

        // Only the bitmap's size feeds the layout below; the decode happens on every draw.
        Bitmap bitmap = BitmapFactory.decodeResource(resources, R.drawable.pic_line_arrow_white_m);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // 往下移
        int offset = (int) (rectF.bottom + Utils.convertDpToPixel(10));
        // 居中
        int offsetX = (screenWidth - width) / 2;

        Matrix matrix = new Matrix();
        // Scaling by -1 on both axes turns the bitmap 180 degrees about the origin, leaving it at
        // x in [-w, 0] and y in [-h, 0].
        matrix.postScale(-1, -1);
        // 做完旋转之后，图片还是旋转之前左上角对准坐标系原点，需要平移图片高度的距离
        matrix.postTranslate(0, height);
        // 平移到希望的位置
        matrix.postTranslate(offsetX + bitmap.getWidth() * 3 / 2, offset);
        canvas.drawBitmap(bitmap, matrix, detailPaint);

        // 绘制文字
        drawClickHere(canvas, offset + height);
    }

    /**
     * 此处点击使用...
     * @param canvas
     * @param offset
     */
    private void drawClickHere(Canvas canvas, int offset) {
        String text = resources.getString(R.string.hadeware_list_femometer_guild1);
        detailPaint.setColor(Color.WHITE);
        detailPaint.setTextSize(CommonUtil.dpToPx(15));
        // The caption occupies a 25dp band starting 5dp below the arrow; the band's bottom becomes
        // the starting point for the rows.
        int top = offset + CommonUtil.dpToPx(5);
        int bottom = top + CommonUtil.dpToPx(25);
        RenderUtils.drawTextCenterCenter(canvas, top, bottom, screenWidth/2, detailPaint, text);

        drawFunction(canvas, bottom);
    }

    /**
     * 绘制功能相关内容
     * @param canvas
     */
    private void drawFunction(Canvas canvas, int offset) {
        // Rows start 10dp below the caption band, and top is carried forward as each row is drawn.
        int top = offset + CommonUtil.dpToPx(10);  // 每一个条目的顶端位置
        // 入口位置由左右端和图标位置为基准位置
        int right = screenWidth - CommonUtil.dpToPx(55);
        int left = CommonUtil.dpToPx(55);
        int iconLeft = left + CommonUtil.dpToPx(8);
        int textLeft = left + CommonUtil.dpToPx(57);

        List<FunctionIntroduce> functionIntroduceList = deviceFunctionIntroduce.functionIntroduceList;
        // Each item returns its own bottom and a 6dp gap is added, so rows stack with no overlap;
        // a device type with an empty list draws no rows.
        for(FunctionIntroduce functionIntroduce : functionIntroduceList) {
            top = drawFunctionItem(canvas, functionIntroduce.icon, functionIntroduce.introduce, left, right, top, iconLeft, textLeft);
            top = top + CommonUtil.dpToPx(6);  // 每个功能项之间的间隔
        }
    }

    /**
     * 绘制功能介绍的条目
     * @param canvas
     * @param resourceIcon
     * @param stringRes
     */
    private int drawFunctionItem(Canvas canvas, int resourceIcon, int stringRes, int left, int right, int top, int iconLeft, int textLeft) {
        // 图标
        Bitmap bitmap = BitmapFactory.decodeResource(resources, resourceIcon);
        int height = bitmap.getHeight();
        // 文字
        String text  = resources.getString(stringRes);
        detailPaint.setTextSize(CommonUtil.dpToPx(14));
        // 用于计算文字所需的行数
        StaticLayout staticLayout = new StaticLayout(text, detailPaint, CommonUtil.dpToPx(168), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        int lines = staticLayout.getLineCount();

        RectF reRect = new RectF();
        reRect.top = top;
        reRect.left = left;
        reRect.right = right;
        // A single line gets a fixed 50dp row with the text centred vertically. Wrapped text gets
        // the layout height plus 15dp above and below; at 3x density a 120px layout makes a 120 +
        // 45 * 2 = 210px row.
        if (lines == 1) {
            // 默认高度是50
            int height50 = CommonUtil.dpToPx(50);
            reRect.bottom = reRect.top + height50;

            // 背景白色半透明
            refillHollowBackground(canvas, radius, reRect);
            // 图片与文字
            RenderUtils.drawTextLeftCenter(canvas, (int) (reRect.top), (int)reRect.bottom, textLeft, detailPaint, text);
        } else {
            // 文字上下存在间距
            int distance = CommonUtil.dpToPx(15);
            reRect.bottom = reRect.top + staticLayout.getHeight() + distance*2;

            // 背景白色半透明
            refillHollowBackground(canvas, radius, reRect);
            // 图片与文字
            canvas.save();
            // The layout draws at the canvas origin, so the canvas is moved to the text column
            // 15dp below the row top; save and restore undo the move for later drawing.
            canvas.translate(textLeft, reRect.top + distance);
            staticLayout.draw(canvas);
            canvas.restore();
        }
        // The icon is centred vertically in the row: a 150px row with a 60px icon puts it 45px
        // below the row top. It is drawn after the background so it sits on top.
        canvas.drawBitmap(bitmap, iconLeft, (int) (reRect.top + (reRect.height()-height)/2), detailPaint);
        // The bottom is truncated to int and becomes the caller's next top.
        return (int) reRect.bottom;
    }

    /**
     * 背景变暗，显示出圆角矩形
     * @param canvas
     * @param radius
     * @param viewRect
     */
    private void hollowBackground(Canvas canvas, int radius, RectF viewRect) {
        hollowPaint.setColor(0x00FFFFFF);
        // Must only be called inside the saveLayer in drawBackground, because CLEAR erases
        // whatever layer it is drawn on.
        canvas.drawRoundRect(viewRect, radius, radius, hollowPaint);
    }

    /**
     * 视图区域恢复半透明
     * @param canvas
     * @param radius
     * @param reRectF
     */
    private void refillHollowBackground(Canvas canvas, int radius, RectF reRectF) {
        // Uses normal blending, so the row's translucent white lies over the dim background
        // instead of erasing it.
        canvas.drawRoundRect(reRectF, radius, radius, fillPaint);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float eventX = event.getX();
        float eventY = event.getY();
        // The callback fires for every touch event, inside or outside the hole, before the hit
        // test.
        if (dismissCallback != null) {
            dismissCallback.doCallback(true, null);
        }
        // The bounds are exclusive, so a touch exactly on an edge counts as outside and is
        // consumed.
        if (eventX > rectF.left && eventX < rectF.right && eventY > rectF.top && eventY < rectF.bottom) {
            // 点击在高亮视图中，不拦截
            return false;
        }
        // Touches outside the hole are consumed, so views under the dimmed part do not receive
        // them.
        return true;
    }

    /**
     * Maps a device type to its rows in display order; a type with no case keeps an empty list.
     */
    class DeviceFunctionIntroduce {
        List<FunctionIntroduce> functionIntroduceList;

        public DeviceFunctionIntroduce(DeviceType type) {
            functionIntroduceList = new ArrayList<>();
            switch (type) {
                // Cases fall through in groups, so the grouped types share the same rows.
                case BASAL_THERMOMETER:
                case VINCA2:
                    functionIntroduceList.add(new FunctionIntroduce(R.drawable.icon_device_guide_voice, R.string.hadeware_list_femometer_guild2));
                    functionIntroduceList.add(new FunctionIntroduce(R.drawable.icon_device_guide_battery, R.string.hadeware_list_femometer_guild3));
                    functionIntroduceList.add(new FunctionIntroduce(R.drawable.icon_device_guide_alarm, R.string.hadeware_list_femometer_guild4));
                    break;
                case BUTTERFLY:
                    functionIntroduceList.add(new FunctionIntroduce(R.drawable.icon_device_guide_weight, R.string.hadeware_list_butterfly_guild2));
                    break;
                case IVY:
                case IVY1_5:
                case IVY2:
                case IVY301:
                    functionIntroduceList.add(new FunctionIntroduce(R.drawable.icon_device_guide_battery, R.string.hadeware_list_femometerivy_guild1));
                    functionIntroduceList.add(new FunctionIntroduce(R.drawable.icon_device_guide_update, R.string.hadeware_list_femometerivy_guild2));
                    break;
                case LILAC:
                    functionIntroduceList.add(new FunctionIntroduce(R.drawable.equipment_icon_strength, R.string.lilac_setting_strength));
                    functionIntroduceList.add(new FunctionIntroduce(R.drawable.equipment_icon_bluetooth, R.string.lilac_setting_bluetooth));
                    break;
            }
        }
    }

    /**
     * Pairs a drawable resource id with a string resource id for one row.
     */
    static class FunctionIntroduce {
        int icon;
        int introduce;

        public FunctionIntroduce(int icon, int introduce) {
            this.icon = icon;
            this.introduce = introduce;
        }
    }
}
