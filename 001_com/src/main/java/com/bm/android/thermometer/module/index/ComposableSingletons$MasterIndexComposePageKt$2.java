/*
 * Two-argument function that draws LoginMoreDialogContent from a Composer and an int change mask;
 * the bridge invoke casts and unboxes before forwarding. When nothing changed and the composer is
 * skipping, it jumps to the group end. Otherwise it renders the dialog content inside optional
 * trace events.
 */
package com.bm.android.thermometer.module.index;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Composable content showing the login dialog content with a no-op callback.
final class ComposableSingletons$MasterIndexComposePageKt$2 extends Lambda implements Function2 {
    public static final ComposableSingletons$MasterIndexComposePageKt$2 INSTANCE = new ComposableSingletons$MasterIndexComposePageKt$2();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skip recomposition when nothing changed
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(617213296, changed, -1,
                        "com.bm.android.thermometer.module.index.ComposableSingletons$MasterIndexComposePageKt.lambda-2.<anonymous> (MasterIndexComposePage.kt:277)");
            }
            // The dialog receives the shared no-op Function1, so any int it reports is discarded.
            MasterIndexComposePageKt.LoginMoreDialogContent((Function1) ComposableSingletons$MasterIndexComposePageKt$2$1.INSTANCE,
                    composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    ComposableSingletons$MasterIndexComposePageKt$2() {
        super(2);
    }
}
