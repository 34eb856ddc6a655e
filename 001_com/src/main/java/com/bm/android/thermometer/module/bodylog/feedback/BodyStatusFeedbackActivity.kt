/*
 * Hosts the body-status feedback form. It inflates the data-bound layout, creates
 * BodyStatusFeedbackViewModel with the injected UserStorage, binds it with this activity as
 * lifecycle owner and calls start(). It then watches the feedback text to update a character
 * counter, and enables the title bar's right text view only while the text is non-empty.
 */
package com.bm.android.thermometer.module.bodylog.feedback

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.ActivityBodystatusFeedbackBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BodyStatusFeedbackActivity : Hilt_BodyStatusFeedbackActivity() {
    override fun getPageName(): String {
        return "体征反馈"
    }

    @Inject
    lateinit var userStorage: UserStorage
    lateinit var binding: ActivityBodystatusFeedbackBinding
    lateinit var viewModel: BodyStatusFeedbackViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bodystatus_feedback)
        viewModel = BodyStatusFeedbackViewModel(this, userStorage)
        binding.viewModel = viewModel
        // Lets LiveData used by the binding expressions follow this activity's lifecycle.
        binding.lifecycleOwner = this
        // start() reads the launch intent, so it runs once the view model exists.
        viewModel.start()
        binding.etFeedback.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {
                val length = s.toString().length
                // The counter shows the typed length against the dialog_feedback_input_length
                // limit; after twelve characters the first number is 12.
                binding.tvCount.text = String.format(getString(R.string.input_length), length, resources.getInteger(R.integer.dialog_feedback_input_length))
                // An empty field dims the right title-bar view to half opacity and disables it, so
                // it cannot be tapped while the field is blank.
                if (length == 0) {
                    binding.titleBar.getRightTextView().alpha = 0.5f
                    binding.titleBar.getRightTextView().isEnabled = false
                } else {
                    binding.titleBar.getRightTextView().alpha = 1f
                    binding.titleBar.getRightTextView().isEnabled = true
                }
            }

            // Only afterTextChanged does work; this callback and onTextChanged are left empty.
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
    }
}
