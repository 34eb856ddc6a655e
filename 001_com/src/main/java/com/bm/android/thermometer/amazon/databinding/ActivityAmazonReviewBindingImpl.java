/*
 * Binds the review screen's layout to a ReviewViewModel: it maps the layout's views into the base
 * binding, watches the model's anonymous LiveData, and on each pass sets the radio image and the
 * button's click handler. Changes come in through setViewModel, invalidateAll or
 * onChangeViewModelAnonymous, and each one ORs a bit into mDirtyFlags. requestRebind then leads to
 * executeBindings, which takes and clears those bits under the lock and redoes only the work their
 * masks select. The click listener object is kept across passes and only pointed at the current
 * model.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.amazon.BR;
import com.bm.android.thermometer.amazon.R;
import com.bm.android.thermometer.amazon.comments.ReviewViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ActivityAmazonReviewBindingImpl extends ActivityAmazonReviewBinding {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 2 have no entry, so they are
        // found another way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.cl_container, 5);
        sViewsWithIds.put(R.id.cl_content, 6);
        sViewsWithIds.put(R.id.fr_iv, 7);
        sViewsWithIds.put(R.id.iv_product, 8);
        sViewsWithIds.put(R.id.tv_product_name, 9);
        sViewsWithIds.put(R.id.rating, 10);
        sViewsWithIds.put(R.id.tv_rating_desc, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.label_title, 13);
        sViewsWithIds.put(R.id.et_title, 14);
        sViewsWithIds.put(R.id.tv_quality, 15);
        sViewsWithIds.put(R.id.tv_function, 16);
        sViewsWithIds.put(R.id.et_content, 17);
        sViewsWithIds.put(R.id.tv_count, 18);
        sViewsWithIds.put(R.id.image_grid_view, 19);
        sViewsWithIds.put(R.id.tv_points, 20);
        sViewsWithIds.put(R.id.tv_submit, 21);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // listeners
    private OnClickListenerImpl mViewModelSetAnonymousAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x4 before any
     * pass runs. Bits: 0x1 means the anonymous LiveData changed, 0x2 means the model was replaced,
     * and 0x4 means a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ActivityAmazonReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array: the root at index 0, two tagged views at 1 and 2,
        // and the id-mapped views at 3 through 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityAmazonReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Slot 0 is the anonymous LiveData, which
        // executeBindings registers and onFieldChange routes back.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.view.View) bindings[12]
                , (android.widget.EditText) bindings[17]
                , (android.widget.EditText) bindings[14]
                , (android.widget.FrameLayout) bindings[7]
                , (com.bm.android.thermometer.amazon.widgets.GridImageView) bindings[19]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[13]
                , (com.bm.android.thermometer.amazon.widgets.LolliRatingBar) bindings[10]
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[3]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[21]
        );
        // btnAnony and ivRadio sit at indices 1 and 2, which have no entry in sViewsWithIds, so
        // mapBindings finds them and the root by tag. Those tags are set to null once mapped.
        this.btnAnony.setTag(null);
        this.ivRadio.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the image and listener are set even if no model is ever
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known. Any other id is ignored and reported as not set by
        // returning false.
        if (BR.viewModel == variableId) {
            setViewModel((com.bm.android.thermometer.amazon.comments.ReviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bm.android.thermometer.amazon.comments.ReviewViewModel ViewModel) {
        // The field is written outside the lock. Bit 0x2 makes the next pass both refresh the
        // image and rebuild the click listener.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, so any other id returns false and no rebind
        // follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAnonymous((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAnonymous(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAnonymous, int fieldId) {
        // Only a whole-value change (BR._all) is counted. Returning true lets the base class
        // schedule a pass, and that pass refreshes only the image, because 0x1 lies inside mask
        // 0x7 but not 0x6.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made while this method runs
        // set fresh bits and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAnonymousGet = null;
        boolean viewModelAnonymousGetValueUnboxed = false;
        ReviewViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableIvRadioContextViewModelAnonymousGetValueUnboxedR2Drawable3DrawableR2Drawable2 = null;
        OnClickListenerImpl viewModelSetAnonymousAndroidViewViewOnClickListener = null;

        // Mask 0x7 covers all three change bits, so any change re-reads the LiveData and picks the
        // image. Example: the LiveData posts true, so the flags are 0x1; this block runs, the 0x6
        // blocks below are skipped, and only ivRadio changes.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.anonymous
                viewModelAnonymousGet = viewModel.getAnonymous();
            }
            // Runs even when the LiveData is null, so the observer follows the current model's
            // LiveData or drops the old one when there is none.
            updateLiveDataRegistration(0, viewModelAnonymousGet);


            // safeUnbox turns a null Boolean into false. So a missing model, a missing LiveData
            // and a null value all choose the unselected circle drawable below.
            if (viewModelAnonymousGet != null) {
                // read viewModel.anonymous.getValue()
                viewModelAnonymousGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAnonymousGet.getValue());
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelAnonymousGetValueUnboxed) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivRadio.getContext(), viewModel.anonymous.getValue() ? R.drawable.amazon_btn_circle_select_new : R.drawable.amazon_btn_circle_can_new)
            androidxAppCompatResourcesGetDrawableIvRadioContextViewModelAnonymousGetValueUnboxedR2Drawable3DrawableR2Drawable2 = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivRadio.getContext(), viewModelAnonymousGetValueUnboxed ? R.drawable.amazon_btn_circle_select_new : R.drawable.amazon_btn_circle_can_new);
        }
        // Mask 0x6 means the model was replaced or a full refresh was asked for. A LiveData-only
        // change keeps the listener already set.
        if ((dirtyFlags & 0x6L) != 0) {


            // With no model the local stays null, and the button's listener is cleared below.
            if (viewModel != null) {
                // read (viewModel::setAnonymous)
                viewModelSetAnonymousAndroidViewViewOnClickListener = mViewModelSetAnonymousAndroidViewViewOnClickListener;
                // One OnClickListenerImpl is created lazily and reused, and setValue points it at
                // the current model.
                if (viewModelSetAnonymousAndroidViewViewOnClickListener == null) {
                    viewModelSetAnonymousAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mViewModelSetAnonymousAndroidViewViewOnClickListener = viewModelSetAnonymousAndroidViewViewOnClickListener;
                }
                viewModelSetAnonymousAndroidViewViewOnClickListener = viewModelSetAnonymousAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnAnony.setOnClickListener(viewModelSetAnonymousAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.ivRadio.setImageDrawable(androidxAppCompatResourcesGetDrawableIvRadioContextViewModelAnonymousGetValueUnboxedR2Drawable3DrawableR2Drawable2);
        }
    }

    /**
     * Forwards a click to the model's setAnonymous with the clicked view, then reports the click
     * to the analytics helper. onClick dereferences value directly, and executeBindings attaches
     * this listener only after setValue with a non-null model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ReviewViewModel value;
        public OnClickListenerImpl setValue(ReviewViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller attach no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setAnonymous(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
