package com.bm.android.thermometer.analysis
