/*
 * Holds a sleep summary: total sleep as separate int hours and minutes, plus a count of days with
 * sleep problems and a list of problem stage labels. This differs from SleepInfo, which keeps
 * sleepHours as a double. The list is stored as given and is null until set.
 */
package cn.belvatix.be.model.bodystatus.summary;

import java.util.List;

public class SleepSummary extends BodyStatusSummaryDetail {
    private int sleepHours;
    private int sleepMinutes;
    private int sleepProblemDays;
    private List<String> sleepProblemStages;

    public int getSleepHours() {
        return sleepHours;
    }

    public void setSleepHours(int sleepHours) {
        this.sleepHours = sleepHours;
    }

    public int getSleepMinutes() {
        return sleepMinutes;
    }

    public void setSleepMinutes(int sleepMinutes) {
        this.sleepMinutes = sleepMinutes;
    }

    public int getSleepProblemDays() {
        return sleepProblemDays;
    }

    public void setSleepProblemDays(int sleepProblemDays) {
        this.sleepProblemDays = sleepProblemDays;
    }

    public List<String> getSleepProblemStages() {
        return sleepProblemStages;
    }

    public void setSleepProblemStages(List<String> sleepProblemStages) {
        this.sleepProblemStages = sleepProblemStages;
    }
}
