/*
 * Keeps one list row in step with three bound values: an InteractiveMessage item and the nullable
 * Boolean flags isPrime and isOfficial. Each setter stores its value, ORs one bit into mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the object lock,
 * then writes only the views whose inputs changed. The two flags decide the visibility of
 * ivAvatar, ivPrime and four views without ids, while the item supplies only the reply user name
 * text. Setters may be called in any order and any number of times, because pending bits are
 * merged into a single pass.
 */
package com.bm.android.module.userstory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belvatix.be.model.InteractiveMessage;

import com.bm.android.module.userstory.BR;
import com.bm.android.module.userstory.R;
import com.bm.android.module.userstory.widget.image.ImageGridView;

/**
 * Views that have ids are handed to the parent class as public fields; views without ids are kept
 * here as private mboundView fields.
 */
public class ItemTribeUserCenterActivityBindingImpl extends ItemTribeUserCenterActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings, using slots 8 to 13; slots 0 to
     * 7 hold the root and the views the layout marks for binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_avatar, 8);
        sViewsWithIds.put(R.id.tv_date, 9);
        sViewsWithIds.put(R.id.tv_comment, 10);
        sViewsWithIds.put(R.id.image_grid_view, 11);
        sViewsWithIds.put(R.id.tv_be_commented_content, 12);
        sViewsWithIds.put(R.id.bottom_line, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemTribeUserCenterActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the total number of slots (0 to 13), so it must grow together with this table and
        // the casts below whenever a view is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemTribeUserCenterActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order exactly, or a view lands
        // in the wrong field or fails its cast. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (ImageGridView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag the layout used to mark each bound view once that view has been found.
        this.ivAvatar.setTag(null);
        this.ivPrime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // Makes the first executeBindings write every bound view, even if no setter has been
        // called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is included in the masks 0x9, 0xe and 0xc, so
                // every group below recomputes. Assigning rather than ORing replaces the all-ones
                // starting value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including 0x8 alone.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false without changing anything. A value of the wrong type fails its
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((InteractiveMessage) variable);
        }
        else if (BR.isPrime == variableId) {
            setIsPrime((java.lang.Boolean) variable);
        }
        else if (BR.isOfficial == variableId) {
            setIsOfficial((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable InteractiveMessage Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item; only the reply user name text depends on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setIsPrime(@Nullable java.lang.Boolean IsPrime) {
        this.mIsPrime = IsPrime;
        synchronized(this) {
            // Bit 0x2 marks isPrime; it feeds the avatar and ivPrime visibility as well as
            // mboundView3 and mboundView4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isPrime);
        super.requestRebind();
    }
    @Override
    public void setIsOfficial(@Nullable java.lang.Boolean IsOfficial) {
        this.mIsOfficial = IsOfficial;
        synchronized(this) {
            // Bit 0x4 marks isOfficial; it feeds both the combined expressions and the
            // official-only views mboundView5 and mboundView6.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isOfficial);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setter that runs during this pass
        // therefore sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        InteractiveMessage item = mItem;
        java.lang.Boolean isPrime = mIsPrime;
        java.lang.Boolean isOfficial = mIsOfficial;
        java.lang.String itemReplyUserName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPrime = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsOfficial = false;
        boolean isPrimeAndNotOfficial = false;
        int ivAvatorVisibility = 0;
        int ivAvator2Visibility = 0;
        int mboundView3Visibility = 0;
        int mboundView5Visibility = 0;

        // Mask 0x9 means the item changed or a full refresh is due. A null item leaves the name
        // null, so the text view is cleared.
        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.replyUserName
                    itemReplyUserName = item.getReplyUserName();
                }
        }
        // Mask 0xe covers either flag and the full refresh. safeUnbox turns null into false. The
        // branch bits 0x80 and 0x2000 (true) or 0x40 and 0x1000 (false) live only in this local
        // copy and steer the blocks below.
        if ((dirtyFlags & 0xeL) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(isPrime)
                    androidxDatabindingViewDataBindingSafeUnboxIsPrime = androidx.databinding.ViewDataBinding.safeUnbox(isPrime);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsPrime) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                }
        }
        // Mask 0xc means isOfficial changed or a full refresh is due. Example: with isOfficial
        // null, the unboxed value is false, so mboundView5 and mboundView6 become GONE.
        if ((dirtyFlags & 0xcL) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(isOfficial)
                    androidxDatabindingViewDataBindingSafeUnboxIsOfficial = androidx.databinding.ViewDataBinding.safeUnbox(isOfficial);
                if((dirtyFlags & 0xcL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsOfficial) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read safeUnbox(isOfficial) ? View.VISIBLE : View.GONE
                    mboundView5Visibility = ((androidxDatabindingViewDataBindingSafeUnboxIsOfficial) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The 0x40 or 0x2000 bit is always set whenever the 0xe block ran, so isOfficial is
        // unboxed here even when only isPrime changed. Its negation is computed only on the
        // isPrime-true side.
        if ((dirtyFlags & 0x2040L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(isOfficial)
                    androidxDatabindingViewDataBindingSafeUnboxIsOfficial = androidx.databinding.ViewDataBinding.safeUnbox(isOfficial);
                if((dirtyFlags & 0xcL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsOfficial) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x2000L) != 0) {
                    // read !safeUnbox(isOfficial)
                    isPrimeAndNotOfficial = !androidxDatabindingViewDataBindingSafeUnboxIsOfficial;
                }
        }
        // Example with isPrime true and isOfficial false: isPrimeOrOfficial is true and
        // isPrimeAndNotOfficial stays true. ivAvatar is then VISIBLE, ivPrime GONE, and
        // mboundView3 and mboundView4 VISIBLE. With both flags false, ivAvatar is INVISIBLE and
        // keeps its space, while ivPrime is VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {

                    // read isPrime ? true : isOfficial
                    boolean isPrimeOrOfficial = ((androidxDatabindingViewDataBindingSafeUnboxIsPrime) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxIsOfficial));
                    // read isPrime ? !isOfficial : false
                    isPrimeAndNotOfficial = ((androidxDatabindingViewDataBindingSafeUnboxIsPrime) ? (isPrimeAndNotOfficial) : (false));
                if((dirtyFlags & 0xeL) != 0) {
                    if(isPrimeOrOfficial) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(isPrimeAndNotOfficial) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read (isPrime || isOfficial) ? View.GONE : View.VISIBLE
                    ivAvator2Visibility = ((isPrimeOrOfficial) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read (isPrime || isOfficial) ? View.VISIBLE : View.INVISIBLE
                    ivAvatorVisibility = ((isPrimeOrOfficial) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read (isPrime && !isOfficial) ? View.VISIBLE : View.GONE
                    mboundView3Visibility = ((isPrimeAndNotOfficial) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.ivAvatar.setVisibility(ivAvatorVisibility);
            this.ivPrime.setVisibility(ivAvator2Visibility);
            // mboundView3 and mboundView4 always share one visibility value.
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView4.setVisibility(mboundView3Visibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // mboundView5 and mboundView6 always share the isOfficial-driven visibility.
            this.mboundView5.setVisibility(mboundView5Visibility);
            this.mboundView6.setVisibility(mboundView5Visibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemReplyUserName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
