/*
 * Hosts the editor for writing a new comment on a user story or a reply to an existing comment.
 * `onCreate` sets up the data binding first and then builds a `NewCommentViewModel` that is given
 * this activity and reads and changes its `binding` directly. It adds a text watcher that enables
 * the title bar's right button and reports the typed length. It then calls `loadData` and raises
 * the keyboard. Back presses ask for confirmation while text is present. A successful result from
 * a screen this one started is passed on before closing.
 */
package com.bm.android.module.userstory.newcomment

import com.bm.android.module.courses.BaseActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.databinding.ActivityUserStoryNewCommentBinding
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NewCommentActivity : Hilt_NewCommentActivity() {
    lateinit var binding: ActivityUserStoryNewCommentBinding
    @Inject
    lateinit var userStorage: UserStorage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_user_story_new_comment
        )
        binding.lifecycleOwner = this
        // The view model keeps a reference to this activity and writes to `binding` from
        // `loadData`, so `binding` must be assigned before this point.
        val viewModel = NewCommentViewModel(this,userStorage)
        binding.viewModel = viewModel
        // The right (send) button starts disabled and is only enabled by the watcher below.
        binding.titleBar.setRightEnable(false)
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Only spaces and newlines count as blank. For example, " \n " keeps the button
                // disabled, while " a" or a lone tab enables it.
                if (s == null || s.isEmpty() || !s.toString().any { it != ' ' && it != '\n' }) {
                    binding.titleBar.setRightEnable(false)
                } else {
                    binding.titleBar.setRightEnable(true)
                }
                // The length counts whitespace too. The upper bound comes from the `LengthFilter`
                // installed in `loadData`.
                viewModel.currentLength.value = s?.length ?: 0
            }
        })
        // This must run after `binding` is set, because it reads the intent and configures the
        // title, reply views, hint and input filter through `binding`.
        viewModel.loadData()
        focusOnEdit()
    }

    /**
     * 自动弹出输入法
     */
    private fun focusOnEdit() {
        binding.etContent.requestFocus()
        // The keyboard request is posted with a 200 ms delay instead of being made immediately
        // after `requestFocus`.
        binding.etContent.postDelayed({
            val inputMethodManager = this
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager;
            inputMethodManager.showSoftInput(binding.etContent, 0);

        }, 200)
    }
    override fun getPageName(): String {
        return "用户故事上传新评论"
    }
    override fun onBackPressed() {
        val content = binding.etContent.text
        // Any non-empty text triggers the dialog, including whitespace only. Confirm performs the
        // real back navigation, and Cancel leaves the editor open.
        if (content.isNotEmpty()) {
            FeoMessageDialog(this@NewCommentActivity)
                .setTitle(R.string.prenatal_test_edit_quit)
                .setMessage(R.string.prenatal_test_edit_quit_tips)
                .setPositiveButton(R.string.common_button_confirm) { dialog, which ->
                    super.onBackPressed()
                }
                .setNegativeButton(R.string.common_button_cancel) { dialog, which ->
                }.create()
                .show()
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // `requestCode` is not checked, so any OK result closes this screen. If the result carries
        // data, that data becomes this activity's result. This covers the return from the profile
        // editor started by `jumpToEditProfile`.
        if (resultCode == Activity.RESULT_OK) {
            data?.let {
                setResult(Activity.RESULT_OK, it)
            }
            finish()
        }
    }
}
