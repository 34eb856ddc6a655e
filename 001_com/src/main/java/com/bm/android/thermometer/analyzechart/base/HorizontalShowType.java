/*
 * Enumerates three show modes, ACTUAL, EASY_READ and UNSCRAMBLE, with no extra data.
 */
package com.bm.android.thermometer.analyzechart.base;

public enum HorizontalShowType {
	ACTUAL, EASY_READ, UNSCRAMBLE
}
