/*
 * Lets the user edit a nickname and avatar whose state lives in EditProfileViewModel, which is
 * bound to the layout. onCreate binds the layout, asks the view model to load data and shows the
 * stored avatar. A text watcher keeps the title bar's right action disabled while the nickname is
 * empty or equals the default name string. An avatar change runs in two steps through
 * onActivityResult: a picker result sends the first item's real path to FeoClipPictureActivity,
 * and that activity's result path is passed to the view model and then displayed.
 */
package com.bm.android.module.userstory.profile

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import cn.belvatix.be.model.UploadInfo
import com.basic.util.ScopeStorage
import com.basic.util.UriUtil
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.databinding.ActivityUserStoryEditProfileBinding
import com.bm.android.module.userstory.widget.image.REQUEST_PHOTO
import com.bm.android.thermometer.basic.user.UserServer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.clip.FeoClipPictureActivity
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EditProfileActivity : Hilt_EditProfileActivity() {

	override fun getPageName(): String {
		return "用户故事评论补充信息页"
	}


	@Inject
	lateinit var userServer: UserServer

	@Inject
	lateinit var userStorage: UserStorage
	/**
	 * Created in onCreate rather than injected, so reading it earlier throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var viewModel: EditProfileViewModel
	lateinit var binding: ActivityUserStoryEditProfileBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(
			this,
			R.layout.activity_user_story_edit_profile
		)
		// Lets LiveData used by the layout update the views with this activity's lifecycle.
		binding.lifecycleOwner = this
		// Built after super.onCreate, where Hilt fills the @Inject fields this constructor needs.
		viewModel = EditProfileViewModel(this, userStorage, userServer)
		binding.viewModel = viewModel
		viewModel.loadData()
		// Stays disabled until the watcher below sees text that passes its check.
		binding.titleBar.setRightEnable(false)
		binding.etNickName.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(
				s: CharSequence?,
				start: Int,
				count: Int,
				after: Int
			) {
			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

			}

			override fun afterTextChanged(s: Editable?) {
				// Empty text gives false, text equal to default_user_name gives false, and any
				// other text such as "Ann" gives true.
				binding.titleBar.setRightEnable(
					(s?.length == 0).not()
							&& s?.toString() != getString(R.string.default_user_name)//默认昵称不可保存
				)
			}
		})
		// Without a stored address the layout's own image is left in place.
		if (TextUtils.isEmpty(userStorage.avatarAddress).not()) {
			val fullUrl = UriUtil.getFullUrl(
				UploadInfo.Type.AVATAR, userStorage.avatarAddress
			)
			BelvatixImageUtils.loadAsRoundImage(
				this@EditProfileActivity,
				fullUrl,
				binding.ivUserAvator,
				R.drawable.profile_default_portrait
			)
		}
	}

	@Deprecated("Deprecated in Java")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Chooses a branch by request code alone; a null data intent matches neither branch and
		// does nothing.
		when {
			requestCode == REQUEST_PHOTO && data != null -> {
				// A null list ends the method; only the first selected item is used.
				val selectList = PictureSelector.obtainSelectorList(data) ?: return
				if (selectList.isNotEmpty()) {
					val localMedia: LocalMedia = selectList[0]
					val path = localMedia.realPath
					// An empty real path ends the flow without cropping.
					if (TextUtils.isEmpty(path).not()) {
						//处理路径不为空的情况
						val intent = Intent(this, FeoClipPictureActivity::class.java).apply {
							putExtra(FeoClipPictureActivity.PATH, path)
							putExtra(
								FeoClipPictureActivity.SAVE_PATH,
								ScopeStorage.getTempImagePath(this@EditProfileActivity)
							)
						}
						// The cropped result returns to this method under
						// FeoClipPictureActivity.REQUEST_CODE.
						startActivityForResult(intent, FeoClipPictureActivity.REQUEST_CODE)
					}
				}
			}

			requestCode ==FeoClipPictureActivity.REQUEST_CODE && data != null -> {
				val path = data.getStringExtra(FeoClipPictureActivity.RESULT_DATA)
				if (path != null) {
					// The cropped path is handed to the view model first and then shown, this time
					// without the default portrait placeholder.
					viewModel.saveAvatar(path)
					val fullUrl = UriUtil.getFullUrl(UploadInfo.Type.AVATAR, path)
					BelvatixImageUtils.loadAsRoundImage(
						this@EditProfileActivity,
						fullUrl,
						binding.ivUserAvator
					)
				}
			}
		}
	}
}
