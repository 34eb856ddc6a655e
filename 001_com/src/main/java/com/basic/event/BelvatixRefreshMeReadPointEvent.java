/*
 * Holds a single constant, posted as an event to refresh the red-dot marker.
 */
package com.basic.event;

public enum  BelvatixRefreshMeReadPointEvent {
    REFRESH_RED_PONIT,
    ;
}
