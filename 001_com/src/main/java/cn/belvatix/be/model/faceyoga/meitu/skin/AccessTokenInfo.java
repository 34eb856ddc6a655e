/*
 * Pairs a Meta block with a MeiTuResponse body, each set through its own setter. It is a plain
 * holder with no logic, and its toString prints both nested objects.
 */
package cn.belvatix.be.model.faceyoga.meitu.skin;

public class AccessTokenInfo {
  private Meta meta;
  private MeiTuResponse response;

  public Meta getMeta() {
    return meta;
  }

  public void setMeta(Meta meta) {
    this.meta = meta;
  }

  public MeiTuResponse getResponse() {
    return response;
  }

  public void setResponse(MeiTuResponse response) {
    this.response = response;
  }

  @Override
  public String toString() {
    return "AccessTokenInfo{" + "meta=" + meta + ", response=" + response + '}';
  }
}
