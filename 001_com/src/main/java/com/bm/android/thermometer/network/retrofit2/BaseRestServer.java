package com.bm.android.thermometer.network.retrofit2;

import com.bm.android.thermometer.network.basic.IGenerator;
import com.bm.android.thermometer.network.retrofit2.impl.R2GeneratorImpl;

/**
 * Base of the REST server implementations: they build their calls through generator, one
 * Retrofit call generator shared by all of them.
 */
public class BaseRestServer {

    private static final IGenerator GENERATOR = new R2GeneratorImpl();

    protected IGenerator generator = GENERATOR;
}
