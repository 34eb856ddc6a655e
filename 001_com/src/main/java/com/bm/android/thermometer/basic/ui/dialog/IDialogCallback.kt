package com.bm.android.thermometer.basic.ui.dialog
