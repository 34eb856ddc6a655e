/*
 * Adds blackhead results to the inherited SkinBaseInfo lists: an int count, a double score, path
 * points held as a SkinAnalysisListDoubleListValue, and an int calculated score. blackHeadCount is
 * independent of the count inside the path-point holder, and nothing links the two.
 */
package cn.belvatix.be.model.faceyoga.meitu.skin;

public class SkinBlackHead extends SkinBaseInfo {
  private int blackHeadCount;
  private double blackHeadScore;
  private SkinAnalysisListDoubleListValue blackHeadSegPathPoints;
  private int blackHeadScoreCalculated;

  public double getBlackHeadScore() {
    return blackHeadScore;
  }

  public void setBlackHeadScore(double blackHeadScore) {
    this.blackHeadScore = blackHeadScore;
  }

  public int getBlackHeadScoreCalculated() {
    return blackHeadScoreCalculated;
  }

  public void setBlackHeadScoreCalculated(int blackHeadScoreCalculated) {
    this.blackHeadScoreCalculated = blackHeadScoreCalculated;
  }

  public int getBlackHeadCount() {
    return blackHeadCount;
  }

  public void setBlackHeadCount(int blackHeadCount) {
    this.blackHeadCount = blackHeadCount;
  }

  public SkinAnalysisListDoubleListValue getBlackHeadSegPathPoints() {
    return blackHeadSegPathPoints;
  }

  public void setBlackHeadSegPathPoints(SkinAnalysisListDoubleListValue blackHeadSegPathPoints) {
    this.blackHeadSegPathPoints = blackHeadSegPathPoints;
  }

  /**
   * Prints the nested path-point holder through its own toString, which shows its count and list,
   * but leaves out the inherited fields.
   */
  @Override
  public String toString() {
    return "SkinBlackHead{"
        + "blackHeadCount="
        + blackHeadCount
        + ", blackHeadScore="
        + blackHeadScore
        + ", blackHeadSegPathPoints="
        + blackHeadSegPathPoints
        + ", blackHeadScoreCalculated="
        + blackHeadScoreCalculated
        + '}';
  }
}
