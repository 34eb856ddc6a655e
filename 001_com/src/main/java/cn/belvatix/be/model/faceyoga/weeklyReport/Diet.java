/*
 * Records one diet code with a count of times. It is built empty or through the two-argument
 * constructor, and toString prints both values.
 */
package cn.belvatix.be.model.faceyoga.weeklyReport;

import cn.belvatix.be.EnumField;
import cn.belvatix.be.model.bodystatus.FaceYogaSkinCondition;

public class Diet {
    /**
     * The code is annotated with the Diet enum type, following the same pattern as the concern
     * field in ConcernDetailInfo.
     */
    @EnumField(FaceYogaSkinCondition.Diet.class)
    private int diet;
    private int times;

    public Diet() {
    }

    /**
     * Both values are stored exactly as given, without any range check.
     */
    public Diet(int diet, int times) {
        this.diet = diet;
        this.times = times;
    }

    public int getDiet() {
        return diet;
    }

    public void setDiet(int diet) {
        this.diet = diet;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    @Override
    public String toString() {
        return "Diet{" +
                "diet=" + diet +
                ", times=" + times +
                '}';
    }
}
