/*
 * Swaps bundled strings for server ones. Each id is mapped to its entry name in the wrapped
 * Resources and looked up in ServerStringsManager.stringMap. A miss, an empty map or an unknown id
 * falls back to the bundled string.
 */
package com.basic

import android.content.res.Resources

/**
 * Resources wrapper that prefers strings delivered by the server over the bundled ones.
 */
class ResourceWrapper(val origin: Resources) :
    Resources(origin.assets, origin.displayMetrics, origin.configuration) {

    override fun getString(id: Int): String {
        // Avoids the entry-name lookup while no server strings are loaded.
        if (ServerStringsManager.stringMap.isEmpty()) return super.getString(id)
        try {
            val string = origin.getResourceEntryName(id)
            if (ServerStringsManager.stringMap.containsKey(string)) {
                return ServerStringsManager.stringMap[string] ?: super.getString(id)
            }
        } catch (e: NotFoundException) {
            e.printStackTrace()
        }
        return super.getString(id)
    }

    override fun getString(id: Int, vararg formatArgs: Any?): String {
        if (ServerStringsManager.stringMap.isEmpty()) return super.getString(id, *formatArgs)
        try {
            val string = origin.getResourceEntryName(id)
            if (ServerStringsManager.stringMap.containsKey(string)) {
                // The server text serves as the format template, e.g. "Hi %s" with "Ann" gives "Hi
                // Ann"; a null value falls back to the bundled formatted string.
                return String.format(
                    ServerStringsManager.stringMap[string] ?: return super.getString(
                        id,
                        *formatArgs
                    ), *formatArgs
                )
            }
        } catch (e: NotFoundException) {
            e.printStackTrace()
        }
        return super.getString(id, *formatArgs)
    }
}
