package com.bm.android.thermometer.vicochart

import com.patrykandpatrick.vico.core.marker.Marker

/**
 * Marker that only uses the default [Marker] implementations.
 */
class EmptyMarker : Marker
