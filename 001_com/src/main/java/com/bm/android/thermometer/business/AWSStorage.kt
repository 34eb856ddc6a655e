/*
 * Uploads local files to S3 buckets and lazily obtains the credentials it needs. The first upload
 * fetches an encrypted key pair through BelvatixBusiness.getAWSConfig, decrypts it and caches it
 * in accessKey and accessSecret for every later call. Each upload then builds a fresh S3 client
 * from those credentials and the optional S3_HOST setting, and starts a TransferUtility upload
 * whose listener reports the outcome. There are two paths: one reports success, failure and
 * progress through a Callback and an optional Handler, and a two-argument-free variant only logs.
 */
package com.bm.android.thermometer.business

import android.content.Context
import android.os.Handler
import android.os.Message
import cn.belvatix.be.model.S3Info
import cn.belvatix.be.model.UploadInfo
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.basic.util.AESUtil
import com.basic.util.BitmapUtil
import com.basic.util.Callback
import com.basic.util.SharePrefsNoCacheUtil
import com.orhanobut.logger.Logger
import java.io.File
import java.util.UUID

object AWSStorage {
    const val TAG = "AWSStorage, "
    private const val decodeKey = "YOUR_AES_KEY_16B"
    /** Setting: the host ("name[:port]") of the S3 storage to use instead of AWS's (path-style), or "" for AWS. */
    const val S3_HOST = "s3_host"
    /**
     * Decrypted credentials shared by both upload paths; both stay null until a config fetch
     * decrypts successfully and are reset to null when decryption throws.
     */
    private var accessKey: String? = null
    private var accessSecret: String? = null

    fun generateUploadKey(type: UploadInfo.Type, userId: Int, path: String?): String {
        return generateUploadKey(type.pathPrefix, userId, path)
    }

    /**
     * Builds prefix, user id, a random UUID and the two values from BitmapUtil.getBitmapSize, so
     * prefix "a/", user 7 and size [640, 480] give "a/7/<uuid>/640x480".
     */
    fun generateUploadKey(prefix: String, userId: Int, path: String?): String {
        val size = BitmapUtil.getBitmapSize(path)
        return  "${prefix}$userId/${UUID.randomUUID()}/${size[0]}x${size[1]}"
    }

    /**
     * Uploads to the static bucket with a public-read ACL.
     */
    fun uploadFile (context: Context, file: File, key: String, callback: Callback, handler: Handler? = null) {
        uploadFile(context, file, key, callback, handler, false, false)
    }

    /**
     * Same static bucket as uploadFile, but the object gets a private ACL.
     */
    fun uploadFileToPrivateBucket (context: Context, file: File, key: String, callback: Callback, handler: Handler? = null) {
        uploadFile(context, file, key, callback, handler, true, false)
    }


    /**
     * With both credentials cached the upload starts at once; otherwise it waits for the config
     * fetch. The callback receives (false, key) when the fetch fails or decryption throws.
     */
    fun uploadFile (context: Context, file: File, key: String, callback: Callback, handler: Handler? = null, isPrivate : Boolean, isLog : Boolean) {
        if (accessKey != null && accessSecret != null) {
            return uploadFileToAWS(context, file, key, callback, accessKey!!, accessSecret!!, handler, isPrivate, isLog)
        }

        BelvatixBusiness.getAWSConfig(context) { result, obj ->
            if (result) {
                val s3Info = obj as S3Info
                try {
                    accessKey = AESUtil.aesDecryptString(s3Info.encryptedKey, decodeKey)
                    accessSecret = AESUtil.aesDecryptString(s3Info.encryptedSecret, decodeKey)
                    uploadFileToAWS(context, file, key, callback, accessKey!!, accessSecret!!, handler, isPrivate, isLog)
                }
                catch (e: Exception) {
                    e.printStackTrace()
                    Logger.e("decode s3info failed $obj")
                    // Clearing both values makes the next call fetch again, rather than reuse a
                    // pair where the key decrypted but the secret threw.
                    accessKey = null
                    accessSecret = null
                    callback.doCallback(false, key)
                }
            }
            else {
                callback.doCallback(false, key)
            }
        }

    }

