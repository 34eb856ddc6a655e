/*
 * Sets up the gallery screen: it inflates the layout, creates a GalleryViewModel bound to this
 * fragment, and builds the adapter over the ViewModel's datas list, so pages the ViewModel appends
 * appear once the list is refreshed. A skeleton placeholder covers the grid while the first page
 * loads, and the ViewModel hides it when the page succeeds or fails. Pull-to-refresh restarts from
 * the first page and load-more appends the next one. A network listener sends message 1 to the
 * handler, whose hook reloads only when the no-network view is showing.
 */
package com.bm.android.thermometer.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.basic.controller.NetworkManager
import com.bm.android.signup.singup3.helper.MainThreadHandler
import com.basic.util.CommonUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.gallery.databinding.FragmentGalleryBinding
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 相册 Fragment
 */
@AndroidEntryPoint
class GalleryFragment : Hilt_GalleryFragment() {

    private val networkManager = NetworkManager()
    private val handler = MainThreadHandler()
    lateinit var viewModel: GalleryViewModel
    lateinit var binding: FragmentGalleryBinding
    lateinit var adapter: GalleryAdapter
    lateinit var skeleton: RecyclerViewSkeletonScreen

    @Inject
    lateinit var userStorage: UserStorage

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGalleryBinding.inflate(inflater, container, false)
        //ViewModel
        viewModel = GalleryViewModel(this, userStorage)
        binding.viewModel = viewModel
        // Lets the layout's bindings observe the ViewModel's LiveData.
        binding.lifecycleOwner = this
        //RecyclerView
        initRecyclerView()
        //Skeleton
        skeleton = Skeleton.bind(binding.recyclerView)
            .adapter(adapter)
            .color(R.color.colorSkeletonShimmer)
            .load(R.layout.item_gallery_item_skeleton)
            .show()
        //NetworkManager
        handler.setHandleMessageHook {
            if (it?.what == 1) {
                if (binding.noNetwork.visibility == View.VISIBLE) {
                    skeleton.show()
                    viewModel.loadData()
                }
            }
        }
        networkManager.registerNetworkStatusListener(requireContext(), object :
            NetworkManager.OnNetworkListener {
            override fun doNoNetwork() {

            }

            override fun doNetwork() {
                handler.sendEmptyMessage(1)
            }
        })
        //Load data
        skeleton.show()
        viewModel.loadData()

        return binding.root
    }

    private fun initRecyclerView() {
        adapter = GalleryAdapter(viewModel.datas, null)
        // Two columns share the screen width minus 32dp; on a 1080-pixel screen where 32dp is 96
        // pixels, each image is (1080 - 96) / 2 = 492 pixels square.
        adapter.imageSize =
            (CommonUtil.getDisplayScreenWidth(requireContext()) - CommonUtil.dpToPx(32f)) / 2
        binding.recyclerView.run {
            setHasFixedSize(true)
            setLayoutManager(GridLayoutManager(requireContext(),2))
            addItemDecoration(GalleryItemDecoration())
            setAdapter(this@GalleryFragment.adapter)
        }
        binding.swipeRefreshLayout.run {
            setOnRefreshListener {
                skeleton.show()
                viewModel.onRefresh()
            }
            setOnLoadmoreListener {
                viewModel.loadMore()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreateView.
        networkManager.unregisterNetworkStatusListener(requireContext())
    }
}
