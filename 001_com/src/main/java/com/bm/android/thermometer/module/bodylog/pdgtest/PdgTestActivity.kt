/*
 * Runs the screen for adding or editing a PDG test record, with a result-type choice, a time
 * picker and an optional photo of the test strip. The layout binding is set first, then the view
 * model is built around this activity. Its `start` reads `binding.titlebar` and
 * `binding.timePicker`, so the binding must already exist when it runs. Camera and crop results
 * come back through `onActivityResult`. `showCropTestPaper` then hands the image path to the view
 * model and shows the picture.
 */
package com.bm.android.thermometer.module.bodylog.pdgtest

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.belvatix.be.model.UploadInfo
import com.basic.util.CommonUtil
import com.basic.util.UriUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.clip.FeoClipPictureActivity
import com.bm.android.thermometer.databinding.ActivityPdgTestAddBinding
import com.bm.android.thermometer.module.home.ovulationtest.TestPaperTakePhotoActivity
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bm.android.thermometer.utils.FeoTimeUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PdgTestActivity : Hilt_PdgTestActivity() {
    lateinit var binding: ActivityPdgTestAddBinding

    @Inject
    lateinit var userStorage: UserStorage

    private lateinit var viewModel: PdgTestViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdg_test_add)
        // The view model keeps a reference to this activity and reaches its binding and intent
        // directly, so it is created only after `setContentView` has filled `binding`.
        viewModel = PdgTestViewModel(this, userStorage)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        binding.titlebar.setLifeCycleOwner(this)
        // Runs before `start`, which writes either the saved time or the current time into the
        // picker.
        initTimePicker()
        viewModel.start()
    }

    private fun initTimePicker() {
        binding.timePicker.is24Hour = FeoTimeUtil.is24HourView(this)
        binding.timePicker.initView()
        binding.timePicker.timeChangedListener = {
            viewModel.refreshButton()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled camera or crop screen returns here with the current image and state
        // unchanged.
        if (resultCode == RESULT_CANCELED) {
            return
        }
        // The camera screen returns its path under the "data" extra, and the crop screen returns
        // it under `RESULT_DATA`. Both paths lead to the same display step, and a null intent is
        // ignored.
        if (requestCode == TestPaperTakePhotoActivity.REQUEST_CODE && data != null) {
            val imagePath = data.getStringExtra("data")
            showCropTestPaper(imagePath)
        } else if (requestCode == FeoClipPictureActivity.REQUEST_CODE && data != null) {
            val imagePath = data.getStringExtra(FeoClipPictureActivity.RESULT_DATA)
            showCropTestPaper(imagePath)
        }
    }

    /**
     * Also called from `PdgTestViewModel.start` with a saved record's `imgUrl`. The relative form
     * is stored for saving, while the full URL is loaded into the view with 2dp corners. A null
     * url does nothing.
     */
    fun showCropTestPaper(url: String?) {
        if (url != null) {
            viewModel.imageUrl = UriUtil.getRelativeString(UploadInfo.Type.PDG_IMAGES, url)
            BelvatixImageUtils.loadAsCornerRadiusImage(
                this,
                CommonUtil.dpToPx(2f).toFloat(),
                UriUtil.getFullUrl(UploadInfo.Type.PDG_IMAGES, url),
                binding.ivPhoto
            )
            // Re-checks whether Done may be enabled after the image changes.
            viewModel.refreshButton()
        }
    }

    override fun getPageName(): String = "手动添加PDGTest页"
}
