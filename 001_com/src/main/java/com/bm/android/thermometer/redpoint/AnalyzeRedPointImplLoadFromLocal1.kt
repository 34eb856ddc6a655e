/*
 * Captures the HashMap<String, Int> generic type for Gson, which erasure would otherwise lose.
 */
package com.bm.android.thermometer.redpoint

import com.google.gson.reflect.TypeToken

import java.util.HashMap

class AnalyzeRedPointImplLoadFromLocal1 : TypeToken<HashMap<String, Int>>()
