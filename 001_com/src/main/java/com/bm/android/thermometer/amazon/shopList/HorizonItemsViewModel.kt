/*
 * Loads recommended products from the repository and publishes through LiveData either the list or
 * an Error built from the failure message. Each call keeps its subscription, and all of them are
 * disposed when the view model is cleared.
 */
package com.bm.android.thermometer.amazon.shopList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.web.AmazonGoodsInfo
import com.bm.android.thermometer.amazon.network.AmazonRemoteRepository
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class HorizonItemsViewModel @Inject constructor(private val repo: AmazonRemoteRepository): ViewModel()  {
    private val _recommendList = MutableLiveData<List<AmazonGoodsInfo>>()
    val recommendList : LiveData<List<AmazonGoodsInfo>> = _recommendList

    private val _error = MutableLiveData<Error>()
    val error : LiveData<Error> = _error
    private val disposableList = mutableListOf<Disposable>()

    fun getDeviceRecommendProducts(deviceTypes: String?, country :String) {

        // A failure with a null message becomes an Error with empty text.
        val disposable = repo.getDeviceRecommendProducts(deviceTypes, country)
            .subscribe(
                { response ->
                    _recommendList.value = response
                },
                { error ->
                    _error.value = Error(error.message ?: "")
                }
            )
        // The list only grows, and nothing leaves it until onCleared disposes every entry.
        disposableList.add(disposable)
    }

    override fun onCleared() {
        disposableList.forEach {
            it.dispose()
        }
        super.onCleared()

    }
}
