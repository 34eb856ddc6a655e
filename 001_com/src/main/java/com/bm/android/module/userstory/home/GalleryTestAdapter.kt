/*
 * Shows gallery entries in a horizontal recycler list, each with an image and a view count. A row
 * click logs an analytics event and opens the entry's URL through an ACTION_VIEW intent. Each
 * bound row also has its side margins reset by position, so only the two ends of the list get
 * padding.
 */
package com.bm.android.module.userstory.home

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.Gallery
import com.bm.android.module.userstory.R
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GalleryTestAdapter :
  BaseQuickAdapter<Gallery, BaseViewHolder>(R.layout.item_gallery_test_item) {

  override fun convert(holder: BaseViewHolder, item: Gallery) {
    resetLayoutMargin(holder)
    BelvatixImageUtils.load(context, item.imageUrl, holder.getView<ImageView>(R.id.iv_gallery_photo))
    holder.setText(R.id.tv_see_gallery_num, item.view.toString())

    holder.itemView.setOnClickListener {
      SensorsDataManager.getInstance().sendEvent("ClickGalleryInformationStream", null)
      val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.url))
      holder.itemView.context.startActivity(intent)
    }
  }

  /**
   * Both margins are zeroed first because holders are recycled. The first row then gets a 16 dp
   * start margin and the last row a 16 dp end margin, for example 32 px at density 2.0. With a
   * single item, only the start margin is set.
   */
  private fun resetLayoutMargin(helper: BaseViewHolder) {
    val layoutParams = helper.itemView.layoutParams as RecyclerView.LayoutParams
    layoutParams.marginStart = 0
    layoutParams.marginEnd = 0
    if (helper.layoutPosition == 0) {
      layoutParams.marginStart = (16 * Resources.getSystem().displayMetrics.density).toInt()
    } else if (helper.layoutPosition == data.size - 1) {
      layoutParams.marginEnd = (16 * Resources.getSystem().displayMetrics.density).toInt()
    }
  }
}
