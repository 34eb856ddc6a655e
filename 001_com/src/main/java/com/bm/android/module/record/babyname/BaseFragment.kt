package com.bm.android.module.record.babyname

/**
 * The app's base fragment (loading dialog, language, fragment tracking) whose screen view is
 * tracked under [fragmentLabel].
 */
abstract class BaseFragment : com.bm.android.thermometer.sys.widgets.BaseFragment() {

    /**
     * The screen name this fragment is tracked under.
     */
    abstract val fragmentLabel: String

    fun trackViewScreen() {
        com.bm.android.thermometer.statistics.trackViewScreen(fragmentLabel)
    }
}
