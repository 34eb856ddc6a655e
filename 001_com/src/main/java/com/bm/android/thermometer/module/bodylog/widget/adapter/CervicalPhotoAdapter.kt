/*
 * Lists the uploaded images of one CervicalMucus record, binding each to a CervicalPhotoViewHolder
 * along with the shared timeInMills; a null record or a null image list yields zero rows.
 */
package com.bm.android.thermometer.module.bodylog.widget.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.bodystatus.CervicalMucus

class CervicalPhotoAdapter : RecyclerView.Adapter<CervicalPhotoViewHolder>() {

    var cervicalMucus: CervicalMucus? = null
    var timeInMills = 0L

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CervicalPhotoViewHolder =
        CervicalPhotoViewHolder.from(parent)

    override fun getItemCount(): Int =
        cervicalMucus?.uploadedImages?.size ?: 0

    override fun onBindViewHolder(holder: CervicalPhotoViewHolder, position: Int) {
        val uploadImage = cervicalMucus!!.uploadedImages!![position]
        // Only the final row gets true: with three images, only position 2 hides its gap.
        holder.bind(uploadImage, timeInMills, position == itemCount - 1)
    }
}
