/*
 * Declares an empty class with no constructor parameters, members or behavior.
 */
package com.bm.android.thermometer.amazon.widgets

class ShowSoftInput
