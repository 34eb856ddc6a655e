/*
 * Empty class with no state or behaviour of its own.
 */
package com.bm.android.thermometer.basic.redpoint

class AnalyzeRedPointRefresh {
}
