/*
 * Holds one analysis result as strings that TrainingAnalyzer fills, scores and exports; blank
 * fields are read there as "0".
 */
package app.training;

public class TrainingReport {
    //放松度
    public String relaxDegree;
    //最大力放松时长
    public String duraMax;
    //力度控制
    public String controlPower;
    //最大力放松时的力度
    public String maxGripPower;
    //报告日期
    public String dateTime;
    //综合评分
    public String totalScore;

    @Override
    public String toString() {
        // The text leaves out totalScore.
        return "{" +
                "relaxDegree='" + relaxDegree + '\'' +
                ", duraMax='" + duraMax + '\'' +
                ", controlPower='" + controlPower + '\'' +
                ", maxGripPower='" + maxGripPower + '\'' +
                ", dateTime='" + dateTime + '\'' +
                '}';
    }
}
