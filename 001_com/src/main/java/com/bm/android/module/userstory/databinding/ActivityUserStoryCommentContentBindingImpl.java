/*
 * Concrete binding for the comment-content layout. It puts a formatted heading built from the
 * comment's user name into the title bar and the comment text into a text view. setItem and
 * invalidateAll OR bits into mDirtyFlags and request a rebind. executeBindings takes a snapshot of
 * the flags, clears them, and applies both values whenever either bit is set. It observes nothing,
 * so only setItem or invalidateAll cause a rebind.
 */
package com.bm.android.module.userstory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belvatix.be.model.comments.CommentsInfo;

import com.bm.android.module.userstory.BR;
import com.bm.android.module.userstory.R;

public class ActivityUserStoryCommentContentBindingImpl extends ActivityUserStoryCommentContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 (root, title bar, content text) carry binding tags and need no id entry.
        // Only tv_date, in slot 3, is found by its id.
        sViewsWithIds.put(R.id.tv_date, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.bm.android.thermometer.sys.widgets.TitleBar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityUserStoryCommentContentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityUserStoryCommentContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // The tags on slots 0 to 2 are cleared once they have been found, so a later tag-based
        // lookup does not mistake them for unbound markers.
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full rebind. The 0x3 mask in executeBindings treats it the same as a
                // changed item, since nothing here is constant.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((CommentsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CommentsInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as replaced. The old item is simply dropped, since no
            // observer was registered on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a setItem that arrives during this pass set a fresh bit
            // and trigger another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringItemUserName = null;
        java.lang.String itemContent = null;
        CommentsInfo item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, both strings stay null. The title is still formatted, and the
                // content view receives null.
                if (item != null) {
                    // read item.userName
                    javaLangStringItemUserName = item.getUserName();
                    // read item.content
                    itemContent = item.getContent();
                }


                // read String.format(@string/comment_of_others, item.userName)
                javaLangStringItemUserName = java.lang.String.format(mboundView1.getResources().getString(R.string.comment_of_others), javaLangStringItemUserName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setTitle(javaLangStringItemUserName);
            // The library adapter sets the text only when it differs from what is shown, which
            // avoids resetting the view on an unchanged rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
