/*
 * Declares a ViewModel that has no state or methods of its own.
 */
package com.bm.android.thermometer.module.insight

import androidx.lifecycle.ViewModel

class InsightViewModel : ViewModel() {
}
