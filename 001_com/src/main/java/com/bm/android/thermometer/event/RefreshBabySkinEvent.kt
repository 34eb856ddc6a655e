/*
 * An empty class with no fields; instances carry only their type.
 */
package com.bm.android.thermometer.event

class RefreshBabySkinEvent
