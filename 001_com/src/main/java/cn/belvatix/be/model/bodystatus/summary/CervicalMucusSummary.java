/*
 * Holds a cervical mucus summary as four ints: a count of abnormal days, a start time, a length in
 * days, and an end time, with plain getters and setters. Every field is 0 until set, and nothing
 * here relates the start and end times.
 */
package cn.belvatix.be.model.bodystatus.summary;

public class CervicalMucusSummary extends BodyStatusSummaryDetail {
    private int abnormalDays;
    private int eggLastingDays;
    private int eggStartTime;
    private int endTime;

    public int getAbnormalDays() {
        return abnormalDays;
    }

    public void setAbnormalDays(int abnormalDays) {
        this.abnormalDays = abnormalDays;
    }

    public int getEggLastingDays() {
        return eggLastingDays;
    }

    public void setEggLastingDays(int eggLastingDays) {
        this.eggLastingDays = eggLastingDays;
    }

    public int getEggStartTime() {
        return eggStartTime;
    }

    public void setEggStartTime(int eggStartTime) {
        this.eggStartTime = eggStartTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }
}
