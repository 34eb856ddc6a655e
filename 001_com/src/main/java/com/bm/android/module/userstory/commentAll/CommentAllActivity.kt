/*
 * Hosts the reply detail page for one comment. It binds the layout, builds a CommentAllViewModel
 * with the injected UserStorage, and listens on the default EventBus for comment deletions, camera
 * captures, image removals and keyboard requests. Photos chosen from the gallery or camera come
 * back through onActivityResult into the image grid. The view model then refreshes the photo and
 * send controls and refocuses the input. Touches outside the focused EditText hide the keyboard
 * and, when nothing has been typed or attached, reset the comment editor.
 */
package com.bm.android.module.userstory.commentAll

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.UserStoryUtil
import com.bm.android.module.userstory.databinding.ActivityUserStoryCommentAllBinding
import com.bm.android.module.userstory.event.UserStoryCommentDelete
import com.bm.android.module.userstory.widget.image.ImageCameraEvent
import com.bm.android.module.userstory.widget.image.ImageDeleteEvent
import com.bm.android.module.userstory.widget.image.REQUEST_PHOTO
import com.bm.android.module.userstory.widget.image.ShowSoftInput
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.sys.widgets.GetPhotoHelper
import com.bm.android.thermometer.sys.widgets.Photo
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 评论回复模块
 */
@AndroidEntryPoint
class CommentAllActivity : Hilt_CommentAllActivity() {
    /**
     * Set by ImageCameraEvent before the camera returns; onActivityResult reads its path only when
     * a TYPE_TAKE_PHOTO result succeeds.
     */
    private var cameraPhoto: Photo? = null
    lateinit var viewModel: CommentAllViewModel

    @Inject
    lateinit var userStorage: UserStorage
    lateinit var adapter: CommentAllAdapter
    lateinit var layoutManager: LinearLayoutManager
    lateinit var binding: ActivityUserStoryCommentAllBinding
    override fun getPageName(): String = "评论详情页"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_story_comment_all)
        binding.toolbar.setLeftIcon(R.drawable.btn_close_grey)
        binding.toolbar.setTitle(R.string.content_tribe_replies)
        binding.lifecycleOwner = this
        // Built by hand rather than injected, so it can take this activity and userStorage, which
        // Hilt has already filled in during super.onCreate.
        viewModel = CommentAllViewModel(this, userStorage)

        viewModel.initData()
        // The subscriber methods below receive events only after this registration; onDestroy
        // unregisters so the bus stops holding this activity.
        EventBus.getDefault().register(this)

        binding.imgCommentPicture.setOnClickListener {
            viewModel.requestChoosePhoto(it)

        }
    }

    /**
     * 初始化recyclerView
     */
    fun initAdapter() {
        layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        adapter = CommentAllAdapter(viewModel, userStorage = userStorage)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.isFocusableInTouchMode = false
        // Pull-to-refresh is turned off; rows come only from what the adapter reads out of
        // viewModel.data.
        binding.swipeRefreshLayout.setEnableRefresh(false)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHidpInput(v, ev)) {
                val isHidden = UserStoryUtil.hideInputMethod(this, v)
                if (isHidden) {
                    // The editor is reset only when neither text nor attached images remain, so a
                    // draft survives dismissing the keyboard.
                    if (binding.etComment.text!!.toString().isEmpty() && binding.imageGridView.preImages.size == 0) {
                        viewModel.resetEditComment()
                    }
                    // Consumes the press once the keyboard has closed, so the dismissing tap is
                    // not also delivered to the view underneath.
                    return true
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns true when the touch lies outside the focused EditText's window rectangle, widened
     * 300 px to the right and 200 px downward; a null or non-EditText focus returns false. For an
     * EditText at (40, 1000) sized 600 by 100, the kept area is x 40..940 and y 1000..1300, so a
     * tap at (500, 1200) keeps the keyboard open.
     */
    fun isShouldHidpInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height + 200
            val right = left + v.width + 300
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * 软键盘弹出、列表高度变小后，recyclerView滑到指定位置
     */
    fun layoutListener(position: Int) {

        // A negative position means there is no row to scroll to, so no listener is added.
        if (position < 0) {
            return
        }

        // 为RecyclerView添加OnLayoutChangeListener,监听软键盘弹出时的滑动
        binding.recyclerView.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, old, oldRight, oldBottom ->
            if (bottom < oldBottom) {
                // Reached only when the list's bottom edge moved up; posting delays the scroll
                // until after the current layout pass, and the count check skips an empty list.
                binding.recyclerView.post {
                    if (adapter.itemCount > 0) {
                        binding.recyclerView.smoothScrollToPosition(position)
                    }
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (RESULT_OK == resultCode) {
            if (requestCode == GetPhotoHelper.TYPE_TAKE_PHOTO) {
                //照片回调  因为照片保存在本地 需要在绑定到imageview上
                if (cameraPhoto != null)
                    binding.imageGridView.addCommentImage(cameraPhoto!!.path ?: "")

            } else if (requestCode == REQUEST_PHOTO) {
                //从相册中选取文件
                if (null != data) {
                    // Gallery results replace the grid contents with the files' real paths and
                    // turn off expanding.
                    val selectList: List<LocalMedia> = PictureSelector.obtainSelectorList(data)
                    binding.imageGridView.setInComment(selectList.map { it.realPath }.toMutableList())
                    binding.imageGridView.setExpandable(false)
                }

            }
            //键盘获取焦点
            binding.root.postDelayed({
                // Runs 500 ms after any successful result, with the same -1 argument that
                // onShowSoftInput passes.
                viewModel.commentEditGetFocus(-1)
            }, 500)
            viewModel.refreshPhotoAndSendButton()
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentDelete(event: UserStoryCommentDelete) {

//      二级评论，直接FirstLevel item 的childCommentsInfos 删掉
        if (event.commentsInfo.parentCommentId != 0) {
            // A reply is found by scanning every first-level body for a child with the same id. If
            // it is not found, the handler returns before checkEmpty.
            val body = viewModel.data.firstOrNull {
                it.childCommentsInfos.find { info -> info.id == event.commentsInfo.id } != null
            } ?: return
            val info =
                body.childCommentsInfos.firstOrNull { it.id == event.commentsInfo.id }
                    ?: return
            body.childCommentsInfos.remove(info)
            body.childTotal -= 1;
            viewModel.reduceCommentCount()
            adapter.notifyDataSetChanged()
        } else {
            // Deleting the top-level comment closes the page; checkEmpty below still runs
            // afterwards.
            finish()
        }
        viewModel.checkEmpty()


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImageCameraAdd(event: ImageCameraEvent) {
        cameraPhoto = event.photo
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImageDelete(event: ImageDeleteEvent) {
        binding.imageGridView.removeImage(event.position)
        // Removing an image frees a slot, so adding is re-enabled before the send button state is
        // recomputed.
        binding.imageGridView.setAddable(true)
        viewModel.refreshPhotoAndSendButton()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowSoftInput(event: ShowSoftInput) {
        viewModel.commentEditGetFocus(-1)
    }

}
