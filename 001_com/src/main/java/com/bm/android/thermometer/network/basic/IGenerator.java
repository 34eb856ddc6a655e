package com.bm.android.thermometer.network.basic;

import android.content.Context;

/**
 * Builds the call of a service interface's method, looked up by its name, with the given
 * argument values.
 */
public interface IGenerator {

    <T> ICall<T> generateCall(Context context, Class service, String baseUrl, String apiMethodName, Object... values)
            throws Throwable;
}
