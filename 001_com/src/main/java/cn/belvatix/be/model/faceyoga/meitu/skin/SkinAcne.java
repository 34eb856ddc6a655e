/*
 * Groups the acne results on top of the inherited SkinBaseInfo lists: an overall double score, int
 * counts for three lesion kinds, a SkinValueRectangle for one kind, and an int calculated score.
 * No field is derived from another here, so the total score is never recomputed from the counts.
 */
package cn.belvatix.be.model.faceyoga.meitu.skin;

public class SkinAcne extends SkinBaseInfo {

  private double skinAcneScore;          //痘痘总分
  private int skinPapula;                //丘疹
  /**
   * Unlike the counts beside it, this is an object, and it stays null until set.
   */
  private SkinValueRectangle skinAcne; //脓包
  private int skinPinkAcne;              //粉刺
  private int skinCyst;                  //囊肿
  private int skinAcneScoreCalculated;

  public int getSkinPapula() {
    return skinPapula;
  }

  public void setSkinPapula(int skinPapula) {
    this.skinPapula = skinPapula;
  }

  public SkinValueRectangle getSkinAcne() {
    return skinAcne;
  }

  public void setSkinAcne(SkinValueRectangle skinAcne) {
    this.skinAcne = skinAcne;
  }

  public int getSkinPinkAcne() {
    return skinPinkAcne;
  }

  public void setSkinPinkAcne(int skinPinkAcne) {
    this.skinPinkAcne = skinPinkAcne;
  }

  public int getSkinCyst() {
    return skinCyst;
  }

  public void setSkinCyst(int skinCyst) {
    this.skinCyst = skinCyst;
  }

  public double getSkinAcneScore() {
    return skinAcneScore;
  }

  public void setSkinAcneScore(double skinAcneScore) {
    this.skinAcneScore = skinAcneScore;
  }

  public int getSkinAcneScoreCalculated() {
    return skinAcneScoreCalculated;
  }

  public void setSkinAcneScoreCalculated(int skinAcneScoreCalculated) {
    this.skinAcneScoreCalculated = skinAcneScoreCalculated;
  }

  /**
   * Prints only this class's own fields, so the inherited analysis, advices and course lists never
   * appear in this output.
   */
  @Override
  public String toString() {
    return "SkinAcne{"
        + "skinAcneScore="
        + skinAcneScore
        + ", skinPapula="
        + skinPapula
        + ", skinAcne="
        + skinAcne
        + ", skinPinkAcne="
        + skinPinkAcne
        + ", skinCyst="
        + skinCyst
        + ", skinAcneScoreCalculated="
        + skinAcneScoreCalculated
        + '}';
  }
}
