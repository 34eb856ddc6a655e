/*
 * Lists cancel reason categories, each tied to a distinct integer value from 0 to 8.
 */
package com.bm.android.prime.renewal

enum class CancelReasonType(val value: Int) {
    FreeTrailShort(0),
    ForgotCancel(1),
    SavingMoney(2),
    NotNeedPrime(3),
    ExpectSomethingMore(4),
    SeeDiffWithFree(5),
    RarelyUse(6),
    ChooseOtherApp(7),
    Other(8)
}
