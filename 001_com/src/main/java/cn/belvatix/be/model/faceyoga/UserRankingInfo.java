/*
 * Carries one user's row in a ranking: the identity and display fields plus the counts and the
 * position. Every field is set through a plain setter, with no derivation or checks. toString
 * quotes the two strings and prints the numbers bare, so a null nickname shows as 'null'.
 */
package cn.belvatix.be.model.faceyoga;

public class UserRankingInfo {

  private int userId;
  private String nickname;
  private String avatarAddress;
  /**
   * invitationCount and ranking are long while joiningCount is int, so values above
   * Integer.MAX_VALUE fit only in the first two.
   */
  private long invitationCount;
  private long ranking;
  private int joiningCount;

  public int getUserId() {
    return userId;
  }

  public void setUserId(int userId) {
    this.userId = userId;
  }

  public String getNickname() {
    return nickname;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public String getAvatarAddress() {
    return avatarAddress;
  }

  public void setAvatarAddress(String avatarAddress) {
    this.avatarAddress = avatarAddress;
  }

  public long getInvitationCount() {
    return invitationCount;
  }

  public void setInvitationCount(long invitationCount) {
    this.invitationCount = invitationCount;
  }

  public long getRanking() {
    return ranking;
  }

  public void setRanking(long ranking) {
    this.ranking = ranking;
  }

  public int getJoiningCount() {
    return joiningCount;
  }

  public void setJoiningCount(int joiningCount) {
    this.joiningCount = joiningCount;
  }

  @Override
  public String toString() {
    return "UserRankingInfo{"
        + "userId="
        + userId
        + ", nickname='"
        + nickname
        + '\''
        + ", avatarAddress='"
        + avatarAddress
        + '\''
        + ", invitationCount="
        + invitationCount
        + ", ranking="
        + ranking
        + ", joiningCount="
        + joiningCount
        + '}';
  }
}
