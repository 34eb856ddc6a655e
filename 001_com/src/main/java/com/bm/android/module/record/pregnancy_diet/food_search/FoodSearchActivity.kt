/*
 * Runs a food search screen in which one RecyclerView switches between the saved search history
 * and food results. Typing changes which views are visible, and clearing the query reloads the
 * history. Pressing done or tapping a history entry saves the term through FoodSearchHelper and
 * asks the ViewModel to search. Results from searchResultLiveData swap the list to the food
 * adapter, and errors show a toast. Entry and exit run without animation, and a touch outside the
 * focused text field closes the keyboard.
 */
package com.bm.android.module.record.pregnancy_diet.food_search

import android.content.res.Resources
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.belvatix.be.model.pregancy.PregnancyFood
import com.basic.util.ToastManager
import com.basic.util.keyboard.hideInputMethod
import com.bm.android.module.record.databinding.ActivityFoodSearchBinding
import com.bm.android.module.record.pregnancy_diet.adapter.FoodItemAdapter
import com.bm.android.module.record.pregnancy_diet.food_search.adapter.SearchHistoryAdapter
import com.bm.android.thermometer.exceptionhandler.registerProgressErrorHandler
import com.bm.android.thermometer.sys.widgets.lollypoprequest.registerDialogProgress
import com.bm.android.thermometer.widgets.itemdecoration.DividerDecoration
import com.belvatix.android.tool.ToolView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FoodSearchActivity : Hilt_FoodSearchActivity() {

    private val binding by lazy {
        ActivityFoodSearchBinding.inflate(layoutInflater)
    }

    private val historyAdapter by lazy {
        SearchHistoryAdapter()
    }

    private val foodItemAdapter by lazy {
        FoodItemAdapter()
    }

    private val helper by lazy {
        FoodSearchHelper()
    }

    val viewModel: FoodSearchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 禁用Activity的进入和退出动画
        overridePendingTransition(0, 0)

        setContentView(binding.root)

        initView()
        initListener()
        initLivedata()

        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)
    }

    private fun initLivedata() {
        viewModel.searchResultLiveData.observe(this) {
            processSearchResult(it)
        }

        viewModel.errorLiveData.observe(this) {
            ToastManager.showToastShort(this, it.message)
        }
    }

    /**
     * Null and empty results are handled the same way: the list is hidden and the empty layout is
     * shown. The adapter is set again every time because typing or a history tap may have switched
     * rvResult back to the history adapter.
     */
    fun processSearchResult(result: List<PregnancyFood>?) {
        ToolView.setVisibility(!result.isNullOrEmpty(), binding.rvResult)
        ToolView.setVisibility(result.isNullOrEmpty(), binding.llSearchEmpty)

        binding.rvResult.adapter = foodItemAdapter
        foodItemAdapter.setList(result)
    }

    private fun initListener() {
        // Clearing the text shows the saved history again. Any non-empty text hides both the list
        // and the empty layout until a search returns.
        binding.searchView.onTextChangeListener = {
            ToolView.setVisibility(it.isEmpty(), binding.rvResult)
            ToolView.setVisibility(false, binding.llSearchEmpty)

            if (it.isEmpty()) {
                binding.rvResult.adapter = historyAdapter
                historyAdapter.setList(helper.getSearchHistoryList())
            }
        }

        binding.tvFoodSearchCancel.setOnClickListener { finish() }

        // Empty input sends nothing. The query is trimmed before it is stored and searched, and
        // the last argument tags where the search came from.
        binding.searchView.onEditorDoneListener = {
            hideInputMethod()
            if (it.isNotEmpty()) {
                helper.saveSearchHistory(it.trim())
                viewModel.searchPregnancyFood(it.trim().toString(), this, "KeyBoardSearch")
            }
        }
    }

    /**
     * On each ACTION_DOWN the helper checks whether the touch landed outside the focused EditText.
     * The event is always passed on, so normal clicks still happen.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            if (helper.isShouldHideInput(v, ev)) {
                hideInputMethod()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun initView() {
        binding.searchView.firstRequestFocus(this)

        setupHistoryRecycler()
    }

    private fun setupHistoryRecycler() {
        binding.rvResult.apply {
            adapter = historyAdapter
            layoutManager = LinearLayoutManager(this@FoodSearchActivity)
            addItemDecoration(
                DividerDecoration.Builder()
                    .setHeight(Resources.getSystem().displayMetrics.density * 0.5f)
                    .setColor(ContextCompat.getColor(this@FoodSearchActivity, com.base.libs.R.color.divider))
                    .build()
            )

            historyAdapter.setList(helper.getSearchHistoryList())
            // Tapping a history entry fills the search box and puts the cursor at its end. It also
            // moves the entry to the front of the history and searches with the History source
            // tag.
            historyAdapter.setOnItemClickListener { _, _, position ->
                val item = historyAdapter.data[position]
                binding.searchView.setText(item)
                binding.searchView.setSelection(item.length)
                helper.saveSearchHistory(item)
                viewModel.searchPregnancyFood(item, this@FoodSearchActivity, "History")
            }
        }
    }

    override fun finish() {
        // This matches the zero transition in onCreate, so the screen also closes without
        // animation.
        overridePendingTransition(0, 0)
        super.finish()
    }
}
