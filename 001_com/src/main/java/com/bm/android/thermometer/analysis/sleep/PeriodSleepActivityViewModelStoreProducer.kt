/*
 * Supplies the activity's own ViewModelStore on each call, so view models obtained through it are
 * scoped to that activity.
 */
package com.bm.android.thermometer.analysis.sleep

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PeriodSleepActivityViewModelStoreProducer constructor(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
