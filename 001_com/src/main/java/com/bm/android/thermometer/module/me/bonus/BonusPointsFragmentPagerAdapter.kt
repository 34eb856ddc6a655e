package com.bm.android.thermometer.module.me.bonus

/** The bonus center's tab pages work as the order list's: one fragment per tab, in the order they are added. */
typealias BonusPointsFragmentPagerAdapter = com.bm.android.thermometer.amazon.orders.OrderFragmentPagerAdapter
