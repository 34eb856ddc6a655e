package com.bm.android.thermometer.bonus.dialog

import androidx.appcompat.app.AppCompatActivity

/**
 * The code-use screen that BonusRedeemedRecordAdapter opens with a redeemed transaction. Its source
 * is missing; this holds only what the callers use.
 */
class BonusUseActivity : AppCompatActivity()
