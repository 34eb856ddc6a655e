/*
 * Provides one public static array holding sixteen sample cheese name strings.
 */
package com.bm.android.thermometer.sys.widgets.pulltorefresh.test;

public class Cheeses {

  public static final String[] sCheeseStrings = { "Abbayede", "Abbaye", "Abe", "Abondance",
      "Ackawi", "Acorn", "Adelost", "Affidelice", "Afuega", "Airag", "Airedale", "Aisy", "Allgauer",
      "Alverca", "Ambert", "American" };
}
