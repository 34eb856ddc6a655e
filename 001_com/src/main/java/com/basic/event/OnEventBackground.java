package com.basic.event;

/**
 * A listener of {@link BelvatixEventBus} that receives events on the bus's background thread.
 */
public abstract class OnEventBackground<T> extends OnEventBase<T> {
}
