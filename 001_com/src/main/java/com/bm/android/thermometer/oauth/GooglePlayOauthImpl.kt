/*
 * Signs a user in with a Google account and passes the outcome to the caller as an
 * AccessTokenInfo, as the Google case of IThirdServer. login builds sign-in options that request
 * an ID token for SERVICE_CLIENT_ID and launches the Google sign-in intent through
 * startActivityWithResult. It then turns the returned Intent into either an AccessTokenInfo or
 * callback(null).
 */
package com.bm.android.thermometer.oauth

import android.graphics.Bitmap

import androidx.fragment.app.FragmentActivity

import cn.belvatix.be.model.oauth2.AccessTokenInfo

import com.basic.util.startActivityWithResult
import com.bm.android.thermometer.basic.user.IThirdServer
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.orhanobut.logger.Logger

/**
 * Google 登陆
 */
class GooglePlayOauthImpl : IThirdServer {

    override fun shareTextToFriendsByWechat(text: String?) {

    }

    override fun shareTextToTalkByWechat(text: String) {

    }

    override fun sharePictureToFriendsByWechat(shareBitmap: Bitmap?) {

    }

    override fun sharePictureToTalkByWechat(shareBitmap: Bitmap?) {

    }

    override fun shareWebToFriendsByWechat(
        title: String,
        shareSummary: String,
        shareUrl: String,
        logo: Int,
        callback: ((Boolean) -> Unit)?
    ) {

    }

    override fun shareWebToTalkByWechat(
        title: String,
        shareSummary: String,
        shareUrl: String,
        logo: Int,
        callback: ((Boolean) -> Unit)?
    ) {

    }

    override fun sharePictureByQQ(imgPath: String?) {

    }

    override fun shareWebByQQ(
        shareTitle: String,
        shareContent: String,
        downUrl: String,
        appName: String,
        callback: ((Boolean) -> Unit?)?
    ) {

    }

    override fun isAvailable(): Boolean {
        // No check is made here, so a caller that gates on availability always reaches login.
        return true
    }

    /**
     * This is the server client ID given to requestIdToken, and the returned idToken is issued for
     * this client.
     */
    private val SERVICE_CLIENT_ID =
        "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"

    override fun login(activity: FragmentActivity, callback: (AccessTokenInfo?) -> Unit) {
        // requestIdToken on top of DEFAULT_SIGN_IN is what fills account.idToken for use as
        // oauthAccessToken below.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(SERVICE_CLIENT_ID)
            .build()
        val googleSignInClient = GoogleSignIn.getClient(activity, gso)
        val signInIntent = googleSignInClient.signInIntent

        // The result code is not consulted, so only parsing the data Intent decides success or
        // failure.
        activity.startActivityWithResult(signInIntent) { result, data ->
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // A failed sign-in is rethrown here as ApiException and handled by the first
                // catch.
                val account = task.getResult(ApiException::class.java)
                // An account without an id is rejected, and this path only logs; callback is
                // not invoked here.
                if (account == null || account.id.isNullOrEmpty()) {
                    Logger.e("Google" + "登录失败！")
                    return@startActivityWithResult
                }

                val accessInfo = AccessTokenInfo()
                // The Google ID token is stored as oauthAccessToken, and the account id fills both
                // appId and openId.
                accessInfo.oauthAccessToken = account.idToken
                accessInfo.appId = account.id
                accessInfo.openId = account.id

                callback(accessInfo)
            } catch (e: ApiException) {
                e.printStackTrace()
                Logger.e("signInResult:failed code=" + e.statusCode)
                callback(null)
            } catch (e: Exception) {
                // Any other exception, including one thrown inside callback(accessInfo), ends here
                // and is only printed.
                e.printStackTrace()
            }
        }
    }
}
