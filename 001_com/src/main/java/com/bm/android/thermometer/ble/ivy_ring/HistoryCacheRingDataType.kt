/*
 * Gson type token carrying the generic type List<RingData> for deserialization.
 */
package com.bm.android.thermometer.ble.ivy_ring

import cn.belvatix.be.model.ring.RingData
import com.google.gson.reflect.TypeToken

class HistoryCacheRingDataType : TypeToken<List<RingData>>()
