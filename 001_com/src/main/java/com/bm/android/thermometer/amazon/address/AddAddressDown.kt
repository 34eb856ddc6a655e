/*
 * Immutable holder carrying a single ExpressAddress in its data property.
 */
package com.bm.android.thermometer.amazon.address

import cn.belvatix.be.model.mall.ExpressAddress

data class AddAddressDown(val data: ExpressAddress)
