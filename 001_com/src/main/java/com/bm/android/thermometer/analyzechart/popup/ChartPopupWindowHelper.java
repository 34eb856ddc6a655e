/*
 * Keeps the popup windows of a HorizonTemperatureChart in two lists that hold the same objects:
 * one sorted by ascending priority for drawing and one by descending priority for touch handling.
 * lookupCpwByTag creates windows on demand and inserts each new one into both lists. tapScreen
 * walks the descending list, so the highest-priority window under the finger takes the tap; it
 * toggles that window's thumbnail state and asks the chart to redraw. The clear methods reset
 * per-window layout state and the grid size without removing any window.
 */
package com.bm.android.thermometer.analyzechart.popup;

import com.bm.android.thermometer.analyzechart.chart.HorizonTemperatureChart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ChartPopupWindowHelper {
    /**
     * 根据PopupWindow.priority 正序排序 用于展示数据
     */
    private Comparator<ChartPopupWindow> comparatorPositive = new Comparator<ChartPopupWindow>() {
        @Override
        public int compare(ChartPopupWindow o1, ChartPopupWindow o2) {
            // Orders by subtracting priorities. Collections.sort is stable, so windows with equal
            // priority keep the order in which they were added.
            return o1.getPriority() - o2.getPriority();
        }
    };

    /**
     * 根据PopupWindow.priority 反序排序 用于触摸事件
     */
    private Comparator<ChartPopupWindow> comparatorReverse = new Comparator<ChartPopupWindow>() {
        @Override
        public int compare(ChartPopupWindow o1, ChartPopupWindow o2) {
            return o2.getPriority() - o1.getPriority();
        }
    };

    /**
     * 每次新增时 根据PopupWindow.priority 正序排序的数据 最终展示数据
     */
    private List<ChartPopupWindow> dataListPositive;

    /**
     * 每次新增时 根据PopupWindow.priority 反序排序的数据 触摸事件
     */
    private List<ChartPopupWindow> dataListReverse;
    /**
     * 绘制表格的高
     */
    private float gridHeight;
    private float gridWidth;

    private HorizonTemperatureChart chart;

    public ChartPopupWindowHelper(HorizonTemperatureChart chart) {
        // Capacity is sized to the number of tags, matching one window per tag.
        dataListPositive = new ArrayList<>(PopupWindowTag.values().length);
        dataListReverse = new ArrayList<>(PopupWindowTag.values().length);
        this.chart = chart;
    }

    /**
     * 新增窗体
     */
    private void addWindow(ChartPopupWindow popupWindow) {
        dataListPositive.add(popupWindow);
        // Both lists are re-sorted on every insert so each stays ordered. Because they share the
        // same window objects, later changes to a window show up in both.
        Collections.sort(dataListPositive, comparatorPositive);
        dataListReverse.add(popupWindow);
        Collections.sort(dataListReverse, comparatorReverse);
    }


    /**
     * Returns the existing window whose tag value matches. Otherwise it creates a window tagged
     * with PopupWindowTag.valueFrom(tagValue) and registers it; a value with no matching tag gets
     * an UNKNOWN window.
     */
    public ChartPopupWindow lookupCpwByTag(int tagValue) {
        ChartPopupWindow chartPopupWindow = null;
        for (ChartPopupWindow popupWindow : dataListPositive) {
            if (popupWindow.getTag().value() == tagValue) {
                return popupWindow;
            }
        }

        chartPopupWindow = new ChartPopupWindow();
        chartPopupWindow.setTag(PopupWindowTag.valueFrom(tagValue));
        addWindow(chartPopupWindow);

        return chartPopupWindow;
    }

    /**
     * 触摸事件分发
     */
    public boolean tapScreen(float x, float y) {
        // Re-sorted on each tap because setPriority may have changed a window's priority after it
        // was added.
        Collections.sort(dataListReverse, comparatorReverse);
        for (ChartPopupWindow popupWindow : dataListReverse) {
            if (popupWindow.isTapWindow(x, y)) {
                popupWindow.reverseThumbnail();
                // postInvalidate schedules a redraw and may be called from a non-UI thread.
                chart.postInvalidate();
                return true;
            }
        }
        return false;
    }

    /**
     * 绘制window
     */
    public List<ChartPopupWindow> getChartList() {
        Collections.sort(dataListPositive, comparatorPositive);
        return dataListPositive;
    }


    public void setGridHeight(float gridHeight) {
        this.gridHeight = gridHeight;
    }

    public float getGridHeight() {
        return gridHeight;
    }

    public float getGridWidth() {
        return gridWidth;
    }

    public void setGridWidth(float gridWidth) {
        this.gridWidth = gridWidth;
    }

    /**
     * 清除缓存数据
     */
    public void clearCache() {
        for (ChartPopupWindow popupWindow : dataListPositive) {
            popupWindow.setOrientation(ChartPopupWindow.Orientation.UNKNOWN);

            // The normal flag lives on the shared enum constant, so this resets it for every user
            // of that tag, not just this window.
            popupWindow.getTag().setNormal(true);
            popupWindow.setPlaceholderNumber(0);
            popupWindow.setThumbnail(false);
            popupWindow.setTimeMillis(0L);
        }

        setGridWidth(0);
        setGridHeight(0);
    }

    /**
     * A lighter reset that clears only orientation and grid size. Thumbnail state, placeholder
     * count, timestamps and tag flags are kept.
     */
    public void clearCacheSmall() {
        for (ChartPopupWindow popupWindow : dataListPositive) {
            popupWindow.setOrientation(ChartPopupWindow.Orientation.UNKNOWN);
        }

        setGridWidth(0);
        setGridHeight(0);
    }
}
