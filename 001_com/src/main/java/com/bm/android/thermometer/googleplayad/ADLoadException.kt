package com.bm.android.thermometer.googleplayad

/**
 * Reported when an ad fails to load.
 */
class ADLoadException(message: String) : Throwable(message) {
}
