/*
 * Shows the signed-in user's story center: a collapsing header with avatar and nickname above a
 * paged story list fed by UserCenterViewModel and UserCenterAdapter. onCreate binds the layout,
 * fills the header from userStorage, builds the list and starts the first load, then listens for
 * returning network and for EventBus events that refresh or close the page. The nickname is edited
 * in place: the edit icon swaps the label for an input, and either the IME done key or a touch
 * outside it saves through the view model. An avatar change runs as a chain of activity results:
 * camera or picker, then the clip screen, then an upload through userServer. cameraPhoto is shared
 * between the camera branch, which fills it through an ImageCameraEvent, and onActivityResult,
 * which reads it.
 */
package com.bm.android.module.userstory.center

import com.bm.android.module.courses.BaseActivity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import cn.belvatix.be.model.UploadInfo
import cn.belvatix.be.model.User
import cn.belvatix.be.model.point.PointTransactionInfo

import com.basic.DarkThemeManager
import com.basic.controller.NetworkManager
import com.basic.controller.PermissionRequestManager
import com.basic.event.UserStoryUploadEvent
import com.bm.android.signup.singup3.helper.MainThreadHandler
import com.basic.ui.ActivityTool
import com.basic.util.Callback
import com.basic.util.CommonUtil
import com.basic.util.ScopeStorage
import com.basic.util.ToastManager
import com.basic.util.UriUtil
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.UserStoryUtil
import com.bm.android.module.userstory.databinding.ActivityUserStoryCenterBinding
import com.bm.android.module.userstory.event.UserStoryCommentDelete
import com.bm.android.module.userstory.event.UserStoryDeleteEvent
import com.bm.android.module.userstory.event.UserStoryVoteChangedEvent
import com.bm.android.module.userstory.widget.AlertChoosePhoto
import com.bm.android.module.userstory.widget.ImageFrom
import com.bm.android.module.userstory.widget.image.ImageCameraEvent
import com.bm.android.thermometer.basic.user.UserServer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.clip.FeoClipPictureActivity
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.sys.widgets.GetPhotoHelper
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bm.android.thermometer.sys.widgets.Photo
import com.bm.android.thermometer.sys.widgets.photopicker.BelvatixPhotoPicker
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import com.bm.android.thermometer.wallet.points.control.PointEarnManager
import com.google.android.material.appbar.AppBarLayout

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.math.abs

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class UserCenterActivity : Hilt_UserCenterActivity() {

    companion object {
        /**
         * Request code for the system app-details screen opened from the permission tip dialog.
         */
        const val REQUEST_SETTING = 44
    }

    @Inject
    lateinit var userServer: UserServer

    @Inject
    lateinit var userStorage: UserStorage

    lateinit var binding: ActivityUserStoryCenterBinding
    lateinit var viewModel: UserCenterViewModel
    /**
     * Messages sent here reach the hook set in onCreate; what == 1 marks that the network has
     * become available.
     */
    private val handler = MainThreadHandler()
    private val networkManager = NetworkManager()
    private var cameraPhoto: Photo? = null
    lateinit var adapter: UserCenterAdapter
    /**
     * Collapse distance in pixels (100dp) at which the header switches to the compact white title
     * bar.
     */
    private val titleChangedHeight = CommonUtil.dpToPx(100f)
    /**
     * Set only in initData when a stored information model exists; initName, setAvatar and
     * editName read it, so they must run after it is assigned.
     */
    lateinit var userModel: User
    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityTool.setStatusBarColor(window, false, true)
        // Hilt injects userServer and userStorage during this call, so the view model construction
        // below must stay after it.
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_story_center)
        binding.lifecycleOwner = this
        viewModel = UserCenterViewModel(this, userStorage, userServer)
        binding.viewModel = viewModel
        binding.appBar.background = SkinUtil.getDrawable(this, R.drawable.me_top_pic_bg)
        initData()
        // Builds the list and fires the first loadAll, so it needs viewModel already bound.
        setMyStoryList()
        // Reloads only while the no-network view is showing, so regaining connectivity on an
        // already loaded page does not refetch.
        handler.setHandleMessageHook {
            when (it?.what) {
                1 -> {
                    if (binding.noNetwork.visibility == View.VISIBLE) {
                        viewModel.loadAll()
                    }
                }
            }
        }
        // The callback only posts message 1 and leaves the reload to the handler hook; losing the
        // network does nothing.
        networkManager.registerNetworkStatusListener(this, object : NetworkManager.OnNetworkListener {
            override fun doNetwork() {
                handler.sendEmptyMessage(1)
            }

            override fun doNoNetwork() {}
        })
        // Tint the settings icon in night mode
        if (DarkThemeManager.isNightMode(this)) {
            binding.ivSetting.setImageDrawable(
                SkinUtil.getTintDrawable(
                    this,
                    R.drawable.btn_setting_grey,
                    R.color.textSec
                )
            )
        }
        // Registered last and unregistered in onDestroy; every subscriber below runs on the main
        // thread.
        EventBus.getDefault().register(this)
    }

    fun initData() {
        // Without a stored information model the header stays empty and the edit, back and avatar
        // listeners are never attached.
        if (userStorage.informationUserModel == null) return
        userModel = userStorage.informationUserModel!!
        binding.collapsingtoolbarlayout.title = userModel.nickname
        initName()
        setAvatar()
        setAvatorChange()
        binding.ivEdit.setOnClickListener {
            editName()
        }
        binding.ivBack.setOnClickListener {
            this.onBackPressed()
        }
        binding.rlAvatar.setOnClickListener {
            requestChoosePhoto(it)
        }
        // Posted so it runs after the first layout pass, when the app bar's CoordinatorLayout
        // behavior is in place; canDrag returning true lets the header be dragged by touches on
        // the app bar itself.
        binding.appBar.post(Runnable {
            val params = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior as AppBarLayout.Behavior
            behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return true
                }
            })
        })
    }

    private fun setAvatorChange() {
        binding.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // i is the vertical offset: 0 when fully expanded, growing more negative as it
            // collapses. With titleChangedHeight at 300px, i = -150 gives changeRate 0.5, so
            // avatar and name are at half alpha and the title bar is half-transparent white; from
            // -300 on, changeRate stays 1, avatar and name are fully transparent and the compact
            // title shows.
            override fun onOffsetChanged(layout: AppBarLayout?, i: Int) {
                var changeRate = 1f
                if (abs(i) >= titleChangedHeight) {
                    binding.tvPageTitle.visibility = View.VISIBLE
                    binding.titleBarLine.visibility = View.VISIBLE
                    binding.rlMy.visibility = View.INVISIBLE
                    binding.appBar.setBackgroundResource(R.color.white)
                } else {
                    binding.tvPageTitle.visibility = View.GONE
                    binding.titleBarLine.visibility = View.GONE
                    binding.rlMy.visibility = View.VISIBLE
                    binding.appBar.background =
                        SkinUtil.getDrawable(this@UserCenterActivity, R.drawable.me_top_pic_bg)
                    changeRate = abs(i * 1f) / titleChangedHeight
                }
                binding.rlAvatar.alpha = 1 - changeRate
                binding.rlName.alpha = 1 - changeRate
                binding.titleBar.setBackgroundColor(changeAlpha(resources.getColor(R.color.white), changeRate))

            }


        })
    }

    /**
     * Keeps the RGB channels and scales the existing alpha by fraction, which stays in 0..1 here.
     * Opaque white at 0.5 gives 255 * 0.5 = 127.5, truncated to 127.
     */
    private fun changeAlpha(color: Int, fraction: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val alpha = Color.alpha(color)
        val newAlpha = (alpha * fraction).toInt()
        return Color.argb(newAlpha, red, green, blue)
    }

    /**
     * A non-empty avatarAddress is expanded to a full URL of the AVATAR upload type and loaded
     * round; otherwise the default portrait is shown. The badge images appear for both gold and
     * silver prime users.
     */
    private fun setAvatar() {
        if (!TextUtils.isEmpty(userModel.avatarAddress)) {
            val avatarUrl =
                UriUtil.getFullUrl(UploadInfo.Type.AVATAR, userModel.avatarAddress
                )
            BelvatixImageUtils.loadAsRoundImage(
                this,
                avatarUrl,
                binding.ivAvatar
                ,
                R.drawable.profile_default_portrait_center
            )
        } else {
            binding.ivAvatar.setImageDrawable(
                resources.getDrawable(
                    R.drawable.profile_default_portrait_center
                )
            )
        }
        if (userStorage.isGoldPrime || userStorage.isSilverPrime) {
            binding.ivAvatarBg.visibility = View.VISIBLE
            binding.ivDiamond.visibility = View.VISIBLE
        } else {
            binding.ivAvatarBg.visibility = View.GONE
            binding.ivDiamond.visibility = View.GONE
        }
    }


    /**
     * Pull-to-refresh reloads everything, load-more asks the view model for the next page, and one
     * loadAll runs at creation.
     */
    private fun setMyStoryList() {
        adapter = UserCenterAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnLoadmoreListener {
            viewModel.loadMoreData()
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadAll()
        }
        viewModel.loadAll()
    }

    override fun onDestroy() {
        // Both listeners are removed before super.onDestroy so neither callback reaches a
        // destroyed page.
        networkManager.unregisterNetworkStatusListener(this)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Returns the header to display mode and mirrors the nickname into the compact title bar.
     */
    fun initName() {
        binding.etName.visibility = View.GONE
        binding.ivEdit.visibility = View.VISIBLE
        binding.tvName.visibility = View.VISIBLE
        binding.tvName.text = userModel.nickname
        binding.tvPageTitle.text = userModel.nickname
    }

    /**
     * Switches to edit mode with the current nickname and the cursor at its end, then focuses the
     * field and raises the keyboard.
     */
    private fun editName() {
        binding.etName.visibility = View.VISIBLE
        binding.ivEdit.visibility = View.GONE
        binding.tvName.visibility = View.GONE
        binding.etName.setText(userModel.nickname)
        binding.etName.setSelection(userModel.nickname.length)
        binding.etName.isFocusable = true
        binding.etName.isFocusableInTouchMode = true
        binding.etName.requestFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)?.showSoftInput(binding.etName, 0)
        //根据输入法的回车键，进行相关操作
        binding.etName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE
            ) {
                // An empty name is replaced by the default name before saving, and the
                // custom-nickname user property is set false; any other text sets it true.
                if (binding.etName.text.toString().isEmpty()) {
                    binding.etName.setText(getString(R.string.default_user_name))
                    SensorsDataManager.getInstance().setUserProperty("femometerCustomNickName", false)
                } else {
                    SensorsDataManager.getInstance().setUserProperty("femometerCustomNickName", true)
                }
                viewModel.saveName(binding.etName.text.toString())
            }
            // Returning false leaves the IME action to its default handling after the save.
            return@setOnEditorActionListener false
        }
    }

    /**
     * On ACTION_DOWN, when UserStoryUtil.isShouldHidpInput accepts the focused view and touch and
     * hideInputMethod returns true, the name is saved by the same rules as the done key and the
     * touch is consumed, so it does not reach the view beneath.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            //判断是否需要隐藏输入法，并获取当前是否可见
            if (UserStoryUtil.isShouldHidpInput(view, ev) && UserStoryUtil.hideInputMethod(this, view)) {
                if (binding.etName.text.toString().isEmpty()) {
                    binding.etName.setText(getString(R.string.default_user_name))
                    SensorsDataManager.getInstance().setUserProperty("femometerCustomNickName", false)
                } else {
                    SensorsDataManager.getInstance().setUserProperty("femometerCustomNickName", true)
                }
                viewModel.saveName(binding.etName.text.toString())
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * All three permissions are requested together; only a granted result (t true) opens the
     * picker, and any other outcome shows the tip dialog that offers the settings screen.
     */
    private fun showGalleryBeforeCheckPermission() {
        PermissionRequestManager.getInstance().checkAndRequestPermissions(
            this,
            Callback { t, _ ->
                if (t) {
                    showGallery()
                } else {
                    showOpenCameraPermissionTip()
                }
            },
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.CAMERA",
            "android.permission.WRITE_EXTERNAL_STORAGE"
        )
    }

    /**
     * Single-photo picker with no camera tile and preview on; its result returns to
     * onActivityResult under BelvatixPhotoPicker.REQUEST_CODE.
     */
    private fun showGallery() {
        BelvatixPhotoPicker.builder()
            .setPhotoCount(1)
            .setShowCamera(false)
            .setPreviewEnabled(true)
            .start(this)
    }

    /**
     * Hides the keyboard before showing the dialog. The camera branch posts the opened Photo so
     * onImageCameraAdd stores it for the TYPE_TAKE_PHOTO result; a null choice does nothing.
     */
    fun requestChoosePhoto(view: View) {
        CommonUtil.hideInputMethod(this)
        val dialog = AlertChoosePhoto(this)
        dialog.setOnPhotoChooseListener(object : AlertChoosePhoto.OnPhotoChooseListener {
            override fun onPhotoChoose(from: ImageFrom?) {
                when (from) {
                    ImageFrom.CAMERA -> {
                        val photo = GetPhotoHelper.openCamera(this@UserCenterActivity)
                        EventBus.getDefault().post(ImageCameraEvent(photo))
                    }
                    ImageFrom.GALLERY -> {
                        showGalleryBeforeCheckPermission()
                    }
                    else -> Unit
                }
            }
        })
        dialog.show(null)
    }

    /**
     * The negative button only dismisses; the positive one opens this app's details page in system
     * settings.
     */
    private fun showOpenCameraPermissionTip() {
        AlertDialog.Builder(this)
            .setMessage(R.string.common_album_access_none)
            .setNegativeButton(R.string.common_button_confirm) { _, _ ->
            }
            .setPositiveButton(R.string.common_go_to_allow) { _, _ ->
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.fromParts("package", "com.bm.android.thermometer", null)
                startActivityForResult(intent, REQUEST_SETTING)
            }.show()
    }

    /**
     * Only RESULT_OK results are handled. A camera or picker result starts the clip screen with
     * the source path and a temp save path; the clip screen's result carries the clipped path in
     * RESULT_DATA, which is then stored and uploaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            //裁剪
            if (requestCode == GetPhotoHelper.TYPE_TAKE_PHOTO) {
                // cameraPhoto is non-null only if an ImageCameraEvent arrived after the camera was
                // opened.
                if (cameraPhoto != null) {
                    val path = cameraPhoto?.path
                    if (!TextUtils.isEmpty(path)) {
                        val intent = Intent(this, FeoClipPictureActivity::class.java)
                        intent.putExtra(FeoClipPictureActivity.PATH, path)
                        intent.putExtra(
                            FeoClipPictureActivity.SAVE_PATH,
                            ScopeStorage.getTempImagePath(this)
                        )
                        startActivityForResult(intent, FeoClipPictureActivity.REQUEST_CODE)
                    }
                }
            }
            //选择图片的情况
            if (requestCode == BelvatixPhotoPicker.REQUEST_CODE && data != null) {
                val result = BelvatixPhotoPicker.getPhotos(this, data)
                val chosenPath = result[0]
                if (!TextUtils.isEmpty(chosenPath)) {
                    val intent = Intent(this, FeoClipPictureActivity::class.java)
                    intent.putExtra(FeoClipPictureActivity.PATH, chosenPath)
                    intent.putExtra(FeoClipPictureActivity.SAVE_PATH, ScopeStorage.getTempImagePath(this))
                    startActivityForResult(intent, FeoClipPictureActivity.REQUEST_CODE)
                }
            } else if (requestCode == FeoClipPictureActivity.REQUEST_CODE && data != null) {
                val path = data.getStringExtra(FeoClipPictureActivity.RESULT_DATA)
                // The stored user model takes the new path before the upload, so the local copy
                // changes whatever the server answers.
                val user = userStorage.userModel
                user!!.avatarAddress = path
                saveAvatar(path)
            }
        }
    }

    /**
     * Sends a User carrying only the new avatarAddress. The callback sets the custom-avatar
     * property and runs the profile-picture point check, then reloads the avatar from its full URL
     * on success or shows an upload-failure toast.
     */
    private fun saveAvatar(path: String?) {
        val user = User()
        user.avatarAddress = path
        userServer.updateUserInfo(this, user, Callback { t, _ ->
            SensorsDataManager.getInstance()
                .setUserProperty("femometerCustomAvatar", true)
            PointEarnManager.getInstance()
                .checkPoints(this, PointTransactionInfo.Type.PROMOTION_ADD_PROFILE_PICTURE)
            if (t)
                BelvatixImageUtils.loadAsRoundImage(
                    this,
                    UriUtil.getFullUrl(UploadInfo.Type.AVATAR, path),
                    binding.ivAvatar
                )
            else ToastManager.showToastShort(this, R.string.upload_fail)
        })
    }

    /**
     * Deleting a comment, deleting a post and changing a vote all refresh the list through
     * viewModel.onRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentDeleted(event: UserStoryCommentDelete) {
        viewModel.onRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostDeleted(event: UserStoryDeleteEvent) {
        viewModel.onRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserStoryUpload(event: UserStoryUploadEvent) {
        // A finished story upload closes this page.
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImageCameraAdd(event: ImageCameraEvent) {
        // Kept until onActivityResult reads its path for the TYPE_TAKE_PHOTO result.
        cameraPhoto = event.photo
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoteChanged(event: UserStoryVoteChangedEvent) {
        viewModel.onRefresh()
    }

    override fun getPageName(): String {
        return "用户故事个人中心页"
    }
}
