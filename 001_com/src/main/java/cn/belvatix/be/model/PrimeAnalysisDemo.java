/*
 * Bundles a full set of sample analysis data in one object. It holds body status entries and
 * summaries, conception rates, period info, smart interactions and temperatures, plus a hormone
 * text, a local time zone name and today's timestamp. Every list field starts as null and is
 * filled only through its setter, so readers must allow for null until the object is populated.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import java.util.List;

public class PrimeAnalysisDemo {
    /**
     * BodyStatus is imported from the bodystatus subpackage; the other element types are resolved
     * in this package.
     */
    private List<BodyStatus> bodyStatusList;
    private List<BodyStatusSummary> bodyStatusSummaryList;
    private List<ConceptionRate> conceptionRateList;
    private String hormoneText;
    /**
     * Held as a plain string; no parsing or checking happens here.
     */
    private String localTimezone;
    private List<PeriodInfo> periodInfoList;
    private List<SmartInteraction> smartInteractionList;
    private List<Temperature> temperatureList;
    /**
     * A plain int that reads 0 when never set, so an unset value cannot be told apart from a real
     * zero.
     */
    private int todayTimestamp;

    public List<BodyStatus> getBodyStatusList() {
        return bodyStatusList;
    }

    public void setBodyStatusList(List<BodyStatus> bodyStatusList) {
        this.bodyStatusList = bodyStatusList;
    }

    public List<BodyStatusSummary> getBodyStatusSummaryList() {
        return bodyStatusSummaryList;
    }

    public void setBodyStatusSummaryList(List<BodyStatusSummary> bodyStatusSummaryList) {
        this.bodyStatusSummaryList = bodyStatusSummaryList;
    }

    public List<ConceptionRate> getConceptionRateList() {
        return conceptionRateList;
    }

    public void setConceptionRateList(List<ConceptionRate> conceptionRateList) {
        this.conceptionRateList = conceptionRateList;
    }

    public String getHormoneText() {
        return hormoneText;
    }

    public void setHormoneText(String hormoneText) {
        this.hormoneText = hormoneText;
    }

    public String getLocalTimezone() {
        return localTimezone;
    }

    public void setLocalTimezone(String localTimezone) {
        this.localTimezone = localTimezone;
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

    public List<Temperature> getTemperatureList() {
        return temperatureList;
    }

    public void setTemperatureList(List<Temperature> temperatureList) {
        this.temperatureList = temperatureList;
    }

    public int getTodayTimestamp() {
        return todayTimestamp;
    }

    public void setTodayTimestamp(int todayTimestamp) {
        this.todayTimestamp = todayTimestamp;
    }
}
