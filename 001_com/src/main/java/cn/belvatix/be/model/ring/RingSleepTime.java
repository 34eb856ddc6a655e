/*
 * Holds only a sleep startTime as an int, with no matching end field.
 */
package cn.belvatix.be.model.ring;

public class RingSleepTime {
    private int startTime;

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }
}
