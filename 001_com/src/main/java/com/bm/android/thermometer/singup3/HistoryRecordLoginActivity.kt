/*
 * Offers a one-tap re-login for the account saved by a login-record service, obtained through
 * ARouter, or else a route to another login or to sign-up. On start it reads the saved user and
 * checks it. A bad record is cleared and the app returns to its home screen on a fresh task. A
 * good record is shown and the activities below this one are closed. Tapping the account card asks
 * the view model to log in with the saved credentials, and the observed result decides whether to
 * finish sign-in, fall back to the account login screen, or go home.
 */
package com.bm.android.thermometer.singup3

import android.content.Intent
import android.os.Bundle
import android.widget.AdapterView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import cn.belvatix.be.model.UploadInfo
import cn.belvatix.be.model.User
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.DarkThemeManager
import com.basic.application.ActivityStackManager
import com.basic.ui.ActivityTool
import com.basic.util.click
import com.basic.util.UriUtil
import com.bm.android.signup.LoginType
import com.bm.android.signup.BelvatixSignUp
import com.bm.android.signup.singup3.helper.LoginRegisterWay
import com.bm.android.signup.singup3.login.LoginActivitySingup3
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.IUserLoginRecord
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.ActivityLoginHistoryBinding
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bm.android.thermometer.sys.widgets.dialog.BottomTextSelect
import com.bm.android.thermometer.sys.widgets.lollypoprequest.DialogLoadingHelper
import com.bm.android.thermometer.utils.ActivityLauncherUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.collections.listOf
import kotlin.text.substring

/**
 * <p><b>类描述:</b></p>
 * 历史登录&登录去注册界面
 */
@AndroidEntryPoint
class HistoryRecordLoginActivity : Hilt_HistoryRecordLoginActivity() {


    /**
     * Supplies the login result LiveData, and is handed to DialogLoadingHelper so its requests
     * show the loading dialog.
     */
    private val viewModel: HistoryLoginViewModel by viewModels()
    lateinit var binding: ActivityLoginHistoryBinding

    override fun getPageName(): String = "用户登出页"

