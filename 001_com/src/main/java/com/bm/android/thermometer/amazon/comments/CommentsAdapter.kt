/*
 * Binds ProductComment entries into item_amazon_comment rows for a BaseQuickAdapter with load-more
 * support. onItemViewHolderCreated attaches a view binding to each holder once, and convert reads
 * that binding on every bind to fill the title, text, verified badge, images, stars, author and
 * date. The isDetail flag is fixed at construction and strips each row's outer margins.
 */
package com.bm.android.thermometer.amazon.comments

import android.icu.text.SimpleDateFormat
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.product.ProductComment
import com.basic.ui.BaseVBindingViewHolder
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.databinding.ItemAmazonCommentBinding
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import java.util.Date
import java.util.Locale

class CommentsAdapter @JvmOverloads constructor(layoutId: Int = R.layout.item_amazon_comment, private val isDetail : Boolean = false)
    : BaseQuickAdapter<ProductComment, BaseVBindingViewHolder<ItemAmazonCommentBinding>>(layoutId),
    LoadMoreModule {

    /**
     * One formatter is shared by every bind, and the pattern always puts the day first whatever
     * the locale.
     */
    private val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())


    override fun onItemViewHolderCreated(viewHolder: BaseVBindingViewHolder<ItemAmazonCommentBinding>, viewType: Int) {
        val layoutBinding = ItemAmazonCommentBinding.bind(viewHolder.itemView)
        viewHolder.setViewBinding(layoutBinding)
    }

    override fun convert(holder: BaseVBindingViewHolder<ItemAmazonCommentBinding>, item: ProductComment) {
        val view = holder.getViewBinding()

        // Margins are only cleared and never restored, so every row of a detail adapter sits edge
        // to edge.
        if (isDetail){
            val layoutParams = view.root.layoutParams as RecyclerView.LayoutParams
            layoutParams.setMargins(0,0, 0, 0)
            view.root.layoutParams = layoutParams
        }


        // Both branches set visibility because holders are recycled, and a GONE left by an
        // untitled comment would otherwise hide this title.
        if (item.title.isNullOrEmpty()) {
            view.tvCommentTitle.visibility = View.GONE
        } else {
            view.tvCommentTitle.visibility = View.VISIBLE
            view.tvCommentTitle.text = item.title
        }
        view.tvCommentContent.text = item.content
        view.tvVerified.visibility = if (item.purchaseVerified) View.VISIBLE else View.GONE
        // Null and empty lists both hide the grid, but an empty non-null list is still handed to
        // it.
        view.gridImages.visibility = if (item.images.isNullOrEmpty()) View.GONE else View.VISIBLE
        item.images?.apply {
            view.gridImages.setPreviewImageList(this)
            view.gridImages.setOriginImageList(this)
        }
        view.ivFiveStar.rating = item.star

        // Anonymous comments ignore avatarUrl and name and show a skinned placeholder with the
        // default user name.
        if (item.isAnonymous) {
            view.ivCustomerProfile.setImageDrawable(SkinUtil.getDrawable(view.root.context, R.drawable.shop_review_anonymously))
            view.tvCustomerName.text = context.getString(com.base.strings.femometer.R.string.default_user_name)
        } else {
            BelvatixImageUtils.load(context, item.avatarUrl, view.ivCustomerProfile, R.drawable.shop_avatar_default_head)
            view.tvCustomerName.text = item.name
        }

        // timestamp is taken as seconds, so 1700000000 becomes 1700000000000 ms before formatting.
        view.tvDate.text = sdf.format(Date(item.timestamp * 1000L))
    }
}
