/*
 * Custom view that hosts the tag-picking welcome screen. It inflates its layout, wires a flexbox
 * list of tags to a UserStoryWelcomeViewModel and starts loading tags straight away. The view acts
 * as the view model's host, giving it the adapter and context. It also turns the adapter's
 * selection count into the view model's enabled flag. Callers set a completion listener and can
 * ask for a reload.
 */
package com.bm.android.module.userstory.guide

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bm.android.module.userstory.UserStoryUtil
import com.bm.android.module.userstory.data.DefaultUserStoryRepository
import com.bm.android.module.userstory.databinding.ActivityUserStoryWelcomeBinding
import com.bm.android.thermometer.basic.user.UserStorage
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UserStoryWelcomeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : Hilt_UserStoryWelcomeView(context, attrs, defStyleAttr), UserStoryWelcomeHost {

    @Inject
    lateinit var userStorage: UserStorage

    lateinit var binding: ActivityUserStoryWelcomeBinding

    lateinit var viewModel: UserStoryWelcomeViewModel

    override lateinit var adapter: UserStoryTagAdapter

    init {
        binding = ActivityUserStoryWelcomeBinding.inflate(LayoutInflater.from(context), this, true)
        // userStorage can be used here because Hilt injects it in the generated superclass
        // constructor, which runs before this init block.
        viewModel = UserStoryWelcomeViewModel(this, DefaultUserStoryRepository(context), userStorage)
        binding.viewModel = viewModel
        binding.lifecycleOwner = with(UserStoryUtil) { context.lifecycleOwner() }
        // Row direction with wrapping lets tags of different widths flow onto as many lines as
        // they need.
        binding.recyclerView.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
        adapter = UserStoryTagAdapter(userStorage)
        binding.recyclerView.adapter = adapter
        // confirming is enabled once at least three tags are selected
        adapter.onSelectChangeListener = {
            viewModel._enabled.value = it >= 3
        }

        // Must stay after the adapter is assigned. The load callback reads the adapter through the
        // host, and the lateinit property would throw if it were still unset.
        viewModel.loadTags()
    }

    /**
     * Invoked only after the selected tags have been saved.
     */
    fun setListener(listener: () -> Unit) {
        viewModel.listener = listener
    }

    fun refresh() {
        viewModel.onRefresh()
    }
}
