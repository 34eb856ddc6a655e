/*
 * Abstract base for receivers: subclasses implement onReceived to handle an event carrying a
 * payload of type T.
 */
package com.basic.event;

/**
 * event bus
 */
public abstract class OnEventBase<T> {

    public abstract void onReceived(final BelvatixEvent<T> event);

}
