/*
 * Holds one sector's colours, text and selected flag for the roulette.
 */
package com.bm.android.thermometer.analysis.widgets.emotional_roulette

data class EmotionalRouletteModel(var color:Int, var unSelectColor:Int, var text:String, var isSelect:Boolean)
