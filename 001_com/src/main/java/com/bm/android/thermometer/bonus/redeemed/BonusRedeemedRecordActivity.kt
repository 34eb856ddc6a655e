package com.bm.android.thermometer.bonus.redeemed

import androidx.appcompat.app.AppCompatActivity
import com.bm.android.thermometer.basic.bonus.BonusRepository

/**
 * The redeemed-records screen that BonusCenterActivity opens from its toolbar. Its source is missing;
 * this holds only what the callers and its Hilt glue (BonusRedeemedRecordActivity_MembersInjector) use.
 */
class BonusRedeemedRecordActivity : AppCompatActivity() {

    lateinit var repository: BonusRepository
}
