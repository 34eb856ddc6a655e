/*
 * Opens the image picker with one shared visual style that is built lazily. The first openGallery
 * call, or the first one after clearCache, runs init to resolve texts, colors, spacing and custom
 * layouts from the given context. Every gallery request then goes through getPictureSelectModel
 * for the common setup. A single pick returns at once, while a multi pick caps the count and shows
 * a toast at the limit. Results reach callers through a request code or a callback, and
 * onPictureSelected should run afterwards to drop the limit listener that the multi path leaves in
 * the selector's shared config.
 */
package com.bm.android.thermometer.bmtools.helper

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.bm.android.thermometer.bmtools.R
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DensityUtil

object PictureSelectorHelper {

    @SuppressLint("StaticFieldLeak")
    private var selectorStyle: PictureSelectorStyle? = null

    private fun init(context: Context) {
        selectorStyle = PictureSelectorStyle()
        // This local shadows the field, so the plain name below means the main style while
        // this.selectorStyle refers to the field.
        val selectorStyle = SelectMainStyle()
        selectorStyle.isSelectNumberStyle = false
        selectorStyle.isPreviewSelectNumberStyle = false
        selectorStyle.isPreviewDisplaySelectGallery = false
        // The label texts are read once here, so a later call with another context keeps these
        // texts until clearCache resets the field.
        selectorStyle.selectNormalText = "${context.getString(R.string.__picker_done)}(0)"
        selectorStyle.selectNormalTextColor = ContextCompat.getColor(context, R.color.white_force)
        selectorStyle.selectNormalBackgroundResources = R.drawable.bg_picture_select_done_disable
        selectorStyle.selectText = context.getString(R.string.__picker_done_with_count)
        selectorStyle.selectTextColor = ContextCompat.getColor(context, R.color.white_force)
        selectorStyle.selectBackgroundResources = R.drawable.bg_picture_select_done
        selectorStyle.isCompleteSelectRelativeTop = false
        selectorStyle.isPreviewSelectRelativeBottom = true
        selectorStyle.isAdapterItemIncludeEdge = true
        selectorStyle.adapterItemSpacingSize = DensityUtil.dip2px(context, 5f)

        val titleBarStyle = TitleBarStyle()
        titleBarStyle.isHideCancelButton = true
        titleBarStyle.isAlbumTitleRelativeLeft = true
        titleBarStyle.titleCancelText = context.getString(R.string.__picker_cancel)

        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.isCompleteCountTips = false

        // The field was assigned at the start of init, so these !! dereferences cannot meet null
        // here.
        this.selectorStyle!!.titleBarStyle = titleBarStyle
        this.selectorStyle!!.bottomBarStyle = bottomNavBarStyle
        this.selectorStyle!!.selectMainStyle = selectorStyle
    }

    @SuppressLint("MissingPermission")
    private fun getPictureSelectModel(context: Context): PictureSelectionModel {
        // Each call builds a fresh selection model; only the style object is shared between calls.
        return PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageSpanCount(3)
                .setSelectorUIStyle(selectorStyle)
                .isMaxSelectEnabledMask(true)
                .isDisplayTimeAxis(false)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setInjectLayoutResourceListener { context, resourceSource ->
                    // resource source ids: 3 = grid image item, 1 = selector page, 6 = album folder item
                    when (resourceSource) {
                        3 -> {
                            R.layout.ui_custom_ps_item_grid_image
                        }
                        1 -> {
                            R.layout.ui_custom_ps_fragment_selector
                        }
                        6 -> {
                            R.layout.ui_custom_ps_album_folder_item
                        }
                        else -> {
                            0
                        }
                    }
                }
    }

    fun openGallery(context: Context, maxCount: Int, requestCode: Int) {
        if (selectorStyle == null) {
            init(context)
        }
        // With one image the picker switches to single mode and returns as soon as an image is
        // tapped, so no done button or limit tip is involved.
        if (maxCount == 1) {
            getPictureSelectModel(context)
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .isDirectReturnSingle(true)
                    .forResult(requestCode)
        } else {
            getPictureSelectModel(context)
                    .setMaxSelectNum(maxCount)
                    .setSelectLimitTipsListener { _, _, _, _ ->
                        Toast.makeText(context, context.getString(R.string.__picker_over_max_count_tips, maxCount), Toast.LENGTH_LONG).show()
                        // Returning true reports the limit tip as handled, so the user sees the
                        // toast above with maxCount filled in.
                        true
                    }
                    .forResult(requestCode)
        }
    }

    /**
     * Branches the same way as the request-code overload and adds the camera entry to the grid,
     * which shows unless displayCamera is false.
     */
    fun openGallery(context: Context, maxCount: Int, displayCamera: Boolean = true, callback: OnResultCallbackListener<LocalMedia>) {
        if (selectorStyle == null) {
            init(context)
        }
        if (maxCount == 1) {
            getPictureSelectModel(context)
                    .isDisplayCamera(displayCamera)
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .isDirectReturnSingle(true)
                    .forResult(callback)
        } else {
            getPictureSelectModel(context)
                    .isDisplayCamera(displayCamera)
                    .setMaxSelectNum(maxCount)
                    .setSelectLimitTipsListener { _, _, _, _ ->
                        Toast.makeText(context, context.getString(R.string.__picker_over_max_count_tips, maxCount), Toast.LENGTH_LONG).show()
                        true
                    }
                    .forResult(callback)
        }
    }

    fun openCamera(context: Context, callback: OnResultCallbackListener<LocalMedia>) {
        // Does not touch selectorStyle, so it works whether or not init has run.
        PictureSelector.create(context).openCamera(SelectMimeType.ofImage()).forResult(callback)
    }

    /**
     * The limit-tips lambda set in openGallery captures the caller's context and maxCount and sits
     * in the current selector config's onSelectLimitTipsListener until this clears it.
     */
    fun onPictureSelected() {
        SelectorProviders.getInstance().selectorConfig.onSelectLimitTipsListener = null
    }

    fun clearCache() {
        // Makes the next openGallery rebuild the style from the context it is given.
        this.selectorStyle = null
    }

}
