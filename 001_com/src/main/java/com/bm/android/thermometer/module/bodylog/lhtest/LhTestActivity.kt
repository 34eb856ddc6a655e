/*
 * Lets the user add or edit one LH test record by picking a time, a result type and an optional
 * photo of the test paper. onCreate builds the binding before creating LhTestViewModel and calling
 * start(), because start() reads the title bar, the time picker and the intent through this
 * activity. A photo arrives in one of two ways. The camera screen returns its path directly. A
 * gallery pick goes through pictureCallback to the clip screen first. Both results end in
 * onActivityResult and showCropTestPaper, which hand the path back to the view model.
 */
package com.bm.android.thermometer.module.bodylog.lhtest

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import cn.belvatix.be.model.UploadInfo

import com.basic.util.CommonUtil
import com.basic.util.UriUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.clip.FeoClipPictureActivity
import com.bm.android.thermometer.bmtools.helper.PictureSelectorHelper
import com.bm.android.thermometer.databinding.ActivityLhTestAddBinding
import com.bm.android.thermometer.module.home.ovulationtest.TestPaperTakePhotoActivity
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bm.android.thermometer.utils.FeoTimeUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class LhTestActivity : Hilt_LhTestActivity() {

    lateinit var binding: ActivityLhTestAddBinding
    private lateinit var viewModel: LhTestViewModel

    @Inject
    lateinit var userStorage: UserStorage

    /**
     * A gallery pick is not used directly: the first item's path is kept as the original image and
     * sent to the crop screen, whose result returns through onActivityResult.
     */
    val pictureCallback = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
            if (result != null && result.isNotEmpty()) {
                viewModel.originImageUrl = result[0].realPath
                viewModel.cropImage(result[0].realPath)
            }
            // Runs whether or not anything was picked, including an empty result list.
            PictureSelectorHelper.onPictureSelected()
        }

        override fun onCancel() {
        }
    }

    override fun getPageName(): String {
        return "手动添LHTest页"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lh_test_add)
        // The view model holds this activity and reaches its binding, intent and
        // startActivityForResult, so it has to be created after setContentView.
        viewModel = LhTestViewModel(this, userStorage)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.titlebar.setLifeCycleOwner(this)
        // The picker is set up before start(), which sets its time; any later time change
        // re-checks whether Done is enabled.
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

    /**
     * Two paths supply a photo. The camera screen (started in openCamera) returns its
     * path under "data", and the clip screen returns it under RESULT_DATA. Cancelled results
     * change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result returns before the request code is checked, so the photo shown before
        // stays in place.
        if (resultCode == RESULT_CANCELED) {
            return
        }
        if (requestCode == TestPaperTakePhotoActivity.REQUEST_CODE && data != null) {
            val url = data.getStringExtra("data")
            showCropTestPaper(url)
        } else if (requestCode == FeoClipPictureActivity.REQUEST_CODE && data != null) {
            val url = data.getStringExtra(FeoClipPictureActivity.RESULT_DATA)
            showCropTestPaper(url)
        }
    }

    fun showCropTestPaper(url: String?) {
        // A missing extra gives null, and then nothing changes.
        if (url != null) {
            // The view model keeps the relative form, which becomes the record's imgUrl on Done;
            // the preview is loaded from the full URL of the same path.
            viewModel.imageUrl =
                UriUtil.getRelativeString(UploadInfo.Type.OVULATION_TEST_PAPER, url)
            BelvatixImageUtils.loadAsCornerRadiusImage(
                this, CommonUtil.dpToPx(2f).toFloat(),
                UriUtil.getFullUrl(UploadInfo.Type.OVULATION_TEST_PAPER, url), binding.ivPhoto
            )
            viewModel.refreshButton()
        }
    }
}
