/*
 * Adds a sensitivity score to the analysis text, advice and course lists inherited from
 * SkinBaseInfo. The score is a double while its calculated counterpart is an int. toString prints
 * only these two fields and leaves out the inherited ones.
 */
package cn.belvatix.be.model.faceyoga.meitu.skin;

public class SensitiveSkin extends SkinBaseInfo {
  private double sensitiveScore;
  private int sensitiveScoreCalculated;

  public double getSensitiveScore() {
    return sensitiveScore;
  }

  public void setSensitiveScore(double sensitiveScore) {
    this.sensitiveScore = sensitiveScore;
  }

  public int getSensitiveScoreCalculated() {
    return sensitiveScoreCalculated;
  }

  public void setSensitiveScoreCalculated(int sensitiveScoreCalculated) {
    this.sensitiveScoreCalculated = sensitiveScoreCalculated;
  }

  @Override
  public String toString() {
    return "SensitiveSkin{"
        + "sensitiveScore="
        + sensitiveScore
        + ", sensitiveScoreCalculated="
        + sensitiveScoreCalculated
        + '}';
  }
}
