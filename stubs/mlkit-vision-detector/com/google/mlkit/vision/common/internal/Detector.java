// Stand-in for the ML Kit vision-common 16.x interface com.google.mlkit.vision.common.internal.Detector that vision-common 17.3.0 lacks; the served
// object-detection-common 17.0.0 ObjectDetector extends it and declares its own process and close, so it needs only the type and its supertypes.
package com.google.mlkit.vision.common.internal;

import androidx.lifecycle.LifecycleObserver;
import java.io.Closeable;

public interface Detector<DetectionResultT> extends Closeable, LifecycleObserver {
}
