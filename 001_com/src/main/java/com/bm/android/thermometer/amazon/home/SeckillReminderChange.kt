/*
 * Carries only a goods id, for a seckill reminder change.
 */
package com.bm.android.thermometer.amazon.home

class SeckillReminderChange(val goodsId: Int)
