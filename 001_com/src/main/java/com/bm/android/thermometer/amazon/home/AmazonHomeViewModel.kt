/*
 * View model behind the shop home screen. loadData starts the banner request and the mall request,
 * pushes their results into the fragment, and counts completions so the placeholders are hidden
 * once both have settled. It exposes LiveData for no-network, empty, showTop, Nps and error
 * states, and hands out database Flows for cart count, cart items and user coupons.
 * getUserCanUseCouponsFromServer replaces the stored coupons with the server's list, which drives
 * the fragment's coupon labels through the coupon Flow.
 */
package com.bm.android.thermometer.amazon.home

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.Nps
import cn.belvatix.be.model.product.Product
import com.bm.android.thermometer.amazon.network.AmazonRemoteRepository
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.statistics.nps.NpsCheckServer
import com.bm.android.thermometer.storage.amazon.ShopCartItem
import com.bm.android.thermometer.storage.amazon.ShopCartItemDao
import com.bm.android.thermometer.storage.amazon.UserCoupon
import com.bm.android.thermometer.storage.amazon.UserCouponDao
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AmazonHomeViewModel @Inject constructor(
    private val source: AmazonRemoteRepository,
    private val userStorage: UserStorage,
    private val dao: ShopCartItemDao,
    private val couponDao: UserCouponDao,
) :
    ViewModel() {

    private val _noNetwork = MutableLiveData<Boolean>()
    val noNetwork: LiveData<Boolean> = _noNetwork

    private val _popularEmpty = MutableLiveData<Boolean>()
    val popularEmpty: LiveData<Boolean> = _popularEmpty

    private val _allEmpty = MutableLiveData<Boolean>()
    val allEmpty: LiveData<Boolean> = _allEmpty

    /**
     * Requests still outstanding in the current loadData; loadData resets it to 2 and loadFinish
     * decrements it.
     */
    private val loading = AtomicInteger(2)

    /**
     * Public because the fragment's scroll listener writes it directly.
     */
    val _showTop = MutableLiveData(false)
    val showTop: LiveData<Boolean> = _showTop

    private val _showNps = MutableLiveData<Boolean>()
    val showNps: LiveData<Boolean> = _showNps

    private val _error = MutableLiveData<Error>()
    val error: LiveData<Error>
        get() = _error

    private val _goodsEmpty = MutableLiveData(false)
    val goodsEmpty: LiveData<Boolean> = _goodsEmpty

    /**
     * Set from the banner result; it keeps its last value when the banner request fails.
     */
    var bannerEmpty = false

    /**
     * Written by the fragment's scroll2List; while true, its scroll listener skips tab syncing.
     */
    var switchTabMode = false

    fun initNetWorkState(hasNetwork: Boolean) {
        _noNetwork.value = hasNetwork
    }

    fun checkAllEmpty() {
        // goodsEmpty starts as false and is only ever assigned Booleans, so the !! always has a
        // value. All-empty needs both the banner and the goods to be empty.
        _allEmpty.value = bannerEmpty && goodsEmpty.value!!
    }

    fun loadData(fragment: AmazonHomeFragment) {
        // Resetting before starting lets a refresh count its own two completions.
        loading.set(2)
        source.loadRecruiting(userStorage.userId)
            .subscribe({
                _popularEmpty.value = it.isEmpty()
                bannerEmpty = it.isEmpty()
                checkAllEmpty()
                if (it.isNotEmpty()) {
                    fragment.loadRecruiting(it)
                }

                // A successful response clears the no-network state.
                _noNetwork.value = false

                loadFinish(fragment)
            }, {
                _popularEmpty.value = true
                loadFinish(fragment)
            })
        source.loadMall(userStorage.userId)
            .subscribe({

                it?.let { info ->
                    _goodsEmpty.value = info.products.none { !it.amazonGoodsInfos.isNullOrEmpty() }
                    checkAllEmpty()
                    val firstCategory = ArrayList<String>()
                    val secondCategory = ArrayList<String>()


                    if (info.products.isNotEmpty()) {
                        //去除商品信息为空的商品
                        val iterator: MutableIterator<Product> = info.products.iterator()
                        while (iterator.hasNext()) {
                            val products = iterator.next()
                            val amazonGoodsInfos = products.amazonGoodsInfos
                            if (amazonGoodsInfos == null || amazonGoodsInfos.isEmpty()) {
                                iterator.remove()
                            }
                        }


                        // The list passed on and the tab names built below come from the same
                        // filtered products, so tab i names product i.
                        fragment.loadProductList(info.products)
                        info.products.forEach {
                            firstCategory.add(it.categoryName)
                            secondCategory.add(it.ailsCategoryName)
                        }
                    }
                    // Also called for an empty product list, which clears both tab bars.
                    fragment.setShopTabList(firstCategory)
                    fragment.setAileTabList(secondCategory)

                    _noNetwork.value = false

                    // The banner success, both error paths and this non-null mall result each call
                    // loadFinish.
                    loadFinish(fragment)
                }
            }, {
                loadFinish(fragment)
            })
    }

    fun loadFinish(fragment: AmazonHomeFragment){
        // The second call reaches 0: for example banner then mall goes 2 → 1 → 0, and that call
        // hides the placeholders.
        if (loading.decrementAndGet() == 0) {
            fragment.finishLoading()
        }
    }

    fun onRefresh(fragment: AmazonHomeFragment) {
        loadData(fragment)
    }

    fun countItemsFromDB(userId: Int): Flow<Int> {
        // DAO Flows that the fragment observes through asLiveData.
        return dao.queryUserAllCartItemsCountDistinctUntilChanged(userId)
    }

    fun queryCartCategoryIdsFromDB(userId: Int): Flow<List<Int>?> {
        return dao.queryUserCartItemCategoryIdsDistinctUntilChanged(userId)
    }

    fun queryItemFromDB(userId: Int): Flow<List<ShopCartItem>> = dao.getUserAllCartItemsDistinctUntilChanged(userId)

    fun getUserCanUseCouponsFromServer(userId: Int) {
        source.getUserCanUseCoupons(userId)
            .subscribe({
                couponDao.deleteCouponByUser(userId)//删除当前用户的所有优惠券,再插入数据

                if (it.isNotEmpty()) {
                    val userCoupons = mutableListOf<UserCoupon>()
                    it.forEach {
                        // A coupon with userId 0 is assigned the requested user, so it is stored
                        // under that user.
                        it.userId.takeIf { it == 0 }?.also { id -> it.userId = userId }
                        // Primary key text combining user and coupon id: userId 7 and coupon 42
                        // give userId:7+amazonCouponId:42.
                        val pk = "userId:${it.userId}+amazonCouponId:${it.amazonCouponId}"
                        with(it) {
                            // productList is stored as one comma-joined string, the form that
                            // calcReduceCount and transProductData split on commas.
                            userCoupons.add(
                                UserCoupon(
                                    this.userId,
                                    amazonCouponId,
                                    id,
                                    insertTimestamp,
                                    name,
                                    type,
                                    validStartTimestamp,
                                    validEndTimestamp,
                                    detailUrl,
                                    status,
                                    discount,
                                    minPrice,
                                    subPrice,
                                    productList.joinToString(","),
                                    unitStr,
                                    pk
                                )
                            )
                        }
                    }
                    // If the server returns no coupons, nothing is inserted after the delete, so
                    // the fragment sees hasCoupon = false.
                    couponDao.insert(*userCoupons.toTypedArray())

                }

            }, {
                // Failures surface only through error; the stored coupons are untouched because
                // the delete runs only on success.
                _error.value = Error(it.message ?: "")
            })
    }

    fun getUserCouponsFromDB(userId: Int) = couponDao.getAllUserCouponsDistinctUntilChanged(userId)

    fun checkNpsHit(context: Context, userId: Int, type: Int, markManager: MarkManager) {
        NpsCheckServer.getInstance(context)
            .checkHitNps(userId, type)
            .subscribe({
                _showNps.value = it.booleanResponse
                // The result is also recorded under NPS_MODULE_CACHED_DATA through markManager.
                markManager.setBooleanAndTimestamp(MarkEnum.NPS_MODULE_CACHED_DATA, it.booleanResponse, Nps.Type.SHOP.value.toLong())
            }, {
                _error.value = Error(it.message ?: "")
            })
    }
}
