/*
 * Carries a message about a frame whose length byte disagrees with its size.
 */
package com.bm.android.thermometer.ble.ivy_103

class Ivy103ProtocolException(content: String) : Throwable(content)
