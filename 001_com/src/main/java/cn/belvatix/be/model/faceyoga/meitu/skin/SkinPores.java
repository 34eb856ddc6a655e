/*
 * Carries pore results for one skin analysis on top of SkinBaseInfo: a count, a double score with
 * an int partner, and a set of path points.
 */
package cn.belvatix.be.model.faceyoga.meitu.skin;

public class SkinPores extends SkinBaseInfo{

    private int poreCount;
    private double poreScore;
    /**
     * The type is SkinAnalysisListDoubleListValue, not SkinListDoubleListValue from this package,
     * so that class's members, not the builder shown here, decide how this field is filled.
     */
    private SkinAnalysisListDoubleListValue poreSegPathPoints;
    private int poreScoreCalculated;

    public int getPoreCount() {
        return poreCount;
    }

    public void setPoreCount(int poreCount) {
        this.poreCount = poreCount;
    }

    public double getPoreScore() {
        return poreScore;
    }

    public void setPoreScore(double poreScore) {
        this.poreScore = poreScore;
    }

    public SkinAnalysisListDoubleListValue getPoreSegPathPoints() {
        return poreSegPathPoints;
    }

    public void setPoreSegPathPoints(SkinAnalysisListDoubleListValue poreSegPathPoints) {
        this.poreSegPathPoints = poreSegPathPoints;
    }

    public int getPoreScoreCalculated() {
        return poreScoreCalculated;
    }

    public void setPoreScoreCalculated(int poreScoreCalculated) {
        this.poreScoreCalculated = poreScoreCalculated;
    }

    /**
     * Prints the path points through their own toString, or null when they are unset; inherited
     * fields are left out.
     */
    @Override
    public String toString() {
        return "SkinPores{" +
                "poreCount=" + poreCount +
                ", poreScore=" + poreScore +
                ", poreSegPathPoints=" + poreSegPathPoints +
                ", poreScoreCalculated=" + poreScoreCalculated +
                '}';
    }
}
