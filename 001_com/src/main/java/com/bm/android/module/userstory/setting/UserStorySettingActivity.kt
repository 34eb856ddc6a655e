/*
 * Hosts the tag settings screen. It builds UserStorySettingViewModel itself from a
 * DefaultUserStoryRepository and the injected userStorage, then binds the view model to the layout
 * and a list adapter. After that it starts tag loading and search listening. A touch outside a
 * focused EditText closes the soft keyboard.
 */
package com.bm.android.module.userstory.setting

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.UserStoryUtil
import com.bm.android.module.userstory.data.DefaultUserStoryRepository
import com.bm.android.module.userstory.databinding.ActivityUserStorySettingBinding
import com.bm.android.thermometer.basic.user.UserStorage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UserStorySettingActivity : Hilt_UserStorySettingActivity() {
    lateinit var viewModel: UserStorySettingViewModel

    lateinit var binding: ActivityUserStorySettingBinding
    lateinit var adapter: UserStorySettingAdapter

    @Inject
    lateinit var userStorage: UserStorage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_story_setting)
        viewModel = UserStorySettingViewModel(
            this,
            DefaultUserStoryRepository(this),
            userStorage
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = UserStorySettingAdapter(viewModel)
        binding.recyclerView.adapter = adapter
        // Called last, once the binding and the adapter already hold the view model.
        viewModel.loadTags()
        viewModel.searchTagListener()
    }

    /**
     * Acts only on ACTION_DOWN: a touch outside the focused EditText hides the keyboard. If
     * hideInputMethod reports true, the touch is consumed and never reaches the views below.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.let { v ->
                if (isShouldHidpInput(v, ev)) {
                    if (UserStoryUtil.hideInputMethod(this, v)) {
                        return true
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Compares the touch with the EditText's window position, using strict bounds and a zone that
     * extends 200 px past the right edge. Example: a 300×80 field at (40,100) covers x 40–540 and
     * y 100–180, so a touch at (600,150) returns true. Any other view type returns false.
     */
    fun isShouldHidpInput(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            var location = intArrayOf(0, 0)
            v.getLocationInWindow(location)
            var left: Int = location[0]
            var top: Int = location[1]
            var bottom: Int = top + v.getHeight()
            var right: Int = left + v.getWidth() + 200
            if (event.x > left && event.x < right
                && event.y > top && event.y < bottom
            ) {
                return false
            } else {
                return true
            }
        }
        return false
    }

    override fun getPageName(): String? {
        return "Tribe标签管理页"
    }
}
