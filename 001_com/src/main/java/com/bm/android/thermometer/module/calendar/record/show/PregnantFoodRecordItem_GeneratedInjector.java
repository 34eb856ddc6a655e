/*
 * Declares the method that performs member injection into a PregnantFoodRecordItem instance.
 */
package com.bm.android.thermometer.module.calendar.record.show;

public interface PregnantFoodRecordItem_GeneratedInjector {
  void injectPregnantFoodRecordItem(PregnantFoodRecordItem pregnantFoodRecordItem);
}
