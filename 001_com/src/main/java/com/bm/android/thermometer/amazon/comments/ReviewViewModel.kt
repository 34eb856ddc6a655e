/*
 * Holds the state of a product review form and talks to the remote repository to load the original
 * review, create a new one or update an existing one. Form toggles and flags are pushed into
 * LiveData for the view to bind to. Network results arrive through RxJava subscriptions, whose
 * disposables are collected and disposed in onCleared. A successful create or update records
 * commentId, computes the points hint and then reports uploadResult true. A failure sets
 * uploadResult false and publishes an Error.
 */
package com.bm.android.thermometer.amazon.comments

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.product.ProductComment
import com.bm.android.thermometer.amazon.network.AmazonRemoteRepository
import com.bm.android.thermometer.amazon.orders.ReviewCountChangeEvent
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class ReviewViewModel @Inject constructor(private val repo: AmazonRemoteRepository) : ViewModel() {

    /**
     * Starts at false so setAnonymous can negate the current value through !! without hitting
     * null.
     */
    private val _anonymous: MutableLiveData<Boolean> = MutableLiveData(false)
    val anonymous: LiveData<Boolean> = _anonymous
    private val _hasImages = MutableLiveData(false)
    val hasImages: LiveData<Boolean> = _hasImages
    private val _enableSubmit = MutableLiveData(false)
    val enableSubmit: LiveData<Boolean> = _enableSubmit
    /**
     * Every subscription made here is added to this list so onCleared can dispose of it; entries
     * are never removed before then.
     */
    private val disposableList = arrayListOf<Disposable>()
    /**
     * Id of the last review created or updated successfully; stays 0 until one of those succeeds.
     */
    var commentId: Int = 0
    private val _error = MutableLiveData<Error>()
    /**
     * Has no initial value, so observers receive nothing until the first upload or update
     * finishes.
     */
    private val _uploadResult = MutableLiveData<Boolean>()
    val uploadResult: LiveData<Boolean> = _uploadResult

    /**
     * 原评论
     */
    private val _originComment: MutableLiveData<ProductComment> = MutableLiveData()
    val originComment: LiveData<ProductComment> = _originComment

    /**
     * 根据评论是否满足加积分的需求而提前埋下的暗子
     */
    private val _couldAddPoints: MutableLiveData<Boolean> = MutableLiveData()
    val couldAddPoints: LiveData<Boolean> = _couldAddPoints

    val error: LiveData<Error> = _error

    /**
     * Flips the current flag: false becomes true and true becomes false.
     */
    fun setAnonymous(view: View) {
        _anonymous.value = anonymous.value!!.not()
    }

    fun setAnonymousState(b: Boolean) {
        _anonymous.value = b
    }

    fun setImageState(b: Boolean) {
        _hasImages.value = b
    }

    fun setSubmitState(b: Boolean) {
        _enableSubmit.value = b
    }

    /**
     * 根据评论是否满足加积分的条件，然后把结果推到_couldAddPoints
     */
    private fun setCouldAddPointsState(b: Boolean) {
        _couldAddPoints.value = b
    }

    /**
     * 获取原评论，取第一条作为原评论数据
     */
    fun getOriginReview(productId: Int, orderNo: String, userId: Int) {
        val disposable = repo.getOriginReview(productId, orderNo, userId)
            .subscribe(
                {
                    // A null or empty list leaves originComment untouched, so observers get no
                    // value at all.
                    if (it != null && it.isNotEmpty()) {
                        _originComment.value = it[0]
                    }
                },
                {
                    // A null message becomes an empty string, so the Error always carries some
                    // text.
                    _error.value = Error(it.message ?: "", it)
                }
            )
        disposableList.add(disposable)
    }

    fun uploadProductComment(comment: ProductComment) {
        val disposable = repo.uploadProductComment(comment)
            .subscribe(
                {
                    // The points hint is computed before uploadResult is set, so an observer
                    // reacting to success already sees the final couldAddPoints value.
                    commentId = it.id as Int
                    checkAddPointsIndication(comment) //根据评论评论是否满足加分条件，设置提示可加积分的标志位
                    _uploadResult.value = true
                    // Only a newly created review posts the count change event; updates do not.
                    EventBus.getDefault().post(ReviewCountChangeEvent(false, 1))
                },
                {
                    _uploadResult.value = false
                    _error.value = Error(it.message ?: "", it)
                }
            )
        disposableList.add(disposable)
    }


    /**
     * 设置是否显示可加积分标志的条件为有图且>=20字
     */
    private fun checkAddPointsIndication(comment: ProductComment) {
        // For example, one image with 25 characters gives true, while one image with 19
        // characters, or no images at all, gives false.
        setCouldAddPointsState(comment.images != null && comment.images!!.isNotEmpty() && comment.content.length >= 20)
    }


    fun updateProductComment(comment: ProductComment) {

        val disposable = repo.updateProductComment(comment)
            .subscribe(
                {
                    // The id comes from the comment that was passed in, not from the response.
                    commentId = comment.id!!
                    checkAddPointsIndication(comment) //根据评论评论是否满足加分条件，设置提示可加积分的标志位
                    _uploadResult.value = true
                },
                {
                    _uploadResult.value = false
                    _error.value = Error(it.message ?: "", it)
                }
            )
        disposableList.add(disposable)
    }

    override fun onCleared() {
        // Disposing stops pending callbacks from writing LiveData after the ViewModel is gone.
        for (disposable in disposableList) {
            disposable.dispose()
        }
        super.onCleared()
    }
}
