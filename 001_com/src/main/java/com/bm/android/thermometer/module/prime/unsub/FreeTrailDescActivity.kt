/*
 * Declares an empty deprecated class with no body or supertype.
 */
package com.bm.android.thermometer.module.prime.unsub

@Deprecated(message = "5.5.1版本后改为PrimeSignUpCompleteActivity，以后可删")
class FreeTrailDescActivity
