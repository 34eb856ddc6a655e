/*
 * Base for syncing a partner's records with the server, with a queue of items tagged by the kind
 * of data they hold.
 */
package com.bm.android.signup;

import android.content.Context;

import com.basic.util.Callback;

import java.util.LinkedList;
import java.util.Queue;

public abstract class BaseSyncData {

  protected Queue<FamilyMemberItem> queue = new LinkedList<>();

  /**
   * Reports success at once with a null second argument; it neither reads the queue nor calls
   * syncDataFromQueue.
   */
  public void syncDataWithServer(Context context, int partnerId,
      final Callback callback) {
    callback.doCallback(true, null);
  }

  protected abstract void syncDataFromQueue(Context context, int partnerId, final Callback callback);

  public static class FamilyMemberItem {
    private SaveType type;

    public FamilyMemberItem(SaveType type) {
      this.type = type;
    }

    public SaveType getType() {
      return type;
    }
  }


  public enum SaveType {
    /**
     * Each constant carries its own number from 1 to 5, returned by getValue, independent of its
     * ordinal, which starts at 0.
     */
    TEMPERATURE(1), BODY_STATUS(2), LILAC_REPORT(3), PERIOD(4), REMINDER(5);

    private final int value;

    SaveType(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }
  }
}
