package com.bm.android.thermometer.module.prime.unsub

/**
 * Holds only the intent extra key names for subclasses and has no behaviour of its own.
 */
abstract class BasePrimeUnSubActivity {
    companion object {
        const val FROM = "from"
        const val CHANGE_PURPOSE = "change_purpose"
    }
}
