/*
 * An ARouter provider contract for saving, reading and clearing a remembered login user with its
 * encrypted password.
 */
package com.bm.android.thermometer.basic.user

import cn.belvatix.be.model.User

import com.alibaba.android.arouter.facade.template.IProvider

interface IUserLoginRecord : IProvider {
    fun saveLoginUserInfo(userModel: User?, encryptPassword: String?)
    fun getRecordUserInfo(): User?
    fun clearRecord()
}
