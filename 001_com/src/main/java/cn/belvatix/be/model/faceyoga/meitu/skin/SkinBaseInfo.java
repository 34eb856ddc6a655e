/*
 * Supplies the analysis strings, advice entries, recommended courses and maximum-score int that
 * SensitiveSkin, SkinAcne and SkinBlackHead inherit. The fields are plain references stored
 * without copying, so changes to a caller's list show through the getters.
 */
package cn.belvatix.be.model.faceyoga.meitu.skin;

import cn.belvatix.be.model.course.MultiLevelCourse;

import java.util.List;

public class SkinBaseInfo {
  private List<String> analysis;
  private List<SkinAdvice> advices;
  private List<MultiLevelCourse> recommendCourse;
  private int calculateScoreMaxScore;

  public List<String> getAnalysis() {
    return analysis;
  }

  public void setAnalysis(List<String> analysis) {
    this.analysis = analysis;
  }

  public List<SkinAdvice> getAdvices() {
    return advices;
  }

  public void setAdvices(List<SkinAdvice> advices) {
    this.advices = advices;
  }

  public int getCalculateScoreMaxScore() {
    return calculateScoreMaxScore;
  }

  public void setCalculateScoreMaxScore(int calculateScoreMaxScore) {
    this.calculateScoreMaxScore = calculateScoreMaxScore;
  }

  public List<MultiLevelCourse> getRecommendCourse() {
    return recommendCourse;
  }

  public void setRecommendCourse(List<MultiLevelCourse> recommendCourse) {
    this.recommendCourse = recommendCourse;
  }

  /**
   * Prints recommendCourse under the key recommendLesson, so log searches must use that key.
   * SensitiveSkin, SkinAcne and SkinBlackHead override this method without calling it.
   */
  @Override
  public String toString() {
    return "SkinBaseInfo{"
        + "analysis="
        + analysis
        + ", advices="
        + advices
        + ", recommendLesson="
        + recommendCourse
        + ", calculateScoreMaxScore="
        + calculateScoreMaxScore
        + '}';
  }
}
