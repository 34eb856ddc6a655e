/*
 * Shop search screen that focuses the search field shortly after opening. When the user confirms
 * non-blank text, it hides the keyboard and routes to the search result screen with that text.
 * Cancel closes the screen.
 */
package com.bm.android.thermometer.amazon.search

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.click
import com.basic.util.CommonUtil
import com.bm.android.thermometer.amazon.databinding.ActivityShopSearchBinding
import com.bm.android.thermometer.basic.user.UserStorage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ShopSearchActivity :
    Hilt_ShopSearchActivity<ActivityShopSearchBinding>() {

    @Inject
    lateinit var userStorage: UserStorage

    override fun bindView(): ActivityShopSearchBinding =
        ActivityShopSearchBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.run {
            // Focus is requested 200 ms later through the root view's message queue, not directly
            // in initView.
            root.postDelayed({
                searchView.firstRequestFocus(this@ShopSearchActivity)
            }, 200)
            searchView.setShopBackground()
            searchView.setOnEditorDoneListener {
                CommonUtil.hideInputMethod(this@ShopSearchActivity)
                // Null, empty or blank input only hides the keyboard, and isNullOrBlank alone
                // already covers the empty case.
                if (it.isNullOrEmpty() or it.isNullOrBlank()) {
                } else {
                    showSearchResult(it)
                }
            }

            tvCancel.click {
                finish()
            }

        }

    }



    /**
     * Writes the keyword back into the field and drops focus, then routes with the keyword under
     * the "data" key.
     */
    private fun showSearchResult(tagKey: String) {
        binding.searchView.setText(tagKey)
        binding.searchView.clearEdtFocus()
        ARouter.getInstance()
            .build("/amazon/searchResult")
            .withString("data", tagKey).navigation()
    }
}
