/*
 * Shows country names received as a JSON string array in the "data" extra, and closes once one of
 * them is picked. Each list row posts a SelectCountryDown event when clicked. This activity
 * receives that event on the main thread and finishes, so the registration made in onCreate has to
 * be undone in onDestroy.
 */
package com.bm.android.thermometer.amazon.countryList

import com.bm.android.module.courses.BaseActivity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.basic.util.GsonUtil
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.databinding.ActivityAmazonCountryListBinding
import com.bm.android.thermometer.amazon.network.AmazonRemoteRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class CountryListActivity : Hilt_CountryListActivity() {
    @Inject
    lateinit var repository: AmazonRemoteRepository
    lateinit var binding: ActivityAmazonCountryListBinding
    lateinit var countryList: ArrayList<String>
    lateinit var adapter: CountryListAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_amazon_country_list)
        binding.lifecycleOwner = this

        // If the extra is missing, getCountryList calls finish, but registration still happens
        // here and is undone in onDestroy.
        getCountryList()
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    private fun getCountryList() {
        // Without the extra the screen finishes at once and the list is never built.
        val s = intent.getStringExtra("data") ?: return finish()
        countryList = GsonUtil.fromJsonArray(s, String::class.java) as ArrayList<String>
        setCountryList(countryList)
    }

    private fun setCountryList(data: List<String>) {
        adapter = CountryListAdapter()
        adapter.setData(data)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    /**
     * Any posted selection closes the screen, whichever name was chosen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectCountryDown(e: SelectCountryDown) {
        finish()
    }

    override fun getPageName(): String {
        return "白名单国家列表页"
    }
}
