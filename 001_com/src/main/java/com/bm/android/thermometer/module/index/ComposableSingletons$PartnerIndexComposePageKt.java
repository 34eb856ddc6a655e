/*
 * Holds one composable content function as a static field. It is built at class initialization by
 * wrapping ComposableSingletons$PartnerIndexComposePageKt$1.INSTANCE with composableLambdaInstance
 * under a fixed key, and the getter returns that field.
 */
package com.bm.android.thermometer.module.index;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$PartnerIndexComposePageKt {
    public static final ComposableSingletons$PartnerIndexComposePageKt INSTANCE = new ComposableSingletons$PartnerIndexComposePageKt();
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2) ComposableLambdaKt.composableLambdaInstance(36712612,
            false, ComposableSingletons$PartnerIndexComposePageKt$1.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$app_googlePlayRelease() {
        return lambda_1;
    }
}
