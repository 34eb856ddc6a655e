/*
 * Displays shortcut rows in a RecyclerView in one of two modes: list mode shows the selected
 * items, then the unselected items, then a footer row with a tip and a feedback button, while
 * search mode shows a flat list with no footer. setData and setSearchData each clear the other
 * source, so at most one of list and searchList is non-null, and getItemCount, getItemViewType and
 * onBindViewHolder all branch on which one is set. The nested Decoration reads the adapter's list
 * to leave and paint a wider gap above the first unselected row and thin dividers elsewhere. The
 * footer reads tip when it is bound and feedbackSource when its button is tapped.
 */
package com.bm.android.thermometer.module.home.shortcut.other;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import cn.belvatix.be.model.web.Feedback;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.feedback.BodyStatusFeedbackActivity;
import com.bm.android.thermometer.sys.widgets.RichTextManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class CustomShortcutAdapter extends RecyclerView.Adapter<CustomShortcutAdapter.ViewHolder> {

    /**
     * View types returned by getItemViewType; TYPE_BOTTOM marks the single footer row, which
     * exists only in list mode.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_BOTTOM = 2;
    private CustomShortcutList list;
    private List<CustomShortcutItem> searchList;
    private View.OnClickListener tipClickListener;
    /**
     * String resource id for the footer text; if it does not resolve, onBindViewHolder hides the
     * tip view instead of failing.
     */
    private int tip;

    private Feedback.Source feedbackSource;

    /**
     * Switches to list mode and drops any search results, then redraws every row.
     */
    public void setData(CustomShortcutList list) {
        this.list = list;
        this.searchList = null;
        notifyDataSetChanged();
    }

    public void setSearchData(List<CustomShortcutItem> list) {
        this.searchList = list;
        this.list = null;
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter, so the new tip shows only when the footer is next bound.
     */
    public void setTip(@StringRes int tip, View.OnClickListener listener) {
        this.tip = tip;
        this.tipClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the footer comes from a layout file; item rows are built in code.
        if (viewType == TYPE_BOTTOM) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback_bottom, parent, false);
            return new ViewHolder(itemView);
        }

        DragShortcutItemView dragShortcutItemView = new DragShortcutItemView(parent.getContext());
        // Item rows get a fixed 50dp height and full parent width.
        ViewGroup.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.dpToPx(50));
        dragShortcutItemView.setLayoutParams(lp);
        return new ViewHolder(dragShortcutItemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_BOTTOM) {
            TextView textView = holder.itemView.findViewById(R.id.tv_tip);
            // A tip id that resolves to no string throws Resources.NotFoundException; catching it
            // hides the tip view.
            try {
                String string = holder.itemView.getContext().getString(tip);
                RichTextManager.getInstance().setSpanText(textView,string);
            } catch (Resources.NotFoundException exception) {
                exception.printStackTrace();
                textView.setVisibility(View.GONE);
            }

            // Calls the tip listener only if one was set, then reports the click to analytics
            // either way.
            textView.setOnClickListener(view -> {
                if (tipClickListener != null) { tipClickListener.onClick(view); }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            holder.itemView.findViewById(R.id.btn_feedback).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), BodyStatusFeedbackActivity.class);
                    // feedbackSource is read at tap time, so a later setFeedbackSource call still
                    // affects a footer that is already bound.
                    intent.putExtra("source", feedbackSource.getValue());
                    v.getContext().startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Returns so the footer is not also treated as an item row below.
            return;
        }

        if (getItemViewType(position) == TYPE_ITEM) {
            DragShortcutItemView itemView = ((DragShortcutItemView) holder.itemView);

            // In search mode, adapter positions map straight to searchList indexes.
            if (searchList != null) {
                itemView.bindCustomItem(searchList.get(position));
            } else {
                // In list mode, with 3 selected and 2 unselected items, positions 0 to 2 read
                // selected indexes 0 to 2, positions 3 and 4 read unselected indexes 0 and 1, and
                // position 5 is the footer.
                if (position < list.getSelectedCount()) {
                    itemView.bindCustomItem(list.getSelectedList().get(position));
                } else {
                    itemView.bindCustomItem(list.getUnSelectedList().get(position - list.getSelectedCount()));
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits at the index just past all items, and only in list mode; in search mode
        // every position is an item.
        if (list != null && position == list.getSelectedCount() + list.getUnSelectedCount()) {
            return TYPE_BOTTOM;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        if (list == null && searchList == null) {
            return 0;
        }

        if (list != null) {
            // The extra 1 counts the footer row.
            return list.getSelectedCount() + list.getUnSelectedCount() + 1;
        } else {
            return searchList.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Adds spacing above each row in getItemOffsets and paints a divider into that space in
     * onDraw, so the two methods must use the same position rules.
     */
    public static class Decoration extends RecyclerView.ItemDecoration {

        /**
         * paint draws 1px border-colored dividers, and gapPaint draws a 10dp background-colored
         * band above the first unselected row.
         */
        private Paint paint;
        private Paint gapPaint;
        private CustomShortcutAdapter adapter;

        public Decoration(Context context, CustomShortcutAdapter la) {
            adapter = la;

            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStrokeWidth(1);
            paint.setColor(context.getResources().getColor(R.color.colorBorder));

            gapPaint = new Paint();
            gapPaint.setAntiAlias(true);
            gapPaint.setStrokeWidth(CommonUtil.dp2px(context, 10));
            gapPaint.setColor(context.getResources().getColor(R.color.colorBackground));
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Views being removed can report RecyclerView.NO_POSITION (-1), which falls through to
            // the 1px case.
            int position = parent.getChildAdapterPosition(view);

            // The first row gets no space, the first unselected row gets 10dp, and every other row
            // gets 1px for the divider; with 0 selected items, position 0 matches the first
            // branch, so no gap appears.
            if (position == 0) {
                outRect.top = 0;
            } else if (adapter.list != null && position == adapter.list.getSelectedCount()) {
                outRect.top = CommonUtil.dp2px(parent.getContext(), 10);
            } else {
                outRect.top = 1;
            }
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDraw(c, parent, state);
            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(view);

                // The first row has no space above it, so no line is drawn there.
                if (position == 0) {
                    continue;
                }

                if (adapter.list != null && position == adapter.list.getSelectedCount()) {
                    // The line runs along the child's top edge, through the space that
                    // getItemOffsets reserved above it.
                    c.drawLine(view.getLeft(), view.getTop(), view.getRight(), view.getTop(), gapPaint);
                } else {
                    c.drawLine(view.getLeft(), view.getTop(), view.getRight(), view.getTop(), paint);
                }
            }
        }
    }

    /**
     * Read by the footer's feedback button when it is tapped, to fill the "source" extra.
     */
    public void setFeedbackSource(Feedback.Source feedbackSource) {
        this.feedbackSource = feedbackSource;
    }

    public Feedback.Source getFeedbackSource() {
        return this.feedbackSource;
    }
}
