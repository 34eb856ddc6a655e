/*
 * Exposes the camera provider as LiveData, so an observer gets it once
 * ProcessCameraProvider.getInstance completes. The getter creates the LiveData and starts that
 * request on its first read only, and every later read returns the same object.
 */
package com.bm.android.detector.mlkit

import android.app.Application
import android.util.Log
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.ExecutionException

/**
 * Holds the CameraX ProcessCameraProvider for the activity; the provider is requested on first
 * access and posted when it is ready.
 */
class CameraXViewModel(application: Application) : AndroidViewModel(application) {

    private var cameraProviderLiveData: MutableLiveData<ProcessCameraProvider>? = null

    val processCameraProvider: LiveData<ProcessCameraProvider>
        get() {
            val liveData = cameraProviderLiveData ?: MutableLiveData<ProcessCameraProvider>().also {
                cameraProviderLiveData = it
                val cameraProviderFuture = ProcessCameraProvider.getInstance(getApplication())
                // The listener runs on the main executor because it sets value, which LiveData
                // allows only on the main thread.
                cameraProviderFuture.addListener(
                    {
                        try {
                            it.value = cameraProviderFuture.get()
                        } catch (e: ExecutionException) {
                            Log.e(TAG, "Unhandled exception", e)
                        } catch (e: InterruptedException) {
                            Log.e(TAG, "Unhandled exception", e)
                        }
                    },
                    ContextCompat.getMainExecutor(getApplication())
                )
            }
            return liveData
        }

    companion object {
        private const val TAG = "CameraXViewModel"
    }
}
