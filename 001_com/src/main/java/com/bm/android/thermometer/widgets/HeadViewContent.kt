/*
 * Compose-callable content that renders unlockView with an empty second argument. Its first action
 * shows a toast and its second opens the subscribe screen for the given source.
 */
package com.bm.android.thermometer.widgets

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import cn.belvatix.be.model.sa.ClientSaNames
import com.base.strings.femometer.R
import com.bm.android.prime.common.KPrimeManager
import com.bm.android.thermometer.basic.ui.toast

class HeadViewContent(private val abResult: String, private val source: ClientSaNames.EnterPrimeCenterSource, private val context: Context) {
    @Composable
    operator fun invoke() {
        // Remembered per source, so unlockView gets the same lambda across recompositions; the
        // toast lambda is rebuilt each composition.
        val secondAction: () -> Unit = remember(source) {
            {
                KPrimeManager.goToSubscribeActivity(source)
            }
        }
        unlockView(abResult, "", {
            context.toast(R.string.health_insights_toast)
        }, secondAction)
    }
}
