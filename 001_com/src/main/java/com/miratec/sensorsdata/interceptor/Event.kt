/*
 * An immutable record of an event's name, timestamp, type and JSON properties.
 */
package com.miratec.sensorsdata.interceptor

import org.json.JSONObject

data class Event(
    val eventName: String,
    val timestamp: Long,
    val eventType: String,
    val properties: JSONObject
)
