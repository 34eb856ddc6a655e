package com.bm.android.thermometer.basic.user

object UserInstance {
    /**
     * Both must be assigned before first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userServer: UserServer
    lateinit var userStorage: UserStorage
}
