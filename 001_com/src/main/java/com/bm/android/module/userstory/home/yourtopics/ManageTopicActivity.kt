/*
 * Screen listing topic tags that the user can follow or unfollow. On data setup it reads a flag
 * from the intent and asks the view model to load tags for the current user. It then observes the
 * tag list and a progress flag. Each incoming tag is wrapped with a selected state, and a row
 * click inverts that state and sends it to the view model as a follow request.
 */
package com.bm.android.module.userstory.home.yourtopics

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bm.android.module.userstory.databinding.ActivityManageTopicBinding
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixProgressDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ManageTopicActivity : Hilt_ManageTopicActivity<ActivityManageTopicBinding>() {

  private val viewModel: YourTopicViewModel by viewModels()

  @Inject
  lateinit var userStorage: UserStorage

  private val mAdapter: ManageTopicAdapter by lazy {
    ManageTopicAdapter()
  }

  private val uploadingView: BelvatixProgressDialog by lazy {
    BelvatixProgressDialog(this)
  }
  var isFromEmptyTopic = false

  override fun bindView(): ActivityManageTopicBinding {
    return ActivityManageTopicBinding.inflate(layoutInflater)
  }

  override fun initView(savedInstanceState: Bundle?) {
    super.initView(savedInstanceState)
    binding.recycler.layoutManager = LinearLayoutManager(this)
    binding.recycler.adapter = mAdapter
  }

  override fun initData(savedInstanceState: Bundle?) {
    super.initData(savedInstanceState)
    // When true, the title changes and each tag starts with its own follow status instead of being
    // marked selected.
    isFromEmptyTopic = intent.getBooleanExtra("boolean", false)
    if (isFromEmptyTopic) {
      binding.titleBar.setTitle(com.base.strings.femometer.R.string.shop_recommend)

    }
    viewModel.loadTribeTag(userStorage.userId, isFromEmptyTopic)
    initObserve()
    initListener()
  }

  fun initObserve() {
    viewModel.tribeTagList.observe(this) { tribeTagList ->
      if (tribeTagList == null) return@observe
      val tagList = tribeTagList.map {
        if (!isFromEmptyTopic) {//非新手引导，全部已经followed
          return@map TribeTagWrapper(it, true)
        } else {
          return@map TribeTagWrapper(it, it.isUserFollowStatus)
        }
      }
      mAdapter.setList(tagList)
    }
    viewModel.isShowPb.observe(this) { isShow ->
      if (isShow!!) {
        uploadingView.show()
      } else {
        uploadingView.dismiss()
      }
    }
  }

  fun initListener() {
    // Sends the opposite of the row's current selection, so a click on a selected tag unfollows
    // it.
    mAdapter.itemClickListener = {
      viewModel.followTopic(userStorage.userId, it.data.id, !it.isSelected)
    }
  }
}
