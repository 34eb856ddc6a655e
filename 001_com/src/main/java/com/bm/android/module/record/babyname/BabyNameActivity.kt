/*
 * Hosts four baby-name category pages in a ViewPager2 with swiping turned off, so pages change
 * only through the bntvNameType tab view. A tab click sets the pager's current item. The pager's
 * page callback then highlights that tab and publishes the position through the activity-scoped
 * view model.
 */
package com.bm.android.module.record.babyname

import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import cn.belvatix.be.model.pregancy.Babyname
import com.basic.DarkThemeManager
import com.basic.ui.ActivityTool
import com.bm.android.module.record.babyname.adapter.BabyNameFragmentAdapter
import com.bm.android.module.record.databinding.ActivityBabyNameBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BabyNameActivity : Hilt_BabyNameActivity() {

    private val binding by lazy { ActivityBabyNameBinding.inflate(layoutInflater) }

    private val fragmentList = arrayListOf<BabyNameFragment>()

    private val viewModel: BabyNameActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ActivityTool.setStatusBarColor(window, DarkThemeManager.isNightMode(), true)
        initView()
        initListener()
    }

    private fun initView() {
        initFragmentList()
        binding.vp2BabyName.apply {
            // The adapter is set before currentItem because ViewPager2 ignores item changes while
            // it has no adapter.
            adapter = BabyNameFragmentAdapter(this@BabyNameActivity, fragmentList)
            currentItem = INIT_SELECTED_POSITION
            //阻止vp2滑动
            isUserInputEnabled = false
            // A value of -1 is ViewPager2's default offscreen limit, which leaves page retention
            // to RecyclerView caching.
            offscreenPageLimit = -1
        }
        // The tab is switched here directly because the page callback is registered later, in
        // initListener.
        binding.bntvNameType.switchTab(INIT_SELECTED_POSITION)
    }

    private fun initFragmentList() {
        // List order fixes the page positions: 0 favorites, 1 girl, 2 boy, 3 neutral. Each
        // fragment gets its category value under "babyNameKey".
        fragmentList.add(BabyNameFragment().apply { arguments = Bundle().apply { putInt("babyNameKey", Babyname.Category.FAVORITE.value) } })
        fragmentList.add(BabyNameFragment().apply { arguments = Bundle().apply { putInt("babyNameKey", Babyname.Category.GIRL.value) } })
        fragmentList.add(BabyNameFragment().apply { arguments = Bundle().apply { putInt("babyNameKey", Babyname.Category.BOY.value) } })
        fragmentList.add(BabyNameFragment().apply { arguments = Bundle().apply { putInt("babyNameKey", Babyname.Category.NEUTRAL.value) } })
    }

    private fun initListener() {
        binding.toolbarBabyName.setNavigationOnClickListener { finish() }
        binding.vp2BabyName.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.bntvNameType.switchTab(position)
                // For example, clicking tab 2 selects the boy page, and selectedLiveData then
                // receives 2.
                viewModel.selectedLiveData.value = position
            }
        })
        binding.bntvNameType.listener = { position -> binding.vp2BabyName.currentItem = position }
    }

    companion object {
        //初始显示第二页（女孩名）
        private const val INIT_SELECTED_POSITION = 1
    }
}
