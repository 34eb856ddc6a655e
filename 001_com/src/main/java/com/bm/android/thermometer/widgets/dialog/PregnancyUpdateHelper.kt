/*
 * Shows the pregnancy-update notice only while the PREGNANCY_UPDATE mark is unset. The mark is
 * read on the IO dispatcher.
 */
package com.bm.android.thermometer.widgets.dialog

import androidx.activity.ComponentActivity
import androidx.lifecycle.doAtResumeState
import androidx.lifecycle.lifecycleScope

import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object PregnancyUpdateHelper {
    suspend fun checkPregnancyUpdateDialogShow(context: ComponentActivity, markManager: MarkManager) {
        val isUpdate = withContext(Dispatchers.IO) {
            markManager.getBoolean(MarkEnum.PREGNANCY_UPDATE)
        }
        if (isUpdate) {
            return
        }
        // The dialog is built on the main thread and only once the activity reaches the resumed
        // state.
        context.lifecycleScope.launch(Dispatchers.Main) {
            context.doAtResumeState {
                PregnancyUpdateDialog(context).show()
            }
        }
    }
}
