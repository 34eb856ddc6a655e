/*
 * Holds one badge record for a user as plain ints, with two nested enums that map the stored
 * badgeId and type codes to named constants. Callers set the raw codes through the setters and
 * turn them into constants with each enum's fromValue, which falls back to Unknown for any code it
 * does not recognise.
 */
package cn.belvatix.be.model.faceyoga;

import cn.belvatix.be.EnumField;

public class UserBadge {
  public enum Type {
    Unknown(0),
    Challenge(1); //累计7天瑜伽挑战

    private final int value;

    private Type(int value) {
      this.value = value;
    }

    /**
     * Scans values() one by one. The argument is unboxed for the comparison, so it must not be
     * null. An unmatched code such as 5 returns Unknown instead of failing.
     */
    public static Type fromValue(Integer value) {
      for (Type each : values()) {
        if (each.value == value) {
          return each;
        }
      }
      return Unknown;
    }

    public int getValue() { return value; }
  }

  public enum BadgeId {
    Unknown(0),
    SevenDayChallenge(1); //累计7天瑜伽挑战

    private final int value;

    private BadgeId(int value) {
      this.value = value;
    }

    /**
     * Uses the same lookup as Type.fromValue. Code 1 gives SevenDayChallenge, and any unmatched
     * code yields Unknown.
     */
    public static BadgeId fromValue(Integer value) {
      for (BadgeId each : values()) {
        if (each.value == value) {
          return each;
        }
      }
      return Unknown;
    }

    public int getValue() { return value; }
  }

  private int id;
  private int userId;
  private int appFlag;
  @EnumField(BadgeId.class)
  private int badgeId;
  @EnumField(Type.class)
  private int type;
  private int createTime;

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getUserId() {
    return userId;
  }

  public void setUserId(int userId) {
    this.userId = userId;
  }

  public int getAppFlag() {
    return appFlag;
  }

  public void setAppFlag(int appFlag) {
    this.appFlag = appFlag;
  }

  public int getBadgeId() {
    return badgeId;
  }

  public void setBadgeId(int badgeId) {
    this.badgeId = badgeId;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public int getCreateTime() {
    return createTime;
  }

  public void setCreateTime(int createTime) {
    this.createTime = createTime;
  }

  @Override
  public String toString() {
    return "UserBadge{" + "id="
        + id
        + ", userId="
        + userId
        + ", appFlag="
        + appFlag
        + ", badgeId="
        + badgeId
        + ", type="
        + type
        + ", createTime="
        + createTime
        + '}';
  }
}
