package com.basic.controller

import android.Manifest
import android.app.Activity
import android.os.Build
import com.basic.util.Callback

/**
 * Asks for the storage permissions needed to read and save pictures (READ_MEDIA_IMAGES from
 * Android 13), then calls onResult with whether all of them were granted.
 */
fun Activity.requestImagePickPermissions(onResult: (Boolean) -> Unit) {
    val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
    } else {
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
    PermissionRequestManager.getInstance().checkAndRequestPermissions(this, Callback { result, _ ->
        onResult(result == true)
    }, *permissions)
}
