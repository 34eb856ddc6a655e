package com.bm.android.prime.common
