/*
 * Starts picking a photo, either through the photo picker library or the system camera. openCamera
 * builds a timestamped JPEG path in the app's external pictures directory and passes its Uri to
 * the capture intent. It then returns the Photo, so the caller knows where the image lands once a
 * result with request code TYPE_TAKE_PHOTO arrives.
 */
package com.bm.android.thermometer.sys.widgets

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
        // Gives null when external storage is not available or the directory cannot be created.
        val path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return null
        if (!path.exists()) {
            val result = path.mkdirs()
            if (!result) {
                return null
            }
        }
        var file: File? = null
        val photo = Photo()
        file = File(path.path + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg")
        photo.path = file.path
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photo.uri = FileProvider.getUriForFile(
                context, context.packageName + ".provider", file
            )
        } else {
            photo.uri = Uri.fromFile(file)
        }
        return photo
    }

    /**
     * The picker returns its selection through the activity result; the Photo returned here
     * carries no path or Uri.
     */
    fun openGallery(activity: Activity?, count:Int = 1): Photo? {
        BelvatixPhotoPicker.builder()
            .setPhotoCount(count)
            .setShowCamera(false)
            .setPreviewEnabled(true)
            .start(activity!!)
        return Photo()
    }
    fun openCamera(activity: Activity):Photo{
        val photo = getMediaFileUri(activity)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photo!!.uri)
        activity.startActivityForResult(intent, TYPE_TAKE_PHOTO)
        return photo
    }
}
