/*
 * Runs the search screen, which has a search view above a fragment container that holds either the
 * tag fragment or a result fragment. An intent carrying both "content" and "from" opens results at
 * once. Otherwise the tag fragment is added and the view model loads history, the default key and
 * hot tags. Tag taps and keyboard searches both go through showSearchResult.
 */
package com.bm.android.module.userstory.search

import com.bm.android.module.courses.BaseActivity
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.commit

import com.basic.util.CommonUtil
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.databinding.ActivityTribeSearchBinding
import com.bm.android.thermometer.basic.user.UserStorage

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class TribeSearchActivity : Hilt_TribeSearchActivity() {

    lateinit var binding: ActivityTribeSearchBinding

    @Inject
    lateinit var userStorage: UserStorage

    val viewModel: TribeSearchViewModel by viewModels()

    // 编辑框中的默认内容 存储起来方便出发搜索使用
    private var defaultKey: String? = null

    /**
     * 标签名称
     */
    private var tribeTagName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTribeSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //带有搜索内容与来源时直接展示搜索结果
        val key = intent.getStringExtra("content")
        val type = intent.getStringExtra("from")
        if (!key.isNullOrEmpty() && !type.isNullOrEmpty()) {
            // The "from" extra goes in as tribeTagName and reaches the result fragment's "from"
            // argument, while searchType stays empty.
            showSearchResult(key, "", type)
        } else {
            // On recreation the fragment manager restores the existing fragment, so adding it
            // again would create a second one.
            if (savedInstanceState == null) {
                supportFragmentManager.commit {
                    setReorderingAllowed(true)
                    add(R.id.fragment_container_view, TribeSearchTagFragment::class.java, null)
                }
                //查询历史热门标签
                viewModel.getHistoryResearch(userStorage.getUserId(), userStorage.getType().toInt())
                viewModel.getDefaultKeyAndHotResearch(userStorage.getUserId(), userStorage.getType().toInt())
            }
            // Runs 200 ms after onCreate and only on the tag path, so a page opened straight to
            // results does not take focus.
            binding.root.postDelayed({ binding.searchView.firstRequestFocus(this) }, 200)
        }
        viewModel.clickTag.observe(this) {
            // Reuses the searchType already stored on the view model, so whatever the previous
            // search set carries over.
            showSearchResult(it, viewModel.searchType)
        }
        binding.searchView.setShopBackground()
        //点击键盘搜索
        binding.searchView.setOnEditorDoneListener {
            CommonUtil.hideInputMethod(this)
            if (it.isEmpty() || it.isBlank()) {
                // Blank input falls back to defaultKey, the hint key from the view model. If that
                // is also blank, nothing is searched.
                if (!defaultKey.isNullOrBlank()) {
                    showSearchResult(defaultKey!!, "KeyBoardSearch")
                }
            } else {
                showSearchResult(it, "KeyBoardSearch")
            }
        }

        binding.tvCancel.setOnClickListener {
            finish()
        }

        viewModel.defaultTagKey.observe(this) {
            // The key is stored even when empty, but the hint changes only for a non-empty key.
            defaultKey = it
            if (it.isNotEmpty()) {
                binding.searchView.setHintText(it)
            }
        }

    }

    override fun getPageName(): String? {
        return "Tribe搜索页"
    }

    /**
     * Replaces whatever fragment the container holds, so repeated searches do not stack. It also
     * records searchType on the shared view model.
     */
    private fun showSearchResult(tagKey: String, searchType: String, tribeTagName: String = "") {
        binding.searchView.setText(tagKey)
        binding.searchView.clearEdtFocus()
        viewModel.searchType = searchType
        supportFragmentManager.commit {
            setReorderingAllowed(true)
            replace(R.id.fragment_container_view, TribeSearchResultFragment::class.java, bundleOf("data" to tagKey, "from" to tribeTagName))
        }

    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is checked, and the event is always passed on, so hiding the keyboard
        // never consumes the touch.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            if (isShouldHideInput(currentFocus, ev)) {
                CommonUtil.hideInputMethod(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    // 判断点击位置是否在获得焦点的EditText之外
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        // Only a focused EditText counts, and any other focus, or none, returns false. Because the
        // comparisons are strict, a touch on an edge counts as outside. For example, a 300×50
        // field at (20, 100) keeps the keyboard for (150, 120) but hides it for (150, 160).
        if (v is EditText) {
            val leftTop = intArrayOf(0, 0)
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }
}
