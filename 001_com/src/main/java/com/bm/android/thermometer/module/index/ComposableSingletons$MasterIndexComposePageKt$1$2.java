/*
 * A zero-arity function object whose invoke runs the empty invokeUnit and returns Unit.INSTANCE.
 * Its one static INSTANCE, built at class load, is the second argument to MasterIndexComposePage
 * in ComposableSingletons$MasterIndexComposePageKt$1.
 */
package com.bm.android.thermometer.module.index;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// No-op second callback for the master index page singleton content.
final class ComposableSingletons$MasterIndexComposePageKt$1$2 extends Lambda implements Function0 {
    public static final ComposableSingletons$MasterIndexComposePageKt$1$2 INSTANCE = new ComposableSingletons$MasterIndexComposePageKt$1$2();

    @Override
    public Object invoke() {
        invokeUnit();
        return Unit.INSTANCE;
    }

    ComposableSingletons$MasterIndexComposePageKt$1$2() {
        super(0);
    }

    public final void invokeUnit() {}
}
