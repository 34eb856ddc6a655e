/*
 * Shows one symptom category as an optional title and subtitle above a grid of tappable symptom
 * cells, and tracks which symptom types are selected. Layout attributes are read first, because
 * the style attribute picks which layout is inflated. The bound views and the grid adapter are set
 * up after that. Callers pass data with setSymptoms and restore a selection as a type list, a type
 * bitmask or a map. Cell taps update selectedItemMap through the adapter, and the getters read
 * that same map back as a list, a summed mask or the map itself.
 */
package com.bm.android.thermometer.module.home.widgets;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SymptomCategoryItem extends BmLinearLayout {
    private static final int DEFAULT_COLUMN = 5;

    /**
     * Values of the style attribute. STYLE_HOME inflates item_symptom_category and gets header
     * padding in onLayout; any other value uses the record layout.
     */
    private static final int STYLE_HOME = 1;
    private static final int STYLE_RECORD = 2;

    private String category;
    private String subCategory;
    private int categoryTextSize;
    private int columnNum;
    private boolean isMultiChoice;
    /**
     * Maps a symptom type to its selected flag; a missing key counts as unselected.
     * setSelectedSymptoms(Map) replaces it wholesale, so it may be the caller's own map.
     */
    private Map<Integer, Boolean> selectedItemMap = new HashMap<>();
    private com.bm.android.thermometer.module.home.model.SymptomInfo[] symptomInfos;
    private SymptomAdapter adapter;
    private int style;
    private int itemIconWidth, itemIconHeight;
    private int itemTextSize;
    private OnItemClickListener onItemClickListener;
    private boolean needTintIcon;
    private boolean needTintLastIcon;
    private int horizontalSpace, verticalSpace;

    @BindView(R.id.ll_symptom_category)
    ViewGroup groupSymptomCategory;
    @BindView(R.id.tv_symptom_category)
    TextView tvSymptomCategory;
    @BindView(R.id.tv_symptom_subCategory)
    TextView tvSymptomSubCategory;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    public SymptomCategoryItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initAttrs overwrites this, falling back to the same default.
        columnNum = DEFAULT_COLUMN;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Attributes must be read before inflating because style chooses the layout. Binding must
        // follow inflation so that initView finds the views.
        initAttrs(context, attrs);
        View.inflate(context, style == STYLE_HOME ? R.layout.item_symptom_category : R.layout.item_symptom_category_in_record, this);
        ButterKnife.bind(this);
        initView(context);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Values are read by position in the SymptomCategoryItem styleable, so each index must
        // match that attribute's place in the declared array.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SymptomCategoryItem);
        category = typedArray.getString(0);
        subCategory = typedArray.getString(11);
        categoryTextSize = typedArray.getDimensionPixelSize(1, getResources().getDimensionPixelSize(R.dimen.text_size_14sp));
        itemTextSize = typedArray.getDimensionPixelSize(8, getResources().getDimensionPixelSize(R.dimen.text_size_12sp));
        itemIconWidth = typedArray.getDimensionPixelSize(6, getResources().getDimensionPixelSize(R.dimen.dimen_40dp));
        itemIconHeight = typedArray.getDimensionPixelSize(5, getResources().getDimensionPixelSize(R.dimen.dimen_40dp));
        columnNum = typedArray.getInt(2, DEFAULT_COLUMN);
        isMultiChoice = typedArray.getBoolean(4, false);
        horizontalSpace = typedArray.getDimensionPixelOffset(3, context.getResources().getDimensionPixelOffset(R.dimen.dimen_2dp));
        verticalSpace = typedArray.getDimensionPixelOffset(12, context.getResources().getDimensionPixelOffset(R.dimen.dimen_18dp));
        // Defaults to the record style when the attribute is absent.
        style = typedArray.getInt(7, STYLE_RECORD);
        needTintIcon = typedArray.getBoolean(9, true);
        needTintLastIcon = typedArray.getBoolean(10, true);
        typedArray.recycle();
    }

    private void initView(Context context) {
        adapter = new SymptomAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(context, columnNum));
        // Only vertical spacing is applied; the horizontal offset is fixed at 0 here.
        SpaceItemDecoration decoration = new SpaceItemDecoration(0, verticalSpace);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setNestedScrollingEnabled(false);
        setSymptomCategory(category);
        setSymptomSubCategory(subCategory);
        tvSymptomCategory.setTextSize(TypedValue.COMPLEX_UNIT_PX, categoryTextSize);
        // With both titles hidden, the grid gets 3dp of padding above and below instead of the
        // header.
        if (tvSymptomCategory.getVisibility() == View.GONE && tvSymptomSubCategory.getVisibility() == View.GONE) {
            recyclerView.setPadding(0, CommonUtil.dpToPx(3), 0, CommonUtil.dpToPx(3));
        }
    }

    public void setSymptoms(com.bm.android.thermometer.module.home.model.SymptomInfo[] symptomInfos) {
        this.symptomInfos = symptomInfos;
        // Selection is left as is, so entries for types that are no longer shown stay in
        // selectedItemMap.
        adapter.notifyDataSetChanged();
    }

    /** The number of cells shown, 0 before any symptoms are set. */
    public int getSymptomCount() {
        return adapter.getItemCount();
    }

    public void setSymptoms(@StringRes int category, com.bm.android.thermometer.module.home.model.SymptomInfo[] symptomInfos) {
        setSymptomCategory(category);
        this.symptomInfos = symptomInfos;
        adapter.notifyDataSetChanged();
    }

    /**
     * An invalid id such as 0 makes setText throw Resources.NotFoundException, and the catch hides
     * the title instead of failing.
     */
    public void setSymptomCategory(@StringRes int category) {
        try {
            tvSymptomCategory.setVisibility(View.VISIBLE);
            tvSymptomCategory.setText(category);
        } catch (Resources.NotFoundException e) {
            tvSymptomCategory.setVisibility(View.GONE);
        }
    }

    public void setSymptomCategory(String category) {
        if (!TextUtils.isEmpty(category)) {
            tvSymptomCategory.setVisibility(View.VISIBLE);
            tvSymptomCategory.setText(category);
        } else {
            tvSymptomCategory.setVisibility(View.GONE);
        }
    }

    public void setSymptomSubCategory(String subCategory) {
        if (!TextUtils.isEmpty(subCategory)) {
            tvSymptomSubCategory.setVisibility(View.VISIBLE);
            // A subtitle of abc is shown as (abc).
            tvSymptomSubCategory.setText("(" + subCategory + ")");
        } else {
            tvSymptomSubCategory.setVisibility(View.GONE);
        }
    }

    public boolean isMultiChoice() {
        return isMultiChoice;
    }

    /**
     * Adds up the type values of the selected symptoms, which gives a bitmask when each type is a
     * distinct bit: selected types 1 and 4 yield 5. Call only after setSymptoms, since it reads
     * symptomInfos directly.
     */
    public int getSelectedSymptoms() {
        int size = symptomInfos.length;
        int selectedSymptom = 0;
        for (int i = 0; i < size; i++) {
            com.bm.android.thermometer.module.home.model.SymptomInfo info = symptomInfos[i];
            Boolean isChecked = selectedItemMap.get(info.getType());
            if (isChecked != null && isChecked)
                selectedSymptom += info.getType();
        }
        return selectedSymptom;
    }

    public List<Integer> getSelectedSymptomList() {
        List<Integer> selectedSymptoms = new ArrayList<>();
        // Keeps the order of symptomInfos, not the order in which cells were tapped; it also needs
        // symptomInfos to be set.
        for (com.bm.android.thermometer.module.home.model.SymptomInfo info : symptomInfos) {
            Boolean isChecked = selectedItemMap.get(info.getType());
            if (isChecked != null && isChecked)
                selectedSymptoms.add(info.getType());
        }
        return selectedSymptoms;
    }

    /**
     * Returns the live map, not a copy, so later taps change what the caller holds.
     */
    public Map<Integer, Boolean> getSelectedSymptomsMap() {
        return selectedItemMap;
    }

    /**
     * 只有在非多选的情况下调用
     */
    public void setSelectedSymptom(int symptomType) {
        // Clearing first leaves at most one type marked selected.
        selectedItemMap.clear();
        selectedItemMap.put(symptomType, true);
        adapter.notifyDataSetChanged();
    }

    public void setSelectedSymptoms(List<Integer> selectedItems) {
        selectedItemMap.clear();
        // The map is already cleared, so an empty or missing input just redraws every cell as
        // unselected.
        if (symptomInfos == null || symptomInfos.length == 0 || selectedItems == null || selectedItems.isEmpty()) {
            adapter.notifyDataSetChanged();
            return;
        }
        for (com.bm.android.thermometer.module.home.model.SymptomInfo info : symptomInfos) {
            int type = info.getType();
            // Types in selectedItems that match no shown symptom are dropped.
            if (selectedItems.contains(type))
                selectedItemMap.put(type, true);
        }
        adapter.notifyDataSetChanged();
    }

    public void setSelectedSymptoms(int symptoms) {
        selectedItemMap.clear();
        if (symptomInfos == null || symptomInfos.length == 0)
            return;
        for (com.bm.android.thermometer.module.home.model.SymptomInfo info : symptomInfos) {
            int type = info.getType();
            // A type is selected when all of its bits are in the mask. With symptoms 5, types 1
            // and 4 match and 2 does not; a type of 0 always matches.
            if ((type & symptoms) == type)
                selectedItemMap.put(type, true);
        }
        adapter.notifyDataSetChanged();
    }

    public void setSelectedSymptoms(Map<Integer, Boolean> selectedItemMap) {
        // A single-choice view rejects a map with more than one entry, even when some entries are
        // false.
        if (!isMultiChoice && selectedItemMap != null && selectedItemMap.size() > 1) {
            throw new RuntimeException("Please set isMultiChoice true in layout xml.");
        }
        // Keeps the caller's map object itself, so later taps write into it.
        this.selectedItemMap = selectedItemMap;
        adapter.notifyDataSetChanged();
    }

    public void setColumnNum(int columnNum) {
        this.columnNum = columnNum;
        // A new GridLayoutManager is needed because the span count is passed at construction. The
        // spacing decoration reads the updated columnNum on its next layout pass.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), columnNum));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Dims the titles, and the rebind dims each cell and hides its selected look while
        // disabled; selectedItemMap itself is not changed.
        tvSymptomCategory.setAlpha(enabled ? 1.0f : 0.5f);
        if (tvSymptomSubCategory != null) {
            tvSymptomSubCategory.setAlpha(enabled ? 1.0f : 0.5f);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The record layout keeps its own padding.
        if (style == STYLE_RECORD)
            return;
        if (tvSymptomCategory.getVisibility() == View.VISIBLE || tvSymptomSubCategory.getVisibility() == View.VISIBLE) {
            // Adds 10dp under the header only while a title or subtitle is visible.
            groupSymptomCategory.setPadding(0, 0, 0, CommonUtil.dpToPx(10));
        } else {
            groupSymptomCategory.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Computes each grid cell's spacing from its adapter position and the enclosing view's current
     * columnNum.
     */
    private class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int horizontal, vertical;

        public SpaceItemDecoration(int horizontal, int vertical) {
            this.horizontal = horizontal;
            this.vertical = vertical;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildLayoutPosition(view);
            // The first column gets no left offset and the last column no right offset, so the
            // grid stays flush with its edges. With columnNum 1, every cell takes the first
            // branch.
            if (position % columnNum == 0) {
                outRect.left = 0;
                outRect.right = horizontal;
            } else if ((position + 1) % columnNum == 0) {
                outRect.right = 0;
                outRect.left = horizontal;
            } else {
                outRect.left = horizontal;
                outRect.right = horizontal;
            }
            // This is the index where the last row starts. With 12 items and 5 columns, (12 - 1) /
            // 5 * 5 = 10, so positions 0 to 9 get bottom spacing and the last row (10 and 11) gets
            // none.
            if (position < (parent.getAdapter().getItemCount() - 1) / columnNum * columnNum) {
                outRect.bottom = vertical;
            }
        }
    }

    class SymptomAdapter extends RecyclerView.Adapter<SymptomAdapter.SymptomViewHolder> {

        @Override
        public SymptomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SymptomViewHolder(new SymptomItem(getContext()));
        }

        @Override
        public void onBindViewHolder(final SymptomViewHolder holder, int position) {
            com.bm.android.thermometer.module.home.model.SymptomInfo info = symptomInfos[position];
            // The tint flag must be set before setSymptomIcon, which redraws the icon through
            // setSelected.
            holder.symptomItem.setNeedTintIcon(needTintIcon);
            holder.symptomItem.setSymptomIcon(info.getNormalIcon(), info.getSelectedIcon());
            Boolean isSelectedForm = selectedItemMap.get(info.getType());
            boolean isSelected = isSelectedForm == null ? false : isSelectedForm;
            Logger.d("position = " + position + "; type = " + info.getType() + "; isSelected = " + isSelected);
            holder.symptomItem.setTextSize(itemTextSize);
            holder.symptomItem.setSymptom(info.getSymptom());
            holder.symptomItem.setIconSize(itemIconWidth, itemIconHeight);
            boolean enable = isEnabled();
            holder.itemView.setEnabled(enable);
            holder.itemView.setAlpha(enable ? 1.0f : 0.5f);
            // A disabled view shows every cell unselected, whatever the map holds.
            holder.symptomItem.setSelected(enable && isSelected);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time, because the holder may have been rebound
                    // to another position since this listener was set.
                    int pos = holder.getAdapterPosition();
                    // When needTintLastIcon is false, the last cell is neither animated nor
                    // selected, but the listener still hears the click.
                    if (pos != getItemCount() - 1 || needTintLastIcon) {
                        doClickAnimator(holder.symptomItem.ivSymptom);
                        updateSelectItem(pos);
                    }
                    if (onItemClickListener != null)
                        onItemClickListener.onItemClick(v, pos);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        /**
         * Scales the view up to 1.2 times and back on both axes together over 200 ms.
         */
        private void doClickAnimator(View view) {
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.2f, 1f);
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.2f, 1f);
            AnimatorSet set = new AnimatorSet();
            set.playTogether(animator1, animator2);
            set.setDuration(200);
            set.start();
        }

        private void updateSelectItem(int position) {
            // Multi-choice flips only the tapped cell. If no child view is found at that index,
            // the tap changes nothing.
            if (isMultiChoice) {
                int type = symptomInfos[position].getType();
                // The cell is looked up by the child index equal to its adapter position.
                View item = recyclerView.getChildAt(position);
                if (item != null) {
                    boolean isSelected = !item.isSelected();
                    item.setSelected(isSelected);
                    selectedItemMap.put(type, isSelected);
                }
            } else {
                // Single choice flips the tapped cell, so tapping the selected one clears it, and
                // sets every other cell and map entry to false.
                int count = getItemCount();
                for (int i = 0; i < count; i++) {
                    int type = symptomInfos[i].getType();
                    View item = recyclerView.getChildAt(i);
                    if (i == position) {
                        boolean isSelected = !item.isSelected();
                        item.setSelected(isSelected);
                        selectedItemMap.put(type, isSelected);
                    } else {
                        item.setSelected(false);
                        selectedItemMap.put(type, false);
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            return symptomInfos == null ? 0 : symptomInfos.length;
        }

        class SymptomViewHolder extends RecyclerView.ViewHolder {
            private SymptomItem symptomItem;

            SymptomViewHolder(View itemView) {
                super(itemView);
                symptomItem = (SymptomItem) itemView;
            }
        }
    }

    /**
     * Called after every cell tap with the tapped adapter position, whether or not the selection
     * changed.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
