/*
 * Holds the display state of one calendar day. The day, its number and whether it is today are
 * fixed at construction, while the calendar fills in record markers, range states and cycle flags
 * through setters. CalendarUtils reads the menstruation and pregnancy range states of these cells
 * to decide whether a day belongs to a period or a pregnancy.
 */
package com.bm.android.thermometer.module.calendar.monthview;

import cn.belvatix.be.model.PeriodInfo;

import com.basic.util.RangeState;

import java.io.Serializable;
import java.util.Date;

/**
 * Display state of a single day cell in the calendar month view.
 */
public class CellDescriptor implements Serializable {
    /**
     * Fixed by the constructor. getDate returns this same Date instance, so changes made to the
     * returned object show up here.
     */
    private final Date date;
    /**
     * Given at construction and exposed by getValue; this class does not derive it from the date.
     */
    private final int value;
    private final boolean isToday;
    private boolean hasRecord;
    private boolean hasSex;
    /**
     * The three range states start as NONE, meaning the day is outside that range. CalendarUtils
     * treats any other menstruation or pregnancy state as inside the range, and stops its forward
     * pregnancy walk at LAST.
     */
    private RangeState menstruationState = RangeState.NONE;
    private RangeState fertileState = RangeState.NONE;
    private RangeState pregnantState = RangeState.NONE;
    private boolean isOvulation;
    private boolean isPredictedOvulation;
    private boolean isMiscarriage;
    private PeriodInfo.PositionType positionType;
    private boolean isSelected;
    private boolean isInPregnantCycle;
    private boolean isInBlank = false;
    /**
     * Stays zero until a setter runs; no code here computes it.
     */
    private int periodCDDays = 0;
    private boolean dueDay = false;
    private boolean isPredicted = false;
    private int bgColor;

    /**
     * isToday is taken from the caller rather than computed from date.
     */
    public CellDescriptor(Date date, boolean today, int value) {
        this.date = date;
        this.isToday = today;
        this.value = value;
    }

    public boolean isHasRecord() {
        return hasRecord;
    }

    public void setHasRecord(boolean hasRecord) {
        this.hasRecord = hasRecord;
    }

    public boolean isHasSex() {
        return hasSex;
    }

    public void setHasSex(boolean hasSex) {
        this.hasSex = hasSex;
    }

    public boolean isMiscarriage() {
        return isMiscarriage;
    }

    public void setMiscarriage(boolean miscarriage) {
        isMiscarriage = miscarriage;
    }

    public RangeState getMenstruationState() {
        return menstruationState;
    }

    public void setMenstruationState(RangeState menstruationState) {
        this.menstruationState = menstruationState;
    }

    /**
     * Derived from menstruationState; this is the same test CalendarUtils.isMenstruationDay
     * applies to a cell.
     */
    public boolean isMenstruation() {
        return this.menstruationState != RangeState.NONE;
    }

    public RangeState getFertileState() {
        return fertileState;
    }

    public void setFertileState(RangeState fertileState) {
        this.fertileState = fertileState;
    }

    public boolean isOvulation() {
        return isOvulation;
    }

    public void setOvulation(boolean ovulation) {
        isOvulation = ovulation;
    }

    public boolean isPredictedOvulation() {
        return isPredictedOvulation;
    }

    public void setPredictedOvulation(boolean predictedOvulation) {
        isPredictedOvulation = predictedOvulation;
    }

    public Date getDate() {
        return date;
    }

    public int getValue() {
        return value;
    }

    public boolean isToday() {
        return isToday;
    }

    public RangeState getPregnantState() {
        return pregnantState;
    }

    public void setPregnantState(RangeState pregnantState) {
        this.pregnantState = pregnantState;
    }

    public PeriodInfo.PositionType getPositionType() {
        return positionType;
    }

    public void setPositionType(PeriodInfo.PositionType positionType) {
        this.positionType = positionType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isInPregnantCycle() {
        return isInPregnantCycle;
    }

    public void setInPregnantCycle(boolean inPregnantCycle) {
        isInPregnantCycle = inPregnantCycle;
    }

    public boolean isInBlank() {
        return isInBlank;
    }

    public void setInBlank(boolean inBlank) {
        isInBlank = inBlank;
    }

    public int getPeriodCDDays() {
        return periodCDDays;
    }

    public void setPeriodCDDays(int periodCDDays) {
        this.periodCDDays = periodCDDays;
    }

    public boolean isDueDay() {
        return dueDay;
    }

    public void setDueDay(boolean dueDay) {
        this.dueDay = dueDay;
    }

    public boolean isPredicted() {
        return isPredicted;
    }

    public void setPredicted(boolean predicted) {
        isPredicted = predicted;
    }

    /** Colour resource of the edit cell's background; 0 draws none. */
    public int getBgColor() {
        return bgColor;
    }

    @Override
    public String toString() {
        // Debug text of the main flags; periodCDDays, dueDay, isPredicted and bgColor are not
        // included.
        return "CellDescriptor{" +
                "date=" + date +
                ", value=" + value +
                ", isToday=" + isToday +
                ", hasRecord=" + hasRecord +
                ", hasSex=" + hasSex +
                ", menstruationState=" + menstruationState +
                ", fertileState=" + fertileState +
                ", pregnantState=" + pregnantState +
                ", isOvulation=" + isOvulation +
                ", isPredictedOvulation=" + isPredictedOvulation +
                ", isMiscarriage=" + isMiscarriage +
                ", positionType=" + positionType +
                ", isSelected=" + isSelected +
                ", isInPregnantCycle=" + isInPregnantCycle +
                ", isInBlank=" + isInBlank +
                '}';
    }
}
