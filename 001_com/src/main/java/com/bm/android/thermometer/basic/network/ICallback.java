/*
 * Callback for a network call: it gets the parsed result plus the raw Response on success, or the
 * Throwable on failure.
 */
package com.bm.android.thermometer.basic.network;

public interface ICallback<T>
{
    
    void onResponse(T response, Response rawResponse);
    
    void onFailure(Throwable t);
}
