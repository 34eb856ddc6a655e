package cn.belvatix.be.model.bodystatus.summary;

public class MenstruationSummary extends BodyStatusSummaryDetail {
    private int clotsLastingDays;
    private int crampsStartTime;
    private int volumePeakTimes;

    public int getClotsLastingDays() {
        return clotsLastingDays;
    }

    public void setClotsLastingDays(int clotsLastingDays) {
        this.clotsLastingDays = clotsLastingDays;
    }

    public int getCrampsStartTime() {
        return crampsStartTime;
    }

    public void setCrampsStartTime(int crampsStartTime) {
        this.crampsStartTime = crampsStartTime;
    }

    public int getVolumePeakTimes() {
        return volumePeakTimes;
    }

    public void setVolumePeakTimes(int volumePeakTimes) {
        this.volumePeakTimes = volumePeakTimes;
    }
}
