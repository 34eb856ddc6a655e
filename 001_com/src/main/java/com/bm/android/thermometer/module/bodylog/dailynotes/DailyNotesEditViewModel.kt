/*
 * Holds the editing state for one day's note: the text in content, the photo list in
 * selectedImage, and the DailyNotes record loaded for the day passed as timeInMills. start() loads
 * the record and copies its text and images, and later edits are compared against it to toggle the
 * done action and the add tile. On done, the record takes the edited text and list. With no local
 * files the record is saved at once; otherwise each local file is compressed and uploaded, its
 * entry is replaced by the returned value, and the save runs when an atomic counter of pending
 * uploads reaches zero.
 */
package com.bm.android.thermometer.module.bodylog.dailynotes

import android.app.Activity.RESULT_CANCELED
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.belvatix.be.model.UploadInfo
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.DailyNotes
import com.basic.util.ToastManager
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.helper.PictureSelectorHelper
import com.bm.android.thermometer.business.AWSStorage
import com.bm.android.thermometer.module.bodylog.BodyStatusTracker
import com.bm.android.thermometer.module.bodylog.base.BaseBodyLogViewModel
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import com.bm.android.thermometer.utils.BodyStatusUtil
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger

/**
 * Keeps a direct reference to the activity and reads its binding, photoAdapter and intent, so
 * those must be set before the methods that use them are called.
 */
class DailyNotesEditViewModel(val activity: DailyNotesEditActivity, private val userStorage: UserStorage) : BaseBodyLogViewModel() {
    val PIC_MAX_COUNT = 9
    val REQUEST_CODE = 44

    val content = MutableLiveData<String>()
    val selectedImage: MutableList<String> = mutableListOf()
    private val _showAdd = MutableLiveData(true)
    val showAdd: LiveData<Boolean> = _showAdd

    lateinit var dailyNotes: DailyNotes
    var timeInMills = 0L

    init {
        statusType = BodyStatus.StatusType.DAILY_NOTES
        cancelFun = { //取消
            activity.setResult(RESULT_CANCELED)
            activity.finish()
        }
        // From here the record's imageUrls is selectedImage itself, so index replacements made
        // during upload also appear in the record.
        doneFun = { //保存
            dailyNotes.content = content.value
            dailyNotes.imageUrls = selectedImage

            if (selectedImage.isEmpty()) {
                //没有图片直接传
                saveAndFinish()

            } else {
                //有图片先上传
                uploadImagesThenSave()
            }
        }
    }

    /**
     * Sends the record through BodyStatusUtil with the user, member, day and status type, adds an
     * entry to the tracker's modifySet and closes the page right after the call.
     */
    private fun saveAndFinish() {
        BodyStatusUtil.uploadBodyStatusNoToast(activity, userStorage.userId, dailyNotes, userStorage.selfMemberId, timeInMills, statusType, true)
        BodyStatusTracker.modifySet.add(21)
        activity.finish()
    }

    fun start() {
        initBaseParameter(activity.binding.titlebar.viewModel, cancelFun, doneFun)

        // Falls back to the current time when the intent carries no timeInMills extra.
        timeInMills = activity.intent.getLongExtra("timeInMills", System.currentTimeMillis())
        dailyNotes = RecordHelper.getInstance().getRecord(userStorage.selfMemberId, timeInMills, statusType) as DailyNotes
        content.value = dailyNotes.content //内容

        // Copies into selectedImage instead of sharing the record's list, so refreshButton can
        // compare the edited list with the stored one; a null list leaves it empty.
        if (dailyNotes.imageUrls != null) selectedImage.addAll(dailyNotes.imageUrls) //图片列表

        activity.photoAdapter.notifyDataSetChanged() //刷新 recycleview
        refreshAdd()
    }

    /**
     * 选择照片
     */
    fun selectPhoto(view: View) {
        // Asks only for the remaining slots: with 6 photos already chosen, the picker allows 9 - 6
        // = 3 more.
        PictureSelectorHelper.openGallery(activity, PIC_MAX_COUNT - selectedImage.size, REQUEST_CODE)
    }

