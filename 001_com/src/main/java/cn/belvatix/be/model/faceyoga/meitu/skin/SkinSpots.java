/*
 * Keeps spot results on top of SkinBaseInfo: one SkinValueRectangle and a total double score with
 * an int partner. It has no logic beyond field access.
 */
package cn.belvatix.be.model.faceyoga.meitu.skin;

public class SkinSpots extends SkinBaseInfo {

    /**
     * Null until set. toString then prints null for it rather than failing, since string
     * concatenation turns a null reference into that text.
     */
    private SkinValueRectangle skinSpot;

    private double totalFleckScore;

    /**
     * Set separately from the double score; nothing here keeps the two in step.
     */
    private int totalFleckScoreCalculated;

    public SkinValueRectangle getSkinSpot() {
        return skinSpot;
    }

    public void setSkinSpot(SkinValueRectangle skinSpot) {
        this.skinSpot = skinSpot;
    }

    public double getTotalFleckScore() {
        return totalFleckScore;
    }

    public void setTotalFleckScore(double totalFleckScore) {
        this.totalFleckScore = totalFleckScore;
    }

    public int getTotalFleckScoreCalculated() {
        return totalFleckScoreCalculated;
    }

    public void setTotalFleckScoreCalculated(int totalFleckScoreCalculated) {
        this.totalFleckScoreCalculated = totalFleckScoreCalculated;
    }

    @Override
    public String toString() {
        return "SkinSpots{" +
                "skinSpot=" + skinSpot +
                ", totalFleckScore=" + totalFleckScore +
                ", totalFleckScoreCalculated=" + totalFleckScoreCalculated +
                '}';
    }
}
