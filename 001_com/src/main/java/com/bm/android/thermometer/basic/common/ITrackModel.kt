/*
 * Lets an implementer write its own tracking values into a supplied TrackParams.
 */
package com.bm.android.thermometer.basic.common

interface ITrackModel {
    fun fillTrackParams(trackParams: TrackParams)
}
