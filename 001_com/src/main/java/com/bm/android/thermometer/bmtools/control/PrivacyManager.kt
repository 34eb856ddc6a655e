/*
 * Records, for each agreement Type, whether the privacy agreement has been shown. The flag is a
 * boolean in SharePrefsWithCacheUtil under a key made of a fixed prefix and the enum name, for
 * example "privacy_agreement_SignUp". setShowPrivacy and resetShowPrivacy write it, and
 * hasShowPrivacy reads it, defaulting to false.
 */
package com.bm.android.thermometer.bmtools.control

import com.basic.util.SharePrefsWithCacheUtil

object PrivacyManager {

    enum class Type {
        Unknown,
        SignUp, GetStarted,
        GoogleID,
        China
    }

    private const val PRIVACY_AGREEMENT_DIALOG = "privacy_agreement"

    const val REQUEST_ACCEPT_AGREEMENT = 1001
    const val EXTRA_TYPE = "privacy_type"

    const val EXTRA_APPID = "extra_appid"
    const val EXTRA_OPENID = "extra_openid"
    const val EXTRA_OAUTHACCESSTOKEN = "extra_oauthaccesstoken"

    fun hasShowPrivacy(type: Type): Boolean {
        return SharePrefsWithCacheUtil.getInstance()
            .getBoolean("${PRIVACY_AGREEMENT_DIALOG}_$type", false)
    }

    fun setShowPrivacy(type: Type) {
        // Unknown is skipped, so no key is ever written for it from here.
        if (type == Type.Unknown) {
            return
        }
        SharePrefsWithCacheUtil.getInstance()
            .setBoolean("${PRIVACY_AGREEMENT_DIALOG}_$type", true)
    }

    fun resetShowPrivacy(type: Type) {
        // Unknown is skipped here as well, matching setShowPrivacy.
        if (type == Type.Unknown) {
            return
        }
        SharePrefsWithCacheUtil.getInstance()
            .setBoolean("${PRIVACY_AGREEMENT_DIALOG}_$type", false)
    }
}
