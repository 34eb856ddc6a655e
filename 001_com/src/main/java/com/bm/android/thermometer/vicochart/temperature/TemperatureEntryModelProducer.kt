/*
 * Declares an empty class with no members or constructor parameters.
 */
package com.bm.android.thermometer.vicochart.temperature

class TemperatureEntryModelProducer
