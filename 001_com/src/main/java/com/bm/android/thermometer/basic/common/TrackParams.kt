/*
 * Value carrying the previous page's name; this type is what ITrackModel.fillTrackParams receives.
 */
package com.bm.android.thermometer.basic.common

data class TrackParams(
    val fromPage: String//上一级页面名称
) {
}
