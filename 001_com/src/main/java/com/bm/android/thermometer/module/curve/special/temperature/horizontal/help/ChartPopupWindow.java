/*
 * Models one labelled popup box on the temperature chart. It holds the box's rectangle in chart
 * coordinates, an orientation, placeholder count, priority, tag, prepared text layout and a time.
 * Callers position the box with the setters or refreshCoordinates and test taps with isTapWindow.
 * Tapping flips the thumbnail state. Two boxes count as equal when their tags match, whatever
 * their coordinates.
 */
package com.bm.android.thermometer.module.curve.special.temperature.horizontal.help;

import android.graphics.RectF;
import android.text.StaticLayout;

public class ChartPopupWindow {

    public enum Orientation{
        UNKNOWN,
        LEFT,
        MIDDLE,
        RIGHT
    }
    /**
     * Starts as LEFT, but the helper's cache clearing sets it to UNKNOWN.
     */
    private Orientation orientation = Orientation.LEFT;

    private float left;
    private float top;
    private float right;
    private float bottom;

    private float center;
    private boolean isThumbnail;
    private boolean guideLine;

    private int placeholderNumber;

    /**
     * Sets the sort position in the helper's lists: lower values come first for drawing, higher
     * values first for tap testing.
     */
    private int priority = 0;

    private PopupWindowTag tag = PopupWindowTag.UNKNOWN;

    private StaticLayout staticLayout;
    private String drawText;

    private long timeMillis;

    /**
     * The inequalities are strict, so a tap exactly on an edge misses. A box whose left equals its
     * right can never be hit.
     */
    public boolean isTapWindow(float x, float y){
        boolean pos = x > left && x < right;
        return pos && y > top && y < bottom;
    }

    public void refreshCoordinates(float l, float t, float r, float b){
        left = l;
        top = t;
        right = r;
        bottom = b;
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
     * Copies the stored bounds unchanged into the caller's rectangle, which avoids allocating a
     * new one.
     */
    public void initRectF(RectF rectF){
        rectF.left = left;
        rectF.right = right;
        rectF.top = top;
        rectF.bottom = bottom;
    }
    /**
     * Shifts the box vertically by half a grid row for export: up for HIGH_TEM, down for every
     * other tag. For example, with top 100 and gridHeight 40, HIGH_TEM gives top 80 and any other
     * tag gives top 120. Left and right are copied unchanged.
     */
    public void initExportRectF(RectF rectF, float gridHeight){
        rectF.left = left;
        rectF.right = right;
        if(tag.value() == PopupWindowTag.HIGH_TEM.value()){
            rectF.top = top - gridHeight / 2;
            rectF.bottom = bottom - gridHeight / 2;
        } else {
            rectF.top = top + gridHeight / 2;
            rectF.bottom = bottom + gridHeight / 2;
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
     * Toggles between the full and thumbnail forms, which is what a tap on the box does.
     */
    public void reverseThumbnail(){
        isThumbnail = !isThumbnail;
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

    public void setThumbnail(boolean thumbnail) {
        isThumbnail = thumbnail;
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

    public StaticLayout getStaticLayout() {
        return staticLayout;
    }

    public void setStaticLayout(StaticLayout staticLayout) {
        this.staticLayout = staticLayout;
    }

    /**
     * Moves the box vertically without changing its height.
     */
    public void offsetTopAndBottom(float offset){
        top += offset;
        bottom += offset;
    }

    /**
     * Moves the box horizontally without changing its width.
     */
    public void offsetLeftAndRight(float offset){
        left += offset;
        right += offset;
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
     * Equality compares only the tag constant. Two boxes with the same tag are equal even if every
     * other field differs.
     */
    @Override
    public boolean equals(Object o) {
        if(o instanceof ChartPopupWindow){
            return ((ChartPopupWindow) o).getTag() == tag;
        }
        return false;
    }
}
