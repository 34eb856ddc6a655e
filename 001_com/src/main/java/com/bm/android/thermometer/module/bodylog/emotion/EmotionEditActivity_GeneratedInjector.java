/*
 * Declares one method a component implements to fill an EmotionEditActivity's fields.
 */
package com.bm.android.thermometer.module.bodylog.emotion;

public interface EmotionEditActivity_GeneratedInjector {
  void injectEmotionEditActivity(EmotionEditActivity emotionEditActivity);
}
