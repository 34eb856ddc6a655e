/*
 * Loads shop data (banners, goods lists, cart recommendations and a category name) through
 * AmazonRemoteRepository and publishes each result to its own LiveData, while cart contents and
 * counts come straight from ShopCartItemDao as Flows. Every remote call runs inside a
 * progressRequest block, and each block passes a fresh Any() as identity. Both getGoodsListById
 * and getGoodsListByCategoryId write to the same goodsList, so whichever call finishes last sets
 * what observers see. Failures are turned into error values only in the calls that pass an
 * interrupt handler.
 */
package com.bm.android.thermometer.amazon.shopList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest

import cn.belvatix.be.model.ShopBanner
import cn.belvatix.be.model.web.AmazonGoodsCategory
import cn.belvatix.be.model.web.AmazonGoodsInfo

import com.bm.android.thermometer.amazon.network.AmazonRemoteRepository
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.storage.amazon.ShopCartItem
import com.bm.android.thermometer.storage.amazon.ShopCartItemDao
import com.orhanobut.logger.Logger

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class ShopListViewModel @Inject constructor(
    private val userStorage: UserStorage,
    private val repo: AmazonRemoteRepository,
    private val dao: ShopCartItemDao,
) : ViewModel() {
    /**
     * Each private mutable holder below is exposed read-only through the matching getter further
     * down.
     */
    private val _recommendList = MutableLiveData<List<AmazonGoodsInfo>>()
    private val _bannerList = MutableLiveData<List<ShopBanner>>()
    private val _goodsList = MutableLiveData<List<AmazonGoodsInfo>>()
    private val _error = MutableLiveData<Error>()
    /**
     * Public and mutable, unlike the other holders; getCategoryInfo fills it.
     */
    val categoryName = MutableLiveData<String>()

    val recommendList get() = _recommendList as LiveData<List<AmazonGoodsInfo>>

    val bannerList get() = _bannerList as LiveData<List<ShopBanner>>

    val goodsList get() = _goodsList as LiveData<List<AmazonGoodsInfo>>

    val error get() = _error as LiveData<Error>

    // paging
    var pageNum = 0
    val pageSize = 20

    fun loadShopBanner(userId: Int){
        progressRequest.requestWithNoProgress(
            identity = Any(),
            interrupt = {
                _bannerList.value = null
                false
            }
        ){
            val shopBanner = ShopBanner.Type.ACTIVITY.value
            val bannerInfo = repo.loadShopBannerSuspend(userId = userId, type = shopBanner)
            val banners = bannerInfo.shopBanners.orEmpty()
            // An empty result becomes null, the same value the interrupt handler sets, so
            // observers see one "no banners" state.
            _bannerList.value = if (banners.isEmpty()) null else banners
        }
    }

    /**
     * Returns the DAO flow as is, so the caller chooses the scope that collects it.
     */
    fun queryItemFromDB(
        userId: Int,
    ): Flow<List<ShopCartItem>>{
        return dao.getUserAllCartItemsDistinctUntilChanged(userId)
    }

    fun countItemsFromDB(
        userId: Int,
    ): Flow<Int>{
        return dao.queryUserAllCartItemsCountDistinctUntilChanged(userId)
    }

    fun getGoodsListById(ids: String){
        progressRequest.requestWithProgress(
            identity = Any(),
            interrupt = {
                _error.value = Error(it.message)
                false
            }
        ){
            _goodsList.value = repo.getGoodsInfoSuspend(ids = ids)
        }
    }


    fun getGoodsListByCategoryId(
        userId: Int,
        category: String,
        orderBy: Int,
        isPrime: Boolean,
        pageNum: Int,
        pageSize: Int,
    ){
        // No interrupt handler is given, so a failure here never sets error.
        progressRequest.requestWithProgress(
            identity = Any()
        ){
            _goodsList.value = repo.getMallGoodsList(
                userId = userId,
                category=category,
                orderBy=orderBy,
                primeFlag = isPrime,
                pageNum = pageNum,
                pageSize = pageSize)
            // Reads back the value just set; a null list logs as "null".
            Logger.d("getMallGoodsList:::::${_goodsList.value?.size}")
        }
    }


    fun getCartRecommendProducts(
        userId: Int,
        country: String,
        ids: String,
    ){
        progressRequest.requestWithProgress(
            identity = Any(),
            interrupt = {
                _error.value = Error(it.message.orEmpty())
                false
            }
        ){
            _recommendList.value = repo.getCartRecommendProducts(
                userId=userId,
                marketplaceId =country,
                goodsIdStr= ids
            )
        }
    }

    fun getCategoryInfo(categoryId: String){
        progressRequest.requestWithNoProgress(
            identity = Any()
        ){
            // Takes the user id from storage instead of a parameter, unlike the other loaders.
            val userId = userStorage.userId
            val result: AmazonGoodsCategory = repo.getProductCategoryById(
                userId = userId,
                categoryId = categoryId,
            )
            categoryName.value = result.categoryName
        }
    }
}
