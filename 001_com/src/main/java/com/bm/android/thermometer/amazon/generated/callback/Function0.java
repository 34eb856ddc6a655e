/*
 * Adapts a Kotlin no-argument function to a listener callback: invoke passes the stored source id
 * to the listener and returns its result, so one listener can tell several callbacks apart by id.
 */
package com.bm.android.thermometer.amazon.generated.callback;

import kotlin.Unit;

public final class Function0 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
  final Listener mListener;

  final int mSourceId;

  public Function0(Listener aListener, int sourceId) {
    mListener = aListener;
    mSourceId = sourceId;
  }

  @Override
  public Unit invoke() {
    return mListener._internalCallbackInvoke(mSourceId);
  }

  public interface Listener {
    Unit _internalCallbackInvoke(int sourceId);
  }
}
