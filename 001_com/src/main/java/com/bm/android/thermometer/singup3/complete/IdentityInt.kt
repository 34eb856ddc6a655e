/*
 * Shared lambda returning its Int argument unchanged, so 5 gives 5.
 */
package com.bm.android.thermometer.singup3.complete

internal val IdentityInt = { i: Int -> i }
