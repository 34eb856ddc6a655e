/*
 * Holds two composable content functions as static fields. Each is created once at class
 * initialization by wrapping a Function2 singleton with
 * ComposableLambdaKt.composableLambdaInstance under its own integer key. lambda_1 draws the master
 * index page and lambda_2 the login dialog content; the getters return the fields as they are.
 */
package com.bm.android.thermometer.module.index;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$MasterIndexComposePageKt {
    public static final ComposableSingletons$MasterIndexComposePageKt INSTANCE = new ComposableSingletons$MasterIndexComposePageKt();
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2) ComposableLambdaKt.composableLambdaInstance(1357624348,
            false, ComposableSingletons$MasterIndexComposePageKt$1.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2) ComposableLambdaKt.composableLambdaInstance(617213296,
            false, ComposableSingletons$MasterIndexComposePageKt$2.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$app_googlePlayRelease() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$app_googlePlayRelease() {
        return lambda_2;
    }
}
