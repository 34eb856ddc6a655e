package com.bm.android.prime.renewal
