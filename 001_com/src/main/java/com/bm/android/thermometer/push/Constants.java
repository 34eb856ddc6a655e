/*
 * Holds the charset name that the push package shares as a constant.
 */
package com.bm.android.thermometer.push;

public class Constants {

    public static final String CHARSET = "UTF-8";

}
