package com.basic.event;

/**
 * What travels on {@link BelvatixEventBus}: one event object (an enum constant or an event class).
 */
public class BelvatixEvent<T> {

    private final T event;

    public BelvatixEvent(T event) {
        this.event = event;
    }

    public T getEvent() {
        return event;
    }
}
