/*
 * Binds one tile of a multi-image grid: it loads the URI with Glide, sizes the tile from the
 * config flags, sends taps on the image to the full-screen viewer and turns taps on the delete
 * button into an event on the EventBus. The config and origin list passed in are read at bind
 * time. The click handlers read config.expandable and originImages again when tapped, so later
 * changes to them take effect without a rebind.
 */
package com.bm.android.module.userstory.widget.image

import android.content.Intent
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.basic.util.CommonUtil
import com.basic.util.addBorder
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.databinding.ItemTribeImageViewBinding
import com.bm.android.module.userstory.show.ShowOriginImageActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import org.greenrobot.eventbus.EventBus

class MultiImageViewHolder(val binding: ItemTribeImageViewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(uri: String?, position: Int, config: ImageGridConfig, originImages: MutableList<String>) {
        // Center crop is optional, and the loading drawable shows until the image arrives.
        Glide.with(binding.root.context).setDefaultRequestOptions(
            RequestOptions().optionalCenterCrop().placeholder(R.drawable.app_pic_logo_loading)
        ).load(uri).into(binding.image)

        // Read-only tiles use a 98dp cell around a 93dp image; the user-center variant below
        // shrinks these to 80dp and 75dp.
        if (!config.editable && !config.inUserCenter){
            binding.btnDelete.visibility = View.GONE
            var lp=binding.root.layoutParams
            lp.height=CommonUtil.dpToPx(98f)
            lp.width=CommonUtil.dpToPx(98f)
            binding.root.layoutParams=lp
            lp=binding.image.layoutParams as ViewGroup.MarginLayoutParams
            lp.width=CommonUtil.dpToPx(93f)
            lp.height=CommonUtil.dpToPx(93f)
            lp.topMargin=0
            binding.image.layoutParams=lp
        }else if (!config.editable && config.inUserCenter){
            binding.btnDelete.visibility = View.GONE
            var lp=binding.root.layoutParams
            lp.height=CommonUtil.dpToPx(80f)
            lp.width=CommonUtil.dpToPx(80f)
            binding.root.layoutParams=lp
            lp=binding.image.layoutParams as ViewGroup.MarginLayoutParams
            lp.width=CommonUtil.dpToPx(75f)
            lp.height=CommonUtil.dpToPx(75f)
            lp.topMargin=0
            binding.image.layoutParams=lp
        }else if (config.inComment) {
            binding.btnDelete.visibility = View.VISIBLE
            var lp=binding.root.layoutParams
            lp.height=CommonUtil.dpToPx(65f)
            lp.width=CommonUtil.dpToPx(65f)
            binding.root.layoutParams=lp
            lp=binding.image.layoutParams as ViewGroup.MarginLayoutParams
            lp.width=CommonUtil.dpToPx(60f)
            lp.height=CommonUtil.dpToPx(60f)
            lp.topMargin=0
            binding.image.layoutParams=lp
        } else {
            binding.btnDelete.visibility = View.VISIBLE
        }

        // Opens the viewer at the position given to bind, with a copy of originImages, and only
        // when expandable is set at tap time.
        binding.image.setOnClickListener {
            if (config.expandable) {
                Intent(binding.root.context, ShowOriginImageActivity::class.java).let {
                    it.putExtra("first_position", position)
                    it.putStringArrayListExtra("image_list", ArrayList<String>(originImages))
                    binding.root.context.startActivity(it)
                }
            }
        }

        binding.btnDelete.setOnClickListener {
            // The position is read when tapped rather than at bind time, so it follows later
            // inserts and removals; it can be -1 if the holder no longer maps to an adapter item.
            EventBus.getDefault().post(ImageDeleteEvent(absoluteAdapterPosition))
        }

        // View.foreground is only available from API 23, so older devices get no border.
        if (config.hasBorder && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.image.foreground = binding.image.addBorder()
        }
    }
}
