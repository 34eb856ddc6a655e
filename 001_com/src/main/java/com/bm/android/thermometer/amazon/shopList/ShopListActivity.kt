/*
 * Shows a two-column grid of products decoded from a JSON array in the intent, titled with the
 * category name from the same intent. It finishes itself when the "data" extra is missing. It also
 * finishes when the event bus delivers a "detail_buy" event, for which it registers in onCreate
 * and unregisters in onDestroy.
 */
package com.bm.android.thermometer.amazon.shopList

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import cn.belvatix.be.model.web.AmazonGoodsInfo
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.event.OnEvent
import com.basic.util.GsonUtil
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.databinding.ActivityShopListBinding
import com.bm.android.thermometer.amazon.widgets.AmazonUtil
import com.bm.android.thermometer.basic.user.UserStorage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ShopListActivity : Hilt_ShopListActivity() {
    lateinit var binding: ActivityShopListBinding
    lateinit var mAdapter : ShopListNewAdapter
    private lateinit var productDatas: List<AmazonGoodsInfo>
    @Inject
    lateinit var userStorage: UserStorage

    var categoryName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_list)
        binding.lifecycleOwner = this
        init()
        BelvatixEventBus.register(onEvent)
    }

    /**
     * This is created during construction, before onCreate runs, so the listener already exists
     * when it is registered.
     */
    private val onEvent = object : OnEvent<Any>() {
        override fun onReceived(event: BelvatixEvent<Any>?) {
            when (event?.event) {
                "detail_buy" -> {
                    finish()
                }
            }
        }
    }

    fun init() {
        mAdapter = ShopListNewAdapter()
        categoryName = intent.getStringExtra("shop_page_name").toString()
        binding.titleBar.setTitle(categoryName)
        val root = findViewById<ViewGroup>(android.R.id.content)
        // Reports a screen view with a fixed page label and with the category name joined to a
        // fixed suffix.
        AmazonUtil.sensorAppViewScreen(root, "商品列表页", "$categoryName"+"列表页")

        val data = intent.getStringExtra("data")
        if( data == null ) {
            finish()
            return
        }

        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = mAdapter

        // The grid is filled only when the "id" extra is positive. With 0 or no extra it stays
        // empty and productDatas is never initialized.
        val id = intent.getIntExtra("id", 0)
        if(id > 0){
            productDatas = GsonUtil.fromJsonArray(data,AmazonGoodsInfo::class.java)
            mAdapter.setList(productDatas)
        }

    }

    override fun getActivityLabel(): String {
        return ""
    }

    override fun getPageName(): String {
        return ""
    }


    override fun onDestroy() {
        super.onDestroy()
        BelvatixEventBus.unregister(onEvent)
    }


}
