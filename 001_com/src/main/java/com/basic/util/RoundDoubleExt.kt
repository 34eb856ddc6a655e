package com.basic.util

/**
 * Extension form of [roundDouble] (Extensions.kt): two decimals, HALF_UP, e.g. 19.99 gives "19.99".
 */
fun Double.roundDouble(): String = roundDouble(this)

/**
 * Extension form of [roundDoubleNoDot] (Extensions.kt): no decimals, HALF_UP, e.g. 399.8 gives "400".
 */
fun Double.roundDoubleNoDot(): String = roundDoubleNoDot(this)
