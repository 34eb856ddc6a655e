package androidx.lifecycle.request;

import androidx.lifecycle.LiveData;

/**
 * Holds the errors raised by requests, published as LiveData.
 */
public interface MiratecCoroutineExceptionHandler {

    LiveData<Throwable> getExceptionData();
}
