/*
 * Fetches one page of a product's reviews from the remote repository. It publishes the list
 * through commentList, or a failure through error. Each subscription is kept so onCleared can
 * dispose of it.
 */
package com.bm.android.thermometer.amazon.comments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.product.ProductComment
import com.bm.android.thermometer.amazon.network.AmazonRemoteRepository
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class CommentsViewModel @Inject constructor(private val repo: AmazonRemoteRepository) :
    ViewModel() {
    private val _error = MutableLiveData<Error>()
    val error: LiveData<Error>
        get() = _error

    private val _commentList = MutableLiveData<List<ProductComment>>()
    val commentList: LiveData<List<ProductComment>>
        get() = _commentList

    /**
     * Holds every request's subscription. Entries are not removed when a request completes.
     */
    private val disposableList = arrayListOf<Disposable>()

    fun getCommentsByProductId(productId: Int, pageNum: Int = 0, pageSize: Int = 10, userId: Int) {
        val disposable = repo.getCommentsByProductId(productId, pageNum, pageSize, userId).subscribe(
            {
                _commentList.value = it
            },
            {
                // A throwable without a message gives an empty message, and the throwable itself
                // is kept as the cause.
                _error.value = Error(it?.message ?: "", it)
            }
        )
        disposableList.add(disposable)
    }

    /**
     * Disposing here stops pending requests from posting to LiveData once the view model is
     * cleared.
     */
    override fun onCleared() {
        disposableList.forEach { it.dispose() }
        super.onCleared()
    }
}
