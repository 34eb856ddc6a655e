/*
 * Holds the single ImageView that makes up an ad item.
 */
package com.bm.android.module.userstory.tagpage

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class TribeAdsViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
