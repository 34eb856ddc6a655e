/*
 * Shows a titled horizontal row of recommended products, with the title, category and data taken
 * from the fragment arguments. onViewCreated sets up the list, subscribes to the view model's
 * LiveData and then asks it to load. Each result replaces the adapter's items and hides the title
 * when the list is empty. The nested adapter keeps its own copy of the items, and its view holder
 * fills each card and opens a detail screen through a router path when tapped.
 */
package com.bm.android.thermometer.amazon.shopList

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.web.AmazonGoodsInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.basic.util.click
import com.basic.util.setMoneyTextStyle
import com.bm.android.thermometer.amazon.databinding.FragmentHorizonItemsBinding
import com.bm.android.thermometer.amazon.databinding.ItemAmazonRecomendBinding
import com.bm.android.thermometer.sys.widgets.ColorUtils
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bm.android.thermometer.sys.widgets.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HorizonItemsFragment : Hilt_HorizonItemsFragment() {

    private var _binding: FragmentHorizonItemsBinding? = null
    /**
     * Valid only while _binding is set, from onCreateView until onDestroyView; reading it outside that
     * window throws.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the fragment rather than its view, so it survives view recreation, while each
     * onViewCreated still starts a fresh request.
     */
    private val viewModel by viewModels<HorizonItemsViewModel>()
    private val mAdapter: HorizonItemsAdapter by lazy { HorizonItemsAdapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentHorizonItemsBinding.inflate(inflater,container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to an empty title, category "0" and empty data, and the data
        // value is passed as the second parameter of the load call.
        val tilte = arguments?.getString("title") ?: ""
        val category = arguments?.getString("content") ?: "0"
        val data = arguments?.getString("data") ?: ""
        initView(tilte)
        observerData()
        viewModel.getDeviceRecommendProducts(category, data)

    }

    private fun observerData(){
        viewModel.error.observe(viewLifecycleOwner){ }
        // Tied to viewLifecycleOwner, so the observer is removed with the view and added again on
        // the next onViewCreated, when the latest list is delivered once more.
        viewModel.recommendList.observe(viewLifecycleOwner){
            mAdapter.setData(it)
            binding.recTitle.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun initView(titleName : String){
        binding.recTitle.text = titleName
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = mAdapter
        }
    }

    override fun onDestroyView() {
        // Setting the adapter to null unhooks the RecyclerView from the lazily created adapter,
        // which lives as long as the fragment, so the destroyed view is not kept reachable through
        // it.
        binding.recyclerView.adapter = null
        super.onDestroyView()
        _binding = null
    }

    class HorizonItemsAdapter : RecyclerView.Adapter<HorizonItemsViewHolder>(){
        private val dataList = mutableListOf<AmazonGoodsInfo>()

        /**
         * Copies the given items into the adapter's own list, so later changes to the caller's
         * list do not show, and then rebinds every row.
         */
        fun setData(data: List<AmazonGoodsInfo>) {
            dataList.clear()
            dataList.addAll(data)
            notifyDataSetChanged()
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizonItemsViewHolder {
            return HorizonItemsViewHolder(
                ItemAmazonRecomendBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                parent.context
            )
        }

        override fun onBindViewHolder(holder: HorizonItemsViewHolder, position: Int) {
            holder.bind(dataList[position])
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

    }

    class HorizonItemsViewHolder (val binding: ItemAmazonRecomendBinding, val context: Context): RecyclerView.ViewHolder(binding.root){
        fun bind(amazonGoodsInfo: AmazonGoodsInfo){
            // Margins are set again on every bind: none at the start and 11 dp at the end,
            // converted to pixels.
            val layoutParams = binding.rlContainer.layoutParams as RecyclerView.LayoutParams
            layoutParams.marginStart = 0
            layoutParams.marginEnd = CommonUtil.dpToPx(11f)
            binding.rlContainer.layoutParams = layoutParams

            BelvatixImageUtils.load(binding.ivPic1.context, amazonGoodsInfo.productUrl, binding.ivPic1)
            binding.tvName1.text = amazonGoodsInfo.title
            // The price is divided by 100 and printed with two decimals in the default locale, so
            // 1999 shows as 19.99 and 5 shows as 0.05.
            binding.tvPrice1.text = String.format("%.2f", amazonGoodsInfo.price.toFloat() / 100)
            binding.tvPrice1.setMoneyTextStyle(12,amazonGoodsInfo.currency)

            // Both branches set every alpha and the overlay, because a recycled holder may still
            // show the state of the item it held before.
            if (amazonGoodsInfo.stockNum == 0) {
                binding.tvName1.alpha = 0.6f
                binding.tvPrice1.alpha = 0.6f
                binding.ivPic1.alpha = 1f
                binding.ivSoldOut.setBackgroundColor(
                    ColorUtils.getColorWithAlpha(0.24f, ResourcesCompat.getColor(context.resources, R.color.black_force, null))
                )
                binding.ivSoldOut.visibility = View.VISIBLE
            } else {
                binding.tvName1.alpha = 1f
                binding.tvPrice1.alpha = 1f
                binding.ivPic1.alpha = 1f
                binding.ivSoldOut.background = null
                binding.ivSoldOut.visibility = View.GONE
            }

            // Sold-out items are not clickable
            binding.rlContainer.click {
                if(amazonGoodsInfo.stockNum == 0) return@click
                // The tapped item goes to the detail screen as a JSON string under "content",
                // together with a fixed source tag.
                ARouter.getInstance().build("/amazon/commodity_detail")
                    .withString("content", GsonUtil.getGson().toJson(amazonGoodsInfo))
                    .withString("extra_source", "PairDevice")
                    .navigation()
            }
        }
    }
}
