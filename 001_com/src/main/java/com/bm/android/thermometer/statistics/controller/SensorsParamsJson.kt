/*
 * Extends JSONObject so that each typed put catches any exception and logs it through
 * ToolException instead of throwing. Each put returns this class, so calls can be chained without
 * try blocks, and a failed entry does not stop the rest of the chain.
 */
package com.bm.android.thermometer.statistics.controller

import com.belvatix.android.tool.ToolException

import org.json.JSONObject

class SensorsParamsJson : JSONObject() {
    override fun put(name: String, value: Int): SensorsParamsJson {
        try {
            super.put(name, value)
        } catch (e: Exception) {
            ToolException.printStackTrace(javaClass, "", e)
        }
        return this
    }

    override fun put(name: String, value: Long): SensorsParamsJson {
        try {
            super.put(name, value)
        } catch (e: Exception) {
            ToolException.printStackTrace(javaClass, "", e)
        }
        return this
    }

    /**
     * Android's JSONObject removes the key when value is null rather than storing a null.
     */
    override fun put(name: String, value: Any?): SensorsParamsJson {
        try {
            super.put(name, value)
        } catch (e: Exception) {
            ToolException.printStackTrace(javaClass, "", e)
        }
        return this
    }

    /**
     * JSONObject rejects NaN and infinite doubles with a JSONException; here that is logged and
     * the key is left unset.
     */
    override fun put(name: String, value: Double): SensorsParamsJson {
        try {
            super.put(name, value)
        } catch (e: Exception) {
            ToolException.printStackTrace(javaClass, "", e)
        }
        return this
    }

    override fun put(name: String, value: Boolean): SensorsParamsJson {
        try {
            super.put(name, value)
        } catch (e: Exception) {
            ToolException.printStackTrace(javaClass, "", e)
        }
        return this
    }
}
