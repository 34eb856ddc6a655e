/*
 * Bundles a ConceptionRate with a list of PeriodInfo records and two lists of SmartInteraction,
 * all read and written through plain accessors. Every field starts null, so each getter returns
 * null until its setter runs.
 */
package cn.belvatix.be.model;

import java.util.List;

public class PeriodDetailInfo {
    private ConceptionRate conceptionRate;
    private List<PeriodInfo> periodInfoList;
    private List<SmartInteraction> smartInteractionList;
    /**
     * This list has the same element type as smartInteractionList, so passing a list to the wrong
     * one of the two setters still compiles.
     */
    private List<SmartInteraction> specialReminderList;

    public ConceptionRate getConceptionRate() {
        return conceptionRate;
    }

    public void setConceptionRate(ConceptionRate conceptionRate) {
        this.conceptionRate = conceptionRate;
    }

    public List<PeriodInfo> getPeriodInfoList() {
        return periodInfoList;
    }

    public void setPeriodInfoList(List<PeriodInfo> periodInfoList) {
        this.periodInfoList = periodInfoList;
    }

    public List<SmartInteraction> getSmartInteractionList() {
        return smartInteractionList;
    }

    public void setSmartInteractionList(List<SmartInteraction> smartInteractionList) {
        this.smartInteractionList = smartInteractionList;
    }

    public List<SmartInteraction> getSpecialReminderList() {
        return specialReminderList;
    }

    public void setSpecialReminderList(List<SmartInteraction> specialReminderList) {
        this.specialReminderList = specialReminderList;
    }
}
