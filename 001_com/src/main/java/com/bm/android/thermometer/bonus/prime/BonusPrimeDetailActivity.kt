package com.bm.android.thermometer.bonus.prime

import androidx.appcompat.app.AppCompatActivity
import com.bm.android.thermometer.basic.user.UserStorage

/**
 * The detail screen that BonusProductAdapter opens for Google coupon codes and mall coupons. Its
 * source is missing; this holds only what the callers and its Hilt glue
 * (BonusPrimeDetailActivity_MembersInjector) use.
 */
class BonusPrimeDetailActivity : AppCompatActivity() {

    lateinit var userStorage: UserStorage
}
