/*
 * Concrete binding for the user-center story item. The constructor finds the layout's views and
 * stores them in a nine-slot array. Setting a variable raises bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes a copy of those bits, clears them and writes the story text
 * into tvStoryContent. That text is the item's content, or the item's title when the content is
 * empty. Every read and write of mDirtyFlags holds this object's lock, so a setter running during
 * a bind pass leaves bits for the next pass.
 */
package com.bm.android.module.userstory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belvatix.be.model.InteractiveMessage;

import com.bm.android.module.userstory.BR;
import com.bm.android.module.userstory.R;

public class ItemUserCenterStoryBindingImpl extends ItemUserCenterStoryBinding {

    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 (root) and 1 (story text) have no
        // entry, and the constructor clears their tags after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_year, 2);
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.ll_time, 4);
        sViewsWithIds.put(R.id.tv_days, 5);
        sViewsWithIds.put(R.id.tv_month, 6);
        sViewsWithIds.put(R.id.image_grid_view, 7);
        sViewsWithIds.put(R.id.poll_shower, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemUserCenterStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 covers slots 0 to 8, matching the highest slot used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemUserCenterStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.bm.android.module.userstory.widget.image.ImageGridView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.bm.android.module.userstory.widget.PollShower) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStoryContent.setTag(null);
        // Links the root view to this binding so a later bind call on the same view can find it.
        setRootTag(root);
        // Forces a first pass even if setItem is never called, so the text is set to null rather
        // than left as it was in the layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any other pending bits. 0x2 still overlaps the 0x3 mask,
                // so the next pass recomputes everything.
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
        // Only the item variable is accepted. Any other id returns false so the caller knows the
        // variable does not belong here. A value of the wrong type throws ClassCastException.
        if (BR.item == variableId) {
            setItem((InteractiveMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable InteractiveMessage Item) {
        // The field is written before the flag so the pending pass reads the new message.
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any bits that are already pending, such as 0x2 from invalidateAll.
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
            // Copying the flags and zeroing them under the lock means a setter racing with this
            // pass sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        InteractiveMessage item = mItem;
        java.lang.String itemContent = null;
        boolean itemContentIsEmptyItemTitle = false;

        // Example: content "" and title "Hi". isEmpty is true, so 0x8 is added, the title is read,
        // and the text becomes "Hi". With a null item, content is null, so 0x8 is also added, the
        // title stays null, and the text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read item.content
                    itemContent = ((item != null) ? item.getContent() : null);


                    // read TextUtils.isEmpty(item.content)
                    itemContentIsEmptyItemTitle = android.text.TextUtils.isEmpty(itemContent);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemContentIsEmptyItemTitle) {
                        // The 0x4 and 0x8 bits go only into the local copy and steer whether the
                        // title needs reading in this pass.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }

        // itemContent is reused to hold the final text for the view.
        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.isEmpty(item.content) ? item.title : item.content
                itemContent = itemContentIsEmptyItemTitle ? itemTitle : itemContent;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoryContent, itemContent);
        }
    }
    // dirty flag: 0x1 item, 0x2 invalidate all, 0x4 content present, 0x8 content empty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
