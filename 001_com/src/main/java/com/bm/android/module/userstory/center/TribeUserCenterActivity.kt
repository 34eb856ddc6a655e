/*
 * Shows a community profile page, either the signed-in user's own or another user's, chosen in
 * initData from the intent extras "from" and "data". The view model loads counts and follow state
 * into the collapsing header, and a two-tab ViewPager2 shows that user's content. Follow and like
 * changes arrive as EventBus events, including the ones this activity posts itself, and adjust
 * local counters without a refetch. On the user's own page, the nickname can be edited inline and
 * saved on IME Done or on a tap outside. The avatar flows from a chooser dialog through the camera
 * or the gallery, then the clip activity, then userServer.updateUserInfo.
 */
package com.bm.android.module.userstory.center

import android.Manifest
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
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import cn.belvatix.be.model.UploadInfo
import cn.belvatix.be.model.User
import cn.belvatix.be.model.point.PointTransactionInfo
import cn.belvatix.be.model.tribe.UserFollower
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.DarkThemeManager
import com.basic.controller.NetworkManager
import com.basic.controller.PermissionRequestManager
import com.basic.event.UserStoryUploadEvent
import com.bm.android.signup.singup3.helper.MainThreadHandler
import com.basic.ui.ActivityTool
import com.basic.util.CommonUtil
import com.basic.util.ScopeStorage
import com.basic.util.ToastManager
import com.basic.util.UriUtil
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.UserStoryUtil
import com.bm.android.module.userstory.data.UserStoryRepository
import com.bm.android.module.userstory.databinding.ActivityTribeUserCenterBinding
import com.bm.android.module.userstory.event.CommentLikeChangedEvent
import com.bm.android.module.userstory.event.UserStoryLikeChangedEvent
import com.bm.android.module.userstory.widget.AlertChoosePhoto
import com.bm.android.module.userstory.widget.ImageFrom
import com.bm.android.module.userstory.widget.image.ImageCameraEvent
import com.bm.android.module.userstory.widget.image.REQUEST_PHOTO
import com.bm.android.thermometer.basic.user.UserServer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.clip.FeoClipPictureActivity
import com.bm.android.thermometer.bmtools.helper.PictureSelectorHelper
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.sys.widgets.GetPhotoHelper
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bm.android.thermometer.sys.widgets.Photo
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import com.bm.android.thermometer.wallet.points.control.PointEarnManager
import com.google.android.material.appbar.AppBarLayout
import com.luck.picture.lib.basic.PictureSelector
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class TribeUserCenterActivity : Hilt_TribeUserCenterActivity() {
    val viewModel: TribeUserCenterViewModel by viewModels()
    lateinit var binding: ActivityTribeUserCenterBinding
    /**
     * Scroll distance, in pixels, at which the header collapses into the plain title bar; it is
     * also the divisor for the fade fraction in setAvatorChange.
     */
    private var titleChangedHeight = CommonUtil.dpToPx(80f)
    private val networkManager = NetworkManager()
    private val handler = MainThreadHandler()
    lateinit var userModel: User
    /**
     * Local follower and like counters, seeded from baseInfo and then moved up or down by one per
     * event, so they can drift from the server until the next load.
     */
    var followersNum = 0
    var likeNum = 0

    @Inject
    lateinit var userServer: UserServer
    /**
     * Id of the profile being shown, set in initData; it is compared against userStorage's id
     * throughout to decide between own-page and other-user behaviour.
     */
    var viewUserId = 0
    @Inject
    lateinit var userStorage: UserStorage

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityTool.setStatusBarColor(window, false, true)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_tribe_user_center
        )
        binding?.lifecycleOwner = this
        binding?.viewModel = viewModel
        binding.appBar.background = SkinUtil.getDrawable(this, R.drawable.me_top_pic_bg)
        // Registers its own listener below for the reconnect case; going offline is ignored.
        viewModel.judgeNetWork(this)

        initData()
        // When the view model signals true, re-renders the nickname from userModel, which also
        // puts the header back out of edit mode through initName.
        viewModel.refreshName.observe(this) {
            if (it) {
                initName(userModel.getNickname())
            }
        }

        networkManager.registerNetworkStatusListener(
            this,
            object : NetworkManager.OnNetworkListener {
                override fun doNetwork() {
                    // What message 1 triggers is handled by the handler.
                    handler.sendEmptyMessage(1)
                }

                override fun doNoNetwork() {}
            })

        // In night mode the settings icon is re-tinted with textSec so it stays visible on the
        // dark background.
        if (DarkThemeManager.isNightMode(this)) {
            binding.ivSetting.setImageDrawable(
                SkinUtil.getTintDrawable(
                    this,
                    R.drawable.btn_setting_grey,
                    R.color.textSec
                )
            )
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.run {
            // Posted so the CoordinatorLayout behavior is read after layout; a drag callback that
            // always returns true lets the app bar be dragged by touches that start on the bar
            // itself.
            appBar.post {
                val params = appBar.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = params.behavior as AppBarLayout.Behavior
                behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                        return true
                    }
                })
            }
        }
        // Registration is needed for the @Subscribe handlers below, including
        // onFollowStatusChange, which reacts to the event this activity posts from its own follow
        // button.
        EventBus.getDefault().register(this)
    }

    fun initData() {
        // With "from" true the page is always the signed-in user's; otherwise the "data" int extra
        // picks the user, and a missing extra also falls back to the signed-in user.
        viewUserId = if (intent.getBooleanExtra("from", false)) {
            userStorage.getUserId()
        } else {
            intent.getIntExtra("data", userStorage.getUserId())
        }
        // The self flag is stored first so that the view model's ifTribeIsSelf can choose between
        // the two setup paths right after.
        viewModel.setUserStatus(viewUserId == userStorage.getUserId())
        if (viewModel.ifTribeIsSelf()) {
            initUserSelf()
        } else {
            initViewUser()
        }
        viewModel.getUserTribeCenterBaseInfo(userStorage.getUserId(), viewUserId)
        // Each emission rebinds the counts and reattaches the follow click listener, replacing the
        // previous one.
        viewModel.baseInfo.observe(this) {
            binding.hasFollow = it.followStatus == UserFollower.Status.FOLLOW.value
            followersNum = it.followers
            likeNum = it.likeTotal
            binding.tvFollowersNum.text = it.followers.toString()
            // For a count of 0 or 1 the label switches to the tribe_me_follower string; larger
            // counts keep the layout's text. The likes, posts and activity labels follow the same
            // rule.
            if (it.followers <= 1) {
                binding.tvFollower.text = getString(R.string.tribe_me_follower)
            }
            binding.tvLikesNum.text = it.likeTotal.toString()
            if (it.likeTotal <= 1) {
                binding.tvLikes.text = getString(R.string.tribe_me_like)
            }
            binding.tvPostsNum.text = it.posts.toString()
            if (it.posts <= 1) {
                binding.tvPosts.text = getString(R.string.tribe_me_post)
            }
            if (it.activity <= 1) {
                binding.tabViewActivity.text = getString(R.string.tribe_me_activity)
            }
            // The posts tab title mirrors whichever posts label was just chosen.
            binding.tabViewPosts.text = binding.tvPosts.text
            binding.flFollow.setOnClickListener {
                if (!CommonUtil.areNotificationsEnabled(this)) {
                    UserStoryUtil.checkNotification(true, false, "Follow")
                }
                // A null hasFollow counts as not following, so the first tap posts a follow
                // (true).
                val followStatus: Boolean = !(binding.hasFollow ?: false)
                // Posting first lets onFollowStatusChange flip the button and adjust followersNum
                // at once, before the server request is made.
                EventBus.getDefault()
                    .post(ChangeFollowStatusEvent(viewUserId, followStatus))
                UserStoryUtil.followOrNot2User(
                    userStorage.getUserId(),
                    viewUserId,
                    followStatus,
                    viewModel.repository as UserStoryRepository
                )
            }
        }
        setAvatorChange()
        initViewPager()
    }

    /**
     * Runs only through onFollowStatusChange; it records the click for analytics and moves the
     * follower count by exactly one, with no lower bound.
     */
    private fun changeFollowStatus(followStatus: Boolean) {
        binding.hasFollow = followStatus
        if (followStatus) {
            UserStoryUtil.clickTribeFollow("Follow")
            followersNum += 1
        } else {
            UserStoryUtil.clickTribeFollow("Unfollow")
            followersNum -= 1
        }
        binding.tvFollowersNum.text = followersNum.toString()
    }

    /**
     * A true likeStatus adds one like and false removes one; for example, 12 likes plus an unlike
     * event shows 11.
     */
    private fun changeLikeNum(likeStatus: Boolean) {
        if (likeStatus) {
            likeNum += 1
        } else {
            likeNum -= 1
        }
        binding.tvLikesNum.text = likeNum.toString()
    }

    private fun initUserSelf() {
        // Without a stored user model it returns before userModel is assigned, so the name and
        // avatar keep their layout defaults and no edit or avatar listeners are attached.
        if (userStorage.getInformationUserModel() == null) {
            return
        }
        userModel = userStorage.getInformationUserModel()!!
        initName(userModel.getNickname())
        binding.run {
            // Accounts with the manager role are marked official; this hides the prime badge in
            // setAvatar and forces the base info row visible.
            isOfficial =
                userModel.getRole() == User.Role.TRIBE_FEMOMETER_MANAGER.value
            setAvatar(
                userModel.getAvatarAddress(),
                userStorage.isPrime(),
                isOfficial ?: false
            )
            if (isOfficial == true) {
                showBaseInfo = true
            }
            // The follow button is hidden on one's own page.
            flFollow.visibility = View.GONE

            ivEdit.setOnClickListener {
                editName()
            }
            rlAvatar.setOnClickListener {
                requestChoosePhoto(it)
            }
        }
    }

    private fun initViewUser() {
        // Another user's name, avatar and prime flag come only from intent extras, and a missing
        // name falls back to the default user name string.
        val nickname = intent.getStringExtra("tribe_center_name") ?: getString(R.string.default_user_name)
        val avatar = intent.getStringExtra("tribe_center_avatar") ?: ""
        val isPrime = intent.getBooleanExtra("tribe_center_prime", false)
        binding.run {
            showBaseInfo = true
            ivMessage.visibility = View.GONE
            ivSetting.visibility = View.GONE
            // Passing true as isOfficial means setAvatar hides the prime ring and diamond for
            // other users, whatever the prime extra says.
            isOfficial = true
            initName(nickname)
            setAvatar(avatar, isPrime, true)
        }
    }

    private fun initViewPager() {
        trackViewScreen(viewUserId)
        initViewPager(viewUserId)
    }

    /**
     * Tags the analytics page view with one of two fixed screen names, depending on whether the
     * viewed id matches the stored user.
     */
    private fun trackViewScreen(viewUserId: Int) {
        if (viewUserId == userStorage.getUserId()) {
            SensorsDataManager.getInstance().trackViewScreen(
                findViewById(android.R.id.content),
                "社区个人中心页",
                "社区个人中心页"
            )
        } else {
            SensorsDataManager.getInstance().trackViewScreen(
                findViewById(android.R.id.content),
                "社区他人主页",
                "社区他人主页"
            )
        }
    }

    private fun initViewPager(viewUserId: Int) {
        // The prime flag handed to the pager adapter comes from storage for one's own page and
        // from the intent extra for another user.
        val isPrime =
            if (viewUserId == userStorage.getUserId()) {
                userStorage.isPrime
            } else {
                intent.getBooleanExtra("tribe_center_prime", false)
            }
        binding.run {
            viewPager.adapter = TribeUserCenterPagerAdapter(this@TribeUserCenterActivity, viewUserId, isPrime)
            tab1.isSelected = true
            // Deferred until after layout, because tabViewPosts has zero width before it is
            // measured and the underline would stay invisible.
            bottomLine1.post {
                val lp = bottomLine1.layoutParams
                lp.width = tabViewPosts.width
                bottomLine1.layoutParams = lp
            }
            tab1.setOnClickListener {
                // Acts only when the second page is showing, so tapping an already selected first
                // tab does nothing; tab2 always re-selects.
                if (viewPager.currentItem == 1) {
                    viewPager.setCurrentItem(0, true)
                    onSelectTab(tab1, tabViewPosts, bottomLine1)
                    onUnselectTab(tab2, tabViewActivity, bottomLine2)
                }
            }
            tab2.setOnClickListener {
                viewPager.setCurrentItem(1, true)
                onUnselectTab(tab1, tabViewPosts, bottomLine1)
                onSelectTab(tab2, tabViewActivity, bottomLine2)
            }
        }
        addOnPageChangeListener()
    }

    /**
     * Keeps the tab highlight and underline in step when the user swipes, since the tab click
     * handlers only cover taps.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (position == 0) {
                onSelectTab(binding.tab1, binding.tabViewPosts, binding.bottomLine1)
                onUnselectTab(binding.tab2, binding.tabViewActivity, binding.bottomLine2)
            } else {
                onUnselectTab(binding.tab1, binding.tabViewPosts, binding.bottomLine1)
                onSelectTab(binding.tab2, binding.tabViewActivity, binding.bottomLine2)
            }
        }
    }

    private fun addOnPageChangeListener() {
        if (binding.viewPager == null) {
            return
        }
        // Unregistering first keeps the callback from being added twice if this runs again.
        binding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
        binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback)
    }

    private fun removeOnPageChangeListener() {
        if (binding.viewPager == null) {
            return
        }
        binding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
    }

    private fun onSelectTab(
        tab: View,
        tabText: View,
        bottomLine: View
    ) {
        // The underline takes the tab text's current width, so a selected tab shows a line as wide
        // as its label.
        tab.isSelected = true
        val lp = bottomLine.layoutParams
        lp.width = tabText.width
        bottomLine.layoutParams = lp
    }

    private fun onUnselectTab(
        tab: View,
        tabText: View,
        bottomLine: View
    ) {
        tab.isSelected = false
        val lp = bottomLine.layoutParams
        // A zero width hides the underline without changing its visibility.
        lp.width = 0
        bottomLine.layoutParams = lp
    }

    private fun setAvatorChange() {
        // The offset i is zero when fully expanded and grows more negative as the header scrolls
        // up.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, i ->
            var alpha = 1.0f
            if (Math.abs(i) >= titleChangedHeight) {
                binding.tvPageTitle.visibility = View.VISIBLE
                binding.titleBarLine.visibility = View.VISIBLE
                binding.rlAvatar.visibility = View.INVISIBLE
                binding.rlName.visibility = View.INVISIBLE
                binding.appBar.setBackgroundResource(R.color.white)
            } else {
                binding.tvPageTitle.visibility = View.GONE
                binding.titleBarLine.visibility = View.GONE
                binding.rlAvatar.visibility = View.VISIBLE
                binding.rlName.visibility = View.VISIBLE
                binding.appBar.background = SkinUtil.getDrawable(
                    this,
                    R.drawable.me_top_pic_bg
                )
                // Fade fraction: where 80dp is 240px, an offset of -120 gives alpha 0.5, so the
                // avatar and name are half transparent and the title bar is half-opaque white.
                // Past the threshold alpha stays 1.0, the avatar and name become fully
                // transparent, and the bar is solid.
                alpha =
                    1.0f * (Math.abs(i) * 1.0f / titleChangedHeight)
            }
            // Only on another user's page, the base info row disappears once the header has
            // scrolled 150dp.
            if (viewUserId!=userStorage.userId) {
                if (Math.abs(i) >= CommonUtil.dpToPx(150f)) {
                    binding.llBaseInfo.visibility = View.INVISIBLE
                } else {
                    binding.llBaseInfo.visibility = View.VISIBLE
                }
            }

            binding.rlAvatar.alpha = 1 - alpha
            binding.rlName.alpha = 1 - alpha
            binding.titleBar.setBackgroundColor(
                changeAlpha(
                    resources.getColor(R.color.white),
                    alpha
                )
            )
        })
    }

    /**
     * Keeps the RGB channels and scales only the alpha; opaque white with fraction 0.5 gives alpha
     * 127, because toInt truncates 127.5.
     */
    private fun changeAlpha(color: Int, fraction: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        return Color.argb((Color.alpha(color) * fraction).toInt(), red, green, blue)
    }

    private fun setAvatar(
        avatar: String?,
        isPrime: Boolean,
        isOfficial: Boolean = false
    ) {
        // A null or empty address shows the default portrait; otherwise the stored address is
        // expanded to a full avatar URL and loaded as a round image, with the same portrait as
        // placeholder.
        if (!TextUtils.isEmpty(avatar)) {
            BelvatixImageUtils.loadAsRoundImage(
                this, UriUtil.getFullUrl(
                    UploadInfo.Type.AVATAR, avatar
                ),
                binding.ivAvatar,
                R.drawable.profile_default_portrait_center
            )
        } else {
            binding.ivAvatar.setImageDrawable(
                resources.getDrawable(R.drawable.profile_default_portrait_center)
            )
        }
        // The prime ring and diamond show only for prime accounts that are not official.
        if (isPrime && !isOfficial) {
            binding.ivAvatarBg.visibility = View.VISIBLE
            binding.ivDiamond.visibility = View.VISIBLE
        } else {
            binding.ivAvatarBg.visibility = View.GONE
            binding.ivDiamond.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        // Undoes the network, EventBus and page-callback registrations made during setup.
        networkManager.unregisterNetworkStatusListener(this)
        EventBus.getDefault().unregister(this)
        removeOnPageChangeListener()
        super.onDestroy()
    }

    override fun getPageName(): String {
        return ""
    }

    fun initName(name: String) {
        // The edit icon appears only on one's own page; every call also leaves edit mode by hiding
        // etName.
        if (viewUserId == userStorage.getUserId()) {
            binding.ivEdit.visibility = View.VISIBLE
        } else {
            binding.ivEdit.visibility = View.GONE
        }
        binding.run {
            etName.visibility = View.GONE
            tvName.visibility = View.VISIBLE
            tvName.text = name
            // The same name goes to the header, the collapsed title and the collapsing toolbar
            // title.
            tvPageTitle.text = name
            collapsingtoolbarlayout.setTitle(name)
        }
    }

    private fun editName() {
        binding.run {
            etName.visibility = View.VISIBLE
            ivEdit.visibility = View.GONE
            tvName.visibility = View.GONE
            // Starts from userModel's nickname rather than the text shown, with the cursor placed
            // at the end.
            etName.setText(userModel.getNickname())
            etName.setSelection(userModel.getNickname().length)
            etName.setFocusable(true)
            etName.setFocusableInTouchMode(true)
            etName.requestFocus()
            val inputManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(etName, 0)
            etName.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // An empty name is replaced with the default user name before saving, and the
                    // analytics property records whether the nickname is custom.
                    if (binding.etName.text.toString().isEmpty()) {
                        binding.etName.setText(getString(R.string.default_user_name))
                        SensorsDataManager.getInstance()
                            .setUserProperty("femometerCustomNickName", false)
                    } else {
                        SensorsDataManager.getInstance()
                            .setUserProperty("femometerCustomNickName", true)
                    }
                    this@TribeUserCenterActivity.viewModel.saveName(
                        this@TribeUserCenterActivity,
                        userStorage,
                        userServer,
                        binding.etName.text.toString()
                    )
                }
                // Returning false leaves the action unconsumed, so the IME's default Done handling
                // still runs.
                false
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            // On a press that UserStoryUtil judges to fall outside the focused input, hiding the
            // keyboard triggers the same save path as IME Done.
            if (it.action == MotionEvent.ACTION_DOWN) {
                val v: View? = currentFocus
                if (UserStoryUtil.isShouldHidpInput(v, it)) {
                    if (UserStoryUtil.hideInputMethod(this, v)) {
                        if (binding.etName.text.toString().isEmpty()) {
                            binding.etName.setText(getString(R.string.default_user_name))
                            SensorsDataManager.getInstance()
                                .setUserProperty("femometerCustomNickName", false)
                        } else {
                            SensorsDataManager.getInstance()
                                .setUserProperty("femometerCustomNickName", true)
                        }
                        viewModel.saveName(
                            this@TribeUserCenterActivity,
                            userStorage,
                            userServer,
                            binding.etName.text.toString()
                        )
                        // The touch is consumed, so the tap that closed the keyboard does not also
                        // reach the view beneath it.
                        return true
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun showGalleryBeforeCheckPermission() {
        // Storage and camera permissions are requested together; the gallery opens only if the
        // result is granted, and otherwise an explanation dialog offers the settings screen.
        PermissionRequestManager.getInstance().checkAndRequestPermissions(
            this,
            { isGranted, _ ->
                if (isGranted) {
                    showGallery()
                } else {
                    showOpenCameraPermissionTip()
                }
            },
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    private fun showGallery() {
        PictureSelectorHelper.openGallery(this, 1, REQUEST_PHOTO)
    }

    fun requestChoosePhoto(view: View) {
        // The keyboard is closed first so the chooser dialog is not covered by a pending name
        // edit.
        CommonUtil.hideInputMethod(this)
        val alertChoosePhoto = AlertChoosePhoto(this)
        alertChoosePhoto.setOnPhotoChooseListener(object : AlertChoosePhoto.OnPhotoChooseListener {
            override fun onPhotoChoose(from: ImageFrom?) {
                when (from) {
                    ImageFrom.CAMERA -> {
                        // The returned Photo is posted so that onImageCameraAdd stores it, and
                        // onActivityResult later reads its path.
                        val photo = GetPhotoHelper.openCamera(this@TribeUserCenterActivity)
                        EventBus.getDefault().post(ImageCameraEvent(photo))
                    }
                    ImageFrom.GALLERY -> {
                        showGalleryBeforeCheckPermission()
                    }
                    else -> {}
                }
            }
        }).show(null)
    }

    /**
     * Confirm only dismisses the dialog; the other button opens the system app-details settings
     * for the fixed package name.
     */
    private fun showOpenCameraPermissionTip() {
        AlertDialog.Builder(this)
            .setMessage(R.string.common_album_access_none)
            .setNegativeButton(R.string.common_button_confirm) { _, _ -> }
            .setPositiveButton(R.string.common_go_to_allow) { _, _ ->
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.fromParts("package", "com.bm.android.thermometer", null)
                startActivityForResult(intent, REQUEST_SETTING)
            }
            .show()
    }

    /**
     * Set by onImageCameraAdd and read when the camera result comes back.
     */
    private var cameraPhoto: Photo? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, such as cancels, are ignored for every request code.
        if (resultCode == RESULT_OK) {
            // The camera branch takes its source path from cameraPhoto. That field is only set
            // when onImageCameraAdd receives the event posted after opening the camera.
            if (requestCode == GetPhotoHelper.TYPE_TAKE_PHOTO) {
                val photo = cameraPhoto
                if (photo != null) {
                    val originPath = photo.path
                    if (!TextUtils.isEmpty(originPath)) {
                        val intent = Intent(this, FeoClipPictureActivity::class.java)
                        intent.putExtra(FeoClipPictureActivity.PATH, originPath)
                        intent.putExtra(
                            FeoClipPictureActivity.SAVE_PATH,
                            ScopeStorage.getTempImagePath(this)
                        )
                        startActivityForResult(intent, FeoClipPictureActivity.REQUEST_CODE)
                    }
                }
            }
            if (requestCode == REQUEST_PHOTO && data != null) {
                // Only the first selected item is used, by its realPath; an empty selection or an
                // empty path starts nothing.
                val selectList = PictureSelector.obtainSelectorList(data)
                if (selectList != null && !selectList.isEmpty()) {
                    val selectedPicPath = selectList[0].realPath
                    if (!TextUtils.isEmpty(selectedPicPath)) {
                        val intent = Intent(this, FeoClipPictureActivity::class.java)
                        intent.putExtra(FeoClipPictureActivity.PATH, selectedPicPath)
                        intent.putExtra(
                            FeoClipPictureActivity.SAVE_PATH,
                            ScopeStorage.getTempImagePath(this)
                        )
                        startActivityForResult(intent, FeoClipPictureActivity.REQUEST_CODE)
                    }
                }
            } else if (requestCode == FeoClipPictureActivity.REQUEST_CODE) {
                data?.run {
                    val path = getStringExtra(FeoClipPictureActivity.RESULT_DATA)

                    val userModel =
                        userStorage.getUserModel()!!
                    userModel.avatarAddress = path
                    saveAvatar(path)
                }
            }
        }
    }

    private fun saveAvatar(path: String?) {
        // The update carries a fresh User holding only the new avatar address.
        val user = User()
        user.avatarAddress = path
        userServer.updateUserInfo(this, user) { success, _ ->
            SensorsDataManager.getInstance().setUserProperty("femometerCustomAvatar", true)
            PointEarnManager.getInstance().checkPoints(
                this,
                PointTransactionInfo.Type.PROMOTION_ADD_PROFILE_PICTURE
            )
            // On success the avatar is reloaded from the new path; on failure a short toast is
            // shown and the old image stays.
            if (success) {
                BelvatixImageUtils.loadAsRoundImage(
                    this, UriUtil.getFullUrl(
                        UploadInfo.Type.AVATAR, path
                    ),
                    binding.ivAvatar
                )
            } else {
                ToastManager.showToastShort(
                    this,
                    R.string.upload_fail
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikesCountChanged(event: UserStoryLikeChangedEvent) {
        // Only likes on stories written by the viewed user change the header's like total.
        if (viewUserId == event.userStory.userId) {
            changeLikeNum(event.userStory.likedStatus)
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentsLikeChanged(event: CommentLikeChangedEvent) {
        // Comment likes count toward the same total when the comment's author is the viewed user.
        if (viewUserId == event.commentsInfo.userId) {
            changeLikeNum(event.commentsInfo.isLiked)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserStoryUpload(event: UserStoryUploadEvent) {
        // Any completed story upload leaves this page for the notification route and closes it.
        ARouter.getInstance().build("/tribe/notification")
            .withBoolean("boolean", true)
            .withBoolean("need_emoji_guide", false)
            .navigation()
        finish()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImageCameraAdd(event: ImageCameraEvent) {
        cameraPhoto = event.photo
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowStatusChange(event: ChangeFollowStatusEvent) {
        // Follow events for other users are ignored; a matching event updates the button state and
        // the follower count.
        if (viewUserId == event.viewUserId) {
            changeFollowStatus(event.followStatus)
        }
    }

    companion object {
        /**
         * Request code used when launching the app-details settings screen from the permission
         * dialog.
         */
        const val REQUEST_SETTING = 0x2c
    }
}
