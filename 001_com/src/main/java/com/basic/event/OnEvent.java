package com.basic.event;

/**
 * A listener of {@link BelvatixEventBus} that receives events on the main thread.
 */
public abstract class OnEvent<T> extends OnEventBase<T> {
}
