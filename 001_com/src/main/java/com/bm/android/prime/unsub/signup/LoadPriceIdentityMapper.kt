/*
 * Maps an error code to itself, returning its Int argument unchanged.
 */
package com.bm.android.prime.unsub.signup

internal val LoadPriceIdentityMapper = { errorCode: Int -> errorCode }
