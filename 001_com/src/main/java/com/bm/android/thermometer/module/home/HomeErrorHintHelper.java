/*
 * Decides whether the home screen flags an abnormal period, for the current period and for the
 * last one. It compares each period's abnormality type and start time from PeriodInfoManager with
 * copies kept, together with a clicked flag, in two private SharedPreferences files. A hint is due
 * when the period is abnormal and its type or start differs from the stored copy, or its clicked
 * flag is false; the check then resets the flag to false and stores the new values.
 * hasHomeHasError runs both checks, so each call also writes preferences, and
 * clickLastAnalysisError is the only public way to set a clicked flag.
 */
package com.bm.android.thermometer.module.home;

import android.content.Context;

import cn.belvatix.be.model.PeriodInfo;

import com.bm.android.thermometer.period.PeriodInfoManager;

public class HomeErrorHintHelper {

  /**
   * Separate preference files for the current-period record and the last-period record, each
   * holding a type, a start time and a clicked flag.
   */
  private static final String CURRENT_SP = "current_sp";
  private static final String HISTORY_SP = "history_sp";

  private static final String CURRENT_ERROR = "current_error";
  private static final String CURRENT_PERIOD_START = "current_period_start";//当前经期异常的经期起始时间
  private static final String CURRENT_ERROR_CLICK = "current_error_click";//当前经期异常是否被点击过
  private static int NO_CURRENT_ERROR = -1;
  private static int NO_CURRENT_PERIOD = -1;


  private static final String LAST_ERROR = "last_error";
  private static final String LAST_PERIOD_START = "last_period_start";
  private static final String LAST_ERROR_CLICK = "last_error_click";
  private static int NO_HISTORY_ERROR = -1;
  private static int NO_LAST_PERIOD = -1;
  /**
   * Both checks run first, for their stored side effects, even when the last-period check alone
   * decides the result. Each check returns true only after resetting its clicked flag to false,
   * and apply() updates the in-memory values at once, so a true check makes the negated flag true
   * here. The result therefore equals either check being true.
   */
  public static boolean hasHomeHasError(Context context) {
    boolean hasHomeBBTError = hasHomeBBTError(context);//本次经期异常
    boolean iconHistoryError = hasIconHistoryError(context);//上一次经期的个人分析异常

    if (iconHistoryError) {//上一次经期的个人分析异常
      return !getLastErrorClick(context);
    } else {
      if (hasHomeBBTError) {
        return !getCurrentErrorClick(context);
      } else {
        return false;
      }
    }
  }

  //本次月经个人分析
  private static boolean hasHomeBBTError(Context context) {
    int abnormalityTypeRecord = getCurrentErrorType(context);//上次记录的经期异常状态
    PeriodInfo currentPeriod = PeriodInfoManager.Companion.getInstance().getCurrentPeriod(context);
    boolean hasError = false;
    boolean needSave = false;
    // With no current period nothing is read from or written to the current record, and no hint is
    // due.
    if (currentPeriod != null) {
      int abnormalityIntid = currentPeriod.getMetaInfo().getAbnormalityType();//本次经期实时异常状态
      // UNKNOWN counts as no abnormality, so it never triggers the hint.
      if (abnormalityIntid != PeriodInfo.AbnormalityType.UNKNOWN.getValue()) {//月经异常中
        // 异常类型或经期起始时间有变化，或者还没被点击过时，需要显示感叹号
        if (abnormalityIntid != abnormalityTypeRecord ||
            currentPeriod.getMenstruationStartTime() != getCurrentPeriodStart(context) ||
            !getCurrentErrorClick(context)) {
          needSave = true;
          hasError = true;
        }
      }

      if (needSave) {
        saveCurrentErrorClick(context, false);
      }
      // Start and type are stored on every call that has a period, even without a hint, so the
      // record follows the live values. A period that turns UNKNOWN stores UNKNOWN's value, so a
      // later abnormality differs from it and shows the hint again.
      saveCurrentPeriodStart(context, currentPeriod.getMenstruationStartTime());
      saveCurrentErrorType(context, abnormalityIntid);
    }

    return hasError;
  }

//记录本次经期进行异常状态 ==========Home SP==========

  private static int getCurrentErrorType(Context context) {
    // The -1 defaults make an abnormal type differ from an empty record on the first check, unless
    // the live value is itself -1.
    return context.getSharedPreferences(CURRENT_SP, Context.MODE_PRIVATE).getInt(CURRENT_ERROR, NO_CURRENT_ERROR);
  }

