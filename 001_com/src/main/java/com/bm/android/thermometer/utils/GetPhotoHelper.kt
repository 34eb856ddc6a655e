/*
 * Starts photo selection through the photo picker or the system camera. For the camera, a target
 * file in the app's external pictures folder is chosen first and passed to the camera app. The
 * same Photo is returned so the caller can find the image when the result arrives with request
 * code TYPE_TAKE_PHOTO.
 */
package com.bm.android.thermometer.utils

import com.bm.android.thermometer.sys.widgets.Photo
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.bm.android.thermometer.sys.widgets.photopicker.BelvatixPhotoPicker
import java.io.File

object GetPhotoHelper {

    const val TYPE_TAKE_PHOTO = 2

    private fun getMediaFileUri(context: Context): Photo? {
        // Returns null when external storage is unavailable, or when the folder below cannot be
        // created.
        val mediaStorageDir = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.path
            ?: return null)

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null
            }
        }

        // Only the name is chosen here: IMG_, the current time in milliseconds, then .jpg; the
        // camera app writes the file.
        val mediaFile = File(mediaStorageDir.path + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg")
        return Photo().apply {
            path = mediaFile.path
            uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(context, context.packageName + ".provider", mediaFile)
            } else Uri.fromFile(mediaFile)
        }
    }

    fun openGallery(activity: Activity?, count: Int = 1): Photo {
        BelvatixPhotoPicker.builder()
                .setPhotoCount(count)
                .setShowCamera(false)
                .setPreviewEnabled(true)
                .start(activity!!)

        // This is a new Photo with nothing assigned here.
        return Photo()
    }

    fun openCamera(activity: Activity): Photo {
        val photo = getMediaFileUri(activity)!!
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photo.uri)
        activity.startActivityForResult(intent, TYPE_TAKE_PHOTO)

        return photo
    }
}
