/*
 * One-argument function whose Object bridge casts the value to Number, unboxes it to an int, and
 * calls an empty overload; the result is Unit.INSTANCE. A non-Number argument throws
 * ClassCastException. Its shared INSTANCE is what LoginMoreDialogContent receives.
 */
package com.bm.android.thermometer.module.index;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// No-op callback for the login dialog singleton content.
final class ComposableSingletons$MasterIndexComposePageKt$2$1 extends Lambda implements Function1 {
    public static final ComposableSingletons$MasterIndexComposePageKt$2$1 INSTANCE = new ComposableSingletons$MasterIndexComposePageKt$2$1();

    @Override
    public Object invoke(Object value) {
        invoke(((Number) value).intValue());
        return Unit.INSTANCE;
    }

    ComposableSingletons$MasterIndexComposePageKt$2$1() {
        super(1);
    }

    public final void invoke(int value) {}
}
