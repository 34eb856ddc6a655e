/*
 * Screen for adding an HCG test record by hand, with a time picker and a photo of the test paper.
 * An image from the picture selector is stored as the original path and sent to the view model to
 * be cropped. Cropped or camera paths return through onActivityResult into showCropTestPaper. That
 * method stores a relative path in the view model and shows a rounded preview. Both the time
 * picker and a new image call refreshButton, which re-evaluates the confirm button.
 */
package com.bm.android.thermometer.module.bodylog.hcgtest

import com.bm.android.module.courses.BaseActivity
import android.app.Activity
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
import com.bm.android.thermometer.databinding.ActivityHcgTestAddBinding
import com.bm.android.thermometer.module.home.ovulationtest.TestPaperTakePhotoActivity
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bm.android.thermometer.utils.FeoTimeUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HCGTestActivity : Hilt_HCGTestActivity() {
    lateinit var binding: ActivityHcgTestAddBinding

    @Inject
    lateinit var userStorage: UserStorage
    @Inject
    lateinit var markManager: MarkManager

    private lateinit var viewModel: HCGTestViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hcg_test_add)
        viewModel = HCGTestViewModel(this, userStorage, markManager)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.titlebar.setLifeCycleOwner(this)
        initTimePicker()
        // Runs only after the time picker is configured.
        viewModel.start()
    }


    private fun initTimePicker() {
        binding.timePicker.is24Hour = FeoTimeUtil.is24HourView(this)
        binding.timePicker.initView()
        // The hour is ignored. Any time change only re-checks the button.
        binding.timePicker.timeChangedListener = { hourOfDay: Int ->
            viewModel.refreshButton()
        }
    }

    val pictureCallback: OnResultCallbackListener<LocalMedia> =
        object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) { // 结果回调
                if (result != null && !result.isEmpty()) {
                    // Only the first selected item is used. Its uncropped path is kept before
                    // cropping starts.
                    viewModel.originImageUrl = result[0].realPath
                    val item = result[0]
                    viewModel.cropImage(item.realPath)
                }
                // Runs for every result, even an empty one, but not on cancel.
                PictureSelectorHelper.onPictureSelected()
            }

            override fun onCancel() { // 取消
            }
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code goes on to the request-code checks, not just RESULT_OK.
        if (resultCode == Activity.RESULT_CANCELED) {
            return
        }
        // The camera screen returns its path under the "data" extra, while the clip screen uses its own
        // RESULT_DATA key. Both paths go to the same handler.
        if (requestCode == TestPaperTakePhotoActivity.REQUEST_CODE && data != null) {
            // A missing extra yields null, which showCropTestPaper ignores.
            showCropTestPaper(data.getStringExtra("data"))
        } else if (requestCode == FeoClipPictureActivity.REQUEST_CODE && data != null) {
            showCropTestPaper(
                data.getStringExtra(
                    FeoClipPictureActivity.RESULT_DATA
                )
            )
        }
    }


    /**
     * Does nothing for null, so the previous image and button state remain.
     */
    fun showCropTestPaper(imageCroppedPath: String?) {
        if (imageCroppedPath != null) {
            // The view model keeps the relative form, while the preview below loads the full URL
            // built from the same type and path.
            viewModel.imageUrl = UriUtil.getRelativeString(
                UploadInfo.Type.PREGNANCY_TEST_PAPER,
                imageCroppedPath
            )
            BelvatixImageUtils.loadAsCornerRadiusImage(
                this,
                CommonUtil.dpToPx(2f).toFloat(),
                UriUtil.getFullUrl(
                    UploadInfo.Type.PREGNANCY_TEST_PAPER,
                    imageCroppedPath
                ),
                binding.ivPhoto
            )
            // Called after imageUrl is set so the button sees the new image.
            viewModel.refreshButton()
        }
    }

    override fun getPageName(): String {
        return "手动添加HCGTest页"
    }
}
