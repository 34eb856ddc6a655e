/*
 * Defines the events a ring reports: a battery charging state from a fixed set, or whether the
 * ring is worn.
 */
package com.bm.android.thermometer.ble.ivy_ring

sealed interface RingEventReport {
  enum class RingBatteryState : RingEventReport {
    UnCharge,
    Charging,
    BatterException,
    BatterChargeError,
    BatterStateUnknown,
  }

  /**
   * 戒指是否被取下
   * @param wear 是否佩戴
   */
  data class WearState(val wear: Boolean) : RingEventReport

}
