/*
 * Retrofit converter factory that handles raw byte arrays and raw ResponseBody on the response
 * side and offers a plain-text request-body converter. Returning null for any other type lets
 * Retrofit try the next registered factory; R2GeneratorImpl registers Scalars and then Gson after
 * this one.
 */
package com.bm.android.thermometer.network.retrofit2.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class BelvatixConverterFactory extends Converter.Factory {

    public static BelvatixConverterFactory create() {
        return new BelvatixConverterFactory();
    }

    private BelvatixConverterFactory() {
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,Annotation[] parameterAnnotations,Annotation[] methodAnnotations,Retrofit retrofit) {
        if (type instanceof GenericArrayType){
            Class<?> componentType = type.getClass().getComponentType();
            if (componentType == byte.class.getComponentType())
            return BelvatixRequestBodyConverter.INSTANCE;
        }
        return null;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Types are compared by exact identity: byte[] gets the byte-array converter and
        // ResponseBody gets the raw pass-through. Subclasses and generic types fall through to
        // null.
        if (type == byte[].class) {
            return BelvatixResponseBodyConverters.ByteArrayResponseBodyConverter.INSTANCE;
        }
        if (type == ResponseBody.class) {
            return BelvatixResponseBodyConverters.RawResponseBodyConverter.INSTANCE;
        }
        return null;
    }
}
