/*
 * Wraps an optional click handler in a remembered lambda. A null handler gives a no-op.
 */
package com.bm.android.thermometer.module.bind.ivy103

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun ItemClick(onClick: (() -> Unit)?): () -> Unit = remember(onClick) {
    { onClick?.invoke() }
}
