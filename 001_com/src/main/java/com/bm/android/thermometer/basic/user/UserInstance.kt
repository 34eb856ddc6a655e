/*
 * A process-wide holder for the UserServer and UserStorage implementations. Both are lateinit, so
 * reading one before it is set throws UninitializedPropertyAccessException.
 */
package com.bm.android.thermometer.basic.user

object UserInstance {
    /**
     * Renaming the JVM accessors keeps them from clashing with the explicit getUserServer and
     * setUserServer functions below.
     */
    @get:JvmName("userServerValue") @set:JvmName("userServerValue")
    lateinit var userServer: UserServer
    @get:JvmName("userStorageValue") @set:JvmName("userStorageValue")
    lateinit var userStorage: UserStorage

    /** Callers use both the property and these accessor calls. */
    fun getUserServer(): UserServer = userServer

    fun setUserServer(userServer: UserServer) {
        this.userServer = userServer
    }

    fun getUserStorage(): UserStorage = userStorage

    fun setUserStorage(userStorage: UserStorage) {
        this.userStorage = userStorage
    }
}
