/*
 * Stateless singleton converter that turns any value into a UTF-8 plain-text request body.
 */
package com.bm.android.thermometer.network.retrofit2.converter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

final class BelvatixRequestBodyConverter<T> implements Converter<T, RequestBody> {
    static final BelvatixRequestBodyConverter<Object> INSTANCE = new BelvatixRequestBodyConverter<>();

    private static final MediaType MEDIA_TYPE = MediaType.parse("text/plain; charset=UTF-8");

    private BelvatixRequestBodyConverter() {
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        // String.valueOf turns null into the text "null", so a null argument is sent as those four
        // characters.
        return RequestBody.create(MEDIA_TYPE, String.valueOf(value));
    }
}
