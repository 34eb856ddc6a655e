/*
 * Holds one day's training result as three int fields, steps, times and points, each with a plain
 * getter and setter and a default of 0.
 */
package cn.belvatix.be.model.course;

public class DailyTrainingResult {

    private int steps;
    private int times;

    /**
     * 获取积分
     */
    private int points;

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }
}
