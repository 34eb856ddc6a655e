/*
 * Empty marker event that message rows post on the default EventBus when tapped.
 */
package com.bm.android.thermometer.module.me.message

class ClearInteractiveEvent
