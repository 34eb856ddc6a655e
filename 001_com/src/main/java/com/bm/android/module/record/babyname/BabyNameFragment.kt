/*
 * Shows one category of baby names (girl, boy, neutral or favorites, chosen by the fragment
 * argument) as a paged list with pull-to-refresh and load-more, and lets the user toggle each
 * name's favorite status. Requests go through BabyNameViewModel, and its LiveData results flow
 * back into the adapter, the empty view and the paging state held in pageNum. A status change is
 * shared across tabs through the activity-scoped view model, so the tab that did not make the
 * change refreshes itself. On the favorites tab, removing a name is confirmed by a dialog and then
 * the whole list is reloaded. On the other tabs, the item's status is flipped in place.
 */
package com.bm.android.module.record.babyname

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.belvatix.be.model.pregancy.Babyname
import com.basic.util.ToastManager
import com.bm.android.module.record.R
import com.bm.android.module.record.babyname.adapter.BabyNameItemAdapter
import com.bm.android.module.record.databinding.FragmentBabyNameBinding
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.widgets.itemdecoration.DividerDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.belvatix.android.tool.ToolView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BabyNameFragment : Hilt_BabyNameFragment(), OnItemChildClickListener,
    OnRefreshLoadmoreListener {

    @Inject
    lateinit var userStorage: UserStorage
    private val activityViewModel: BabyNameActivityViewModel by activityViewModels()
    private val viewModel: BabyNameViewModel by viewModels()
    private val binding by lazy { FragmentBabyNameBinding.inflate(layoutInflater) }
    private val nameAdapter by lazy { BabyNameItemAdapter() }
    /**
     * The category value comes from the arguments and falls back to GIRL when no arguments are
     * set.
     */
    private val type by lazy {
        arguments?.getInt(BABY_NAME_TYPE_KEY) ?: Babyname.Category.GIRL.value
    }

    /**
     * Zero-based page index. Refresh resets it to 0 and load-more increments it. A failed
     * load-more decrements it, so the next attempt asks for the same page again.
     */
    private var pageNum = 0
    private val pageSize = 20

    companion object {
        const val BABY_NAME_TYPE_KEY = "babyNameKey"
    }

    /**
     * Screen label per category, used for tracking. An unknown category yields an empty label.
     */
    override val fragmentLabel: String
        get() = when (type) {
            Babyname.Category.FAVORITE.value -> {
                "BabyNames_MyFavorite\u9875"
            }

            Babyname.Category.GIRL.value -> {
                "BabyNames_GirlNames\u9875"
            }

            Babyname.Category.BOY.value -> {
                "BabyNames_BoyNames\u9875"
            }

            Babyname.Category.NEUTRAL.value -> {
                "BabyNames_NeutralNames\u9875"
            }

            else -> {
                ""
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is lazy and kept on the fragment, so these setup calls can run again on the
        // same views when the view is recreated.
        setupRecyclerView()
        observerLivedata()
        initRefreshLayout()
        pageNum = 0
        requestBabyName()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackViewScreen()
    }

    private fun initRefreshLayout() {
        binding.srlBabyName.run {
            setEnableRefresh(true)
            setOnRefreshLoadmoreListener(this@BabyNameFragment)
        }
    }

    private fun observerLivedata() {
        viewModel.babyNameListLiveData.observe(viewLifecycleOwner, ::processBabyNameList)
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            ToastManager.showToastShort(requireContext(), it.message)
            // Only rolls back the page counter when the failure came from a load-more. A failed
            // refresh already has pageNum at 0.
            if (binding.srlBabyName.isLoading && pageNum > 0) pageNum--
            binding.srlBabyName.run {
                finishLoadmore()
                finishRefresh()
                hidePd()
            }
        }
        viewModel.updateStatusLiveData.observe(viewLifecycleOwner, ::processStatus)
        viewModel.showLoadingLiveData.observe(viewLifecycleOwner) {
            if (it) {
                showPd()
            } else {
                hidePd()
            }
        }
        // The flag records where the last change happened. True means it came from the favorites
        // tab, so the category tabs refresh. False means it came from a category tab, so only the
        // favorites tab refreshes. Null triggers nothing.
        activityViewModel.selectedLiveData.observe(viewLifecycleOwner) {
            if (activityViewModel.nameStatusChangeInFavorite == true) {
                if (type != Babyname.Category.FAVORITE.value) {
                    binding.srlBabyName.autoRefresh()
                }
            } else if (activityViewModel.nameStatusChangeInFavorite == false) {
                if (type == Babyname.Category.FAVORITE.value) {
                    binding.srlBabyName.autoRefresh()
                }
            }
        }
    }

    private fun processStatus(position: Int) {
        // A removed favorite must disappear from this tab, so the list is reloaded instead of
        // patched.
        if (type.isFavoriteTab()) {
            binding.srlBabyName.autoRefresh()
            return
        }
        val item = nameAdapter.data.getOrNull(position)
        item?.run {
            // Flips the item locally: a FAVORITE status becomes SHOW, and any other status becomes
            // FAVORITE.
            val newStatus = if (status == Babyname.Status.FAVORITE.value) {
                Babyname.Status.SHOW
            } else {
                Babyname.Status.FAVORITE
            }
            status = newStatus.value
            nameAdapter.data[position] = this
            nameAdapter.notifyItemChanged(position)
        }
    }

    private fun processBabyNameList(list: List<Babyname>?) {
        binding.srlBabyName.finishRefresh()
        // Page 0 replaces the list and switches between the empty text and the list. Later pages
        // are appended.
        if (pageNum == 0) {
            nameAdapter.setList(list)
            ToolView.setVisibility(list.isNullOrEmpty(), binding.tvBabyNameEmpty)
            ToolView.setVisibility(!list.isNullOrEmpty(), binding.rvBabyName)
        } else {
            list?.run { nameAdapter.addData(this) }
        }
        binding.srlBabyName.finishLoadmore()
        // Load-more stays enabled only after a full page. With pageSize 20, a response of 20 items
        // allows another page, while 13 or 0 items ends paging.
        binding.srlBabyName.setEnableLoadmore(!list.isNullOrEmpty() && list.size == pageSize)
    }

    private fun requestBabyName() {
        viewModel.getBabyNameList(userStorage.userId, type, pageSize, pageNum)
    }

    private fun setupRecyclerView() {
        binding.rvBabyName.run {
            adapter = nameAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // The check avoids stacking a second divider when the same RecyclerView is set up
            // again. The height is truncated to whole pixels: density 3.0 gives 1.5, which becomes
            // 1.
            if (itemDecorationCount == 0) addItemDecoration(
                DividerDecoration.Builder().setColor(
                    ContextCompat.getColor(
                        requireContext(), com.base.libs.R.color.divider
                    )
                ).setHeight((Resources.getSystem().displayMetrics.density * 0.5f).toInt().toFloat())
                    .build()
            )
        }
        nameAdapter.addChildClickViewIds(R.id.iv_item_baby_favorite)
        nameAdapter.setOnItemChildClickListener(this)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = nameAdapter.data.getOrNull(position) ?: return
        val isFavorite = item.status == Babyname.Status.FAVORITE.value
        // The flag is set before the request in the category path. In the dialog path, it is set
        // only after the user confirms.
        if (type.isFavoriteTab()) {
            showTipsDialog(position)
        } else {
            activityViewModel.nameStatusChangeInFavorite = false
            changeNameStatus(item, isFavorite, position)
        }
    }

    private fun showTipsDialog(position: Int) {
        val dialog = FavoriteTipsDialog()
        dialog.showForResult(childFragmentManager) { result ->
            if (result) {
                nameAdapter.data.getOrNull(position)?.run {
                    val isFavorite = status == Babyname.Status.FAVORITE.value
                    changeNameStatus(this, isFavorite, position)
                    activityViewModel.nameStatusChangeInFavorite = true
                }
            }
        }
    }

    private fun changeNameStatus(babyName: Babyname, isFavorite: Boolean, position: Int) {
        // The like event is sent only when adding a favorite. The view model receives the target
        // state, which is the inverse of the current one.
        if (!isFavorite)
            SensorsDataManager.getInstance().sendEvent("LikeBabyName") { json ->
                json.put("babyName", babyName.name)
            }
        viewModel.changeBabyNameStatus(
            userStorage.userId, babyName.id, !isFavorite, position
        )
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 0
        requestBabyName()
    }

    /**
     * The page number is advanced before the request, so the request fetches the next page.
     */
    override fun onLoadmore(refreshlayout: RefreshLayout) {
        pageNum++
        requestBabyName()
    }
}
