/*
 * Holds the advice for one concern: its code, two weekly degree figures, a name and the advice
 * text. All values are set through setters, and none are derived inside this class.
 */
package cn.belvatix.be.model.faceyoga.weeklyReport;

/**
 * 五官建议
 */
public class ConcernsAdvice {
    /**
     * Unlike ConcernDetailInfo, this concern field carries no EnumField annotation.
     */
    private int concern;
    /**
     * degreeSum and degree are set independently, and this class does not compute one from the
     * other.
     */
    private int degreeSum;//周累计不同程度的数值
    private int degree;//周累计最大的数值
    private String concernName;//五官
    private String advice;//五官建议

    public int getConcern() {
        return concern;
    }

    public void setConcern(int concern) {
        this.concern = concern;
    }

    public int getDegreeSum() {
        return degreeSum;
    }

    public void setDegreeSum(int degreeSum) {
        this.degreeSum = degreeSum;
    }

    public int getDegree() {
        return degree;
    }

    public void setDegree(int degree) {
        this.degree = degree;
    }

    public String getConcernName() {
        return concernName;
    }

    public void setConcernName(String concernName) {
        this.concernName = concernName;
    }

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }
}
