/*
 * Keeps one popup box per known tag for a temperature chart, creating boxes on demand through
 * lookupCpwByTag. The same objects are held in two lists, sorted by ascending and by descending
 * priority. The ascending list is handed out for drawing, and the descending list is searched
 * first when a tap arrives. Grid sizes are stored alongside, and both clear methods zero them
 * along with per-box layout state.
 */
package com.bm.android.thermometer.module.curve.special.temperature.horizontal.help;

import com.bm.android.thermometer.module.curve.chart.HorizonTemperatureChart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ChartPopupWindowHelper {

    /**
     * The ascending list is the order the boxes are returned for drawing.
     */
    private List<ChartPopupWindow> dataListPositive;
    /**
     * The descending list holds the same objects, so a change to a box shows in both lists.
     */
    private List<ChartPopupWindow> dataListReverse;

    private float gridHeight;
    private float gridWidth;

    private HorizonTemperatureChart chart;

    private Comparator<ChartPopupWindow> comparatorPositive = new Comparator<ChartPopupWindow>() {
        @Override
        public int compare(ChartPopupWindow o1, ChartPopupWindow o2) {
            return o1.getPriority() - o2.getPriority();
        }
    };
    private Comparator<ChartPopupWindow> comparatorReverse = new Comparator<ChartPopupWindow>() {
        @Override
        public int compare(ChartPopupWindow o1, ChartPopupWindow o2) {
            return o2.getPriority() - o1.getPriority();
        }
    };

    public ChartPopupWindowHelper(HorizonTemperatureChart chart) {
        dataListPositive = new ArrayList<>(PopupWindowTag.values().length);
        dataListReverse = new ArrayList<>(PopupWindowTag.values().length);
        this.chart = chart;
    }

    /**
     * Sorting after each insert keeps both lists ordered. Collections.sort is stable, so boxes
     * with equal priority stay in insertion order in both lists.
     */
    private void addWindow(ChartPopupWindow chartPopupWindow){
        dataListPositive.add(chartPopupWindow);
        Collections.sort(dataListPositive, comparatorPositive);

        dataListReverse.add(chartPopupWindow);
        Collections.sort(dataListReverse, comparatorReverse);
    }

    /**
     * Searches the existing boxes by tag value and returns the first match. If none matches, a new
     * box is created with the tag resolved through valueFrom and added to both lists. For a known
     * tag, repeated calls therefore return the same instance.
     */
    public ChartPopupWindow lookupCpwByTag(int tag){
        for(ChartPopupWindow cpw : dataListPositive){
            if(cpw.getTag().value() == tag){
                return cpw;
            }
        }

        ChartPopupWindow cpw = new ChartPopupWindow();
        cpw.setTag(PopupWindowTag.valueFrom(tag));
        addWindow(cpw);
        return cpw;
    }

    public boolean tapScreen(float x, float y){
        // The lists are re-sorted on each tap because setPriority can change a box's priority
        // after it was inserted.
        Collections.sort(dataListReverse, comparatorReverse);
        // Boxes are checked from highest priority down, so where boxes overlap, the
        // highest-priority box takes the tap.
        for(ChartPopupWindow cpw : dataListReverse){
            if(cpw.isTapWindow(x, y)){
                cpw.reverseThumbnail();

                // Only the first box hit is toggled, and the chart is asked to redraw; it returns
                // true so the caller can consume the tap.
                chart.postInvalidate();
                return true;
            }
        }
        return false;
    }

    public List<ChartPopupWindow> getChartList(){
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
     * Resets every box's layout and thumbnail state and its tag's normal flag. The tag flag lives
     * on a shared enum constant, so the reset reaches every user of that constant.
     */
    public void clearCache(){
        for(ChartPopupWindow cpw : dataListPositive){
            cpw.setOrientation(ChartPopupWindow.Orientation.UNKNOWN);
            cpw.getTag().setNormal(true);
            cpw.setPlaceholderNumber(0);
            cpw.setThumbnail(false);
            cpw.setTimeMillis(0);
        }
        setGridWidth(0);
        setGridHeight(0);
    }

    /**
     * A lighter reset that clears only orientation and the grid sizes. Thumbnail state,
     * placeholders, times and tag flags are kept.
     */
    public void clearCacheSmall(){
        for(ChartPopupWindow cpw : dataListPositive){
           cpw.setOrientation(ChartPopupWindow.Orientation.UNKNOWN);
        }
        setGridWidth(0);
        setGridHeight(0);
    }
}
