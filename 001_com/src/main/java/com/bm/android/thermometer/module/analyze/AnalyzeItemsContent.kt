/*
 * Wraps the analyze-items composable in a callable object, so a caller holding this instance can
 * render it with no arguments.
 */
package com.bm.android.thermometer.module.analyze

import androidx.compose.runtime.Composable

import cn.belvatix.be.model.sa.ClientSaNames

import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.storage.mark.MarkManager

class AnalyzeItemsContent(
    private val viewModel: NewAnalyzeViewModel,
    private val userStorage: UserStorage,
    private val markManager: MarkManager,
    private val channel: ClientSaNames.EnterPrimeCenterChannel
) {
    @Composable
    operator fun invoke() {
        // The user type is read from userStorage each time this runs, not fixed when the object is
        // built.
        AnalyzeItemContent(viewModel, userStorage.type, markManager, channel)
    }
}
