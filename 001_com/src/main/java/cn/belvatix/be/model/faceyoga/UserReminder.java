/*
 * Describes one reminder a user has set: its text and images, a recurrence given by type,
 * intervalValue and a list of weekday codes, several int times, and routine and status codes. Four
 * nested enums give names to those int codes. Three of them offer fromValue lookups that never
 * throw and instead fall back to a default constant, while DayOfWeek only exposes its code. The
 * class does no validation or conversion, so the stored ints can hold codes outside every enum.
 */
package cn.belvatix.be.model.faceyoga;

import cn.belvatix.be.EnumField;

import java.util.List;

public class UserReminder {

  /**
   * Codes run from SUNDAY = 0 to SATURDAY = 6, which matches each constant's ordinal. There is no
   * lookup from code to constant here, so callers map codes themselves.
   */
  public enum DayOfWeek {
    SUNDAY(0),
    MONDAY(1),
    TUESDAY(2),
    WEDNESDAY(3),
    THURSDAY(4),
    FRIDAY(5),
    SATURDAY(6);

    private final int dayCode;

    DayOfWeek(int dayCode) {
      this.dayCode = dayCode;
    }

    public int getDayCode() {
      return dayCode;
    }
  }
  public enum Type {
    Never(0),
    Daily(1),
    Weekly(2),
    Monthly(3);

    private int value;

    Type(int value) {
      this.value = value;
    }

    /**
     * Scans values() one by one. Any unknown code, for example 7, yields Never, so a bad code
     * reads as a reminder that does not repeat.
     */
    public static Type fromValue(int value) {
      for (Type each : values()) {
        if (each.value == value) {
          return each;
        }
      }
      return Never;
    }

    public int getValue() {
      return value;
    }
  }

  public enum RoutineType {
    Custom(0),
    Library(1),
    Default(2);

    private int value;

    RoutineType(int value) {
      this.value = value;
    }

    /**
     * Unknown codes fall back to Custom, the constant with code 0.
     */
    public static RoutineType fromValue(int value) {
      for (RoutineType each : values()) {
        if (each.value == value) {
          return each;
        }
      }
      return Custom;
    }

    public int getValue() {
      return value;
    }
  }

  public enum Status {
    Deleted(0),
    Valid(1);

    private int value;

    Status(int value) {
      this.value = value;
    }

    /**
     * Unknown codes fall back to Valid, not Deleted, so a code such as 2 reads as an active
     * reminder.
     */
    public static Status fromValue(int value) {
      for (Status each : values()) {
        if (each.value == value) {
          return each;
        }
      }
      return Valid;
    }

    public int getValue() {
      return value;
    }
  }
  private int id;
  private int userId;
  private int appFlag;
  private String title;
  private String content;
  private String backgroundImageUrl;
  private String squareImageUrl;

  @EnumField(Type.class)
  private int type;
  /**
   * Stored next to type. Nothing in this class ties its meaning to a particular type or checks its
   * range.
   */
  private int intervalValue;

  /**
   * Holds raw Integer codes, one per selected weekday, using the DayOfWeek numbering. The list may
   * be null, since no default is assigned.
   */
  @EnumField(DayOfWeek.class)
  private List<Integer> daysOfWeek;

  /**
   * startTime, reminderTime, endTime and createTime are plain ints, and no ordering between them
   * is enforced.
   */
  private int startTime;
  private int reminderTime;
  private int endTime;
  private int createTime;

  @EnumField(RoutineType.class)
  private int routineType;

  @EnumField(Status.class)
  private int status;

  /**
   * Package-private, unlike the other fields, so code in this package can read or replace the list
   * without going through the accessors.
   */
  List<Integer> completionTimes;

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

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public String getSquareImageUrl() {
    return squareImageUrl;
  }

  public void setSquareImageUrl(String squareImageUrl) {
    this.squareImageUrl = squareImageUrl;
  }

  public String getBackgroundImageUrl() {
    return backgroundImageUrl;
  }

  public void setBackgroundImageUrl(String backgroundImageUrl) {
    this.backgroundImageUrl = backgroundImageUrl;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public int getIntervalValue() {
    return intervalValue;
  }

  public void setIntervalValue(int intervalValue) {
    this.intervalValue = intervalValue;
  }

  public List<Integer> getDaysOfWeek() {
    return daysOfWeek;
  }

  /**
   * Stores the caller's list reference as is, so later changes to that list show through
   * getDaysOfWeek.
   */
  public void setDaysOfWeek(List<Integer> daysOfWeek) {
    this.daysOfWeek = daysOfWeek;
  }

  public int getStartTime() {
    return startTime;
  }

  public void setStartTime(int startTime) {
    this.startTime = startTime;
  }

  public int getReminderTime() {
    return reminderTime;
  }

  public void setReminderTime(int reminderTime) {
    this.reminderTime = reminderTime;
  }

  public int getEndTime() {
    return endTime;
  }

  public void setEndTime(int endTime) {
    this.endTime = endTime;
  }

  public int getCreateTime() {
    return createTime;
  }

  public void setCreateTime(int createTime) {
    this.createTime = createTime;
  }

  public int getRoutineType() {
    return routineType;
  }

  public void setRoutineType(int routineType) {
    this.routineType = routineType;
  }

  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public List<Integer> getCompletionTimes() {
    return completionTimes;
  }

  public void setCompletionTimes(List<Integer> completionTimes) {
    this.completionTimes = completionTimes;
  }

  @Override
  public String toString() {
    return "UserReminder{"
        + "id="
        + id
        + ", userId="
        + userId
        + ", appFlag="
        + appFlag
        + ", title='"
        + title
        + '\''
        + ", content='"
        + content
        + '\''
        + ", backgroundImageUrl='"
        + backgroundImageUrl
        + '\''
        + ", squareImageUrl='"
        + squareImageUrl
        + '\''
        + ", type="
        + type
        + ", intervalValue="
        + intervalValue
        + ", daysOfWeek='"
        + daysOfWeek
        + '\''
        + ", startTime="
        + startTime
        + ", reminderTime="
        + reminderTime
        + ", endTime="
        + endTime
        + ", createTime="
        + createTime
        + ", routineType="
        + routineType
        + ", status="
        + status
        + ", completionTimes="
        + completionTimes
        + '}';
  }
}
