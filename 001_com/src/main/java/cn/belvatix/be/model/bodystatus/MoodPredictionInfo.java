/*
 * Plain holder for one mood prediction row: int codes for mood type, mood, day and stage, a count
 * num and a double proportion. Unlike most classes in this package it does not extend
 * BodyStatusDetail. MoodPredictionResult holds lists of it.
 */
package cn.belvatix.be.model.bodystatus;

public class MoodPredictionInfo {
    private int moodType;
    private int day;
    private int mood;
    private int num;
    /**
     * A double with no range check; nothing here ties it to num.
     */
    private double proportion;
    private int stage;

    public int getMoodType() {
        return moodType;
    }

    public void setMoodType(int moodType) {
        this.moodType = moodType;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getMood() {
        return mood;
    }

    public void setMood(int mood) {
        this.mood = mood;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public double getProportion() {
        return proportion;
    }

    public void setProportion(double proportion) {
        this.proportion = proportion;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }
}
