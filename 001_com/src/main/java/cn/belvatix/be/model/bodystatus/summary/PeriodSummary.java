package cn.belvatix.be.model.bodystatus.summary;

public class PeriodSummary extends BodyStatusSummaryDetail {
    private int avgCycle;
    private String avgFollicularphase;
    private String avgLutealphase;
    private int avgPeriod;

    public int getAvgCycle() {
        return avgCycle;
    }

    public void setAvgCycle(int avgCycle) {
        this.avgCycle = avgCycle;
    }

    public String getAvgFollicularphase() {
        return avgFollicularphase;
    }

    public void setAvgFollicularphase(String avgFollicularphase) {
        this.avgFollicularphase = avgFollicularphase;
    }

    public String getAvgLutealphase() {
        return avgLutealphase;
    }

    public void setAvgLutealphase(String avgLutealphase) {
        this.avgLutealphase = avgLutealphase;
    }

    public int getAvgPeriod() {
        return avgPeriod;
    }

    public void setAvgPeriod(int avgPeriod) {
        this.avgPeriod = avgPeriod;
    }
}