  private static void saveCurrentErrorType(
      Context context,
      int errorCode) {
    context.getSharedPreferences(CURRENT_SP, Context.MODE_PRIVATE).edit().putInt(CURRENT_ERROR, errorCode).apply();
  }

  private static int getCurrentPeriodStart(Context context) {
    return context.getSharedPreferences(CURRENT_SP, Context.MODE_PRIVATE).getInt(CURRENT_PERIOD_START, NO_CURRENT_PERIOD);
  }

  private static void saveCurrentPeriodStart(
      Context context,
      int periodStart) {
    context.getSharedPreferences(CURRENT_SP, Context.MODE_PRIVATE).edit().putInt(CURRENT_PERIOD_START, periodStart).apply();
  }

  private static boolean getCurrentErrorClick(Context context) {
    return context.getSharedPreferences(CURRENT_SP, Context.MODE_PRIVATE).getBoolean(CURRENT_ERROR_CLICK, false);
  }

  private static void saveCurrentErrorClick(
      Context context,
      boolean hasClick) {
    context.getSharedPreferences(CURRENT_SP, Context.MODE_PRIVATE).edit().putBoolean(CURRENT_ERROR_CLICK, hasClick).apply();
  }

//=========Home SP 结束===============

  public static boolean hasIconHistoryError(Context context) {
    // Runs the same test as hasHomeBBTError on the last period, but writes the record only when a
    // hint is due. Example: last period abnormal with type X and start S, nothing stored yet: -1
    // differs, so the flag is reset, X and S are stored and true is returned. After
    // clickLastAnalysisError the same X and S give false, and a new start S2 resets the flag and
    // returns true again.
    int abnormalityTypeRecord = getLastErrorType(context);//上个月经经期最后一次记录的经期异常状态
    PeriodInfo lastPeriod = PeriodInfoManager.Companion.getInstance().getLastPeriod(context);

    boolean hasError = false;
    boolean needSave = false;

    if (lastPeriod != null) {
      int abnormalityIntid = lastPeriod.getMetaInfo().getAbnormalityType();//上个月经异常状态
      if (abnormalityIntid != PeriodInfo.AbnormalityType.UNKNOWN.getValue()) {

        // 异常类型或经期起始时间有变化，或者还没被点击过时，需要显示感叹号
        if (abnormalityIntid != abnormalityTypeRecord
            || lastPeriod.getMenstruationStartTime() != getLastPeriodStart(context)
            || !getLastErrorClick(context)) {
          needSave = true;
          hasError = true;
        }
      }

      // A period that is UNKNOWN, or unchanged and already clicked, leaves the stored record
      // untouched.
      if (needSave) {
        saveLastErrorClick(context, false);
        saveLastPeriodStart(context, lastPeriod.getMenstruationStartTime());
        saveLastErrorType(context, abnormalityIntid);
      }
    }

    return hasError;
  }

  /**
   * Marks the last-period hint as seen; it stays hidden until the last period's type or start time
   * changes.
   */
  public static void clickLastAnalysisError(Context context) {
    saveLastErrorClick(context, true);
  }

  //===========================History SP =====================

  private static int getLastErrorType(Context context) {
    return context.getSharedPreferences(HISTORY_SP, Context.MODE_PRIVATE).getInt(LAST_ERROR, NO_HISTORY_ERROR);
  }

  private static void saveLastErrorType(
      Context context,
      int errorCode) {
    context.getSharedPreferences(HISTORY_SP, Context.MODE_PRIVATE).edit().putInt(LAST_ERROR, errorCode).apply();
  }

  private static int getLastPeriodStart(Context context) {
    return context.getSharedPreferences(HISTORY_SP, Context.MODE_PRIVATE).getInt(LAST_PERIOD_START, NO_LAST_PERIOD);
  }

  private static void saveLastPeriodStart(
      Context context,
      int periodStart) {
    context.getSharedPreferences(HISTORY_SP, Context.MODE_PRIVATE).edit().putInt(LAST_PERIOD_START, periodStart).apply();
  }

  private static boolean getLastErrorClick(Context context) {
    return context.getSharedPreferences(HISTORY_SP, Context.MODE_PRIVATE).getBoolean(LAST_ERROR_CLICK, false);
  }

  private static void saveLastErrorClick(
      Context context,
      boolean hasClick) {
    context.getSharedPreferences(HISTORY_SP, Context.MODE_PRIVATE).edit().putBoolean(LAST_ERROR_CLICK, hasClick).apply();
  }
  //=================================================
}
