package cn.belvatix.be.model.bodystatus.summary;

public class SleepSummary extends BodyStatusSummaryDetail {
    private String sleepHours;
    private String sleepMinutes;
    private int sleepProblemDays;
    private String sleepProblemStages;

    public String getSleepHours() {
        return sleepHours;
    }

    public void setSleepHours(String sleepHours) {
        this.sleepHours = sleepHours;
    }

    public String getSleepMinutes() {
        return sleepMinutes;
    }

    public void setSleepMinutes(String sleepMinutes) {
        this.sleepMinutes = sleepMinutes;
    }

    public int getSleepProblemDays() {
        return sleepProblemDays;
    }

    public void setSleepProblemDays(int sleepProblemDays) {
        this.sleepProblemDays = sleepProblemDays;
    }

    public String getSleepProblemStages() {
        return sleepProblemStages;
    }

    public void setSleepProblemStages(String sleepProblemStages) {
        this.sleepProblemStages = sleepProblemStages;
    }
}