    /**
     * isLog picks the log bucket over the static one and isPrivate picks the private ACL over
     * public-read.
     */
    private fun uploadFileToAWS (context: Context, file: File, key: String, callback: Callback, accessKey: String, accessSecret: String, handler: Handler? = null, isPrivate: Boolean, isLog: Boolean) {
        if (!file.exists()) {
            callback.doCallback(false, key)
            return
        }
        // Obtaining this singleton sets up the connectivity watcher the SDK uses to pause and
        // resume transfers when the network drops.
        TransferNetworkLossHandler.getInstance(context)
        val credentials = BasicAWSCredentials(accessKey, accessSecret)
        val s3 = s3Client(credentials)

        val transferUtility: TransferUtility = TransferUtility.builder()
                .s3Client(s3)
                .context(context)
                .build()
        val bucket = if (isLog) {
            "belvatix-log"
        }
        else {
            "belvatix-static"
        }
        val observer = transferUtility.upload(
                bucket,     /* The bucket to upload to */
                key,    /* The key for the uploaded object */
                file,        /* The file where the data to upload exists */
                if (isPrivate) CannedAccessControlList.Private else CannedAccessControlList.PublicRead
        )

        observer.setTransferListener(object : TransferListener{
            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                val msg = Message.obtain()
                // Sends progress as a fraction in msg.obj, so 512 of 2048 bytes gives 0.25.
                // Without a handler, progress is dropped.
                msg.obj = bytesCurrent * 1.0 / bytesTotal
                handler?.sendMessage(msg)
            }

            override fun onStateChanged(id: Int, state: TransferState?) {
                if (state == TransferState.COMPLETED) {
                    // Success passes a URL built from the key rather than the key itself; states
                    // other than COMPLETED and FAILED are ignored.
                    callback.doCallback(true, "https://files.example/$key")
                }
                else if (state == TransferState.FAILED) {
                    callback.doCallback(false, key)
                }
            }

            override fun onError(id: Int, ex: Exception?) {
                Logger.e("$TAG$ex")
                // Unlike the FAILED branch, this passes the exception message, which may be null,
                // instead of the key.
                callback.doCallback(false, ex?.message)
            }
        })
    }

    /**
     * Defaults to the US_WEST_1 region. A non-empty S3_HOST replaces the endpoint with https on
     * that host and turns on path-style access, so the bucket name goes in the path rather than
     * the host name.
     */
    private fun s3Client(credentials: BasicAWSCredentials): AmazonS3Client {
        val s3 = AmazonS3Client(credentials, Region.getRegion(Regions.US_WEST_1))
        val host = SharePrefsNoCacheUtil.getInstance().getString(S3_HOST, "")
        if (host.isNotEmpty()) {
            s3.setEndpoint("https://$host")
            s3.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build())
        }
        return s3
    }

    /**
     * Fire-and-forget variant with no callback. A missing file, a failed config fetch or a
     * decryption error ends the upload without any report to the caller.
     */
    fun uploadFile (context: Context, file: File, key: String) {
        if (accessKey != null && accessSecret != null) {
            return uploadFileToAWS(context, file, key, accessKey!!, accessSecret!!)
        }

        BelvatixBusiness.getAWSConfig(context) { result, obj ->
            if (result) {
                val s3Info = obj as S3Info
                try {
                    accessKey = AESUtil.aesDecryptString(s3Info.encryptedKey, decodeKey)
                    accessSecret = AESUtil.aesDecryptString(s3Info.encryptedSecret, decodeKey)
                    uploadFileToAWS(context, file, key, accessKey!!, accessSecret!!)
                }
                catch (e: Exception) {
                    e.printStackTrace()
                    Logger.e("decode s3info failed $obj")
                    accessKey = null
                    accessSecret = null
                }
            }
        }
    }

    /**
     * Always uploads to the static bucket with a public-read ACL, and returns silently when the
     * file does not exist.
     */
    private fun uploadFileToAWS (context: Context, file: File, key: String, accessKey: String, accessSecret: String) {
        if (!file.exists()) {
            return
        }
        val credentials = BasicAWSCredentials(accessKey, accessSecret)
        val s3 = s3Client(credentials)

        val transferUtility: TransferUtility = TransferUtility.builder()
                .s3Client(s3)
                .context(context)
                .build()

        val observer = transferUtility.upload(
                "belvatix-static",     /* The bucket to upload to */
                key,    /* The key for the uploaded object */
                file,        /* The file where the data to upload exists */
                CannedAccessControlList.PublicRead
        )

        // Only logs the terminal states and errors; progress is ignored.
        observer.setTransferListener(object : TransferListener{
            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
            }

            override fun onStateChanged(id: Int, state: TransferState?) {

                if (state == TransferState.COMPLETED) {
                    Logger.e("$TAG key completed")
                }
                else if (state == TransferState.FAILED) {
                    Logger.e("$TAG key failed")
                }


            }

            override fun onError(id: Int, ex: Exception?) {
                Logger.e("$TAG$ex")
            }
        })
    }
}
