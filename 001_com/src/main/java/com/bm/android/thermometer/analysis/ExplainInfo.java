package com.bm.android.thermometer.analysis;

import com.bm.android.thermometer.analyzechart.CycleType;

/**
 * One day column of an analysis explanation strip: date text, cycle-day text, an optional mark
 * text, icon and background (drawable resource ids, 0 = none), the day's cycle type, and whether
 * it is the selected day.
 */
public class ExplainInfo {

    private String date;
    private String cd;
    private String mark;
    private int icon;
    private int background;
    private CycleType cycleType;
    private boolean selected;

    public ExplainInfo(String date, String cd, String mark, int icon, CycleType cycleType, boolean selected) {
        this.date = date;
        this.cd = cd;
        this.mark = mark;
        this.icon = icon;
        this.cycleType = cycleType;
        this.selected = selected;
    }

    public String getDate() {
        return date;
    }

    public String getCd() {
        return cd;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getBackground() {
        return background;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public CycleType getCycleType() {
        return cycleType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
