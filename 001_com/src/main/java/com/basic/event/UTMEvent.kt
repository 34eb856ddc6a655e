/*
 * Wraps a string-to-string map as an event, compared by its map's contents.
 */
package com.basic.event

data class UTMEvent(val utmMap: Map<String, String>)