    @Inject
    lateinit var userStorage: UserStorage
    /**
     * Set in init from the ARouter route before either click listener can run. Both listeners and
     * the result observer read it, so it must stay assigned first.
     */
    lateinit var userLogoutStorage: IUserLoginRecord
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityTool.setStatusBarColor(
            this.window,
            DarkThemeManager.isNightMode(this),
            true
        )
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_history)
        init()
    }

    private fun init() {
        DialogLoadingHelper.observeRequest(viewModel, this)
        // The cast throws if the route does not yield an IUserLoginRecord, so the screen cannot
        // run without that provider.
        userLogoutStorage =
            ARouter.getInstance().build("/usersign/LoginRecord").navigation()
                    as IUserLoginRecord
        val userRecord = userLogoutStorage.getRecordUserInfo()
        // An invalid record is cleared first so it is not offered again. The home screen then
        // opens with CLEAR_TASK and NEW_TASK, so no back stack remains.
        if (!checkLocalData(userRecord)) {
            userLogoutStorage.clearRecord()
            finish()
            ActivityLauncherUtils.gotoFemometerIndex(
                this,
                true,
                Intent.FLAG_ACTIVITY_CLEAR_TASK,
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
            return
        } else {
            //页面堆栈终止
            ActivityStackManager.finishAllBeforeActivityInstance(this)
            userRecord?.let {
                showHistoryAccount(it)
            }
        }
        binding.layoutUserInfo.click {

            // Re-reads the record when tapped rather than reusing userRecord, so it logs in with
            // whatever the storage holds at that moment.
            viewModel.loginWithEncryptPwd(userLogoutStorage.getRecordUserInfo())
        }

        initListener()
    }

    private fun initListener() {
        // There are three outcomes. The user exists and login succeeds, so sign-in completes. The
        // user exists but login fails, so the message is shown, the record is cleared and the
        // account login screen opens. The user does not exist, so the record is cleared and the
        // home screen opens with a cleared task.
        viewModel.loginResultLiveData.observe(this) {
            if (it.userExists) {
                if (it.loginSuccess) {
                    BelvatixSignUp.doSuccess(this, LoginType.LOGIN, it.loginResultExtra)
                } else {
                    Toast.makeText(this, it.loginResultExtra, Toast.LENGTH_SHORT).show()
                    //登录失败&跳转至账号登录界面
                    userLogoutStorage.clearRecord()
                    finish()
                    startActivity(Intent(this, LoginActivitySingup3::class.java))
                }
            } else {
                //登录失败时返回首页
                userLogoutStorage.clearRecord()
                finish()
                ActivityLauncherUtils.gotoFemometerIndex(
                    this,
                    true,
                    Intent.FLAG_ACTIVITY_CLEAR_TASK,
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
            }
        }

        binding.tvMore.click {
            val select = BottomTextSelect(this)
            select.setData(
                null,
                listOf(
                    getString(R.string.login_another_account),
                    getString(R.string.common_sign_up)
                )
            )
            select.setItemClickListener(
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    val intent = Intent(this, LoginActivitySingup3::class.java)
                    // Position 0 is the first listed item, "login another account", and any other
                    // position is sign-up. The chosen mode travels to LoginActivitySingup3 as the
                    // LOGIN_MODE extra.
                    if (position == 0) {
                        intent.putExtra(
                            "LOGIN_MODE",
                            LoginRegisterWay.InputMode.LOGIN.value
                        )
                    } else {
                        intent.putExtra(
                            "LOGIN_MODE",
                            LoginRegisterWay.InputMode.REGISTER.value
                        )
                    }
                    startActivity(intent)
                })
            select.show()
        }

    }


    /**
     * 本地非法数据检查
     */
    private fun checkLocalData(user: User?): Boolean {
        // A record is valid only if its id is positive and it has a contact: phoneNo above zero,
        // or else a non-empty email. For example, id 5 with phoneNo 0 and email "" gives false. A
        // null user gives false.
        user?.let {
            if (it.id <= 0) return@checkLocalData false
            if (it.phoneNo <= 0) {
                if (it.email.isNullOrEmpty()) return@checkLocalData false
            }
            return@checkLocalData true
        }
        return false
    }

    /**
     * 渲染用户信息
     */
    private fun showHistoryAccount(userInfo: User) {
        // Loads the avatar only when an address exists, resolving it to a full URL first. The
        // default portrait is passed as the fallback drawable.
        userInfo.avatarAddress?.let {
            val fullUrl = UriUtil.getFullUrl(
                UploadInfo.Type.AVATAR,
                it
            )
            BelvatixImageUtils.load(this, fullUrl, binding.imgUser, R.drawable.profile_default_portrait)
        }
        // A null or empty nickname shows the default name. A name longer than 15 characters keeps
        // indices 0..14 inclusive and adds "...". For example, a 20-character name shows its first
        // 15 characters followed by "...".
        binding.tvUserName.text = userInfo.nickname?.let {
            if (it.isEmpty()) return@let getString(R.string.default_user_name)
            if (it.length > 15) {
                //做截取
               "${it.substring(0..14)}..."
            } else {
                it
            }
        } ?: getString(R.string.default_user_name)
        // The phone number wins over email. If there is no positive phone and no non-empty email,
        // the account icon and text keep their layout values.
        if (userInfo.phoneNo > 0) {
            binding.imgAccountType.setImageResource(R.drawable.sign_icon_phone)
            binding.tvAccount.text = userInfo.phoneNo.toString()
        } else {
            userInfo.email?.let {
                if (it.isEmpty()) return@let
                binding.imgAccountType.setImageResource(R.drawable.sign_icon_email)
                binding.tvAccount.text = it
            }
        }
    }
}
