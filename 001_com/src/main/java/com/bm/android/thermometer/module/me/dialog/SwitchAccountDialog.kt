/*
 * Bottom-sheet dialog that lists up to two stored accounts and lets the user switch to one or add
 * another. The caller builds it, assigns onLoginListener and onAddListener, then calls setData.
 * setData fills the first row and, for a second user, the second row, and shows the add row only
 * when there is a single account. Each row shows an avatar, a shortened nickname, and one login
 * identifier with a matching icon. Tapping a row reports that user only if they are not the
 * account already signed in, as read from userStorage.
 */
package com.bm.android.thermometer.module.me.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import cn.belvatix.be.model.UploadInfo
import cn.belvatix.be.model.User

import com.base.strings.femometer.R as St
import com.basic.util.click
import com.basic.util.UriUtil
import com.bm.android.signup.R as SignupR
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.skin.SkinManager
import com.bm.android.thermometer.databinding.DialogSwitchAccountBinding
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bm.android.thermometer.sys.widgets.R as WidgetsR
import com.bm.android.thermometer.user2.UserAppInfoStorage
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * 切换账号
 * 包含历史账号列表以及添加功能
 */
class SwitchAccountDialog(context: Context, val userStorage: UserStorage) :
    BottomSheetDialog(context) {

    //对于登录账号的添加
    var onAddListener: (() -> Unit)? = null

    /**
     * Inflated without a parent view; init installs it as the dialog's content.
     */
    private val binding = DialogSwitchAccountBinding.inflate(LayoutInflater.from(context))

    /**
     * Private copy of the list last passed to setData; it is cleared and refilled on every call.
     */
    private val userList: MutableList<User> = mutableListOf()

    //对于账号的点击选择
    var onLoginListener: ((User) -> Unit)? = null


    /**
     * The listeners are read when the click happens, so they may be assigned after construction;
     * tapping add calls onAddListener but does not dismiss the dialog.
     */
    init {
        setContentView(binding.root)
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.ivAdd.setOnClickListener {
            onAddListener?.invoke()
        }
    }

    /**
     * Only lists of exactly one or two users change the views; an empty list or one with three or
     * more leaves every row as it was. With one user the second row is hidden and the add row
     * shown. With two users the add row is hidden, and showHistoryAccount2 makes the second row
     * visible.
     */
    fun setData(userList: List<User>) {
        this.userList.clear()
        this.userList.addAll(userList)
        when (userList.size) {
            1 -> {
                showHistoryAccount(userList[0])
                binding.layoutUserInfoSecond.visibility = View.GONE
                binding.clAdd.visibility = View.VISIBLE
            }

            2 -> {
                showHistoryAccount(userList[0])
                showHistoryAccount2(userList[1])
                binding.clAdd.visibility = View.GONE
            }
        }
    }

    /**
     * Fills the first row. The identifier is chosen in this order: phone number, email, Google id,
     * WeChat id, and then the ids stored in UserAppInfoStorage.
     */
    private fun showHistoryAccount(user: User) {
        // With a null avatarAddress the image view is left untouched; otherwise the full avatar
        // URL is loaded, with the default portrait as the placeholder.
        if (user.avatarAddress != null) {
            BelvatixImageUtils.load(
                context, UriUtil.getFullUrl(UploadInfo.Type.AVATAR, user.avatarAddress),
                binding.imgUser, WidgetsR.drawable.profile_default_portrait
            )
        }
        // A null or empty nickname shows the default user name. A nickname over 15 characters
        // keeps its first 15 and gains "...", so a 20-character name is shown as 18 characters. A
        // name of 15 characters or fewer is shown unchanged.
        var username =
            if (user.nickname.isNullOrEmpty()) context.getString(St.string.default_user_name) else (if (user.nickname.length > 15) user.nickname.substring(
                0,
                15
            ) + "..." else user.nickname)
        binding.tvUserName.text = username

        //使用哪种方式登录 就显示哪种账号
        if (user.phoneNo > 0) {
            binding.imgAccountType.setImageResource(SignupR.drawable.sign_icon_phone)
            // A positive phone number is shown as a plain decimal number, without formatting.
            binding.tvAccount.text = user.phoneNo.toString()
        } else if (!user.email.isNullOrEmpty()) {
            binding.imgAccountType.setImageResource(SignupR.drawable.sign_icon_email)
            binding.tvAccount.text = user.email
        } else if (!user.googleId.isNullOrEmpty()) {
            binding.imgAccountType.setImageResource(R.drawable.account_icon_google)
            val googleId: String = user.googleId
            // An id of 8 or more characters is shown as its last eight characters plus the
            // template's suffix, so "0123456789" shows "23456789" followed by that suffix. A
            // shorter id is shown whole.
            if (googleId.length >= 8) {
                val lastEightChars = googleId.substring(googleId.length - 8)
                val emailFormat = "$lastEightChars@googleid.com"
                binding.tvAccount.text = emailFormat
            } else {
                binding.tvAccount.text = user.googleId
            }
        } else if (!user.weixinId.isNullOrEmpty()) {
            binding.imgAccountType.setImageResource(R.drawable.account_icon_wechat)
            val weixinId: String = user.weixinId
            if (weixinId.length >= 8) {
                val lastEightChars = weixinId.substring(weixinId.length - 8)
                val emailFormat = "$lastEightChars@wechat.com"
                binding.tvAccount.text = emailFormat
            } else {
                binding.tvAccount.text = user.weixinId
            }
        } else {
            // Reached when the User has no phone, email, Google id or WeChat id. It looks up the
            // stored app info for this user id under the current skin's theme type. If that info
            // has neither id, the icon and account text keep whatever they held before.
            val userAppInfo = UserAppInfoStorage.getUserAppInfo(
                context,
                user.id,
                SkinManager.getInstance().appTheme.themeType
            )
            if (!userAppInfo.googleId.isNullOrEmpty()) {
                binding.imgAccountType.setImageDrawable(context.getDrawable(R.drawable.account_icon_google))
                val googleId: String = userAppInfo.googleId
                if (googleId.length >= 8) {
                    val lastEightChars = googleId.substring(googleId.length - 8)
                    val emailFormat = "$lastEightChars@googleid.com"
                    binding.tvAccount.text = emailFormat
                } else {
                    binding.tvAccount.text = userAppInfo.googleId
                }
            } else if (!userAppInfo.weixinId.isNullOrEmpty()) {
                binding.imgAccountType.setImageDrawable(
                    context.getDrawable(R.drawable.account_icon_wechat)
                )
                val weixinId: String = userAppInfo.weixinId
                if (weixinId.length >= 8) {
                    val lastEightChars = weixinId.substring(weixinId.length - 8)
                    val emailFormat = "$lastEightChars@wechat.com"
                    binding.tvAccount.text = emailFormat
                } else {
                    binding.tvAccount.text = userAppInfo.weixinId
                }
            }
        }

        // Tapping the row of the account that is already signed in does nothing; any other account
        // is passed to onLoginListener.
        binding.layoutUserInfo.click {
            if (userStorage.getUserId() != user.id) {
                onLoginListener?.invoke(user)
            }
        }
    }

    /**
     * Same steps as showHistoryAccount, writing to the second row's views; unlike the first row,
     * it also makes that row visible.
     */
    private fun showHistoryAccount2(user: User) {
        binding.layoutUserInfoSecond.visibility = View.VISIBLE

        if (user.avatarAddress != null) {
            BelvatixImageUtils.load(
                context, UriUtil.getFullUrl(UploadInfo.Type.AVATAR, user.avatarAddress),
                binding.imgUserSecond, WidgetsR.drawable.profile_default_portrait
            )
        }
        // Same truncation as the first row: longer than 15 characters becomes the first 15 plus
        // "...", and an empty nickname becomes the default name.
        var username =
            if (user.nickname.isNullOrEmpty()) context.getString(St.string.default_user_name) else (if (user.nickname.length > 15) user.nickname.substring(
                0,
                15
            ) + "..." else user.nickname)
        binding.tvUserNameSecond.text = username

        //使用哪种方式登录 就显示哪种账号
        if (user.phoneNo > 0) {
            binding.imgAccountTypeSecond.setImageResource(SignupR.drawable.sign_icon_phone)
            binding.tvAccountSecond.text = user.phoneNo.toString()
        } else if (!user.email.isNullOrEmpty()) {
            binding.imgAccountTypeSecond.setImageResource(SignupR.drawable.sign_icon_email)
            binding.tvAccountSecond.text = user.email
        } else if (!user.googleId.isNullOrEmpty()) {
            binding.imgAccountTypeSecond.setImageResource(R.drawable.account_icon_google)
            val googleId: String = user.googleId
            if (googleId.length >= 8) {
                val lastEightChars = googleId.substring(googleId.length - 8)
                val emailFormat = "$lastEightChars@googleid.com"
                binding.tvAccountSecond.text = emailFormat
            } else {
                binding.tvAccountSecond.text = user.googleId
            }
        } else if (!user.weixinId.isNullOrEmpty()) {
            binding.imgAccountTypeSecond.setImageResource(R.drawable.account_icon_wechat)
            val weixinId: String = user.weixinId
            if (weixinId.length >= 8) {
                val lastEightChars = weixinId.substring(weixinId.length - 8)
                val emailFormat = "$lastEightChars@wechat.com"
                binding.tvAccountSecond.text = emailFormat
            } else {
                binding.tvAccountSecond.text = user.weixinId
            }
        } else {
            // Fallback keyed by this second user's id and the current theme type. When neither
            // stored id is present, the second row's icon and text stay unchanged.
            val userAppInfo = UserAppInfoStorage.getUserAppInfo(
                context,
                user.id,
                SkinManager.getInstance().appTheme.themeType
            )
            if (!userAppInfo.googleId.isNullOrEmpty()) {
                binding.imgAccountTypeSecond.setImageDrawable(context.getDrawable(R.drawable.account_icon_google))
                val googleId: String = userAppInfo.googleId
                if (googleId.length >= 8) {
                    val lastEightChars = googleId.substring(googleId.length - 8)
                    val emailFormat = "$lastEightChars@googleid.com"
                    binding.tvAccountSecond.text = emailFormat
                } else {
                    binding.tvAccountSecond.text = userAppInfo.googleId
                }
            } else if (!userAppInfo.weixinId.isNullOrEmpty()) {
                binding.imgAccountTypeSecond.setImageDrawable(
                    context.getDrawable(R.drawable.account_icon_wechat)
                )
                val weixinId: String = userAppInfo.weixinId
                if (weixinId.length >= 8) {
                    val lastEightChars = weixinId.substring(weixinId.length - 8)
                    val emailFormat = "$lastEightChars@wechat.com"
                    binding.tvAccountSecond.text = emailFormat
                } else {
                    binding.tvAccountSecond.text = userAppInfo.weixinId
                }
            }
        }

        // The same current-user check as the first row, so only a different account triggers a
        // switch.
        binding.layoutUserInfoSecond.click {
            if (userStorage.getUserId() != user.id) {
                onLoginListener?.invoke(user)
            }
        }

    }


}
