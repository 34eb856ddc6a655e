/*
 * Fills a Bundle with a single extra: key "boolean" set to true.
 */
package com.bm.android.thermometer.module.bind.ring

import android.os.Bundle

object BindSuccessBundleExtras : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putBoolean("boolean", true)
    }
}
