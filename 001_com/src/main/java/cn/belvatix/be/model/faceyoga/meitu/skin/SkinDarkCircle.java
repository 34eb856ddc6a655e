/*
 * Holds the dark-circle scores of one skin result as plain mutable fields, on top of whatever
 * SkinBaseInfo carries. The doubles form three groups, pigment, vascular and shadowed, each with
 * an overall score plus a left and a right score, and then one total score. Four int fields sit
 * beside the three overall scores and the total. No method derives one field from another, so the
 * total and the group scores stay exactly as the caller sets them, and nothing checks that they
 * agree. Values go in only through the setters and come back through the getters or toString.
 */
package cn.belvatix.be.model.faceyoga.meitu.skin;

/**
 * toString here prints only the fields declared in this class and never calls the superclass, so
 * inherited state does not show up in its output.
 */
public class SkinDarkCircle extends SkinBaseInfo{
    /**
     * Pigment group: one overall score and one score per eye. Each starts at 0.0 until it is set,
     * so an unset score cannot be told apart from a real zero.
     */
    private double pigmentScore;
    private double skinPandaEyeLeftPigmentScore;
    private double skinPandaEyeRightPigmentScore;

    /**
     * Vascular group. Its per-eye fields are named Artery rather than Vascular, and their getters
     * and setters carry the same names.
     */
    private double vascularScore;
    private double skinPandaEyeLeftArteryScore;
    private double skinPandaEyeRightArteryScore;

    /**
     * Shadowed group, with the same shape as the two groups above: one overall score and one score
     * per eye.
     */
    private double shadowedScore;
    private double shadowedEyeLeftShadowedScore;
    private double shadowedEyeRightShadowedScore;

    /**
     * The total is stored, not computed from the three groups, so changing a group score leaves it
     * as it was.
     */
    private double skinPandaEyeTotalScore;

    /**
     * Int counterparts of the pigment, vascular and shadowed overall scores and of the total; the
     * per-eye scores have none. They default to 0 and are set and read independently of the
     * doubles beside them.
     */
    private int pigmentScoreCalculated;
    private int vascularScoreCalculated;
    private int shadowedScoreCalculated;
    private int skinPandaEyeTotalScoreCalculated;

    public double getPigmentScore() {
        return pigmentScore;
    }

    public void setPigmentScore(double pigmentScore) {
        this.pigmentScore = pigmentScore;
    }

    public double getSkinPandaEyeLeftPigmentScore() {
        return skinPandaEyeLeftPigmentScore;
    }

    public void setSkinPandaEyeLeftPigmentScore(double skinPandaEyeLeftPigmentScore) {
        this.skinPandaEyeLeftPigmentScore = skinPandaEyeLeftPigmentScore;
    }

    public double getSkinPandaEyeRightPigmentScore() {
        return skinPandaEyeRightPigmentScore;
    }

    public void setSkinPandaEyeRightPigmentScore(double skinPandaEyeRightPigmentScore) {
        this.skinPandaEyeRightPigmentScore = skinPandaEyeRightPigmentScore;
    }

    public double getVascularScore() {
        return vascularScore;
    }

    public void setVascularScore(double vascularScore) {
        this.vascularScore = vascularScore;
    }

    public double getSkinPandaEyeLeftArteryScore() {
        return skinPandaEyeLeftArteryScore;
    }

    public void setSkinPandaEyeLeftArteryScore(double skinPandaEyeLeftArteryScore) {
        this.skinPandaEyeLeftArteryScore = skinPandaEyeLeftArteryScore;
    }

    public double getSkinPandaEyeRightArteryScore() {
        return skinPandaEyeRightArteryScore;
    }

    public void setSkinPandaEyeRightArteryScore(double skinPandaEyeRightArteryScore) {
        this.skinPandaEyeRightArteryScore = skinPandaEyeRightArteryScore;
    }

    public double getShadowedScore() {
        return shadowedScore;
    }

    public void setShadowedScore(double shadowedScore) {
        this.shadowedScore = shadowedScore;
    }

    public double getShadowedEyeLeftShadowedScore() {
        return shadowedEyeLeftShadowedScore;
    }

    public void setShadowedEyeLeftShadowedScore(double shadowedEyeLeftShadowedScore) {
        this.shadowedEyeLeftShadowedScore = shadowedEyeLeftShadowedScore;
    }

    public double getShadowedEyeRightShadowedScore() {
        return shadowedEyeRightShadowedScore;
    }

    public void setShadowedEyeRightShadowedScore(double shadowedEyeRightShadowedScore) {
        this.shadowedEyeRightShadowedScore = shadowedEyeRightShadowedScore;
    }

    public double getSkinPandaEyeTotalScore() {
        return skinPandaEyeTotalScore;
    }

    public void setSkinPandaEyeTotalScore(double skinPandaEyeTotalScore) {
        this.skinPandaEyeTotalScore = skinPandaEyeTotalScore;
    }

    public int getPigmentScoreCalculated() {
        return pigmentScoreCalculated;
    }

    public void setPigmentScoreCalculated(int pigmentScoreCalculated) {
        this.pigmentScoreCalculated = pigmentScoreCalculated;
    }

    public int getVascularScoreCalculated() {
        return vascularScoreCalculated;
    }

    public void setVascularScoreCalculated(int vascularScoreCalculated) {
        this.vascularScoreCalculated = vascularScoreCalculated;
    }

    public int getShadowedScoreCalculated() {
        return shadowedScoreCalculated;
    }

    public void setShadowedScoreCalculated(int shadowedScoreCalculated) {
        this.shadowedScoreCalculated = shadowedScoreCalculated;
    }

    public int getSkinPandaEyeTotalScoreCalculated() {
        return skinPandaEyeTotalScoreCalculated;
    }

    public void setSkinPandaEyeTotalScoreCalculated(int skinPandaEyeTotalScoreCalculated) {
        this.skinPandaEyeTotalScoreCalculated = skinPandaEyeTotalScoreCalculated;
    }

    /**
     * Lists every field of this class in declaration order, with doubles in Double.toString form,
     * so an unset score prints as pigmentScore=0.0.
     */
    @Override
    public String toString() {
        return "SkinDarkCircle{" +
                "pigmentScore=" + pigmentScore +
                ", skinPandaEyeLeftPigmentScore=" + skinPandaEyeLeftPigmentScore +
                ", skinPandaEyeRightPigmentScore=" + skinPandaEyeRightPigmentScore +
                ", vascularScore=" + vascularScore +
                ", skinPandaEyeLeftArteryScore=" + skinPandaEyeLeftArteryScore +
                ", skinPandaEyeRightArteryScore=" + skinPandaEyeRightArteryScore +
                ", shadowedScore=" + shadowedScore +
                ", shadowedEyeLeftShadowedScore=" + shadowedEyeLeftShadowedScore +
                ", shadowedEyeRightShadowedScore=" + shadowedEyeRightShadowedScore +
                ", skinPandaEyeTotalScore=" + skinPandaEyeTotalScore +
                ", pigmentScoreCalculated=" + pigmentScoreCalculated +
                ", vascularScoreCalculated=" + vascularScoreCalculated +
                ", shadowedScoreCalculated=" + shadowedScoreCalculated +
                ", skinPandaEyeTotalScoreCalculated=" + skinPandaEyeTotalScoreCalculated +
                '}';
    }
}
