/*
 * Holds one popup box drawn on the temperature chart: its pixel bounds, a centre value, a display
 * orientation, a priority, a tag, and cached text and layout. Callers set the bounds with
 * refreshCoordinates or the individual setters, move them with the offset methods, and copy them
 * into a RectF for drawing. isTapWindow detects a touch inside the bounds, and the helper class
 * then toggles the thumbnail flag. Two windows compare equal when they share the same tag, so a
 * window is identified by its tag alone.
 */
package com.bm.android.thermometer.analyzechart.popup;

import android.graphics.RectF;
import android.text.StaticLayout;

public class ChartPopupWindow {
    /**
     * 窗体左边的像素
     */
    private float left;
    /**
     * 窗体上边的像素
     */
    private float top;
    /**
     * 窗体右边的像素
     */
    private float right;
    /**
     * 窗体底部的像素
     */
    private float bottom;

    /**
     * 整个窗体的中心点
     */
    private float center;

    /**
     * 是否是缩略状态
     */
    private boolean isThumbnail;

    /**
     * 整个窗体的方向
     */
    private Orientation orientation = Orientation.LEFT;

    /**
     * 整个窗体的方向
     */
    public enum Orientation {
        /**
         * 未知
         */
        UNKNOWN,
        /**
         * 左侧展示
         */
        LEFT,
        /**
         * 中间展示
         */
        MIDDLE,
        /**
         * 右侧展示
         */
        RIGHT
    }

    /**
     * 窗体的占位数
     */
    private int placeholderNumber;

    /**
     * 每个窗体的优先级 数字越大 优先级越高
     */
    private int priority = 0;

    /**
     * 每个窗体的标签
     */
    private PopupWindowTag tag = PopupWindowTag.UNKNOWN;

    /**
     * 是否引导线
     */
    private boolean guideLine;

    /**
     * 时间戳
     */
    private long timeMillis;

    /**
     * 缓存描述
     */
    private String drawText;


    /**
     * Replaces all four edges at once with no ordering check, so left must be less than right and
     * top less than bottom for isTapWindow to ever return true.
     */
    public void refreshCoordinates(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setTag(PopupWindowTag tag) {
        this.tag = tag;
    }

    public PopupWindowTag getTag() {
        return tag;
    }

    /**
     * Fills a caller-supplied RectF rather than returning a new one, so the caller owns that
     * rectangle and may reuse it between draws.
     */
    public void initRectF(RectF rectF) {
        rectF.left = left;
        rectF.right = right;
        rectF.top = top;
        rectF.bottom = bottom;
    }

    /**
     * Same as initRectF, but moves the box vertically by half of newDencity: toward smaller y for
     * a HIGH_TEM window and toward larger y for every other tag. With top 100, bottom 140 and
     * newDencity 20, a HIGH_TEM box becomes 90 to 130 and any other box becomes 110 to 150. The
     * width is unchanged.
     */
    public void initExportRectF(RectF rectF, float newDencity) {
        rectF.left = left;
        rectF.right = right;
        if (tag.value() == PopupWindowTag.HIGH_TEM.value()) {
            rectF.top = top  - newDencity / 2;
            rectF.bottom = bottom - newDencity / 2;
        } else {
            rectF.top = top + newDencity / 2;
            rectF.bottom = bottom + newDencity / 2;
        }
    }

    public float getLeft() {
        return left;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public float getTop() {
        return top;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public float getRight() {
        return right;
    }

    public void setRight(float right) {
        this.right = right;
    }

    public float getBottom() {
        return bottom;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }

    public boolean isThumbnail() {
        return isThumbnail;
    }

    /**
     * Flips the collapsed state; the helper calls this on each tap that lands inside the window.
     */
    public void reverseThumbnail() {
        this.isThumbnail = !this.isThumbnail;
    }

    public Orientation getOrientation() {
        return orientation;
    }

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }

    public int getPlaceholderNumber() {
        return placeholderNumber;
    }

    public void setPlaceholderNumber(int placeholderNumber) {
        this.placeholderNumber = placeholderNumber;
    }

    public void setThumbnail(boolean isThumbnail) {
        this.isThumbnail = isThumbnail;
    }

    public float getCenter() {
        return center;
    }

    public void setCenter(float center) {
        this.center = center;
    }

    public boolean isGuideLine() {
        return guideLine;
    }

    public void setGuideLine(boolean guideLine) {
        this.guideLine = guideLine;
    }

    /**
     * The comparisons are strict, so a point exactly on an edge is a miss, and a window whose
     * bounds are still all zero can never be hit.
     */
    public boolean isTapWindow(float x, float y) {
        if (x > left && x < right && y > top && y < bottom) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 高低温窗体 文本
     */
    private StaticLayout staticLayout;

    public StaticLayout getStaticLayout() {
        return staticLayout;
    }

    public void setStaticLayout(StaticLayout staticLayout) {
        this.staticLayout = staticLayout;
    }

    /**
     * Shifts the box vertically and keeps its height, since both edges move by the same amount.
     */
    public void offsetTopAndBottom(float offset) {
        this.top += offset;
        this.bottom += offset;
    }

    public void offsetLeftAndRight(float offset) {
        this.left += offset;
        this.right += offset;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public String getDrawText() {
        return drawText;
    }

    public void setDrawText(String drawText) {
        this.drawText = drawText;
    }

    /**
     * Equality uses only the tag, so windows with different bounds or priority but the same tag
     * are equal. Tags are compared by identity on the enum constant.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof ChartPopupWindow) {
            ChartPopupWindow popupWindow = (ChartPopupWindow) o;
            return popupWindow.getTag() == this.tag;
        }
        return false;
    }
}
