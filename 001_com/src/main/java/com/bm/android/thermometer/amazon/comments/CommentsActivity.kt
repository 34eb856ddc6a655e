/*
 * Shows a paged list of reviews for one product, with an optional review passed in as JSON pinned
 * at the top. The activity reads the product id and the pinned review from the intent, then asks
 * the view model for page 0. After that, the adapter's load-more module drives later pages through
 * loadMore. Each page arrives through commentList, where pageNum and hasNext decide whether it
 * replaces the list or extends it.
 */
package com.bm.android.thermometer.amazon.comments

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import cn.belvatix.be.model.product.ProductComment
import com.basic.util.GsonUtil
import com.basic.util.ToastManager
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.databinding.ActivityCommentsBinding
import com.bm.android.thermometer.amazon.databinding.ItemAmazonCommentBinding
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CommentsActivity : Hilt_CommentsActivity() {
    lateinit var binding: ActivityCommentsBinding
    private lateinit var mAdapter: CommentsAdapter

    private var productId = 0
    private val pageSize = 10
    private var pageNum = 0
    private var hasNext = false

    /**
     * Pinned review decoded from the "content" extra. It stays null when the extra is absent or is
     * not valid JSON for ProductComment, and then nothing is pinned and nothing is filtered out.
     */
    private var extComment: ProductComment? = null

    @Inject
    lateinit var userStorage: UserStorage

    private val viewModel by viewModels<CommentsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comments)

        // A missing "id" extra leaves productId at 0, and that 0 is still sent as the product to
        // query.
        productId = intent.getIntExtra("id", 0)
        val comment = intent.getStringExtra("content")
        comment?.let {
            try {
                extComment = GsonUtil.getGson().fromJson(it, ProductComment::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        initView()
        // The first request goes out before the observers are registered. LiveData hands its
        // latest value to an observer once it becomes active, so an early reply is not lost.
        viewModel.getCommentsByProductId(productId, pageNum, pageSize, userStorage.userId)
        observerData()
    }

    private fun observerData() {
        viewModel.commentList.observe(this) { list ->
            if (list.isNotEmpty()) {
                // A full page means more may follow. With pageSize 10, a page of 10 sets hasNext
                // to true and a page of 7 sets it to false. The size is taken before the pinned
                // duplicate is filtered out, so a full page that held the duplicate still counts
                // as full.
                hasNext = list.size == pageSize

                // The comment passed in is pinned on top, so drop its duplicate from the page
                val mList = if (extComment != null) {
                    list.filter { it.id != extComment?.id }.toMutableList()
                } else {
                    list.toMutableList()
                }

                // Page 0 replaces the whole list and puts the pinned review first. Later pages are
                // appended, and they are skipped when filtering left nothing.
                if (pageNum == 0) {
                    extComment?.let { mList.add(0, it) }
                    mAdapter.setList(mList)
                } else {
                    if (mList.isNotEmpty()) {
                        mAdapter.addData(mList)
                    }
                }
                mAdapter.loadMoreModule.loadMoreComplete()
            } else {
                // An empty page stops paging. The next load-more call sees hasNext false and shows
                // the end state.
                hasNext = false
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
        // A failure on page 0 only shows the toast. The list keeps what it had and no load-more
        // failure is flagged.
        viewModel.error.observe(this) {
            ToastManager.showToastShort(this@CommentsActivity, it.message)
            // A failed later page steps the counter back so a retry asks for the same page.
            if (pageNum > 0) {
                pageNum--
                mAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    private fun initView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@CommentsActivity)
            mAdapter = CommentsAdapter()
            adapter = mAdapter
        }
        initLoadMore()
    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule.apply {
            loadMoreView = BMLoadMoreView()
            setOnLoadMoreListener { loadMore() }
            // Automatic load-more, allowed even when the list does not fill the screen, calls
            // loadMore as soon as the list end is shown, even after a short first page.
            isAutoLoadMore = true
            isEnableLoadMoreIfNotFullPage = true
        }
    }

    private fun loadMore() {
        if (hasNext) {
            // pageNum advances before the request, so the observer sees the new page number when
            // the reply arrives. The error observer undoes this step.
            pageNum++
            viewModel.getCommentsByProductId(productId, pageNum, pageSize, userStorage.userId)
        } else {
            mAdapter.loadMoreModule.loadMoreEnd(true)
        }
    }

    override fun getPageName(): String = "商品评论列表页"

    /**
     * Shows one review per row. The data binding is created once per view holder and is looked up
     * again in convert.
     */
    class CommentsAdapter(id: Int = R.layout.item_amazon_comment) :
        BaseQuickAdapter<ProductComment, BaseViewHolder>(id), LoadMoreModule {

        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            super.onItemViewHolderCreated(viewHolder, viewType)
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(holder: BaseViewHolder, item: ProductComment) {
            val binding: ItemAmazonCommentBinding? =
                DataBindingUtil.getBinding(holder.itemView)
            // getBinding can only be non-null here because onItemViewHolderCreated bound the row
            // view earlier.
            binding!!.apply {
                if (!item.title.isNullOrEmpty()) {
                    binding.tvCommentTitle.visibility = View.VISIBLE
                    binding.tvCommentTitle.text = item.title
                } else {
                    binding.tvCommentTitle.visibility = View.GONE
                }
                binding.tvCommentContent.text = item.content

                // The image grid is hidden when the list is null or empty. Preview and origin
                // lists both receive the same images.
                gridImages.visibility =
                    if (!item.images.isNullOrEmpty()) View.VISIBLE else View.GONE
                item.images?.let {
                    binding.gridImages.setPreviewImageList(it)
                    binding.gridImages.setOriginImageList(it)
                }

                ivFiveStar.rating = item.star.toFloat()
                // Anonymous reviews show a fixed skin drawable and the default user name instead
                // of the reviewer's avatar and name. Otherwise the avatar loads with the default
                // head drawable as its placeholder.
                if (item.isAnonymous) {
                    ivCustomerProfile.setImageDrawable(
                        SkinUtil.getDrawable(
                            binding.root.context,
                            R.drawable.shop_review_anonymously
                        )
                    )
                    tvCustomerName.text = context.getString(R.string.default_user_name)
                } else {
                    BelvatixImageUtils.load(
                        context,
                        item.avatarUrl,
                        ivCustomerProfile,
                        R.drawable.shop_avatar_default_head
                    )
                    tvCustomerName.text = item.name
                }
            }
        }
    }
}
