/*
 * Two-argument function that draws PartnerIndexComposePage from a Composer and an int change mask.
 * The Object bridge casts the Composer and unboxes the Number before forwarding. When the mask
 * reports no change and the composer is skipping, it jumps to the group end and emits nothing.
 * Otherwise it calls the page with the two shared no-op Function0 instances. Its INSTANCE becomes
 * lambda_1 in the holder class.
 */
package com.bm.android.thermometer.module.index;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Composable content showing the partner index page with no-op callbacks.
final class ComposableSingletons$PartnerIndexComposePageKt$1 extends Lambda implements Function2 {
    public static final ComposableSingletons$PartnerIndexComposePageKt$1 INSTANCE = new ComposableSingletons$PartnerIndexComposePageKt$1();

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
                // Trace start and end run only while tracing is already in progress.
                ComposerKt.traceEventStart(36712612, changed, -1,
                        "com.bm.android.thermometer.module.index.ComposableSingletons$PartnerIndexComposePageKt.lambda-1.<anonymous> (PartnerIndexComposePage.kt:34)");
            }
            // Both callbacks are shared no-op instances, so page interactions that call them have
            // no effect here.
            PartnerIndexComposePageKt.PartnerIndexComposePage((Function0) ComposableSingletons$PartnerIndexComposePageKt$1$1.INSTANCE,
                    (Function0) ComposableSingletons$PartnerIndexComposePageKt$1$2.INSTANCE, composer, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    ComposableSingletons$PartnerIndexComposePageKt$1() {
        super(2);
    }
}
