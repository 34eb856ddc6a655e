/*
 * Holds wrinkle scores by face area on top of SkinBaseInfo: seven double scores, each with an int
 * field of matching name. Every member is a plain getter or setter, so nothing here computes a
 * score, links a double to its int partner, or checks ranges. Unset fields stay at 0.0 or 0.
 * toString prints all fourteen fields and none of the inherited ones.
 */
package cn.belvatix.be.model.faceyoga.meitu.skin;

public class SkinWrinkle extends SkinBaseInfo {

    /**
     * Declared apart from the area scores and printed first by toString, while its getter and
     * setter come last in the class; its int partner is portScoreCalculated.
     */
    private double portScore;

    /**
     * Six area scores, forehead, eyebrow line, mouth corner, eye, crow's feet and nasolabial, in
     * the same order toString prints them.
     */
    private double skinForeheadScore;
    private double eyebrowLineScore;
    private double mouthCornerScore;
    private double wrinkleEyeScore;
    private double wrinkleCrowsfeetScore;
    private double nasolabialScore;

    /**
     * Int partners in the same order as the six area scores, followed by the one for portScore.
     * Each is stored and read on its own, and nothing here enforces any link to its double.
     */
    private int skinForeheadScoreCalculated;
    private int eyebrowLineScoreCalculated;
    private int mouthCornerScoreCalculated;
    private int wrinkleEyeScoreCalculated;
    private int wrinkleCrowsfeetScoreCalculated;
    private int nasolabialScoreCalculated;
    private int portScoreCalculated;

    public double getSkinForeheadScore() {
        return skinForeheadScore;
    }

    public void setSkinForeheadScore(double skinForeheadScore) {
        this.skinForeheadScore = skinForeheadScore;
    }

    public double getEyebrowLineScore() {
        return eyebrowLineScore;
    }

    public void setEyebrowLineScore(double eyebrowLineScore) {
        this.eyebrowLineScore = eyebrowLineScore;
    }

    public double getMouthCornerScore() {
        return mouthCornerScore;
    }

    public void setMouthCornerScore(double mouthCornerScore) {
        this.mouthCornerScore = mouthCornerScore;
    }

    public double getWrinkleEyeScore() {
        return wrinkleEyeScore;
    }

    public void setWrinkleEyeScore(double wrinkleEyeScore) {
        this.wrinkleEyeScore = wrinkleEyeScore;
    }

    public double getWrinkleCrowsfeetScore() {
        return wrinkleCrowsfeetScore;
    }

    public void setWrinkleCrowsfeetScore(double wrinkleCrowsfeetScore) {
        this.wrinkleCrowsfeetScore = wrinkleCrowsfeetScore;
    }

    public double getNasolabialScore() {
        return nasolabialScore;
    }

    public void setNasolabialScore(double nasolabialScore) {
        this.nasolabialScore = nasolabialScore;
    }

    /**
     * The int accessors mirror the double ones one for one. A caller that sets only the double,
     * for example setSkinForeheadScore(3.5), leaves getSkinForeheadScoreCalculated() at 0.
     */
    public int getSkinForeheadScoreCalculated() {
        return skinForeheadScoreCalculated;
    }

    public void setSkinForeheadScoreCalculated(int skinForeheadScoreCalculated) {
        this.skinForeheadScoreCalculated = skinForeheadScoreCalculated;
    }

    public int getEyebrowLineScoreCalculated() {
        return eyebrowLineScoreCalculated;
    }

    public void setEyebrowLineScoreCalculated(int eyebrowLineScoreCalculated) {
        this.eyebrowLineScoreCalculated = eyebrowLineScoreCalculated;
    }

    public int getMouthCornerScoreCalculated() {
        return mouthCornerScoreCalculated;
    }

    public void setMouthCornerScoreCalculated(int mouthCornerScoreCalculated) {
        this.mouthCornerScoreCalculated = mouthCornerScoreCalculated;
    }

    public int getWrinkleEyeScoreCalculated() {
        return wrinkleEyeScoreCalculated;
    }

    public void setWrinkleEyeScoreCalculated(int wrinkleEyeScoreCalculated) {
        this.wrinkleEyeScoreCalculated = wrinkleEyeScoreCalculated;
    }

    public int getWrinkleCrowsfeetScoreCalculated() {
        return wrinkleCrowsfeetScoreCalculated;
    }

    public void setWrinkleCrowsfeetScoreCalculated(int wrinkleCrowsfeetScoreCalculated) {
        this.wrinkleCrowsfeetScoreCalculated = wrinkleCrowsfeetScoreCalculated;
    }

    public int getNasolabialScoreCalculated() {
        return nasolabialScoreCalculated;
    }

    public void setNasolabialScoreCalculated(int nasolabialScoreCalculated) {
        this.nasolabialScoreCalculated = nasolabialScoreCalculated;
    }

    public double getPortScore() {
        return portScore;
    }

    public void setPortScore(double portScore) {
        this.portScore = portScore;
    }

    public int getPortScoreCalculated() {
        return portScoreCalculated;
    }

    public void setPortScoreCalculated(int portScoreCalculated) {
        this.portScoreCalculated = portScoreCalculated;
    }

    /**
     * Prints portScore first, then the six area scores, then the seven int fields with
     * portScoreCalculated last. An object with no setters called prints 0.0 for each double and 0
     * for each int.
     */
    @Override
    public String toString() {
        return "SkinWrinkle{" +
                "portScore=" + portScore +
                ", skinForeheadScore=" + skinForeheadScore +
                ", eyebrowLineScore=" + eyebrowLineScore +
                ", mouthCornerScore=" + mouthCornerScore +
                ", wrinkleEyeScore=" + wrinkleEyeScore +
                ", wrinkleCrowsfeetScore=" + wrinkleCrowsfeetScore +
                ", nasolabialScore=" + nasolabialScore +
                ", skinForeheadScoreCalculated=" + skinForeheadScoreCalculated +
                ", eyebrowLineScoreCalculated=" + eyebrowLineScoreCalculated +
                ", mouthCornerScoreCalculated=" + mouthCornerScoreCalculated +
                ", wrinkleEyeScoreCalculated=" + wrinkleEyeScoreCalculated +
                ", wrinkleCrowsfeetScoreCalculated=" + wrinkleCrowsfeetScoreCalculated +
                ", nasolabialScoreCalculated=" + nasolabialScoreCalculated +
                ", portScoreCalculated=" + portScoreCalculated +
                '}';
    }
}
