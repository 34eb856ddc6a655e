/*
 * Binds a PrimeUnSubBTestViewModel to a subscription screen layout. Fourteen LiveData values
 * supply item titles, subtitles and icons, the button and header texts, and a boolean that
 * switches between a plan group and a free-trial text. Four click listeners forward taps to the
 * view model's subscribe, close, restorePurchase and showQuestionInfo methods. Every change goes
 * through one shared bit set, mDirtyFlags: setViewModel, invalidateAll and the onChange handlers
 * set bits under a lock and request a rebind. executeBindings later takes and clears those bits,
 * reads only the values whose bits are set, and pushes them onto the matching views, so the
 * constructor must call invalidateAll for the first pass to bind everything.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.BR;
import com.bm.android.thermometer.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Created through the public constructor from an inflated root view. It fills the inherited typed
 * view fields and reads the inherited mViewModel on each binding pass.
 */
public class ActivityPrimeUnsubBtestBindingImpl extends ActivityPrimeUnsubBtestBinding {

    /**
     * There are no included layouts, so mapBindings gets null here and resolves only this layout's
     * own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression. Each id is mapped to a slot from 14 to
        // 22 in the array that mapBindings fills, after slots 0 to 13, which hold the tagged bound
        // views.
        sViewsWithIds = new SparseIntArray();
        // webView lands in slot 14, which the private constructor passes to the base class as its
        // last argument, cast to MarketWebView.
        sViewsWithIds.put(R.id.webView, 14);
        sViewsWithIds.put(R.id.status_bar_bg, 15);
        sViewsWithIds.put(R.id.iv_background, 16);
        sViewsWithIds.put(R.id.content_layout, 17);
        sViewsWithIds.put(R.id.ll_login_test, 18);
        sViewsWithIds.put(R.id.ll_bottom, 19);
        sViewsWithIds.put(R.id.tv_count_down, 20);
        sViewsWithIds.put(R.id.rl_cancel_everytime, 21);
        sViewsWithIds.put(R.id.tv_cancel_everytime, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slots 0 and 2 are not handed to the base constructor, so this class holds them itself. Slot
     * 2 is the ImageView that gets the showQuestionInfo click listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    private OnClickListenerImpl mViewModelSubscribeAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on the first pass that has a view model and is then reused.
     * Later passes only point it at the current view model through setValue instead of allocating
     * a new one.
     */
    private OnClickListenerImpl1 mViewModelCloseAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelRestorePurchaseAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelShowQuestionInfoAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree into a 23-slot array, indices 0 to 22, before the
     * private constructor casts the slots into typed fields.
     */
    public ActivityPrimeUnsubBtestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityPrimeUnsubBtestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed to the base class is the number of local observer slots, matching the
        // LiveData ids 0 to 13 used by onFieldChange and updateLiveDataRegistration. The other
        // arguments are view slots, each cast to the widget type the layout declares for it.
        super(bindingComponent, root, 14
            , (com.bm.android.thermometer.widgets.FlashButton) bindings[10]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.bm.android.thermometer.module.guide.view.PrimeTestNormalItem) bindings[7]
            , (com.bm.android.thermometer.module.guide.view.PrimeTestNormalItem) bindings[4]
            , (com.bm.android.thermometer.module.guide.view.PrimeTestNormalItem) bindings[6]
            , (com.bm.android.thermometer.module.guide.view.PrimeTestNormalItem) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.bm.android.thermometer.module.prime.unsub.PrimeItemGroup) bindings[8]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[11]
            , (com.bm.android.thermometer.sys.widgets.MarketWebView) bindings[14]
            );
        // The tags that mapBindings used to find bound views are cleared once the views are held
        // in fields, so the tags are left free for other code.
        this.btnFlash.setTag(null);
        this.itemFour.setTag(null);
        this.itemOne.setTag(null);
        this.itemThree.setTag(null);
        this.itemTwo.setTag(null);
        this.ivCloseLeftTop.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.planGroup.setTag(null);
        this.tvFreeTrial.setTag(null);
        this.tvNowebTitle.setTag(null);
        this.tvPrivacy.setTag(null);
        this.tvRestorePurchase.setTag(null);
        this.tvSubscribe.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass runs every block and registers
        // all fourteen observers.
        invalidateAll();
    }

    /**
     * Only the invalidate-all bit 0x8000 is set. Every mask tested in executeBindings contains
     * that bit, so it alone refreshes all views. Plain assignment drops any bits already pending,
     * which loses nothing because this bit covers all of them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending. The result therefore stays true from a setter or change
     * callback until executeBindings takes and clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 46 is accepted. For any other id nothing changes and false is returned, so
     * the caller can tell the variable does not belong to this layout. A value of another type
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setViewModel((com.bm.android.thermometer.module.prime.unsub.PrimeUnSubBTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4000 is part of every mask in executeBindings. A new view model, or null, therefore
     * re-reads all fourteen LiveData values, re-registers their observers against the new
     * instances and rebuilds the listeners. With null, every text and listener becomes null, every
     * icon becomes 0 and the boolean counts as false.
     */
    @Override
    public void setViewModel(@Nullable com.bm.android.thermometer.module.prime.unsub.PrimeUnSubBTestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Callbacks registered on this binding hear about the replacement before the views change,
        // because requestRebind only schedules executeBindings for later.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches on the local field id that executeBindings gave to updateLiveDataRegistration.
     * Each id from 0 to 13 maps to one LiveData and to bit 1 << id; for example, id 8
     * (subscriptionText) sets 0x100. An unknown id returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecondDesc((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSecondTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelThirdDesc((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelThirdTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelForthIcon((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelSecondIcon((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelTopTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelFirstDesc((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSubscriptionText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelForthTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelThirdIcon((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelOnlyOnePlay((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelForthDesc((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelFreeTrailText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the field id a LiveData change is reported with. It
     * sets its single bit and returns true so the base class schedules executeBindings; any other
     * field id is ignored.
     */
    private boolean onChangeViewModelSecondDesc(androidx.lifecycle.LiveData<java.lang.String> ViewModelSecondDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSecondTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdDesc(androidx.lifecycle.LiveData<java.lang.String> ViewModelThirdDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelThirdTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds only itemFour's icon, through mask 0xc010.
     */
    private boolean onChangeViewModelForthIcon(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelForthIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondIcon(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSecondIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTopTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstDesc(androidx.lifecycle.LiveData<java.lang.String> ViewModelFirstDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds only btnFlash's title, through mask 0xc100.
     */
    private boolean onChangeViewModelSubscriptionText(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubscriptionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForthTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelForthTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdIcon(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelThirdIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 feeds both planGroup and tvFreeTrial visibility, which are updated together in one
     * block.
     */
    private boolean onChangeViewModelOnlyOnePlay(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelOnlyOnePlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForthDesc(androidx.lifecycle.LiveData<java.lang.String> ViewModelForthDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 is the only LiveData bit in mask 0xe000, so a free-trial text change rewrites
     * tvFreeTrial's text and nothing else.
     */
    private boolean onChangeViewModelFreeTrailText(androidx.lifecycle.LiveData<java.lang.String> ViewModelFreeTrailText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads each value whose mask matches, then writes each view
     * whose mask matches, so no view is touched for an unrelated change. Each mask is one LiveData
     * bit OR 0xc000, the view-model and invalidate-all bits. For example, after only onlyOnePlay
     * changes, dirtyFlags is 0x800: just the 0xc800 blocks match, so planGroup and tvFreeTrial are
     * updated and every other view keeps its current state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSecondDescGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSecondDesc = null;
        java.lang.String viewModelFirstDescGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubscriptionText = null;
        java.lang.String viewModelThirdDescGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelThirdDesc = null;
        java.lang.Integer viewModelThirdIconGetValue = null;
        java.lang.String viewModelFreeTrailTextGetValue = null;
        // The field is read once into a local so the whole pass works with one view model, even if
        // setViewModel runs in the meantime.
        com.bm.android.thermometer.module.prime.unsub.PrimeUnSubBTestViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelCloseAndroidViewViewOnClickListener = null;
        java.lang.Integer viewModelForthIconGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFirstDesc = null;
        java.lang.Integer viewModelSecondIconGetValue = null;
        android.view.View.OnClickListener viewModelRestorePurchaseAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelOnlyOnePlay = null;
        java.lang.String viewModelSecondTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSecondTitle = null;
        int viewModelThirdIconGetValueInt = 0;
        java.lang.Boolean viewModelOnlyOnePlayGetValue = null;
        boolean viewModelOnlyOnePlayGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelForthTitle = null;
        java.lang.String viewModelForthTitleGetValue = null;
        java.lang.String viewModelForthDescGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelThirdIcon = null;
        android.view.View.OnClickListener viewModelSubscribeAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTopTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelForthDesc = null;
        int viewModelForthIconGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelForthIcon = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSecondIcon = null;
        java.lang.String viewModelTopTitleGetValue = null;
        boolean viewModelActivityCommonUtilIsGooglePlayChannel = false;
        int viewModelActivityCommonUtilIsGooglePlayChannelViewVISIBLEViewGONE = 0;
        int viewModelActivityCommonUtilIsGooglePlayChannelGravitySTARTGravityCENTER = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFreeTrailText = null;
        java.lang.String viewModelSubscriptionTextGetValue = null;
        int viewModelSecondIconGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelThirdTitle = null;
        java.lang.String viewModelThirdTitleGetValue = null;
        android.view.View.OnClickListener viewModelShowQuestionInfoAndroidViewViewOnClickListener = null;
        com.bm.android.thermometer.module.prime.unsub.BasePrimeUnSubActivity viewModelGetActivity = null;
        int viewModelOnlyOnePlayGetValueViewVISIBLEViewGONE = 0;
        int viewModelOnlyOnePlayGetValueViewGONEViewVISIBLE = 0;

        // This block runs for bit 0x1 (secondDesc changed), 0x4000 (new view model) or 0x8000
        // (invalidate all).
        if ((dirtyFlags & 0xc001L) != 0) {


                if (viewModel != null) {
                    // read viewModel.secondDesc
                    viewModelSecondDesc = viewModel.getSecondDesc();
                }
                // Registration runs even when the LiveData is null. It moves the observer for slot
                // 0 to the current instance, or drops it when there is none, so later changes to a
                // replaced LiveData no longer reach this binding.
                updateLiveDataRegistration(0, viewModelSecondDesc);


                // A null LiveData, or one holding no value, leaves the local null, and that null
                // is passed to the item setter as is.
                if (viewModelSecondDesc != null) {
                    // read viewModel.secondDesc.getValue()
                    viewModelSecondDescGetValue = viewModelSecondDesc.getValue();
                }
        }
        if ((dirtyFlags & 0xc002L) != 0) {


                if (viewModel != null) {
                    // read viewModel.secondTitle
                    viewModelSecondTitle = viewModel.getSecondTitle();
                }
                updateLiveDataRegistration(1, viewModelSecondTitle);


                if (viewModelSecondTitle != null) {
                    // read viewModel.secondTitle.getValue()
                    viewModelSecondTitleGetValue = viewModelSecondTitle.getValue();
                }
        }
        if ((dirtyFlags & 0xc004L) != 0) {


                if (viewModel != null) {
                    // read viewModel.thirdDesc
                    viewModelThirdDesc = viewModel.getThirdDesc();
                }
                updateLiveDataRegistration(2, viewModelThirdDesc);


                if (viewModelThirdDesc != null) {
                    // read viewModel.thirdDesc.getValue()
                    viewModelThirdDescGetValue = viewModelThirdDesc.getValue();
                }
        }
        if ((dirtyFlags & 0xc008L) != 0) {


                if (viewModel != null) {
                    // read viewModel.thirdTitle
                    viewModelThirdTitle = viewModel.getThirdTitle();
                }
                updateLiveDataRegistration(3, viewModelThirdTitle);


                if (viewModelThirdTitle != null) {
                    // read viewModel.thirdTitle.getValue()
                    viewModelThirdTitleGetValue = viewModelThirdTitle.getValue();
                }
        }
        // safeUnbox turns a null Integer into 0, so itemFour.setItemIcon receives 0 when the
        // LiveData is empty or the view model is null.
        if ((dirtyFlags & 0xc010L) != 0) {


                if (viewModel != null) {
                    // read viewModel.forthIcon
                    viewModelForthIcon = viewModel.getForthIcon();
                }
                updateLiveDataRegistration(4, viewModelForthIcon);


                if (viewModelForthIcon != null) {
                    // read viewModel.forthIcon.getValue()
                    viewModelForthIconGetValue = viewModelForthIcon.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.forthIcon.getValue())
                viewModelForthIconGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelForthIconGetValue);
        }
        // The second icon follows the same rule: a missing value becomes 0 before it reaches
        // itemTwo.setItemIcon.
        if ((dirtyFlags & 0xc020L) != 0) {


                if (viewModel != null) {
                    // read viewModel.secondIcon
                    viewModelSecondIcon = viewModel.getSecondIcon();
                }
                updateLiveDataRegistration(5, viewModelSecondIcon);


                if (viewModelSecondIcon != null) {
                    // read viewModel.secondIcon.getValue()
                    viewModelSecondIconGetValue = viewModelSecondIcon.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.secondIcon.getValue())
                viewModelSecondIconGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecondIconGetValue);
        }
        // topTitle feeds tvNowebTitle only, through bit 0x40.
        if ((dirtyFlags & 0xc040L) != 0) {


                if (viewModel != null) {
                    // read viewModel.topTitle
                    viewModelTopTitle = viewModel.getTopTitle();
                }
                updateLiveDataRegistration(6, viewModelTopTitle);


                if (viewModelTopTitle != null) {
                    // read viewModel.topTitle.getValue()
                    viewModelTopTitleGetValue = viewModelTopTitle.getValue();
                }
        }
        if ((dirtyFlags & 0xc080L) != 0) {


                if (viewModel != null) {
                    // read viewModel.firstDesc
                    viewModelFirstDesc = viewModel.getFirstDesc();
                }
                updateLiveDataRegistration(7, viewModelFirstDesc);


                if (viewModelFirstDesc != null) {
                    // read viewModel.firstDesc.getValue()
                    viewModelFirstDescGetValue = viewModelFirstDesc.getValue();
                }
        }
        if ((dirtyFlags & 0xc100L) != 0) {


                if (viewModel != null) {
                    // read viewModel.subscriptionText
                    viewModelSubscriptionText = viewModel.getSubscriptionText();
                }
                updateLiveDataRegistration(8, viewModelSubscriptionText);


                if (viewModelSubscriptionText != null) {
                    // read viewModel.subscriptionText.getValue()
                    viewModelSubscriptionTextGetValue = viewModelSubscriptionText.getValue();
                }
        }
        if ((dirtyFlags & 0xc200L) != 0) {


                if (viewModel != null) {
                    // read viewModel.forthTitle
                    viewModelForthTitle = viewModel.getForthTitle();
                }
                updateLiveDataRegistration(9, viewModelForthTitle);


                if (viewModelForthTitle != null) {
                    // read viewModel.forthTitle.getValue()
                    viewModelForthTitleGetValue = viewModelForthTitle.getValue();
                }
        }
        if ((dirtyFlags & 0xc400L) != 0) {


                if (viewModel != null) {
                    // read viewModel.thirdIcon
                    viewModelThirdIcon = viewModel.getThirdIcon();
                }
                updateLiveDataRegistration(10, viewModelThirdIcon);


                if (viewModelThirdIcon != null) {
                    // read viewModel.thirdIcon.getValue()
                    viewModelThirdIconGetValue = viewModelThirdIcon.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.thirdIcon.getValue())
                viewModelThirdIconGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelThirdIconGetValue);
        }
        // onlyOnePlay is unboxed with safeUnbox, so null counts as false. True gives tvFreeTrial
        // VISIBLE and planGroup GONE; false or null gives planGroup VISIBLE and tvFreeTrial GONE.
        if ((dirtyFlags & 0xc800L) != 0) {


                if (viewModel != null) {
                    // read viewModel.onlyOnePlay
                    viewModelOnlyOnePlay = viewModel.getOnlyOnePlay();
                }
                updateLiveDataRegistration(11, viewModelOnlyOnePlay);


                if (viewModelOnlyOnePlay != null) {
                    // read viewModel.onlyOnePlay.getValue()
                    viewModelOnlyOnePlayGetValue = viewModelOnlyOnePlay.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.onlyOnePlay.getValue())
                viewModelOnlyOnePlayGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOnlyOnePlayGetValue);


                if((dirtyFlags & 0xc800L) != 0) {
                    if(viewModelOnlyOnePlayGetValueBoolean) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.onlyOnePlay.getValue()) ? View.VISIBLE : View.GONE
                viewModelOnlyOnePlayGetValueViewVISIBLEViewGONE = ((viewModelOnlyOnePlayGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.onlyOnePlay.getValue()) ? View.GONE : View.VISIBLE
                viewModelOnlyOnePlayGetValueViewGONEViewVISIBLE = ((viewModelOnlyOnePlayGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // forthDesc shares the view-model and invalidate bits, which gives mask 0xd000 (0x1000 |
        // 0xc000).
        if ((dirtyFlags & 0xd000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.forthDesc
                    viewModelForthDesc = viewModel.getForthDesc();
                }
                updateLiveDataRegistration(12, viewModelForthDesc);


                if (viewModelForthDesc != null) {
                    // read viewModel.forthDesc.getValue()
                    viewModelForthDescGetValue = viewModelForthDesc.getValue();
                }
        }
        // freeTrailText gives mask 0xe000 (0x2000 | 0xc000).
        if ((dirtyFlags & 0xe000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.freeTrailText
                    viewModelFreeTrailText = viewModel.getFreeTrailText();
                }
                updateLiveDataRegistration(13, viewModelFreeTrailText);


                if (viewModelFreeTrailText != null) {
                    // read viewModel.freeTrailText.getValue()
                    viewModelFreeTrailTextGetValue = viewModelFreeTrailText.getValue();
                }
        }
        // This block runs only for a new view model or an invalidate-all, never for a LiveData
        // change. The activity, the channel check and the click targets come straight from the
        // view model and are not observed.
        if ((dirtyFlags & 0xc000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getActivity()
                    viewModelGetActivity = viewModel.getActivity();
                }


                // The channel check decides two view properties. True shows tvRestorePurchase and
                // aligns tvPrivacy to Gravity.START; false hides tvRestorePurchase with GONE and
                // centers tvPrivacy.
                if ((dirtyFlags & 0xc000L) != 0) {
                    // read CommonUtil.isGooglePlayChannel(viewModel.getActivity()); also called with a null activity
                    viewModelActivityCommonUtilIsGooglePlayChannel = com.basic.util.CommonUtil.isGooglePlayChannel(viewModelGetActivity);
                    if((dirtyFlags & 0xc000L) != 0) {
                        if(viewModelActivityCommonUtilIsGooglePlayChannel) {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x400000L;
                        }
                    }


                        // read CommonUtil.isGooglePlayChannel(viewModel.getActivity()) ? View.VISIBLE : View.GONE
                        viewModelActivityCommonUtilIsGooglePlayChannelViewVISIBLEViewGONE = ((viewModelActivityCommonUtilIsGooglePlayChannel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read CommonUtil.isGooglePlayChannel(viewModel.getActivity()) ? Gravity.START : Gravity.CENTER
                        viewModelActivityCommonUtilIsGooglePlayChannelGravitySTARTGravityCENTER = ((viewModelActivityCommonUtilIsGooglePlayChannel) ? (android.view.Gravity.START) : (android.view.Gravity.CENTER));
                }


                // setValue points the cached listener at the current view model and returns it.
                // Because this only runs with a non-null view model, a null view model leaves the
                // local null, and the later setOnClickListener call clears the view's listener.
                if (viewModel != null) {
                    // read viewModel::close
                    viewModelCloseAndroidViewViewOnClickListener = (((mViewModelCloseAndroidViewViewOnClickListener == null) ? (mViewModelCloseAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelCloseAndroidViewViewOnClickListener).setValue(viewModel));
                }


                if (viewModel != null) {
                    // read viewModel::showQuestionInfo
                    viewModelShowQuestionInfoAndroidViewViewOnClickListener = (((mViewModelShowQuestionInfoAndroidViewViewOnClickListener == null) ? (mViewModelShowQuestionInfoAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelShowQuestionInfoAndroidViewViewOnClickListener).setValue(viewModel));
                }


                if (viewModel != null) {
                    // read viewModel::restorePurchase
                    viewModelRestorePurchaseAndroidViewViewOnClickListener = (((mViewModelRestorePurchaseAndroidViewViewOnClickListener == null) ? (mViewModelRestorePurchaseAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelRestorePurchaseAndroidViewViewOnClickListener).setValue(viewModel));
                }


                // viewModel::subscribe maps to OnClickListenerImpl, the class with no number
                // suffix. Suffixes 1 to 3 map to close, restorePurchase and showQuestionInfo.
                if (viewModel != null) {
                    // read viewModel::subscribe
                    viewModelSubscribeAndroidViewViewOnClickListener = (((mViewModelSubscribeAndroidViewViewOnClickListener == null) ? (mViewModelSubscribeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSubscribeAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc100L) != 0) {

            // Each write uses the same mask as its read block. A view is only written with a value
            // this pass actually read; otherwise the local would still hold its null or 0 default.
            this.btnFlash.setTitle(viewModelSubscriptionTextGetValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            this.itemFour.setItemIcon(viewModelForthIconGetValueInt);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            this.itemFour.setItemSubTitle(viewModelForthDescGetValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            this.itemFour.setItemTitle(viewModelForthTitleGetValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // itemOne only has its subtitle bound here; its title and icon are never set from the
            // view model.
            this.itemOne.setItemSubTitle(viewModelFirstDescGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            this.itemThree.setItemIcon(viewModelThirdIconGetValueInt);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            this.itemThree.setItemSubTitle(viewModelThirdDescGetValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            this.itemThree.setItemTitle(viewModelThirdTitleGetValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            this.itemTwo.setItemIcon(viewModelSecondIconGetValueInt);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            this.itemTwo.setItemSubTitle(viewModelSecondDescGetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            this.itemTwo.setItemTitle(viewModelSecondTitleGetValue);
        }
        if ((dirtyFlags & 0xc000L) != 0) {

            // Click listeners, tvPrivacy gravity and tvRestorePurchase visibility change together,
            // and only on the view-model or invalidate-all bits.
            this.ivCloseLeftTop.setOnClickListener(viewModelCloseAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelShowQuestionInfoAndroidViewViewOnClickListener);
            this.tvPrivacy.setGravity(viewModelActivityCommonUtilIsGooglePlayChannelGravitySTARTGravityCENTER);
            this.tvRestorePurchase.setOnClickListener(viewModelRestorePurchaseAndroidViewViewOnClickListener);
            this.tvRestorePurchase.setVisibility(viewModelActivityCommonUtilIsGooglePlayChannelViewVISIBLEViewGONE);
            this.tvSubscribe.setOnClickListener(viewModelSubscribeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // planGroup and tvFreeTrial always get opposite visibilities, because both come from
            // the same unboxed onlyOnePlay value.
            this.planGroup.setVisibility(viewModelOnlyOnePlayGetValueViewGONEViewVISIBLE);
            this.tvFreeTrial.setVisibility(viewModelOnlyOnePlayGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            // TextViewBindingAdapter.setText leaves the TextView alone when the new text equals
            // the current one, so a repeated value causes no redundant update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreeTrial, viewModelFreeTrailTextGetValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            // tvNowebTitle gets topTitle through the same adapter, using mask 0xc040.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNowebTitle, viewModelTopTitleGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bm.android.thermometer.module.prime.unsub.PrimeUnSubBTestViewModel value;
        /**
         * Stores the view model and returns this, or null when the value is null. executeBindings
         * therefore hands the view either a working listener or none at all.
         */
        public OnClickListenerImpl setValue(com.bm.android.thermometer.module.prime.unsub.PrimeUnSubBTestViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.subscribe(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards the tap to close and then tracks it.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bm.android.thermometer.module.prime.unsub.PrimeUnSubBTestViewModel value;
        public OnClickListenerImpl1 setValue(com.bm.android.thermometer.module.prime.unsub.PrimeUnSubBTestViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // setValue is only called with a non-null view model, so onClick reached through this
            // binding always has a value to call.
            this.value.close(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Forwards the tap to restorePurchase. The binding attaches it only to tvRestorePurchase,
     * which is hidden with GONE unless the channel check is true.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.bm.android.thermometer.module.prime.unsub.PrimeUnSubBTestViewModel value;
        public OnClickListenerImpl2 setValue(com.bm.android.thermometer.module.prime.unsub.PrimeUnSubBTestViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.restorePurchase(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Forwards the tap to showQuestionInfo. The binding attaches it to the ImageView held in
     * mboundView2.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.bm.android.thermometer.module.prime.unsub.PrimeUnSubBTestViewModel value;
        public OnClickListenerImpl3 setValue(com.bm.android.thermometer.module.prime.unsub.PrimeUnSubBTestViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showQuestionInfo(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.secondDesc
        flag 1 (0x2L): viewModel.secondTitle
        flag 2 (0x4L): viewModel.thirdDesc
        flag 3 (0x8L): viewModel.thirdTitle
        flag 4 (0x10L): viewModel.forthIcon
        flag 5 (0x20L): viewModel.secondIcon
        flag 6 (0x40L): viewModel.topTitle
        flag 7 (0x80L): viewModel.firstDesc
        flag 8 (0x100L): viewModel.subscriptionText
        flag 9 (0x200L): viewModel.forthTitle
        flag 10 (0x400L): viewModel.thirdIcon
        flag 11 (0x800L): viewModel.onlyOnePlay
        flag 12 (0x1000L): viewModel.forthDesc
        flag 13 (0x2000L): viewModel.freeTrailText
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): invalidate all
        flag 16 (0x10000L), flag 18 (0x40000L): !viewModel.onlyOnePlay.getValue()
        flag 17 (0x20000L), flag 19 (0x80000L): viewModel.onlyOnePlay.getValue()
        flag 20 (0x100000L), flag 22 (0x400000L): !CommonUtil.isGooglePlayChannel(viewModel.getActivity())
        flag 21 (0x200000L), flag 23 (0x800000L): CommonUtil.isGooglePlayChannel(viewModel.getActivity())
    flag mapping end*/
}
