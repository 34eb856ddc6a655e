/*
 * Flattens a list of groups into RecyclerView rows: each Item takes one group row, followed by one
 * row per child when it is expanded. getItemCount, getItemViewType, onBindViewHolder and getChild
 * all walk itemList with the same running start position, so a list position resolves either to a
 * group row or to a child index within one group. Subclasses supply the inflate and bind methods.
 * collapse toggles an Item and reports the rows that appear or disappear. bindingItem carries the
 * group being bound so that isLastChild can answer during bindChildViewHolder.
 */
package com.bm.android.thermometer.sys.widgets.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 可展开/收起的分组列表：每个 Item 是一个分组（parent）加它的子项列表（childList），
 * 分组收起时只显示分组行。
 *
 * @param <P> 分组数据
 * @param <C> 子项数据
 */
public abstract class ExpandableRecyclerAdapter<P, C> extends RecyclerView.Adapter<ExpandableRecyclerAdapter.BaseViewHolder> {

    private static final int VIEW_TYPE_PARENT = -1; // LollyExpandedAdapter.getItemViewType gives -1 for group rows
    private static final int VIEW_TYPE_CHILD = 1;

    protected Context context;
    /**
     * Kept by reference, so changing this list or an Item's collapse flag changes the rows counted
     * here.
     */
    protected List<Item<P, C>> itemList = new ArrayList<>();

    public ExpandableRecyclerAdapter(Context context) {
        this.context = context;
    }

    public void setItemList(List<Item<P, C>> itemList) {
        // null becomes an empty list; a non-null list is used as it is, not copied.
        this.itemList = itemList == null ? new ArrayList<Item<P, C>>() : itemList;
        notifyDataSetChanged();
    }

    public List<Item<P, C>> getItemList() {
        return itemList;
    }

    protected abstract BaseViewHolder inflateParentViewHolder(ViewGroup parent, int viewType);

    protected abstract BaseViewHolder inflateChildViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindParentViewHolder(BaseViewHolder holder, Item item, P parent, int position);

