/*
 * Concrete binding for fragment_content that turns three LiveData<Boolean> flags of a
 * ContentViewModel into view visibilities and routes taps on four title views to the model's
 * switchPage. All state sits in one mDirtyFlags bit set guarded by synchronized(this).
 * setViewModel, LiveData callbacks and invalidateAll raise bits and request a rebind;
 * executeBindings later snapshots and clears them and recomputes only the views whose bits are
 * raised. LiveData slots 0 to 2 are re-registered each time the model is re-read, so replacing the
 * view model moves observation to the new LiveData objects.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.BR;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the four click listeners built in the constructor call
 * back into _internalCallbackOnClick with their source id.
 */
public class FragmentContentBindingImpl extends FragmentContentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 6 to 15 in the bindings
        // array; slots 0 to 5 hold the root and the expression views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_bg, 6);
        sViewsWithIds.put(R.id.content_layout, 7);
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.tv_baseline, 9);
        sViewsWithIds.put(R.id.course_red_point, 10);
        sViewsWithIds.put(R.id.user_story_red_point, 11);
        sViewsWithIds.put(R.id.gallery_red_point, 12);
        sViewsWithIds.put(R.id.promotion_red_point, 13);
        sViewsWithIds.put(R.id.tag_end_view, 14);
        sViewsWithIds.put(R.id.viewpager, 15);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    /**
     * The four callbacks are built once in the constructor with ids 1 to 4, which
     * _internalCallbackOnClick maps to switchPage indexes; they are attached only when bit 0x10 is
     * set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into a 16-slot array, filling tagged expression views
        // into slots 0 to 5 and id-mapped views by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots watched, matching onFieldChange's cases 0, 1 and 2.
        // Slot indexes must agree with the static id map, e.g. bindings[7] is the content layout
        // because R.id.content_layout maps to 7.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[14]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find the expression views, now that
        // they are held in fields.
        this.rootLayout.setTag(null);
        this.tvCourseTitle.setTag(null);
        this.tvGalleryTitle.setTag(null);
        this.tvGalleryTitleHide.setTag(null);
        this.tvPromotionTitle.setTag(null);
        this.tvUserStoryTitle.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback35 = new OnClickListener(this, 4);
        mCallback33 = new OnClickListener(this, 2);
        mCallback34 = new OnClickListener(this, 3);
        mCallback32 = new OnClickListener(this, 1);
        // Schedules the first executeBindings, which attaches the listeners and sets the initial
        // visibilities; with no model yet, every flag reads false and those titles start GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the only one that reattaches click listeners, and it lies in every
                // mask in executeBindings (0x19, 0x1a, 0x1c), so assigning it alone already forces
                // all the work the other bits would.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit counts as pending, including one set by a LiveData change that has
            // not been executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 is the id that setViewModel also announces through notifyPropertyChanged; any other
        // id returns false as unhandled instead of throwing.
        if (66 == variableId) {
            setViewModel((com.bm.android.thermometer.module.content.ContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bm.android.thermometer.module.content.ContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in all three masks, so a new model re-reads and re-registers all three
            // LiveData fields, but unlike 0x10 it does not reattach the click listeners.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding itself that the viewModel property changed, before the
        // rebind is requested.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 showAmazon, 1
        // showGallery, 2 showUserStory. Any other slot returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowAmazon((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowGallery((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowUserStory((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowAmazon(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowAmazon, int fieldId) {
        // LiveData changes arrive with fieldId BR._all; only then is bit 0x1 raised and true
        // returned, so the base class schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowGallery(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowGallery, int fieldId) {
        // Same pattern for showGallery, raising bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowUserStory(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowUserStory, int fieldId) {
        // Same pattern for showUserStory, raising bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that lands while the views are
            // being updated raises fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowAmazonViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelShowAmazonGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowUserStory = null;
        int viewModelShowGalleryViewVISIBLEViewGONE = 0;
        int viewModelShowUserStoryViewVISIBLEViewGONE = 0;
        boolean viewModelShowUserStoryGetValueJavaLangObjectNull = false;
        int viewModelShowGalleryViewINVISIBLEViewGONE = 0;
        boolean viewModelShowAmazonGetValueJavaLangObjectNull = false;
        com.bm.android.thermometer.module.content.ContentViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowAmazon = null;
        java.lang.Boolean viewModelShowGalleryGetValue = null;
        java.lang.Boolean viewModelShowUserStoryGetValue = null;
        boolean viewModelShowGalleryGetValueJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowGallery = null;

        // 0x1f is the union of all input bits; when none is set, all three LiveData reads are
        // skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is 0x10, 0x8 and 0x1 together: a full invalidation, a new model or a
            // showAmazon change. Example: a showAmazon emission leaves dirtyFlags at 0x1, so only
            // this block and the promotion title update run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAmazon
                        viewModelShowAmazon = viewModel.getShowAmazon();
                    }
                    // Runs even when the model or its LiveData is null, so slot 0 always follows
                    // the current model's LiveData rather than an earlier one.
                    updateLiveDataRegistration(0, viewModelShowAmazon);


                    // A null LiveData and a null value both end as false after safeUnbox, which
                    // makes the promotion title GONE.
                    if (viewModelShowAmazon != null) {
                        // read viewModel.showAmazon.getValue()
                        viewModelShowAmazonGetValue = viewModelShowAmazon.getValue();
                    }


                    // read safeUnbox(viewModel.showAmazon.getValue())
                    viewModelShowAmazonGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAmazonGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelShowAmazonGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read safeUnbox(viewModel.showAmazon.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowAmazonViewVISIBLEViewGONE = ((viewModelShowAmazonGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Gallery pair: true shows the image title and makes the hidden text INVISIBLE, so
            // that text keeps its layout space; false makes both GONE.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showGallery
                        viewModelShowGallery = viewModel.getShowGallery();
                    }
                    // Slot 1 registration, kept in step with the current model just like slot 0.
                    updateLiveDataRegistration(1, viewModelShowGallery);


                    if (viewModelShowGallery != null) {
                        // read viewModel.showGallery.getValue()
                        viewModelShowGalleryGetValue = viewModelShowGallery.getValue();
                    }


                    // read safeUnbox(viewModel.showGallery.getValue())
                    viewModelShowGalleryGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowGalleryGetValue);
                    // read safeUnbox(viewModel.showGallery.getValue()) ? View.INVISIBLE : View.GONE
                    viewModelShowGalleryViewINVISIBLEViewGONE = ((viewModelShowGalleryGetValueJavaLangObjectNull) ? (android.view.View.INVISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelShowGalleryGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read safeUnbox(viewModel.showGallery.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowGalleryViewVISIBLEViewGONE = ((viewModelShowGalleryGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x1c: a full invalidation, a new model or a showUserStory change.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showUserStory
                        viewModelShowUserStory = viewModel.getShowUserStory();
                    }
                    updateLiveDataRegistration(2, viewModelShowUserStory);


                    if (viewModelShowUserStory != null) {
                        // read viewModel.showUserStory.getValue()
                        viewModelShowUserStoryGetValue = viewModelShowUserStory.getValue();
                    }


                    // read safeUnbox(viewModel.showUserStory.getValue())
                    viewModelShowUserStoryGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowUserStoryGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelShowUserStoryGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read safeUnbox(viewModel.showUserStory.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowUserStoryViewVISIBLEViewGONE = ((viewModelShowUserStoryGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners read mViewModel at click time, so swapping the model needs no reattachment and
        // they are set only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvCourseTitle.setOnClickListener(mCallback32);
            this.tvGalleryTitle.setOnClickListener(mCallback34);
            this.tvPromotionTitle.setOnClickListener(mCallback35);
            this.tvUserStoryTitle.setOnClickListener(mCallback33);
        }
        // Each visibility is applied only when its own mask matched, so a showGallery change
        // leaves the promotion and user story titles untouched.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tvGalleryTitle.setVisibility(viewModelShowGalleryViewVISIBLEViewGONE);
            this.tvGalleryTitleHide.setVisibility(viewModelShowGalleryViewINVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.tvPromotionTitle.setVisibility(viewModelShowAmazonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.tvUserStoryTitle.setVisibility(viewModelShowUserStoryViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener: 1 is the course title (page 0), 2 the
        // user story title (page 1), 3 the gallery image (page 2), 4 the promotion title (page 3).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.bm.android.thermometer.module.content.ContentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // The local copy makes the null check and the call use the same reference even if
                // setViewModel runs in between; with no model the tap is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.switchPage(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.bm.android.thermometer.module.content.ContentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // Same guard; user story title selects page 1.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.switchPage(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.bm.android.thermometer.module.content.ContentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // Same guard; gallery image selects page 2.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.switchPage(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.bm.android.thermometer.module.content.ContentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // Same guard; promotion title selects page 3.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.switchPage(3);
                }
                break;
            }
        }
    }
}
