/*
 * An App Startup initializer that registers PasswordLifeCycle for the lifecycle events of every
 * activity; it has no dependencies, and its string result is only a label.
 */
package com.bm.android.passwordlock

import android.app.Application
import android.content.Context

import androidx.startup.Initializer

class PasswordLockInitializer : Initializer<String> {
    override fun create(context: Context): String {
        (context as Application).registerActivityLifecycleCallbacks(PasswordLifeCycle())
        return "PasswordLock"
    }

    override fun dependencies(): List<Class<out Initializer<*>?>> {
        return emptyList()
    }

}