    /**
     * 添加图片
     */
    fun addSelectedPhotos(photos: List<String>) {
        selectedImage.addAll(photos)
        activity.photoAdapter.notifyDataSetChanged()

        refreshButton()
        refreshAdd()
    }

    /**
     * 判断按钮是否可用
     */
    fun refreshButton() {
        // Done is disabled only when the field text equals the stored content and both lists print
        // the same, e.g. [a, b] vs [a, b]; any added, removed or reordered photo enables it.
        if (activity.binding.edtHappened.text != null && activity.binding.edtHappened.text.toString() == dailyNotes.content
            && selectedImage.toString() == dailyNotes.imageUrls.toString()
        ) {
            titlebarViewModel.disableDone()
        } else {
            titlebarViewModel.enableDone()
        }
    }

    /**
     * 是否显示加号
     */
    fun refreshAdd() {
        // The add tile is hidden at exactly 9 photos and shown below that.
        _showAdd.value = selectedImage.size != PIC_MAX_COUNT
    }

    /**
     * 图片上传
     */
    private fun uploadImagesThenSave() {
        DialogHelper.showProgressDialog(activity)
        DialogHelper.setProgressMessage(activity.getString(R.string.remind_please_wait))

        val needUploadList = mutableListOf<Int>()
        // Only entries that exist as files on the device are uploaded, and other entries are kept
        // as they are. For a list like [earlier value, /local1, /local2] the positions are [1, 2]
        // and the counter starts at 2.
        selectedImage.forEachIndexed { index, s ->
            val file = File(s)
            if (file.exists()) {
                needUploadList.add(index)
            }
        }

        // With nothing local to send, the dialog closes and the record is saved as it is.
        if (needUploadList.isEmpty()) {
            DialogHelper.dismissProgressDialog()
            saveAndFinish()
        } else {
            uploadPhoto(needUploadList, AtomicInteger(needUploadList.size))
        }
    }

    /**
     * A photo that can't be read, compressed or uploaded closes the dialog with a toast; the page
     * stays open.
     */
    private fun onPhotoUploadFailed() {
        ToastManager.showToastShort(activity, activity.getString(R.string.remind_network_not_connected))
        DialogHelper.dismissProgressDialog()
    }

    private fun uploadPhoto(positionList: List<Int>, uploadCount: AtomicInteger) {
        // Each position is compressed and uploaded on its own, so the shared AtomicInteger, not
        // the loop, tracks when every upload has succeeded.
        positionList.forEach { position ->
            BelvatixImageUtils.compressSingle(activity, selectedImage[position], object : BelvatixImageUtils.CompressListener {
                override fun doCompressSuccess(file: File) {
                    try {
                        val key: String = AWSStorage.generateUploadKey(UploadInfo.Type.DAILY_NOTES_IMAGES, userStorage.userId, file.absolutePath)
                        AWSStorage.uploadFile(activity, file, key, { isSuccess, objects ->
                            if (isSuccess) {
                                // Writes the returned value at the same index as the local path,
                                // so the saved list keeps the user's order.
                                selectedImage[position] = objects as String
                                if (uploadCount.decrementAndGet() == 0) {
                                    dailyNotes.imageUrls = selectedImage
                                    saveAndFinish()
                                }
                            } else {
                                // A failed upload closes the dialog without saving, and the
                                // counter cannot reach zero for this round, so the page stays
                                // open.
                                // 某张图失败 整体弹窗关闭
                                onPhotoUploadFailed()
                            }
                        })
                    } catch (e: FileNotFoundException) {
                        // A file error closes the dialog; this photo never decrements the counter, so
                        // no save follows.
                        e.printStackTrace()
                        onPhotoUploadFailed()
                    } catch (e: IOException) {
                        e.printStackTrace()
                        onPhotoUploadFailed()
                    }
                }

                override fun doCompressError(e: Throwable) {
                    // Compression failures close the dialog and leave the counter as it is.
                    e.printStackTrace()
                    onPhotoUploadFailed()
                }
            })
        }
    }
}
