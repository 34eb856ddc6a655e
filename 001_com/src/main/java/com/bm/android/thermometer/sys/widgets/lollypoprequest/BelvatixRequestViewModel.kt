/*
 * Tracks in-flight RxJava requests under a caller-chosen identity and publishes how many are
 * running, for example to drive a loading indicator. Subclasses subscribe through
 * requestWithProgress or requestWithProgressDetail. The resulting Disposable is stored in the
 * cancelable or uncancelable map and in one CompositeDisposable, and an atomic counter is raised.
 * A doFinally hook unregisters the identity when the stream ends or is disposed, which lowers the
 * counter. Each count change publishes a RequestStatisticInfo holding the count and whether the
 * uncancelable map is empty; the maps and the publishing step are guarded by mLock.
 */
package com.bm.android.thermometer.sys.widgets.lollypoprequest

import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger
import com.bm.android.thermometer.sys.widgets.lollypoprequest.BelvatixRequestOperator.RequestStatisticInfo

/**
 * The two maps are handled alike except in two ways: the published info reports whether the
 * uncancelable map is empty, and that map is emptied when the count reaches zero.
 */
open class BelvatixRequestViewModel() : ViewModel(), BelvatixRequestOperator {
    /**
     * 当前的请求的状态信息 Data
     */
    private val requestData: MutableLiveData<RequestStatisticInfo> = MutableLiveData()

    /**
     * 当前的请求的状态信息 Data
     */
    val requestLiveData: LiveData<RequestStatisticInfo>
        get() = requestData

    /**
     * 线程安全的 正在进行中的请求数量
     */
    private val requestCount: AtomicInteger = AtomicInteger(0)

    /**
     * 请求锁
     */
    private val mLock = Any()

    /**
     * 可以自动取消的加载中的请求
     */
    private var mCancelableRequestSet: HashMap<Any, Disposable> = hashMapOf()

    /**
     * 不能自动取消的加载中的请求
     */
    private var mUnCancelableRequestSet: HashMap<Any, Disposable> = hashMapOf()


    /**
     * Removing a Disposable from this composite also disposes it. The counter moves only when add
     * or remove here returns true, so the count follows membership in the composite rather than
     * the map entries.
     */
    private val composeDisposable = CompositeDisposable()


    private fun addRequest(
        identity: Any?,
        requestDisposable: Disposable
    ) {
        handleAddRequest(identity, requestDisposable, true)
    }

    private fun addUnCancelRequest(
        identity: Any?,
        requestDisposable: Disposable
    ) {
        handleAddRequest(identity, requestDisposable, false)
    }

    private fun handleAddRequest(
        identity: Any?,
        requestDisposable: Disposable,
        cancelable: Boolean
    ) {
        // A request that already finished or was disposed before registration, such as one that
        // completed inside subscribe, is neither tracked nor counted.
        if (identity == null || requestDisposable.isDisposed) {
            return
        }
        val mRequestSet = if (cancelable) mCancelableRequestSet else mUnCancelableRequestSet
        synchronized(mLock) {
            // Checked again under the lock because the stream may end on another thread between
            // the first check and taking the lock.
            if (requestDisposable.isDisposed) {
                return
            }
            // A still-tracked identity in the same map is replaced. Removing the old request from
            // the composite disposes it and lowers the count, and the new request then raises it,
            // so that identity counts once.
            var removeResult: Disposable? = mRequestSet.remove(identity)
            if (removeResult != null) {
                // 由于是同一个请求 如果上一次的请求没有被结束的话 需要处理一下 避免引起进度条的问题
                if (composeDisposable.remove(removeResult)) {
                    changeRequestCountAndSend(false)
                }

            }
            // add returns false after onCleared has disposed the composite, so the request is then
            // neither stored nor counted.
            if (composeDisposable.add(requestDisposable)) {
                Log.e("RequestViewModel", "handleAddRequest: $identity add new one")
                mRequestSet[identity] = requestDisposable
                changeRequestCountAndSend(true)
            }
        }
    }

    /**
     * Looks in the cancelable map first, then the uncancelable one. A repeated call for the same
     * identity finds no entry and changes nothing.
     */
    private fun removeRequest(identity: Any?) {
        if (identity == null) return
        synchronized(mLock) {
            var removeResult = mCancelableRequestSet.remove(identity)
            if (removeResult == null) {
                removeResult = mUnCancelableRequestSet.remove(identity)
            }
            if (removeResult != null && composeDisposable.remove(removeResult)) {
                changeRequestCountAndSend(false)
            }
        }
    }

    /**
     * Errors fall back to printing the stack trace. Disposing the returned Disposable also fires
     * the doFinally unregister.
     */
    protected fun<T> Observable<T>.requestWithProgress(
        identity: Any, // identity 用于区分不同的请求 不同请求相同的引用
        cancelable: Boolean = true, // 是否可被自动取消
        toMainThread : Boolean = true, // 请求回调在主线程
        onNext : Consumer<T> = Functions.emptyConsumer()
    ): Disposable = let {
        subscribeAndProgress(
            it,
            identity,
            cancelable,
            toMainThread,
            onNext = onNext,
        )
    }

