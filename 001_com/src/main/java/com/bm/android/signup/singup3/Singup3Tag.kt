/*
 * Holds the shared log tag that the singup3 views write their debug messages under.
 */
package com.bm.android.signup.singup3

class Singup3Tag {
    companion object {
        const val TAG = "singup3-tag"
    }
}
