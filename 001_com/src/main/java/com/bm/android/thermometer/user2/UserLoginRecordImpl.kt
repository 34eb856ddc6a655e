/*
 * Keeps a copy of the last logged-in user in private SharedPreferences as one JSON string. init
 * must run before any other call, because the lazy preferences read application, which throws
 * until it is set.
 */
package com.bm.android.thermometer.user2

import android.content.Context
import android.content.SharedPreferences
import cn.belvatix.be.model.User
import com.basic.util.GsonUtil
import com.bm.android.thermometer.basic.user.IUserLoginRecord
import com.google.gson.Gson
import kotlin.properties.Delegates

class UserLoginRecordImpl : IUserLoginRecord {

    var application: Context by Delegates.notNull()

    val sp: SharedPreferences by lazy {
        application.getSharedPreferences("UserLogoutData", Context.MODE_PRIVATE)
    }
    private val USER_INFO_KEY = "user_info"

    override fun init(context: Context) {
        application = context.applicationContext
    }

    override fun saveLoginUserInfo(user: User?, encryptPwd: String?) {
        // A null user leaves the stored record unchanged.
        user ?: return

        // Only these seven fields are copied, and the given encryptPwd is stored as password in
        // place of the user's own.
        val clonUser = User().apply {
            id = user.id
            countryCode = user.countryCode
            phoneNo = user.phoneNo
            password = encryptPwd
            nickname = user.nickname
            email = user.email
            avatarAddress = user.avatarAddress
        }

        val userStr = GsonUtil.getGson().toJson(clonUser)
        // commit writes synchronously, so the record is saved when this returns.
        sp.edit().putString(USER_INFO_KEY, userStr).commit()
    }

    override fun getRecordUserInfo(): User? {
        val gson = Gson()
        val user: User?
        val userStr = sp.getString(USER_INFO_KEY, "")
        try {
            user = gson.fromJson(userStr, User::class.java)
        } catch (e: Exception) {
            // A record that fails to parse is deleted, so later reads return null without trying
            // it again.
            sp.edit().remove(USER_INFO_KEY).commit()
            return null
        }
        return user
    }

    override fun clearRecord() {
        sp.edit().remove(USER_INFO_KEY).commit()
    }
}
