/*
 * Detail record for one contraction: an int start time and an int duration, held as given.
 */
package cn.belvatix.be.model.bodystatus;

public class Contraction extends BodyStatusDetail {
    /**
     * No unit is fixed in this class; start plus duration gives an end only when both share one
     * unit.
     */
    private int duration;
    private int startTime;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }
}
