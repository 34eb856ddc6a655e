/*
 * Carries one login attempt's outcome: existence and success flags, extra text, user.
 */
package com.bm.android.thermometer.model.user

import cn.belvatix.be.model.User

data class RecordLoginResult(val userExists: Boolean, val loginSuccess: Boolean, val loginResultExtra: String, val user: User)
