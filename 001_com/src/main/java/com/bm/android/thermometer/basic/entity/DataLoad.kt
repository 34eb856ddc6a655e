/*
 * Models the state of an asynchronous load as initial, loading, success with a value, or failure
 * with a Throwable. The initial and loading states share one class and differ only by which of two
 * shared instances is used, so toInit() and loading() must be used to create them.
 */
package com.bm.android.thermometer.basic.entity

sealed class DataLoad<T> {
    companion object {
        /**
         * Two separate instances are needed because isInit and isLoading tell the states apart by
         * instance, not by class; the casts in toInit and loading are unchecked, so one object
         * serves every T.
         */
        private val DataInitObj = DataLoading<Unit>()
        private val DataLoadingObj = DataLoading<Unit>()
        fun <T> toInit(): DataLoading<T> = DataInitObj as DataLoading<T>
        fun <T> success(value: T): DataLoadSuccess<T> = DataLoadSuccess(value)
        fun <T> failure(exception: Throwable): DataLoadFailed<T> = DataLoadFailed(exception)
        fun <T> loading(): DataLoading<T> = DataLoadingObj as DataLoading<T>
    }

    class DataLoading<T> : DataLoad<T>()

    class DataLoadSuccess<T>(private val result: T) : DataLoad<T>() {
        val value: T
            get() = result
    }

    class DataLoadFailed<T>(val exception: Throwable) : DataLoad<T>()

    /**
     * DataLoading does not override equals, so this is an identity check: DataLoad.toInit<Int>()
     * gives true, but a fresh DataLoading<Int>() gives false for both isInit and isLoading.
     */
    val isInit: Boolean
        get() = when (this) {
            DataInitObj -> {
                true
            }

            else -> {
                false
            }
        }

    val isLoading: Boolean
        get() = when (this) {
            DataLoadingObj -> {
                true
            }

            else -> {
                false
            }
        }

    /**
     * Checks by type, so any DataLoadSuccess counts, whichever T it holds.
     */
    val isSuccess: Boolean
        get() = when (this) {
            is DataLoadSuccess<*> -> {
                true
            }

            else -> {
                false
            }
        }

    val isFailure: Boolean
        get() = when (this) {
            is DataLoadFailed<*> -> {
                true
            }

            else -> {
                false
            }
        }
}
