/*
 * Carries one user's ring upload as a mutable bean: three int scalars for user, timestamp and time
 * zone, plus five lists of per-period readings, one list for each reading type. Nothing is checked
 * or derived. Each setter stores what it is given, each getter hands back the same reference, and
 * toString prints every field for logging.
 */
package cn.belvatix.be.model.ring.newring;

import java.util.List;

public class RingDataNew {
    private int timestamp;
    private int userId;
    private int timeZone;
    /**
     * The five list fields have no access modifier, so any class in this package can read or
     * replace them directly without the setters. They stay null until set, and toString then
     * prints null for them.
     */
    List<RingHRVPeriodDataNew> hrvPeriodDataList;
    List<RingGyroscopePeriodDataNew> gyroscopePeriodDataList;
    List<RingTemperaturePeriodDataNew> temperaturePeriodDataList;
    List<RingSPO2PeriodDataNew> spo2PeriodDataList;
    List<RingHRPeriodDataNew> hrPeriodDataList;

    public int getUserId() { return userId; }

    public void setUserId(int userId) { this.userId = userId; }

    public int getTimestamp() { return timestamp; }

    public void setTimestamp(int timestamp) { this.timestamp = timestamp; }

    public int getTimeZone() { return timeZone; }

    public void setTimeZone(int timeZone) { this.timeZone = timeZone; }

    public List<RingTemperaturePeriodDataNew> getTemperaturePeriodDataList() { return temperaturePeriodDataList; }

    /**
     * The setters keep the caller's list reference rather than a copy. Later changes to that list,
     * or to a list obtained from a getter, therefore show up in this object.
     */
    public void setTemperaturePeriodDataList(List<RingTemperaturePeriodDataNew> temperaturePeriodDataList) { this.temperaturePeriodDataList = temperaturePeriodDataList; }

    public List<RingGyroscopePeriodDataNew> getGyroscopePeriodDataList() { return gyroscopePeriodDataList; }

    public void setGyroscopePeriodDataList(List<RingGyroscopePeriodDataNew> gyroscopePeriodDataList) { this.gyroscopePeriodDataList = gyroscopePeriodDataList; }

    public List<RingSPO2PeriodDataNew> getSpo2PeriodDataList() { return spo2PeriodDataList; }

    public void setSpo2PeriodDataList(List<RingSPO2PeriodDataNew> spo2PeriodDataList) { this.spo2PeriodDataList = spo2PeriodDataList; }

    public List<RingHRPeriodDataNew> getHrPeriodDataList() { return hrPeriodDataList; }

    public void setHrPeriodDataList(List<RingHRPeriodDataNew> hrPeriodDataList) { this.hrPeriodDataList = hrPeriodDataList; }

    public List<RingHRVPeriodDataNew> getHrvPeriodDataList() { return hrvPeriodDataList; }

    public void setHrvPeriodDataList(List<RingHRVPeriodDataNew> hrvPeriodDataList) { this.hrvPeriodDataList = hrvPeriodDataList; }

    @Override
    public String toString() {
        return "RingDataNew{" +
                "userId=" + userId +
                ", timestamp=" + timestamp +
                ", timeZone=" + timeZone +
                ", temperaturePeriodDataList=" + temperaturePeriodDataList +
                ", gyroscopePeriodDataList=" + gyroscopePeriodDataList +
                ", spo2PeriodDataList=" + spo2PeriodDataList +
                ", hrPeriodDataList=" + hrPeriodDataList +
                ", hrvPeriodDataList=" + hrvPeriodDataList +
                '}';
    }

}
