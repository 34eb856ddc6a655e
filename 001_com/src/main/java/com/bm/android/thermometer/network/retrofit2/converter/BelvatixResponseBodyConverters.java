/*
 * Holds two stateless Retrofit converters for response bodies, each shared through one INSTANCE:
 * one reads the whole body into a byte array, the other hands the body back untouched, leaving the
 * caller to close it.
 */
package com.bm.android.thermometer.network.retrofit2.converter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class BelvatixResponseBodyConverters {
    private BelvatixResponseBodyConverters() {
    }

    static final class ByteArrayResponseBodyConverter implements Converter<ResponseBody, byte[]> {
        static final ByteArrayResponseBodyConverter INSTANCE = new ByteArrayResponseBodyConverter();

        @Override
        public byte[] convert(ResponseBody value) throws IOException {
            try {
                return value.bytes();
            } finally {
                // Runs in finally so the body is released even when reading it fails.
                value.close();
            }
        }
    }

    static final class RawResponseBodyConverter implements Converter<ResponseBody, ResponseBody> {
        static final RawResponseBodyConverter INSTANCE = new RawResponseBodyConverter();

        @Override
        public ResponseBody convert(ResponseBody value) {
            return value;
        }
    }
}
