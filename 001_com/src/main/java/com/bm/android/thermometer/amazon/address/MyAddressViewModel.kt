/*
 * Loads the user's addresses from the remote repository and exposes list, loading, empty, error
 * and add-button state as LiveData. A delete is sent as an update with status 2. On success the
 * row is removed through the adapter, and the empty and button states are recomputed from it.
 */
package com.bm.android.thermometer.amazon.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.mall.ExpressAddress
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.network.AmazonRemoteRepository
import com.bm.android.thermometer.sys.widgets.ToastUtil
import com.orhanobut.logger.Logger
import javax.inject.Inject

class MyAddressViewModel @Inject constructor(
    private val repo: AmazonRemoteRepository
) : ViewModel() {

    /**
     * Set on the first delete and not cleared here, so the activity then treats an empty list as
     * the result of deleting.
     */
    var deleteMode = false

    private val _empty = MutableLiveData<Boolean>()
    val empty: LiveData<Boolean> = _empty

    private val _showButton = MutableLiveData<Boolean>()
    val showButton: LiveData<Boolean> = _showButton

    private val _showLoading = MutableLiveData<Boolean>()
    val showLoading: LiveData<Boolean> = _showLoading

    private val _error = MutableLiveData<Error>()
    val error: LiveData<Error> = _error

    //地址列表
    private val _addressData = MutableLiveData<List<ExpressAddress>>()
    val addressData: LiveData<List<ExpressAddress>> = _addressData


    //地址列表
    fun loadAddressFromServer(userId: Int) {
        _showLoading.value = true
        repo.loadUserAddress(userId).subscribe(
            { response ->
                if (response != null && response.isNotEmpty()) {
                    // The add button shows below five addresses: 4 gives true, 5 gives false, the
                    // same limit as the adapter's isAddressListFull.
                    _showButton.value = response.size < 5
                    _addressData.value = response
                    _empty.value = false
                    _showLoading.value = false
                } else {
                    // A null or empty response counts as empty and leaves the previous addressData
                    // unchanged.
                    _empty.value = true
                    _showLoading.value = false
                }
            },
            {
                // error is set before empty so the activity's empty observer already sees the
                // failure and stays on the page.
                _error.value = Error(it.message)
                _empty.value = true
                _showLoading.value = false
                Logger.d("Response not successful")
            }
        )
    }

    //删除
    fun deleteAddress(address: ExpressAddress, adapter: MyAddressAdapter) {
        deleteMode = true
        address.status = 2
        _showLoading.value = true
        repo.updateUserAddress(address)
            .subscribe(
                {
                    _showLoading.value = false
                    // Emptiness comes from the adapter's remaining rows, not from a new server
                    // load.
                    _empty.value = adapter.removeAddress(address.id)
                    _showButton.value = !adapter.isAddressListFull()
                },
                {
                    it.printStackTrace()
                    _showLoading.value = false
                    Logger.e("" + it.message)
                    // On failure the row stays in the list and only a toast reports it.
                    ToastUtil.showDefaultToast(R.string.common_failed_retry)
                }
            )
    }

}
