/*
 * Pairs a Meta block with a SkinAllRace body, in the same shape as AccessTokenInfo. It only holds
 * the two parts.
 */
package cn.belvatix.be.model.faceyoga.meitu.skin;

public class FaceInfo {
  private Meta meta;
  private SkinAllRace response;

  public Meta getMeta() {
    return meta;
  }

  public void setMeta(Meta meta) {
    this.meta = meta;
  }

  public SkinAllRace getResponse() {
    return response;
  }

  public void setResponse(SkinAllRace response) {
    this.response = response;
  }

  @Override
  public String toString() {
    return "FaceInfo{" + "meta=" + meta + ", response=" + response + '}';
  }
}
