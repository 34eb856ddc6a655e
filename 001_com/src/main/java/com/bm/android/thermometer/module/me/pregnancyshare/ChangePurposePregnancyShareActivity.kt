/*
 * Shows a share poster that holds a QR code generated at startup and a horizontal list of apps to
 * share to. Tapping the save icon, or an app in the list, asks for image permissions and renders
 * the poster view to a bitmap, which is saved to the album. Saving alone shows a toast. Choosing
 * an app also records the choice and sends the saved image straight to that app. onCreate must
 * inflate the binding before the list and data are set up, because every later step reads the
 * lateinit binding.
 */
package com.bm.android.thermometer.module.me.pregnancyshare

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.basic.controller.requestImagePickPermissions
import com.basic.ui.ActivityTool
import com.basic.util.BitmapUtil
import com.basic.util.click
import com.basic.util.CommonUtil
import com.basic.util.ToastManager
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.helper.saveToAlbum
import com.bm.android.thermometer.databinding.ActivityChangePurposePregnancyShareBinding
import com.bm.android.thermometer.module.me.pregnancyshare.adapter.ShareAppAdapter
import com.bm.android.thermometer.module.me.pregnancyshare.entity.ShareAppInfoModel
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import com.base.strings.femometer.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

import dagger.hilt.android.AndroidEntryPoint

import java.util.Hashtable

import javax.inject.Inject

@AndroidEntryPoint
class ChangePurposePregnancyShareActivity : Hilt_ChangePurposePregnancyShareActivity(),OnItemClickListener{

    /**
     * Assigned in initBinding; every other method reads it, so initBinding must run first.
     */
    private lateinit var binding: ActivityChangePurposePregnancyShareBinding

    /**
     * Filled in initData and handed to the adapter; saveSharePic indexes it by adapter position to
     * get the tracked label.
     */
    private lateinit var shareApps:List<ShareAppInfoModel>

    @Inject
    lateinit var userStorage: UserStorage
    private val viewModel by viewModels<PurposePregnancyShareViewModel>()

    private val shareAdapter: ShareAppAdapter by lazy {
        ShareAppAdapter()
    }


    /**
     * The order matters: the binding and its views must exist before the RecyclerView and its data
     * are configured.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        setupRecyclerView()
        initData()
        initListener()
    }

    private fun initListener() {
        binding.ivAppSaveIcon.setOnClickListener {
            saveSharePic(false,0)
            SensorsDataManager.getInstance().track("SavePoster", null)
        }

        //关闭
        binding.ivClose.click {
            finish()
        }
    }

    /**
     * The same position picks both the label that is tracked and the component that receives the
     * share.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
          saveSharePic(true,position)
    }

    /**
     * The activity registers itself as the listener, so taps land in onItemClick.
     */
    private fun setupRecyclerView() = with(binding) {
        rvAppShareApp.layoutManager = LinearLayoutManager(this@ChangePurposePregnancyShareActivity).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        rvAppShareApp.adapter = shareAdapter
        shareAdapter.setOnItemClickListener(this@ChangePurposePregnancyShareActivity)
    }

    private fun initData() {
        shareApps = viewModel.processShareAppInfo(this)
        shareAdapter.setList(shareApps)
    }


    private fun initBinding() {

        binding = ActivityChangePurposePregnancyShareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ActivityTool.setStatusBarColor(window, isDark = false, isTransparent = false)

        val params = binding.ivClose.layoutParams as ViewGroup.MarginLayoutParams
        // Pushes the close button below the status bar: top margin = 10.5dp converted to px plus
        // the status bar height.
        params.topMargin = CommonUtil.dpToPx(10.5f) + CommonUtil.getStatusBarHeight(this)
        //生成二维码
        DialogHelper.showProgressDialog(this)
        // Builds a 228×228 px code for a fixed link; on failure it returns null and the image view
        // keeps its layout default.
        val qrCodeBitmapObj = createQRCode("https://app.adjust.com/ADJUST_TRACKER_TOKEN?deeplink=adjustfm%3A%2F%2F", 228)
        qrCodeBitmapObj?.let {
            binding.ivAppShareQrCode.setImageBitmap(qrCodeBitmapObj)
        }
        DialogHelper.dismissProgressDialog()
    }

    /**
     * isShare false means save only, with a toast; position is read only when isShare is true.
     */
    private fun saveSharePic(isShare: Boolean,position: Int){
        requestImagePickPermissions {
            // Posting to clShare defers the capture to the view's message queue, after pending
            // work on the main thread.
            binding.clShare.post{
                // Nothing is captured or saved unless the permission callback reports true.
                if (it) {
                    val bitmap = BitmapUtil.convertViewToBitmap(this, binding.clShare)!!
                    // The file name is "IMG_" plus the current epoch milliseconds, so repeated
                    // saves get distinct names.
                    val targetUri = bitmap.saveToAlbum(this, "IMG_" + System.currentTimeMillis() + ".jpg")
                    if(isShare){
                        // Tracking runs before the URI check, so it is recorded even if saving
                        // returned null.
                        viewModel.sensorSharePregnantPoster(shareApps[position].label)
                        targetUri?.let {
                            jumpAnotherApp(it,position)
                        }
                    }else{
                        ToastManager.showToastLong(this, R.string.changegoal_share_toast)
                    }
                }
            }
        }
    }

    private fun jumpAnotherApp(uri: Uri,position: Int){
        val infoModel = shareAdapter.data[position]

        val shareIntent = Intent()
        shareIntent.type = "image/*"
        // An explicit component sends the image to the chosen app rather than opening a chooser.
        shareIntent.component = infoModel.componentName
        shareIntent.action = Intent.ACTION_SEND
        // Lets the receiving app read the content URI without holding storage permission itself.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        startActivity(shareIntent)
    }

    /**
     * 生成二维码
     */
    private fun createQRCode(content: String?, widthAndHeight: Int): Bitmap? {
        try {
            val matrix: BitMatrix
            val hints =
                Hashtable<EncodeHintType, Any>()

            hints[EncodeHintType.CHARACTER_SET] = "utf-8"
            // Level H lets roughly 30% of the code be damaged and still decode, and margin 1 keeps
            // the quiet zone narrow.
            hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
            hints[EncodeHintType.MARGIN] = 1

            // The writer scales the modules to the requested width and height.
            matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight, hints)
            val pixels = IntArray(widthAndHeight * widthAndHeight)

            // Fills the pixels row by row at index y*width+x, for example x=5, y=2, width 228
            // gives 461; set bits become opaque black (0xFF000000) and clear bits opaque white
            // (0xFFFFFFFF).
            for (y in 0 until widthAndHeight) {
                for (x in 0 until widthAndHeight) {
                    if (matrix.get(x, y)
                    ) {
                        pixels[y * widthAndHeight + x] = -0x1000000;
                    } else {
                        pixels[y * widthAndHeight + x] = -0x1;
                    }
                }
            }
            val bitmap = Bitmap.createBitmap(widthAndHeight, widthAndHeight, Bitmap.Config.ARGB_8888)
            // A stride equal to the width matches the row-major layout of the pixel array.
            bitmap.setPixels(
                pixels,
                0,
                widthAndHeight,
                0,
                0,
                widthAndHeight,
                widthAndHeight
            )

            return bitmap
        } catch (e: WriterException) {
            // Only WriterException is caught; the method then falls through and returns null.
            e.printStackTrace()
        }
        return null

    }
}
