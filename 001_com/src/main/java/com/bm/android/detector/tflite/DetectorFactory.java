/*
 * Declares an empty public class with no fields, constructors of its own or methods.
 */
package com.bm.android.detector.tflite;

public class DetectorFactory {
}