    /**
     * @param originalPosition 子项在所属分组 childList 中的位置
     * @param position         列表中的位置
     */
    protected abstract void bindChildViewHolder(BaseViewHolder holder, Item item, C child, int originalPosition, int position);

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than VIEW_TYPE_PARENT goes to the child inflater.
        if (viewType == VIEW_TYPE_PARENT) {
            return inflateParentViewHolder(parent, viewType);
        }
        return inflateChildViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Example: with group A collapsed (3 children) and group B expanded (2 children), A is row
        // 0, B is row 1, and its children are rows 2 and 3. For position 3, A ends with start 1;
        // at B, 3 <= 1+2, so childIndex is 1, which is B's last visible child.
        int start = 0;
        for (Item<P, C> item : itemList) {
            if (position == start) {
                bindParentViewHolder(holder, item, item.getParent(), position);
                return;
            }
            int childCount = visibleChildCount(item);
            if (position <= start + childCount) {
                int childIndex = position - start - 1;
                bindingItem = item;
                // Each child row's tag records whether it is the last visible child of its group.
                holder.itemView.setTag(new ItemTag(childIndex == childCount - 1));
                bindChildViewHolder(holder, item, item.getChildList().get(childIndex), childIndex, position);
                return;
            }
            // Skips this group's row and its visible children to reach the next group's row.
            start += 1 + childCount;
        }
    }

    /**
     * 正在绑定的子项所属的分组，供 isLastChild 使用
     */
    private Item<P, C> bindingItem;

    /**
     * 在 bindChildViewHolder 中调用：originalPosition 处的子项是否是所属分组的最后一个
     */
    protected boolean isLastChild(int originalPosition) {
        // Compares against the full child list size; a child row exists only while its group is
        // expanded, so this matches the ItemTag. bindingItem is not reset, so outside a child bind
        // it still refers to the last group a child was bound for.
        return bindingItem != null && originalPosition == bindingItem.getChildList().size() - 1;
    }

    @Override
    public int getItemViewType(int position) {
        int start = 0;
        for (Item<P, C> item : itemList) {
            if (position == start) {
                return VIEW_TYPE_PARENT;
            }
            int childCount = visibleChildCount(item);
            if (position <= start + childCount) {
                return VIEW_TYPE_CHILD;
            }
            start += 1 + childCount;
        }
        // Positions past the last row are reported as group rows.
        return VIEW_TYPE_PARENT;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Item<P, C> item : itemList) {
            count += 1 + visibleChildCount(item);
        }
        return count;
    }

    /**
     * 列表位置上的子项；该位置是分组行或超出范围时返回 null
     */
    protected C getChild(int position) {
        int start = 0;
        for (Item<P, C> item : itemList) {
            if (position == start) {
                return null;
            }
            int childCount = visibleChildCount(item);
            if (position <= start + childCount) {
                // The walk for this group uses the same start arithmetic as onBindViewHolder, so
                // the child returned is the one bound at that row.
                return item.getChildList().get(position - start - 1);
            }
            start += 1 + childCount;
        }
        return null;
    }

    /**
     * 切换 position 处分组的展开/收起
     */
    protected void collapse(BaseViewHolder holder, int position) {
        int start = 0;
        for (Item<P, C> item : itemList) {
            if (position == start) {
                // Uses the full child count rather than the visible one, because that is how many
                // rows appear or disappear.
                int childCount = item.getChildList() == null ? 0 : item.getChildList().size();
                if (item.isCollapse()) {
                    item.setCollapse(false);
                    // The children's rows go right after the group row.
                    notifyItemRangeInserted(position + 1, childCount);
                } else {
                    item.setCollapse(true);
                    notifyItemRangeRemoved(position + 1, childCount);
                }
                // 之后各行的位置都变了，重新绑定以更新点击时使用的 position
                notifyItemRangeChanged(position, getItemCount() - position);
                return;
            }
            // Rows before the target reflect the current state, so visible counts are used here.
            start += 1 + visibleChildCount(item);
        }
    }

    /**
     * Duration in ms that initItemAnimatorDuration gives every item animation of the list.
     */
    protected static final long ITEM_ANIMATOR_DURATION = 200L;

    /**
     * Sets the durations of the list's item animator, which plays the expand / collapse changes.
     */
    protected void initItemAnimatorDuration(ViewGroup parent) {
        // Does nothing unless parent is a RecyclerView that has an item animator.
        if (parent instanceof RecyclerView) {
            RecyclerView.ItemAnimator animator = ((RecyclerView) parent).getItemAnimator();
            if (animator != null) {
                animator.setAddDuration(ITEM_ANIMATOR_DURATION);
                animator.setRemoveDuration(ITEM_ANIMATOR_DURATION);
                animator.setMoveDuration(ITEM_ANIMATOR_DURATION);
                animator.setChangeDuration(ITEM_ANIMATOR_DURATION);
            }
        }
    }

    /**
     * 箭头图标：收起时朝下，展开时朝上
     */
    protected void setUpOrDownIcon(ImageView imageView, boolean collapse) {
        if (imageView != null) {
            // Sets an absolute rotation on each call, so a recycled view does not keep another
            // group's arrow state.
            imageView.setRotation(collapse ? 0f : 180f);
        }
    }

    /**
     * 日志用的 viewType 名称
     */
    protected String getViewTypeString(int viewType) {
        return viewType == VIEW_TYPE_PARENT ? "PARENT" : "CHILD";
    }

    private int visibleChildCount(Item<P, C> item) {
        // A null child list counts as zero rows whether the group is collapsed or expanded.
        if (item.isCollapse() || item.getChildList() == null) {
            return 0;
        }
        return item.getChildList().size();
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * 子项行绑定时设到 itemView 上的 tag
     */
    public static class ItemTag {
        private final boolean lastChild;

        public ItemTag(boolean lastChild) {
            this.lastChild = lastChild;
        }

        public boolean isLastChild() {
            return lastChild;
        }
    }

    /**
     * 一个分组，默认收起
     */
    public static class Item<P, C> {
        private P parent;
        private List<C> childList = new ArrayList<>();
        /**
         * New Items start collapsed, so a freshly set list shows only group rows.
         */
        private boolean collapse = true;

        public Item() {
        }

        public Item(P parent, List<C> childList) {
            this.parent = parent;
            // childList may be null here; the counting code treats that as no children.
            this.childList = childList;
        }

        public P getParent() {
            return parent;
        }

        public void setParent(P parent) {
            this.parent = parent;
        }

        public List<C> getChildList() {
            return childList;
        }

        public void setChildList(List<C> childList) {
            this.childList = childList;
        }

        public boolean isCollapse() {
            return collapse;
        }

        public void setCollapse(boolean collapse) {
            this.collapse = collapse;
        }
    }

    /**
     * 列表左右留白，各行之间留间距
     */
    public static class MarginDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            // Example: at density 2.0, 15dp is 30px and 10dp is 20px.
            int horizontal = dp(view, 15);
            int vertical = dp(view, 10);
            outRect.left = horizontal;
            outRect.right = horizontal;
            // Only the first row gets a top offset, and every row gets a bottom one, so the gap
            // between rows is 10dp rather than 20dp.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = vertical;
            }
            outRect.bottom = vertical;
        }

        private static int dp(View view, float value) {
            return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                    view.getResources().getDisplayMetrics()));
        }
    }
}
