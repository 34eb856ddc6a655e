/*
 * Data class holding one Intent, with equals and hashCode based on it.
 */
package com.bm.android.signup.widgets

import android.content.Intent

data class GoogleSignInData(
    val data: Intent
)
