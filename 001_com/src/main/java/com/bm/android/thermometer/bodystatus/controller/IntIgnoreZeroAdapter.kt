/*
 * Gson adapter for Int that reads JSON null as 0 and writes both null and 0 as JSON null. Under
 * Gson's default of not serializing nulls, zero-valued fields are left out of objects, and an
 * explicit null reads back as 0.
 */
package com.bm.android.thermometer.bodystatus.controller

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class IntIgnoreZeroAdapter : TypeAdapter<Int>() {
    override fun read(jsonReader: JsonReader): Int? {
        if (jsonReader.peek() === JsonToken.NULL) {
            jsonReader.nextNull()
            return 0
        }
        // Any other token goes to nextInt, which throws when the value is not an integer.
        return jsonReader.nextInt()
    }

    override fun write(out: JsonWriter, data: Int?) {
        if (data == null || data == INT_ZERO) {
            out.nullValue()
            return
        }
        out.value(data)
    }

    companion object {
        private val INT_ZERO = 0
    }
}
