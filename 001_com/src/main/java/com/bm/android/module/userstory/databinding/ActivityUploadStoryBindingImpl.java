/*
 * Applies the upload-story view model's state to the screen's views. It maps the layout's views
 * into the typed fields, observes five LiveData values of UploadUserStoryViewModel, and reruns
 * only the affected bindings when one changes. Each change source sets a bit in mDirtyFlags and
 * asks for a rebind: 0x1 sensitive, 0x2 anonymous, 0x4 showSensitiveBtn, 0x8 hasImages, 0x10
 * hasPoll, 0x20 model replaced, 0x40 full refresh. executeBindings then takes and clears those
 * bits and tests them with masks to decide which values to read and which views to set. Click
 * listeners on the two privacy toggles forward to the view model and report the click to the
 * analytics helper.
 */
package com.bm.android.module.userstory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.userstory.BR;
import com.bm.android.module.userstory.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ActivityUploadStoryBindingImpl extends ActivityUploadStoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to array slots 8 to 17, which
        // mapBindings fills; the constructor reads those slots back by the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.et_content, 10);
        sViewsWithIds.put(R.id.tv_curve_toast, 11);
        sViewsWithIds.put(R.id.ll_photo, 12);
        sViewsWithIds.put(R.id.ll_poll, 13);
        sViewsWithIds.put(R.id.poll_launcher, 14);
        sViewsWithIds.put(R.id.close_icon, 15);
        sViewsWithIds.put(R.id.iv_sensitive_introduce, 16);
        sViewsWithIds.put(R.id.tag_hint_view, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private com.bm.android.module.userstory.databinding.ActivityUploadStoryBindingImpl.OnClickListenerImpl sensitiveClickListener;
    /**
     * This field and sensitiveClickListener above are created on the first bind with a non-null
     * model and then reused; later rebinds only swap the model they call.
     */
    @Nullable
    private com.bm.android.module.userstory.databinding.ActivityUploadStoryBindingImpl.OnClickListenerImpl1 anonymousClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Slot count 18 covers three ranges: index 0 is the root, 1 to 7 are views carrying binding
     * expressions, and 8 to 17 come from sViewsWithIds.
     */
    public ActivityUploadStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityUploadStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots watched. It matches localFieldId 0 to 4 in
        // onFieldChange and the ids given to updateLiveDataRegistration. The casts must follow the
        // parameter order of the parent constructor.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (com.bm.android.module.userstory.widget.NoteContentEditText) bindings[10]
            , (com.bm.android.module.userstory.widget.image.ImageGridView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.bm.android.module.userstory.widget.PollLauncher) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // mapBindings found these views through their layout tags. The tags are reset to null once
        // the views are stored.
        this.btnAnony.setTag(null);
        this.btnSensitive.setTag(null);
        this.clPoll.setTag(null);
        this.imageGridView.setTag(null);
        this.ivRadio1.setTag(null);
        this.ivRadio2.setTag(null);
        this.llOptionContainer.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on that view returns
        // this instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x40 and schedules the first pass, which sets
        // every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask executeBindings tests against the pending bits. A
                // full refresh therefore rereads all five LiveData values and rewires both
                // listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a change is recorded but not yet applied; executeBindings resets the
            // flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable of this layout. Any other id returns false, so the caller
        // knows it was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.bm.android.module.userstory.upload.UploadUserStoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and marks 0x20, so every model-dependent branch reruns and re-registers
     * observers on the new model's LiveData. It then notifies property listeners and schedules a
     * rebind. Views change on the next executeBindings, not here.
     */
    public void setViewModel(@Nullable com.bm.android.module.userstory.upload.UploadUserStoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered LiveData slot reports a change. localFieldId is the slot number
        // given to updateLiveDataRegistration, and a true result makes the library request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSensitive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAnonymous((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowSensitiveBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelHasImages((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelHasPoll((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }
    private boolean onChangeViewModelSensitive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSensitive, int fieldId) {
        // The library's LiveData listener reports BR._all. So only that id marks sensitive (0x1)
        // dirty; any other id leaves the flags alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnonymous(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAnonymous, int fieldId) {
        // Same rule for anonymous, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSensitiveBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSensitiveBtn, int fieldId) {
        // Same rule for showSensitiveBtn, marking bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasImages(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasImages, int fieldId) {
        // Same rule for hasImages, marking bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasPoll(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasPoll, int fieldId) {
        // Same rule for hasPoll, marking bit 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A change that arrives while
        // views are being set then records fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSensitive = null;
        int viewModelShowSensitiveBtnGetValueViewVisible4Gone8 = 0;
        java.lang.Boolean viewModelHasPollGetValue = null;
        boolean viewModelShowSensitiveBtnGetValueInt0Int8 = false;
        // Read once, so the whole pass works against one model even if setViewModel runs
        // meanwhile.
        com.bm.android.module.userstory.upload.UploadUserStoryViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAnonymous = null;
        java.lang.Boolean viewModelSensitiveGetValue = null;
        android.graphics.drawable.Drawable viewModelSensitiveViewIvRadio2AndroidStringDrawableBtnPrivacySelectViewIvRadio2AndroidStringDrawableBtnPrivacyCan = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowSensitiveBtn = null;
        java.lang.Boolean viewModelShowSensitiveBtnGetValue = null;
        boolean viewModelHasPollGetValueBoolean = false;
        java.lang.Boolean viewModelHasImagesGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasImages = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasPoll = null;
        java.lang.Boolean viewModelAnonymousGetValue = null;
        int viewModelHasPollGetValueViewVisible0Gone8 = 0;
        boolean viewModelHasImagesGetValueBooleanNot = false;
        boolean viewModelHasPollGetValueBooleanNot = false;
        boolean viewModelHasImagesGetValueBooleanNotViewModelHasPollGetValueBooleanNot = false;
        int viewModelHasImagesGetValueBooleanNotViewModelHasPollGetValueBooleanNotViewVisible0Gone8 = 0;
        boolean viewModelAnonymousGetValueInt1Int0 = false;
        com.bm.android.module.userstory.databinding.ActivityUploadStoryBindingImpl.OnClickListenerImpl1 viewModelAnonymousViewBtnAnonyViewModelOnclickAnonymousJavaLangObjectViewAndroidViewView = null;
        android.graphics.drawable.Drawable viewModelAnonymousViewIvRadio1AndroidStringDrawableBtnPrivacySelectViewIvRadio1AndroidStringDrawableBtnPrivacyCan = null;
        boolean viewModelSensitiveGetValueInt1Int0 = false;
        boolean viewModelHasImagesGetValueBoolean = false;
        int viewModelHasImagesGetValueViewVisible0Gone8 = 0;
        com.bm.android.module.userstory.databinding.ActivityUploadStoryBindingImpl.OnClickListenerImpl viewModelSensitiveViewBtnSensitiveViewModelOnclickSensitiveJavaLangObjectViewAndroidViewView = null;

        // Any of the seven source bits 0x1 to 0x40 makes the reads below run. With none set, no
        // view is touched, since every later block depends on bits set here.
        if ((dirtyFlags & 0x7f) != 0) {


            // 0x61 means sensitive changed, the model was replaced, or a full refresh is due.
            // Example: after setViewModel the flags hold 0x20, and 0x20 & 0x61 = 0x20, so this
            // branch runs.
            if ((dirtyFlags & 0x61) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sensitive
                            viewModelSensitive = viewModel.getSensitive();
                        }
                        // Registers slot 0 on the current sensitive LiveData. Passing null when
                        // there is no model drops the previous observer, so an old model's changes
                        // stop reaching this binding.
                        updateLiveDataRegistration(0, viewModelSensitive);


                        // Without a LiveData the value stays null. safeUnbox below turns null into
                        // false, so ivRadio2 then shows btn_privacy_can rather than
                        // btn_privacy_select.
                        if (viewModelSensitive != null) {
                            // read viewModel.sensitive.getValue()
                            viewModelSensitiveGetValue = viewModelSensitive.getValue();
                        }


                        // read safeUnbox(viewModel.sensitive.getValue())
                        viewModelSensitiveGetValueInt1Int0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSensitiveGetValue);
                if((dirtyFlags & 0x61) != 0) {
                    if(viewModelSensitiveGetValueInt1Int0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                        // read safeUnbox(viewModel.sensitive.getValue()) ? @drawable/btn_privacy_select : @drawable/btn_privacy_can
                        viewModelSensitiveViewIvRadio2AndroidStringDrawableBtnPrivacySelectViewIvRadio2AndroidStringDrawableBtnPrivacyCan = viewModelSensitiveGetValueInt1Int0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivRadio2.getContext(), R.drawable.btn_privacy_select) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivRadio2.getContext(), R.drawable.btn_privacy_can);
            }
            // 0x62 handles anonymous (0x2) the same way, using slot 1 and choosing the drawable
            // for ivRadio1.
            if ((dirtyFlags & 0x62) != 0) {

                        if (viewModel != null) {
                            // read viewModel.anonymous
                            viewModelAnonymous = viewModel.getAnonymous();
                        }
                        updateLiveDataRegistration(1, viewModelAnonymous);


                        if (viewModelAnonymous != null) {
                            // read viewModel.anonymous.getValue()
                            viewModelAnonymousGetValue = viewModelAnonymous.getValue();
                        }


                        // read safeUnbox(viewModel.anonymous.getValue())
                        viewModelAnonymousGetValueInt1Int0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAnonymousGetValue);
                if((dirtyFlags & 0x62) != 0) {
                    if(viewModelAnonymousGetValueInt1Int0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                        // read safeUnbox(viewModel.anonymous.getValue()) ? @drawable/btn_privacy_select : @drawable/btn_privacy_can
                        viewModelAnonymousViewIvRadio1AndroidStringDrawableBtnPrivacySelectViewIvRadio1AndroidStringDrawableBtnPrivacyCan = viewModelAnonymousGetValueInt1Int0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivRadio1.getContext(), R.drawable.btn_privacy_select) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivRadio1.getContext(), R.drawable.btn_privacy_can);
            }
            // The listeners depend only on the model object, so they are rebuilt on 0x20 or 0x40
            // alone, never on a LiveData change.
            if ((dirtyFlags & 0x60) != 0) {


                // With no model both listener locals stay null, and the setOnClickListener calls
                // below clear the click handlers. setValue also returns null for a null model.
                if (viewModel != null) {
                    // read viewModel::setSensitive
                    viewModelSensitiveViewBtnSensitiveViewModelOnclickSensitiveJavaLangObjectViewAndroidViewView = (((sensitiveClickListener == null) ? (sensitiveClickListener = new com.bm.android.module.userstory.databinding.ActivityUploadStoryBindingImpl.OnClickListenerImpl()) : sensitiveClickListener).setValue(viewModel));
                    // read viewModel::setAnonymous
                    viewModelAnonymousViewBtnAnonyViewModelOnclickAnonymousJavaLangObjectViewAndroidViewView = (((anonymousClickListener == null) ? (anonymousClickListener = new com.bm.android.module.userstory.databinding.ActivityUploadStoryBindingImpl.OnClickListenerImpl1()) : anonymousClickListener).setValue(viewModel));
                }
            }
            // 0x64 covers showSensitiveBtn in slot 2. True gives View.VISIBLE for btnSensitive;
            // false or null gives View.GONE.
            if ((dirtyFlags & 0x64) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showSensitiveBtn
                            viewModelShowSensitiveBtn = viewModel.getShowSensitiveBtn();
                        }
                        updateLiveDataRegistration(2, viewModelShowSensitiveBtn);


                        if (viewModelShowSensitiveBtn != null) {
                            // read viewModel.showSensitiveBtn.getValue()
                            viewModelShowSensitiveBtnGetValue = viewModelShowSensitiveBtn.getValue();
                        }


                        // read safeUnbox(viewModel.showSensitiveBtn.getValue())
                        viewModelShowSensitiveBtnGetValueInt0Int8 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSensitiveBtnGetValue);
                if((dirtyFlags & 0x64) != 0) {
                    if(viewModelShowSensitiveBtnGetValueInt0Int8) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                        // read (safeUnbox(viewModel.showSensitiveBtn.getValue())) ? (View.VISIBLE) : (View.GONE)
                        viewModelShowSensitiveBtnGetValueViewVisible4Gone8 = ((viewModelShowSensitiveBtnGetValueInt0Int8) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x78 also runs on a hasPoll change (0x10), because llOptionContainer depends on both
            // values. Example: only hasPoll changed, so 0x10 & 0x78 = 0x10 and hasImages is reread
            // here. imageGridView, keyed on 0x68, keeps its visibility because 0x10 & 0x68 = 0.
            if ((dirtyFlags & 0x78) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasImages
                            viewModelHasImages = viewModel.getHasImages();
                        }
                        updateLiveDataRegistration(3, viewModelHasImages);


                        if (viewModelHasImages != null) {
                            // read viewModel.hasImages.getValue()
                            viewModelHasImagesGetValue = viewModelHasImages.getValue();
                        }


                        // read safeUnbox(viewModel.hasImages.getValue())
                        viewModelHasImagesGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasImagesGetValue);
                if((dirtyFlags & 0x68) != 0) {
                    if(viewModelHasImagesGetValueBoolean) {
                            dirtyFlags |= 0x0400L;
                    }
                    else {
                            dirtyFlags |= 0x0200L;
                    }
                }


                        // read (safeUnbox(viewModel.hasImages.getValue())) ? (View.VISIBLE) : (View.GONE)
                        viewModelHasImagesGetValueViewVisible0Gone8 = ((viewModelHasImagesGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read !safeUnbox(viewModel.hasImages.getValue())
                        viewModelHasImagesGetValueBooleanNot = !viewModelHasImagesGetValueBoolean;
                // Bit 0x40000 in the local flags means hasImages is false or null. The block after
                // the batch uses it to fetch hasPoll only in that case.
                if((dirtyFlags & 0x78) != 0) {
                    if(viewModelHasImagesGetValueBooleanNot) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            // 0x70 covers hasPoll in slot 4, which decides clPoll's visibility.
            if ((dirtyFlags & 0x70) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasPoll
                            viewModelHasPoll = viewModel.getHasPoll();
                        }
                        updateLiveDataRegistration(4, viewModelHasPoll);


                        if (viewModelHasPoll != null) {
                            // read viewModel.hasPoll.getValue()
                            viewModelHasPollGetValue = viewModelHasPoll.getValue();
                        }


                        // read safeUnbox(viewModel.hasPoll.getValue())
                        viewModelHasPollGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasPollGetValue);
                if((dirtyFlags & 0x70) != 0) {
                    if(viewModelHasPollGetValueBoolean) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                        // read (safeUnbox(viewModel.hasPoll.getValue())) ? (View.VISIBLE) : (View.GONE)
                        viewModelHasPollGetValueViewVisible0Gone8 = ((viewModelHasPollGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished

        // the poll state only matters for the option container when there are no images
        if ((dirtyFlags & 0x40000L) != 0) {

                // This block also runs when the 0x70 branch above did not. Example: a pure
                // hasImages change (0x8) gives 0x8 & 0x70 = 0, so only this path fills the hasPoll
                // value when there are no images.
                if (viewModel != null) {
                    // read viewModel.hasPoll
                    viewModelHasPoll = viewModel.getHasPoll();
                }
                // Re-registering slot 4 keeps the hasPoll observer on the current model's
                // LiveData.
                updateLiveDataRegistration(4, viewModelHasPoll);


                if (viewModelHasPoll != null) {
                    // read viewModel.hasPoll.getValue()
                    viewModelHasPollGetValue = viewModelHasPoll.getValue();
                }


                // read safeUnbox(viewModel.hasPoll.getValue())
                viewModelHasPollGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasPollGetValue);
            if((dirtyFlags & 0x70) != 0) {
                if(viewModelHasPollGetValueBoolean) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read !safeUnbox(viewModel.hasPoll.getValue())
                viewModelHasPollGetValueBooleanNot = !viewModelHasPollGetValueBoolean;
        }

        // llOptionContainer is VISIBLE only when hasImages and hasPoll are both false or null.
        // Example: both false gives true ? true, so VISIBLE. If hasImages is true the false arm is
        // taken, giving GONE whatever hasPoll holds.
        if ((dirtyFlags & 0x78) != 0) {

                // read !safeUnbox(viewModel.hasImages.getValue()) ? !safeUnbox(viewModel.hasPoll.getValue()) : false
                viewModelHasImagesGetValueBooleanNotViewModelHasPollGetValueBooleanNot = ((viewModelHasImagesGetValueBooleanNot) ? (viewModelHasPollGetValueBooleanNot) : (false));
            if((dirtyFlags & 0x78) != 0) {
                if(viewModelHasImagesGetValueBooleanNotViewModelHasPollGetValueBooleanNot) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read (...) ? (View.VISIBLE) : (View.GONE)
                viewModelHasImagesGetValueBooleanNotViewModelHasPollGetValueBooleanNotViewVisible0Gone8 = ((viewModelHasImagesGetValueBooleanNotViewModelHasPollGetValueBooleanNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are set only after all values are computed, each under a mask equal to or narrower
        // than the one that produced its value.
        if ((dirtyFlags & 0x60) != 0) {

            this.btnAnony.setOnClickListener(viewModelAnonymousViewBtnAnonyViewModelOnclickAnonymousJavaLangObjectViewAndroidViewView);
            this.btnSensitive.setOnClickListener(viewModelSensitiveViewBtnSensitiveViewModelOnclickSensitiveJavaLangObjectViewAndroidViewView);
        }
        // btnSensitive takes its listener from 0x60 and its visibility from 0x64. A
        // showSensitiveBtn change therefore leaves its listener as it is.
        if ((dirtyFlags & 0x64) != 0) {

            this.btnSensitive.setVisibility(viewModelShowSensitiveBtnGetValueViewVisible4Gone8);
        }
        if ((dirtyFlags & 0x70) != 0) {

            this.clPoll.setVisibility(viewModelHasPollGetValueViewVisible0Gone8);
        }
        // imageGridView is keyed on 0x68, so hasPoll changes never touch it.
        if ((dirtyFlags & 0x68) != 0) {

            this.imageGridView.setVisibility(viewModelHasImagesGetValueViewVisible0Gone8);
        }
        // ivRadio1 follows anonymous (0x62), and ivRadio2 below follows sensitive (0x61). Each
        // switches between btn_privacy_select and btn_privacy_can.
        if ((dirtyFlags & 0x62) != 0) {

            this.ivRadio1.setImageDrawable(viewModelAnonymousViewIvRadio1AndroidStringDrawableBtnPrivacySelectViewIvRadio1AndroidStringDrawableBtnPrivacyCan);
        }
        if ((dirtyFlags & 0x61) != 0) {

            this.ivRadio2.setImageDrawable(viewModelSensitiveViewIvRadio2AndroidStringDrawableBtnPrivacySelectViewIvRadio2AndroidStringDrawableBtnPrivacyCan);
        }
        if ((dirtyFlags & 0x78) != 0) {

            this.llOptionContainer.setVisibility(viewModelHasImagesGetValueBooleanNotViewModelHasPollGetValueBooleanNotViewVisible0Gone8);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * The model that clicks on btnAnony are sent to; it is replaced whenever executeBindings
         * rebuilds the listeners.
         */
        private com.bm.android.module.userstory.upload.UploadUserStoryViewModel value;
        /**
         * Returns null for a null model so the caller installs no listener; otherwise it returns
         * this same instance.
         */
        public OnClickListenerImpl1 setValue(com.bm.android.module.userstory.upload.UploadUserStoryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the model's setAnonymous first, then reports the click to
            // the analytics helper.
            this.value.setAnonymous(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks on btnSensitive are sent to; it is swapped on the same rebinds as
         * the anonymous listener.
         */
        private com.bm.android.module.userstory.upload.UploadUserStoryViewModel value;
        /**
         * Same null rule as the anonymous listener: a null model yields no listener.
         */
        public OnClickListenerImpl setValue(com.bm.android.module.userstory.upload.UploadUserStoryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to setSensitive, then records the click through the
            // analytics helper.
            this.value.setSensitive(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
