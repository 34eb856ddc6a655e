package com.bm.android.thermometer.period;

import com.basic.util.TimeUtil;

import java.io.Serializable;
import java.util.Date;

/**
 * 怀孕开始和结束时间.
 */
public class PregnantDate implements Serializable {

  /** 怀孕开始. */
  private Date start;
  /** 怀孕结束. */
  private Date end;

  public Date getStart() {
    return start;
  }

  public void setStart(Date start) {
    this.start = start;
  }

  public Date getEnd() {
    return end;
  }

  public void setEnd(Date end) {
    this.end = end;
  }


  /**
   * 是否在这次怀孕之中（包含结束当天）
   *
   * @param measureTime 测量时间
   * @return true：在 false：不在
   */
  public boolean isInThisPregnant(long measureTime) {
    // Every value is cut to the start of its day, so the time of day never matters and the end day
    // counts as inside.
    long measureBegin = TimeUtil.getDateBeginTimeInMillis(measureTime);
    long endTime = TimeUtil.getDateBeginTimeInMillis(end.getTime());
    long startTime = TimeUtil.getDateBeginTimeInMillis(start.getTime());
    return measureBegin <= endTime && measureBegin >= startTime;
  }

  /**
   * 是否在这次怀孕之中（不包含结束当天）
   *
   * @param measureTime 测量时间
   * @return true：在 false：不在
   */
  public boolean isInThisPregnant2(long measureTime) {
    long measureBegin = TimeUtil.getDateBeginTimeInMillis(measureTime);
    long endTime = TimeUtil.getDateBeginTimeInMillis(end.getTime());
    long startTime = TimeUtil.getDateBeginTimeInMillis(start.getTime());
    // Strict less-than leaves out the end day, so when start and end fall on the same day this is
    // always false.
    return measureBegin < endTime && measureBegin >= startTime;
  }

  /**
   * 是否是怀孕开始当天
   *
   * @param time 时间
   * @return true：怀孕开始
   */
  public boolean isPregnantStart(long time) {
    // Compares by day count only, so any time on the start day matches.
    return TimeUtil.daysBetween(time, start.getTime()) == 0;
  }

  /**
   * 是否是怀孕结束当天
   *
   * @param time 时间
   * @return true：怀孕结束
   */
  public boolean isPregnantEnd(long time) {
    return TimeUtil.daysBetween(time, end.getTime()) == 0;
  }

  /**
   * 距离怀孕开始的天数
   * @param time 记录时间
   * @return 天数
   */
  public int getDayFromStart(long time) {
    // Arguments are (time, start), the reverse of getWeekInPregnant, so the two may differ in
    // sign.
    return TimeUtil.daysBetween(time, start.getTime());
  }

  /**
   * 从怀孕开始到记录时间是第几周
   * @param time 记录时间
   * @return 第几周
   */
  public int getWeekInPregnant(long time) {
    // Days 0 to 6 give week 1 and day 7 gives week 2. Java division truncates toward zero, so -1
    // to -6 days also give week 1.
    return TimeUtil.daysBetween(start.getTime(), time) / 7 + 1;
  }

  @Override
  public String toString() {
    return "PregnantDate{"
        + "start=" + start
        + ", end=" + end
        + '}';
  }
}
