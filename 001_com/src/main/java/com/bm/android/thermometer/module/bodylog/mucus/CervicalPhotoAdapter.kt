package com.bm.android.thermometer.module.bodylog.mucus

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.bodystatus.CervicalMucus

/**
 * Lists the record's uploaded photos. The count stays 0 until cervicalMucus is set and whenever
 * its image list is null.
 */
class CervicalPhotoAdapter: RecyclerView.Adapter<CervicalPhotoViewHolder>() {
    var cervicalMucus: CervicalMucus? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CervicalPhotoViewHolder {
        return CervicalPhotoViewHolder.from(parent)
    }

    override fun getItemCount(): Int {
        return cervicalMucus?.uploadedImages?.size ?: 0
    }

    override fun onBindViewHolder(holder: CervicalPhotoViewHolder, position: Int) {
        // The non-null assertions hold because positions are requested only when getItemCount
        // returned more than 0.
        holder.bind(cervicalMucus!!.uploadedImages!![position])
    }

}
