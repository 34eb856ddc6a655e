package com.basic.event;

import android.os.Handler;
import android.os.Looper;

import com.basic.thread.BelvatixThread;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's own event bus. Every posted {@link BelvatixEvent} goes to every registered listener:
 * {@link OnEvent} listeners get it on the main thread, {@link OnEventBackground} listeners on the
 * bus's background thread. Delivery is always posted, never inside {@link #post}; a listener that
 * was unregistered in the meantime gets nothing.
 */
public class BelvatixEventBus {

    private static final CopyOnWriteArrayList<OnEventBase<?>> LISTENERS = new CopyOnWriteArrayList<>();

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private static Handler backgroundHandler;

    public static void register(OnEventBase<?> onEvent) {
        if (onEvent != null) {
            LISTENERS.addIfAbsent(onEvent);
        }
    }

    public static void unregister(OnEventBase<?> onEvent) {
        LISTENERS.remove(onEvent);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void post(final BelvatixEvent<?> event) {
        for (final OnEventBase listener : LISTENERS) {
            Runnable deliver = () -> {
                if (LISTENERS.contains(listener)) {
                    listener.onReceived(event);
                }
            };
            if (listener instanceof OnEventBackground) {
                getBackgroundHandler().post(deliver);
            } else {
                MAIN_HANDLER.post(deliver);
            }
        }
    }

    private static synchronized Handler getBackgroundHandler() {
        if (backgroundHandler == null) {
            BelvatixThread thread = new BelvatixThread("BelvatixEventBus");
            thread.start();
            backgroundHandler = new Handler(thread.getLooper());
        }
        return backgroundHandler;
    }
}
