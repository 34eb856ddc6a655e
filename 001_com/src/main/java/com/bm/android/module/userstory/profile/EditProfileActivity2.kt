/*
 * Same nickname and avatar editor as the other profile page, backed by EditProfileViewModel2, but
 * an avatar is required before saving. The title bar's right action is enabled only when
 * viewModel.hasAvatar() is true and the nickname is non-empty and differs from the default name
 * string. Fields are prefilled from userStorage.informationUserModel instead of a loadData call.
 * The picker-to-crop flow in onActivityResult matches the other page, but after a crop it checks
 * the save condition again, because the text watcher runs only on text changes.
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
import com.bm.android.module.userstory.databinding.ActivityUserStoryEditProfile2Binding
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
class EditProfileActivity2 : Hilt_EditProfileActivity2() {
	override fun getPageName(): String {
		return "用户故事补充信息页"
	}

	@Inject
	lateinit var userServer: UserServer

	@Inject
	lateinit var userStorage: UserStorage
	/**
	 * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
	 */
	lateinit var viewModel: EditProfileViewModel2
	lateinit var binding: ActivityUserStoryEditProfile2Binding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(
			this,
			R.layout.activity_user_story_edit_profile2
		)
		binding.lifecycleOwner = this
		// Built after super.onCreate, where Hilt fills the @Inject fields this constructor needs.
		viewModel = EditProfileViewModel2(this, userStorage, userServer)
		binding.viewModel = viewModel
		// Re-enabled only by the watcher below or by a crop result.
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
				// Until an avatar reaches the view model, this stays false whatever the text is.
				binding.titleBar.setRightEnable(
					viewModel.hasAvatar() //头像必须补充
							&& (s?.length == 0).not()
							//默认昵称不可保存
							&& s?.toString() != getString(R.string.default_user_name)
				)
			}
		})
		// Without a stored user model, onCreate stops here, so neither the avatar nor the nickname
		// is prefilled.
		val user = userStorage.informationUserModel ?: return

		if (TextUtils.isEmpty(user.avatarAddress).not()) {
			// Not null here, because TextUtils.isEmpty returns true for null.
			val avatarAddress = user.avatarAddress!!
			// The existing address goes to the view model so hasAvatar can count it, just as it
			// counts a newly cropped one.
			viewModel.saveAvatar(avatarAddress)
			val fullUrl = UriUtil.getFullUrl(
				UploadInfo.Type.AVATAR, user.avatarAddress
			)
			BelvatixImageUtils.loadAsRoundImage(
				this@EditProfileActivity2,
				fullUrl,
				binding.ivUserAvator,
				R.drawable.profile_default_portrait
			)
		}
		// Set after the avatar is passed on, so any text change this causes is checked with the
		// avatar already in the view model.
		viewModel.getNickName().value = user.nickname

	}

	@Deprecated("Deprecated in Java")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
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
								ScopeStorage.getTempImagePath(this@EditProfileActivity2)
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
					viewModel.saveAvatar(path)
					val fullUrl = UriUtil.getFullUrl(UploadInfo.Type.AVATAR, path)
					BelvatixImageUtils.loadAsRoundImage(
						this@EditProfileActivity2,
						fullUrl,
						binding.ivUserAvator
					)
					// This repeats the watcher's check because gaining an avatar changes no text.
					// Example: the user types "Ann" first, so save stays disabled; after the crop,
					// hasAvatar counts and save becomes enabled.
					binding.titleBar.setRightEnable(
						viewModel.hasAvatar() //头像必须补充
								&& binding.etNickName.getText().toString().isNotEmpty()
								//默认昵称不可保存
								&& binding.etNickName.getText().toString() != getString(R.string.default_user_name)
					)
				}
			}
		}
	}

}
