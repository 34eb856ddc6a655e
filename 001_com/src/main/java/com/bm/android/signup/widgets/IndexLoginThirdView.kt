/*
 * A login button that signs the user in through Google on Play-channel builds and through WeChat
 * on all other builds. A click first puts LoginManager into master or partner mode and then starts
 * the platform's sign-in flow. The Google result comes back as a GoogleSignInData event on
 * EventBus. A new Google user is sent to the privacy agreement screen, and the AcceptPrivacy event
 * that follows replays the click so that sign-in runs again. Known users, and every WeChat token,
 * go through login(), which runs the guest-mode login and stores the platform id for the current
 * user. The view is subscribed to EventBus only while it is attached to a window.
 */
package com.bm.android.signup.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.Toast

import androidx.annotation.StringRes

import cn.belvatix.be.model.oauth2.AccessTokenInfo

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.controller.PrimePartnerManager
import com.basic.util.CommonUtil
import com.basic.util.SharePrefsBindUserUtil
import com.basic.util.SharePrefsWithCacheUtil
import com.basic.util.ToastManager
import com.bm.android.signup.LoginManager
import com.bm.android.signup.R
import com.bm.android.signup.databinding.UiIndexLoginThirdBinding
import com.bm.android.signup.singup3.login.LoginActivitySingup3
import com.bm.android.thermometer.basic.user.UserInstance
import com.bm.android.thermometer.bmtools.control.AcceptPrivacy
import com.bm.android.thermometer.bmtools.control.PrivacyManager
import com.bm.android.thermometer.bmtools.skin.SkinManager
import com.bm.android.thermometer.sns.WeixinManager
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixProgressDialog
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.orhanobut.logger.Logger

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IndexLoginThirdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Request code passed to startActivityForResult when the Google account picker is
         * launched.
         */
        const val RC_SIGN_IN = 9001

        /**
         * Shared-preferences key set by login(). It records whether the hosting context was
         * LoginActivitySingup3.
         */
        const val LOGIN_FROM_SIGN = "LOGIN_FROM_SIGN"
    }

    /**
     * Inflated with attachToRoot set to true, so the layout becomes this FrameLayout's child as
     * soon as the view is constructed.
     */
    val binding = UiIndexLoginThirdBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Gate for both EventBus handlers: events are dropped while this is false. Nothing in this
     * class sets it, so it stays false until the owner changes it.
     */
    var isShowing = false

    /**
     * Read once at construction. login() uses this cached value to choose the platform label and
     * the preference key.
     */
    val isGooglePlayChannel = CommonUtil.isGooglePlayChannel(context)
    /**
     * A single dialog shared by the Google user lookup in handleSignInResult and by login().
     */
    val pd = BelvatixProgressDialog(context)

    init {
        // Only the Play channel restyles the button; on other channels the layout's own
        // background, icon and text stay.
        if (CommonUtil.isGooglePlayChannel(context)) {
            binding.llLoginThird.setBackgroundResource(R.drawable.bg_login_google_button)
            binding.ivLoginThird.setImageResource(R.drawable.sign_icon_google)
            binding.tvLoginThird.setText(R.string.onboarding_page_sign_in_with_google)
        }

        binding.llLoginThird.setOnClickListener {
            // Ignores rapid repeat taps, so a double tap cannot start two sign-in flows.
            if (CommonUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // Non-Play builds depend on WeChat. If it is missing, a toast is shown and nothing in
            // LoginManager is changed.
            if (!CommonUtil.isGooglePlayChannel(context) && !WeixinManager.getInstance().isWeixinAvailible(context)) {
                Toast.makeText(context, R.string.not_installed_weixin, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // The mode is prepared before either flow starts, so the later LoginManager calls run
            // in master or partner mode.
            if (PrimePartnerManager.getInstance().isMaster()) {
                LoginManager.getInstance().prepareMaster()
            } else {
                LoginManager.getInstance().preparePartner()
            }
            if (isGooglePlayChannel) {
                loginGoogle()
            } else {
                loginWeChat()
            }
        }
    }

    fun setText(@StringRes resId: Int) {
        binding.tvLoginThird.setText(resId)
    }

    /**
     * Requests an ID token along with the default sign-in and opens the account picker. The
     * context must be an Activity, or the cast throws, and that Activity receives the result under
     * RC_SIGN_IN.
     */
    private fun loginGoogle() {
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
                .build()

        val mGoogleSignInClient = GoogleSignIn.getClient(context, gso)

        val signInIntent = mGoogleSignInClient.signInIntent
        (context as Activity).startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleSignInResult(data: GoogleSignInData) {
        if (!isShowing) {
            return
        }
        // getResult throws ApiException when sign-in fails or is cancelled; the catch below only
        // logs the status code.
        val task = GoogleSignIn.getSignedInAccountFromIntent(data.data)
        try {
            val account = task.getResult(ApiException::class.java)
            val id = account?.id
            // A missing account or an empty account id ends the flow with a toast, and no progress
            // dialog is shown.
            if (account == null || id.isNullOrEmpty()) {
                ToastManager.showToastShort(context, "Google登录失败！")
                return
            }
            // Maps the Google fields onto the fields that WeChat login fills: the ID token becomes
            // the access token, and the account id fills both appId and openId.
            val accessTokenInfo = AccessTokenInfo().apply {
                oauthAccessToken = account.idToken//取值与微信登录 oauthAccessToken 对应
                appId = account.id//取值与微信登录 AppId 对应
                openId = account.id//取值与微信登录 openId 对应
            }
            // The first callback dismisses the dialog when the user-mode request finishes,
            // whatever its result.
            pd.show()
            LoginManager.getInstance().getGoogleUserMode(context, accessTokenInfo, false, { isSuccessRequest, errorString ->
                pd.dismiss()
            }, { operateType ->
                if (operateType == LoginManager.GuestMode.REGISTER) {
                    ARouter.getInstance().build("/privacy/agreement")
                        .withString("extra_oauthaccesstoken", account.idToken)
                        .withString("extra_appid", account.id).withString("extra_openid", account.id)
                        .withString("privacy_type", PrivacyManager.Type.GoogleID.name).navigation(context as Activity, PrivacyManager.REQUEST_ACCEPT_AGREEMENT)
                } else {
                    login(accessTokenInfo)
                }
            })
        } catch (e: ApiException) {
            Logger.e("signInResult:failed code=" + e.statusCode)
        }
    }

    /**
     * Runs only when the user accepts the agreement for GoogleID. performClick repeats the whole
     * click path: the double-click check, mode preparation and Google sign-in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleAcceptAgreement(acceptPrivacy: AcceptPrivacy) {
        if (!isShowing) {
            return
        }
        // Acceptances for other privacy types belong to other flows.
        if (acceptPrivacy.type != PrivacyManager.Type.GoogleID) {
            return
        }
        Logger.d("IndexLoginThirdView, handleAcceptAgreement")
        binding.llLoginThird.performClick()
    }

    private fun loginWeChat() {
        // A null callback value means no token came back, so login is skipped.
        WeixinManager.getInstance().sendAuthReq {
            if (null == it) {
                return@sendAuthReq
            }
            login(it)
        }
    }

    /**
     * A null token is ignored. Otherwise a guest-mode login runs with the platform label "Google"
     * or "Weixin", chosen from the cached channel flag.
     */
    private fun login(accessTokenInfo: AccessTokenInfo?) {
        if (null == accessTokenInfo) {
            return
        } else {
            pd.show()
            val loginPlat = if (isGooglePlayChannel) "Google"
            else "Weixin"
            Logger.i("login with $loginPlat, id: ${accessTokenInfo.openId}")
            LoginManager.getInstance().clickGuestModeButton(context, accessTokenInfo, loginPlat, false, { bean, errorMsg ->
                SharePrefsBindUserUtil.getInstance().init(context, "user_cache", UserInstance.getUserStorage().userId)
                SharePrefsWithCacheUtil.getInstance().setBoolean(LOGIN_FROM_SIGN, context is LoginActivitySingup3)
                pd.dismiss()
                if (isGooglePlayChannel) {
                    // The openId is stored under a key for each platform, google_id or
                    // wechat_open_id, matching the flow that produced it.
                    SharePrefsBindUserUtil.getInstance().setString("google_id", accessTokenInfo.openId)
                } else {
                    SharePrefsBindUserUtil.getInstance().setString("wechat_open_id", accessTokenInfo.openId)
                }
                //重新设置主题
                UserInstance.getUserServer().updateUserAppInfo(context, SkinManager.getInstance().getAppTheme().themeType)
            }, { _ ->
            })
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration here, paired with unregistration on detach, means only views currently in a
        // window receive sign-in and agreement events.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

}
