/*
 * Gathers a full skin report: an int overall score and the previous one, a skin type code, a
 * summary score per concern, one nested result object per concern, and a timestamp. The nested
 * objects carry the detail and their own scores, while the flat double fields repeat a score per
 * concern. No code here copies or checks one against the other, so whoever fills the object must
 * set both. The nested enum turns the stored skinType code into a named constant.
 */
package cn.belvatix.be.model.faceyoga.meitu.skin;

import cn.belvatix.be.EnumField;

public class SkinAnalysis {

  public enum SkinType {
    OILY(0),
    DRY(1),
    NORMAL(2),
    MIXED(3);

    private int value;

    private SkinType(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }

    /**
     * Scans values() for a matching code. Code 2 gives NORMAL, while any code outside 0 to 3, such
     * as 4, returns null, so callers must check the result before dereferencing it.
     */
    public static SkinType getSkinType(int skinType) {
      for (SkinType each : SkinType.values()) {
        if (each.getValue() == skinType) {
          return each;
        }
      }
      return null;
    }
  }

  /**
   * overallScore and lastOverallScore are ints while every per-concern score below is a double,
   * and no conversion between them happens here.
   */
  private int overallScore;           // 总评分
  /**
   * Stored independently of overallScore. Nothing here computes the change between the two, so
   * comparing them is left to callers.
   */
  private int lastOverallScore;       // 上一次评分
  /**
   * The annotation names SkinType, whose constants carry codes 0 to 3, and getSkinType maps the
   * int back to a constant.
   */
  @EnumField(SkinType.class)
  private int skinType;               //肤质类型，0：油性（国际标准），1：干性（国际标准），2：中性（国际标准），3: 混合性（国家标准)
  private double poreScore;           // 毛孔分数(最小分毛孔)
  private double sensitiveScore;      // 敏感度分数(最小分敏感)
  private double skinAcneScore;       // 痘痘总分数(最小分痘痘)
  private double blackHeadScore;      // 黑头数目(国标分数)
  private double skinPandaEyeTotalScore;//黑眼圈总分数(最小分数)
  private double portScore;           // 肤色分数(综合最大分)
  private double totalFleckScore;     // 斑点总分数(最小分)
  /**
   * Each nested result from here down stays null until set, and toString prints null for any part
   * that is missing.
   */
  private SkinWrinkle wrinkle;        // 皱纹分析
  private SkinDarkCircle darkCircle;  // 黑眼圈分析
  private SkinAcne acne;              // 痘痘分析
  private SkinPores pores;            // 毛孔
  private SkinSpots spots;            // 黄白褐斑（色斑）
  private SkinBlackHead blackHead;    // 黑头
  private SensitiveSkin sensitiveSkin;// 敏感肌
  /**
   * Nothing here sets it automatically, so it stays 0 until a caller fills it.
   */
  private long analysisTimestamp;

  public int getOverallScore() {
    return overallScore;
  }

  public void setOverallScore(int overallScore) {
    this.overallScore = overallScore;
  }

  public int getLastOverallScore() {
    return lastOverallScore;
  }

  public void setLastOverallScore(int lastOverallScore) {
    this.lastOverallScore = lastOverallScore;
  }

  public int getSkinType() {
    return skinType;
  }

  public void setSkinType(int skinType) {
    this.skinType = skinType;
  }

  public double getPoreScore() {
    return poreScore;
  }

  public void setPoreScore(double poreScore) {
    this.poreScore = poreScore;
  }

  public double getSensitiveScore() {
    return sensitiveScore;
  }

  public void setSensitiveScore(double sensitiveScore) {
    this.sensitiveScore = sensitiveScore;
  }

  public double getSkinAcneScore() {
    return skinAcneScore;
  }

  public void setSkinAcneScore(double skinAcneScore) {
    this.skinAcneScore = skinAcneScore;
  }

  public double getBlackHeadScore() {
    return blackHeadScore;
  }

  public void setBlackHeadScore(double blackHeadScore) {
    this.blackHeadScore = blackHeadScore;
  }

  public double getSkinPandaEyeTotalScore() {
    return skinPandaEyeTotalScore;
  }

  public void setSkinPandaEyeTotalScore(double skinPandaEyeTotalScore) {
    this.skinPandaEyeTotalScore = skinPandaEyeTotalScore;
  }

  public double getPortScore() {
    return portScore;
  }

  public void setPortScore(double portScore) {
    this.portScore = portScore;
  }

  public double getTotalFleckScore() {
    return totalFleckScore;
  }

  public void setTotalFleckScore(double totalFleckScore) {
    this.totalFleckScore = totalFleckScore;
  }

  public SkinWrinkle getWrinkle() {
    return wrinkle;
  }

  public void setWrinkle(SkinWrinkle wrinkle) {
    this.wrinkle = wrinkle;
  }

  public SkinDarkCircle getDarkCircle() {
    return darkCircle;
  }

  public void setDarkCircle(SkinDarkCircle darkCircle) {
    this.darkCircle = darkCircle;
  }

  public SkinAcne getAcne() {
    return acne;
  }

  public void setAcne(SkinAcne acne) {
    this.acne = acne;
  }

  public SkinSpots getSpots() {
    return spots;
  }

  public void setSpots(SkinSpots spots) {
    this.spots = spots;
  }

  public SkinBlackHead getBlackHead() {
    return blackHead;
  }

  public void setBlackHead(SkinBlackHead blackHead) {
    this.blackHead = blackHead;
  }

  public SensitiveSkin getSensitiveSkin() {
    return sensitiveSkin;
  }

  public void setSensitiveSkin(SensitiveSkin sensitiveSkin) {
    this.sensitiveSkin = sensitiveSkin;
  }

  public long getAnalysisTimestamp() {
    return analysisTimestamp;
  }

  public void setAnalysisTimestamp(long analysisTimestamp) {
    this.analysisTimestamp = analysisTimestamp;
  }

  public SkinPores getPores() {
    return pores;
  }

  public void setPores(SkinPores pores) {
    this.pores = pores;
  }

  /**
   * Calls toString on every nested object in turn, so this one line renders the whole report. The
   * nested SensitiveSkin, SkinAcne and SkinBlackHead print only their own fields, so their
   * inherited analysis, advice and course lists do not appear.
   */
  @Override
  public String toString() {
    return "SkinAnalysis{"
        + "overallScore="
        + overallScore
        + ", lastOverallScore="
        + lastOverallScore
        + ", skinType="
        + skinType
        + ", poreScore="
        + poreScore
        + ", sensitiveScore="
        + sensitiveScore
        + ", skinAcneScore="
        + skinAcneScore
        + ", blackHeadScore="
        + blackHeadScore
        + ", skinPandaEyeTotalScore="
        + skinPandaEyeTotalScore
        + ", portScore="
        + portScore
        + ", totalFleckScore="
        + totalFleckScore
        + ", wrinkle="
        + wrinkle
        + ", darkCircle="
        + darkCircle
        + ", acne="
        + acne
        + ", pores="
        + pores
        + ", spots="
        + spots
        + ", blackHead="
        + blackHead
        + ", sensitiveSkin="
        + sensitiveSkin
        + ", analysisTimestamp="
        + analysisTimestamp
        + '}';
  }
}
