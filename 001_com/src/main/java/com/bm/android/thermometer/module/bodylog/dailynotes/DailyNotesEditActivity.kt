/*
 * Hosts the daily-notes editing screen. It inflates the data-bound layout, builds a
 * DailyNotesEditViewModel tied to itself and the injected UserStorage, and wires a length-limited
 * text field and a horizontal photo list to that view model. Text edits and picker results flow
 * into the view model, which owns the photo list the adapter shows and decides whether the title
 * bar's done action is enabled. The view model reads back binding and photoAdapter, so both must
 * be assigned before viewModel.start() runs.
 */
package com.bm.android.thermometer.module.bodylog.dailynotes

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.ActivityBodystatusAddMoreBinding
import com.luck.picture.lib.basic.PictureSelector
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DailyNotesEditActivity : Hilt_DailyNotesEditActivity() {
    lateinit var binding: ActivityBodystatusAddMoreBinding
    lateinit var viewModel: DailyNotesEditViewModel

    @Inject
    lateinit var userStorage: UserStorage

    lateinit var photoAdapter: DailyPhotoAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bodystatus_add_more)
        viewModel = DailyNotesEditViewModel(this, userStorage)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.titlebar.setLifeCycleOwner(this)

        // initView must run before start(), because start() notifies photoAdapter, which initView
        // creates.
        initView()
        viewModel.start()
    }

    private fun initView() {
        val filters = arrayOfNulls<InputFilter>(1)
        filters[0] =
            InputFilter.LengthFilter(this.resources.getInteger(R.integer.max_note_length))
        binding.edtHappened.filters = filters
        binding.edtHappened.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.refreshButton()

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The adapter gets the view model's own selectedImage list as its backing list, so
        // view-model changes show up after notifyDataSetChanged.
        photoAdapter = DailyPhotoAdapter(viewModel.selectedImage, viewModel)
        binding.recyclerView.adapter = photoAdapter
    }

    override fun getPageName(): String {
        return "Notes记录页"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the view model's picker request code with RESULT_OK is handled; a cancelled picker
        // or a null selection list adds nothing.
        if (requestCode == viewModel.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val selectList = PictureSelector.obtainSelectorList(data)
            if (selectList == null) {
                return
            }
            viewModel.addSelectedPhotos(selectList.map { it.realPath })
        }
    }
}
