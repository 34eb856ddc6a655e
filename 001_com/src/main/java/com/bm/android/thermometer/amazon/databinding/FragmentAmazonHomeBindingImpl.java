/*
 * Binds the Amazon home screen layout to an AmazonHomeViewModel and an AmazonHomeFragment. Four
 * LiveData<Boolean> values become view visibilities, and the no-network view's refresh click is
 * routed back to the view model. Setters and LiveData observers only OR bits into mDirtyFlags and
 * ask for a rebind. executeBindings later takes a snapshot of those bits, clears them, re-reads
 * only the values whose bits are set and then applies the visibilities. Bits 0x1 to 0x8 stand for
 * the LiveData at local field ids 0 to 3, 0x10 for the fragment, 0x20 for the view model and 0x40
 * for a full invalidation.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.amazon.BR;
import com.bm.android.thermometer.amazon.R;
import com.bm.android.thermometer.amazon.generated.callback.Function0;
import com.bm.android.thermometer.amazon.home.AmazonHomeFragment;
import com.bm.android.thermometer.amazon.home.AmazonHomeViewModel;
import com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import kotlin.Unit;

/**
 * Implements Function0.Listener so the single click callback built in the constructor reports back
 * through _internalCallbackInvoke.
 */
public class FragmentAmazonHomeBindingImpl extends FragmentAmazonHomeBinding implements Function0.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * sViewsWithIds通过SparseIntArray记录了绑定的View的Id与索引关系
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 12 are found by id alone; slot 0 is the root, and slots 1 to 6 are the views
        // with binding expressions, located through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.shop_list_recycler_view, 9);
        sViewsWithIds.put(R.id.fab_cart, 10);
        sViewsWithIds.put(R.id.text_count, 11);
        sViewsWithIds.put(R.id.tv_message, 12);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Created once in the constructor and handed to noNetwork only on a full invalidation pass
     * (bit 0x40); its invocations arrive at _internalCallbackInvoke with source id 1.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 13-slot array (indexes 0 to 12); the private
     * constructor then casts each slot to its view type.
     */
    public FragmentAmazonHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentAmazonHomeBindingImpl(DataBindingComponent bindingComponent,
                                          View root,
                                          Object[] bindings) {
        // The 4 is the number of observed local fields, matching LiveData ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange; the slot indexes passed here must stay in
        // step with sViewsWithIds and the layout's tags.
        super(bindingComponent, root, 4
                , (Banner) bindings[8]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[5]
                , (NoInternetView) bindings[6]
                , (SmartRefreshLayout) bindings[1]
                , (NestedScrollView) bindings[7]
                , (RecyclerView) bindings[9]
                , (TabLayout) bindings[3]
                , (TabLayout) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[12]);
        // Once the tagged views are mapped, their binding tags are cleared so the tag slot is free
        // again.
        this.llPopular.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.llTab.setTag(null);
        this.noNetwork.setTag(null);
        this.refreshView.setTag(null);
        this.tabLayout.setTag(null);
        this.tabViewTop.setTag(null);

        // Stores this binding on the root view so a later lookup of the binding for that root
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new Function0(this, 1);
        // Runs after mCallback1 is assigned, because the first pass attaches that listener; bit
        // 0x40 is in every mask in executeBindings, so the first pass computes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing also replaces the initial -1L; 0x40 alone already
                // selects every block.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial -1L, means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids other than BR.fragment and BR.viewModel; a value of the wrong type for
     * a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((AmazonHomeFragment) variable);
        }else if (BR.viewModel == variableId) {
            setViewModel((AmazonHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable AmazonHomeFragment Fragment) {
        // Bit 0x10 appears in no mask in executeBindings, so a new fragment updates no view;
        // mFragment is read only when the refresh callback fires.
        this.mFragment = Fragment;
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AmazonHomeViewModel ViewModel) {
        // Bit 0x20 is in every LiveData mask (0x61, 0x62, 0x64, 0x68, 0x69), so a new view model
        // re-reads and re-registers all four LiveData values and rewrites every visibility, but
        // not the click listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the ids given to updateLiveDataRegistration (0 noNetwork, 1 showTop, 2
        // popularEmpty, 3 allEmpty); an unknown id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoNetwork((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowTop((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPopularEmpty((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAllEmpty((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoNetwork(LiveData<Boolean> ViewModelNoNetwork, int fieldId) {
        // Only a whole-value change (BR._all, the id a LiveData change arrives with) counts; a
        // true return tells the base class to schedule a pass, where bit 0x1 recomputes
        // refreshView and noNetwork.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTop(LiveData<Boolean> ViewModelShowTop, int fieldId) {
        // Bit 0x2 re-runs only the showTop block and the tabLayout and tabViewTop pair.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPopularEmpty(LiveData<Boolean> ViewModelPopularEmpty, int fieldId) {
        // Bit 0x4 recomputes llPopular alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllEmpty(LiveData<Boolean> ViewModelAllEmpty, int fieldId) {
        // Bit 0x8 falls in both mask 0x68 and mask 0x69, so an allEmpty change refreshes llTab and
        // also re-evaluates noNetwork's visibility, which depends on allEmpty.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Invoked through mCallback1 when NoInternetView fires the listener set by
     * setOnRefreshClickListener; sourceId is not checked because only one callback exists. Fields
     * are copied to locals first, a null view model skips the call, and a null fragment is passed
     * on as it is.
     */
    @Override
    public final Unit _internalCallbackInvoke(int sourceId) {
        AmazonHomeFragment fragment = mFragment;
        AmazonHomeViewModel viewModel = mViewModel;
        boolean viewModelNonNull = viewModel != null;
        if (viewModelNonNull) {
            viewModel.onRefresh(fragment);
        }
        return null;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and cleared under the lock, so a LiveData change that arrives
        // mid-pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at 0 (View.VISIBLE) or false, but a value only reaches a view when its
        // mask matched, so defaults from skipped blocks are never applied.
        int viewModelShowTopViewINVISIBLEViewVISIBLE = 0;
        int viewModelShowTopViewVISIBLEViewINVISIBLE = 0;
        int viewModelAllEmptyViewVISIBLEViewGONE = 0;
        int viewModelPopularEmptyViewGONEViewVISIBLE = 0;
        int viewModelNoNetworkViewGONEViewVISIBLE = 0;
        int noNetworkVisibility = 0;
        boolean viewModelNoNetworkValue = false;
        boolean viewModelShowTopValue = false;
        boolean viewModelPopularEmptyValue = false;
        boolean viewModelAllEmptyValue = false;
        boolean showNoNetwork = false;
        AmazonHomeFragment fragment = mFragment;
        Boolean viewModelAllEmptyGetValue = null;
        LiveData<Boolean> viewModelNoNetwork = null;
        LiveData<Boolean> viewModelShowTop = null;
        LiveData<Boolean> viewModelPopularEmpty = null;
        LiveData<Boolean> viewModelAllEmpty = null;
        AmazonHomeViewModel viewModel = mViewModel;

        // 0x6f is every bit except 0x10, so a change of fragment alone skips all reads.
        if ((dirtyFlags & 0x6fL) != 0) {

                // Mask 0x69 is noNetwork (0x1), allEmpty (0x8), viewModel (0x20) and full (0x40);
                // allEmpty is included because noNetwork's visibility below combines both values.
                if ((dirtyFlags & 0x69L) != 0) {
                    if (viewModel != null) {
                        // read AmazonHomeViewModel.noNetwork
                        viewModelNoNetwork = viewModel.getNoNetwork();
                    }
                    // Observes this LiveData under id 0, so its later changes come back through
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelNoNetwork);
                    // safeUnbox maps a null view model, a null LiveData or a null value to false;
                    // with no view model, refreshView ends VISIBLE and noNetwork GONE.
                    viewModelNoNetworkValue = ViewDataBinding.safeUnbox(viewModelNoNetwork != null ? viewModelNoNetwork.getValue() : null);
                    if((dirtyFlags & 0x69L) != 0) {
                        if(viewModelNoNetworkValue) {
                                // Bit 0x100 is set only in the local copy, never in mDirtyFlags;
                                // it lets the allEmpty re-read below run on this pass when
                                // noNetwork is true.
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // 0x61 leaves out 0x8, so a change to allEmpty alone never touches
                    // refreshView; noNetwork true hides it with GONE.
                    if ((dirtyFlags & 0x61L) != 0) {
                        if(viewModelNoNetworkValue) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                        // viewModelNoNetworkValue ? View.GONE : View.VISIBLE
                        viewModelNoNetworkViewGONEViewVISIBLE = ((viewModelNoNetworkValue) ? (View.GONE) : (View.VISIBLE));
                    }
                }


                // The two results are mirror images: showTop true gives tabLayout INVISIBLE and
                // tabViewTop VISIBLE, false swaps them, so one of the two TabLayouts shows at a
                // time while the hidden one keeps its space.
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read AmazonHomeViewModel.showTop
                        viewModelShowTop = viewModel.getShowTop();
                    }
                    updateLiveDataRegistration(1, viewModelShowTop);
                    viewModelShowTopValue = ViewDataBinding.safeUnbox(viewModelShowTop != null ? viewModelShowTop.getValue() : null);
                    if((dirtyFlags & 0x62L) != 0) {
                        if(viewModelShowTopValue) {
                                dirtyFlags |= 0x400L | 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x200L | 0x800L;
                        }
                    }


                        // viewModelShowTopValue ? View.INVISIBLE : View.VISIBLE
                        viewModelShowTopViewINVISIBLEViewVISIBLE = ((viewModelShowTopValue) ? (View.INVISIBLE) : (View.VISIBLE));
                        // viewModelShowTopValue ? View.VISIBLE : View.INVISIBLE
                        viewModelShowTopViewVISIBLEViewINVISIBLE = ((viewModelShowTopValue) ? (View.VISIBLE) : (View.INVISIBLE));
                }


                // popularEmpty true hides llPopular with GONE so it takes no space; null counts as
                // false and keeps it VISIBLE.
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read AmazonHomeViewModel.popularEmpty
                        viewModelPopularEmpty = viewModel.getPopularEmpty();
                    }
                    updateLiveDataRegistration(2, viewModelPopularEmpty);
                    viewModelPopularEmptyValue = ViewDataBinding.safeUnbox(viewModelPopularEmpty != null ? viewModelPopularEmpty.getValue() : null);
                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelPopularEmptyValue) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                        // viewModelPopularEmptyValue ? View.GONE : View.VISIBLE
                        viewModelPopularEmptyViewGONEViewVISIBLE = ((viewModelPopularEmptyValue) ? (View.GONE) : (View.VISIBLE));
                }


                // allEmpty drives llTab directly: true gives VISIBLE, null or false gives
                // GONE.
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read AmazonHomeViewModel.allEmpty
                        viewModelAllEmpty = viewModel.getAllEmpty();
                    }
                    // Id 3 ties this LiveData to onFieldChange case 3.
                    updateLiveDataRegistration(3, viewModelAllEmpty);
                    if (viewModelAllEmpty != null) {
                        viewModelAllEmptyGetValue = viewModelAllEmpty.getValue();
                    }
                    viewModelAllEmptyValue = ViewDataBinding.safeUnbox(viewModelAllEmptyGetValue);
                    if((dirtyFlags & 0x68L) != 0) {
                        if(viewModelAllEmptyValue) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // viewModelAllEmptyValue ? View.VISIBLE : View.GONE
                        viewModelAllEmptyViewVISIBLEViewGONE = ((viewModelAllEmptyValue) ? (View.VISIBLE) : (View.GONE));
                }
        }


                // 无网络时才需要读取 allEmpty
                if ((dirtyFlags & 0x100L) != 0) {

                    // This block is needed on passes where mask 0x68 did not match, such as a
                    // change to noNetwork alone (bit 0x1): without it allEmpty would stay false
                    // here and noNetwork would show even when allEmpty is true.
                    if (viewModel != null) {
                        // read AmazonHomeViewModel.allEmpty
                        viewModelAllEmpty = viewModel.getAllEmpty();
                    }
                    updateLiveDataRegistration(3, viewModelAllEmpty);
                    if (viewModelAllEmpty != null) {
                        viewModelAllEmptyGetValue = viewModelAllEmpty.getValue();
                    }
                    viewModelAllEmptyValue = ViewDataBinding.safeUnbox(viewModelAllEmptyGetValue);
                    if((dirtyFlags & 0x68L) != 0) {
                        if(viewModelAllEmptyValue) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // !viewModelAllEmptyValue
                        showNoNetwork = !viewModelAllEmptyValue;
                }


                // Worked cases: offline with data (noNetwork true, allEmpty false) gives noNetwork
                // VISIBLE. Offline with nothing (both true) gives GONE and leaves llTab
                // showing. Online always gives GONE, because showNoNetwork stays false.
                if ((dirtyFlags & 0x69L) != 0) {
                        // 仅在无网络且数据不为空时显示 noNetwork
                        showNoNetwork = viewModelNoNetworkValue && showNoNetwork;
                    if((dirtyFlags & 0x69L) != 0) {
                        if(showNoNetwork) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // showNoNetwork ? View.VISIBLE : View.GONE
                        noNetworkVisibility = ((showNoNetwork) ? (View.VISIBLE) : (View.GONE));
                }


        // Apply phase: each view is written only when its own mask matched, using the values
        // computed above; these masks must equal those of the compute blocks, or a view would
        // receive a default.
        if ((dirtyFlags & 0x64L) != 0) {
                this.llPopular.setVisibility(viewModelPopularEmptyViewGONEViewVISIBLE);
        }

        if ((dirtyFlags & 0x68L) != 0) {
                this.llTab.setVisibility(viewModelAllEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x69L) != 0) {
                // Uses mask 0x69 like its compute block, so a change to noNetwork or to allEmpty
                // reaches this view.
                this.noNetwork.setVisibility(noNetworkVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // Only a full pass (bit 0x40, from the constructor or invalidateAll) attaches the
                // listener; the same callback object is reused each time.
                this.noNetwork.setOnRefreshClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                this.refreshView.setVisibility(viewModelNoNetworkViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                this.tabLayout.setVisibility(viewModelShowTopViewINVISIBLEViewVISIBLE);

                this.tabViewTop.setVisibility(viewModelShowTopViewVISIBLEViewINVISIBLE);
        }
    }
}