    protected fun<T> Observable<T>.requestWithProgressDetail(
        identity: Any, // identity 用于区分不同的请求 不同请求相同的引用
        cancelable: Boolean = true, // 是否可被自动取消
        toMainThread : Boolean = true, // 请求回调在主线程
        onNext : Consumer<T> = Functions.emptyConsumer(),
        onError : Consumer<Throwable> = Consumer { it.printStackTrace()},
        onComplete : Action = Functions.EMPTY_ACTION,
        onSubscribe : Consumer<Disposable> = Functions.emptyConsumer()
    ): Disposable = let {
        subscribeAndProgress(
            it,
            identity,
            cancelable,
            toMainThread,
            onNext,
            onError,
            onComplete,
            onSubscribe
        )
    }


    private fun <T> subscribeAndProgress(
        request: Observable<T>, // 请求内容
        identity: Any, // identity 用于区分不同的请求 不同请求相同的引用
        cancelable: Boolean = true, // 是否可被自动取消
        toMainThread : Boolean = true, // 请求回调在主线程
        onNext : Consumer<T> = Functions.emptyConsumer(),
        onError : Consumer<Throwable> = Consumer { it.printStackTrace()},
        onComplete : Action = Functions.EMPTY_ACTION,
        onSubscribe : Consumer<Disposable> = Functions.emptyConsumer()

    ): Disposable{
        var source = request
        if (toMainThread) {
            // observeOn is applied before doFinally, so on normal completion the unregister runs
            // on the main thread after onComplete or onError.
            source = request.observeOn(AndroidSchedulers.mainThread())
        }
        // 订阅 + loading
        val requestDisposable = source
            .doFinally {
                removeRequest(identity)
            }.subscribe(onNext, onError, onComplete, onSubscribe)
        // 处理加入请求 + 增加 loading 的数量
        if (cancelable) {
            // Registration happens only after subscribe has returned, which is why
            // handleAddRequest checks isDisposed.
            addRequest(identity, requestDisposable)
        } else {
            addUnCancelRequest(identity, requestDisposable)
        }
        return requestDisposable
    }

    /**
     * The compare-and-set retry loop keeps concurrent increments and decrements from overwriting
     * each other.
     */
    private fun changeRequestCountAndSend(isAdd: Boolean) {
        // 先改变当前请求数量
        var curCount: Int
        var newCount: Int
        do {
            curCount = requestCount.get()
            newCount = if (isAdd) {
                curCount + 1
            } else {
                curCount - 1
            }
        } while (!requestCount.compareAndSet(curCount, newCount))

        // A decrement below zero is undone; for example, 0 becomes -1 and is restored to 0, and
        // nothing is published.
        if (newCount < 0) {
            // 正常来说不可能出现这种情况 防止出现意外出现的统计错误
            do {
                curCount = requestCount.get()
                newCount = curCount + 1
            } while (!requestCount.compareAndSet(curCount, newCount))
        } else {
            // 同步加载的数量变化
            synchronized(mLock) {
                var uncancellableIsEmpty = mUnCancelableRequestSet.isEmpty()
                // 如果当前的不能取消的请求列表 items 不等于 0 但是当前的loading数量为0 清除不能被取消的 loading 数量
                if (newCount == 0 && !uncancellableIsEmpty) {
                    mUnCancelableRequestSet.clear()
                    uncancellableIsEmpty = true
                }
                val info = RequestStatisticInfo(newCount, uncancellableIsEmpty)
                // 主线程直接设置 其他线程 post
                if (Looper.getMainLooper().thread == Thread.currentThread()) {
                    // setValue is only allowed on the main thread; other threads go through
                    // postValue, which delivers later.
                    requestData.value = info
                } else {
                    requestData.postValue(info)
                }
            }
        }
    }

    /**
     * Publishes the counter as it stands without changing it.
     */
    private fun sendCurrentRequestCount() {
        synchronized(mLock) {
            val info = RequestStatisticInfo(
                requestCount.get(),
                mUnCancelableRequestSet.isEmpty()
            )
            if (Looper.getMainLooper().thread == Thread.currentThread()) {
                requestData.value = info
            } else {
                requestData.postValue(info)
            }
        }
    }

    protected fun isRequesting(identity: Any): Boolean {
        synchronized(mLock) {
            var temp = mCancelableRequestSet[identity]

            if (temp == null) {
                temp = mUnCancelableRequestSet[identity]
                if (temp == null) {
                    return false
                }
            }
            // 如果是已经被取消了的请求 需要删除
            if (temp.isDisposed) {
                if (mCancelableRequestSet.remove(identity) == null) {
                    mUnCancelableRequestSet.remove(identity)
                }
                composeDisposable.remove(temp)

                return false
            }
            return true
        }
    }

    /**
     * The maps and counter are reset before the composite is cleared. The doFinally hooks fired by
     * clearing then find no entries and leave the count at zero. Unlike dispose, clear keeps the
     * composite usable for later requests.
     */
    override fun disposeAllRequesting() {
        synchronized(mLock) {
            mCancelableRequestSet.clear()
            mUnCancelableRequestSet.clear()
            requestCount.set(0)
            sendCurrentRequestCount()
            composeDisposable.clear()
        }
    }

    override fun onCleared() {
        synchronized(mLock) {
            mCancelableRequestSet.clear()
            mUnCancelableRequestSet.clear()
            requestCount.set(0)
            sendCurrentRequestCount()
            // dispose, unlike the clear in disposeAllRequesting, makes the composite reject and
            // dispose any request added afterwards.
            composeDisposable.dispose()
        }
        super.onCleared()
    }

    protected fun disposeIfRequesting(identity: Any) {
        // removeRequest disposes the live request and lowers the count by one.
        if (isRequesting(identity)) {
            removeRequest(identity)
        }
    }
}
