/*
 * Keeps a last-in, first-out history of login inputs, so a back step restores the entry pushed
 * most recently.
 */
package com.bm.android.signup.singup3.helper

import java.util.Stack

class LoginDataStack {
    data class LoginData(val countryCode: Int, val phoneNumber: Long, val email: String?, val password: String?)
    private val dataStack = Stack<LoginData>()

    /**
     * Throws EmptyStackException when the stack is empty, so each pop needs an earlier push.
     */
    fun pop(): LoginData {
        return dataStack.pop()
    }

    fun push(data: LoginData) {
        dataStack.push(data)
    }
}
