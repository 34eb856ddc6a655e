/*
 * Feeds a RecyclerView with similar curves, or with one placeholder row when the list is empty.
 * Each content row starts loading its curve image behind a spinner. A failed load shows a retry
 * row that reloads the same URL. Tapping the image opens a preview on the top activity. Tapping
 * the overlay button stores the chosen curve in static state on SimilarLikeMeActivity and then
 * starts that activity. setSimilarCurves swaps the whole list and redraws every row.
 */
package com.bm.android.thermometer.module.similar.curve;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.analysis.SimilarCurve;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.basic.application.ActivityStackManager;
import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.control.FeoStatisticManager;
import com.bm.android.thermometer.module.period.summary.LoadingView;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;
import com.bm.android.thermometer.sys.widgets.preview.LollyPreviewManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class SimilarCurveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row types; which one is used depends only on whether the list is empty, never on position.
     */
    private static final int EMPTY = 0;
    private static final int CONTENT = 1;
    /**
     * Starts as an empty list so the counts work before any data is set, giving one placeholder
     * row.
     */
    private List<SimilarCurveWrap> similarCurves = new ArrayList<>();

    private Context context;
    /**
     * forceDemo is only forwarded as an intent extra, while showDemo goes to each row for the
     * image preview.
     */
    private boolean forceDemo;
    private boolean showDemo;
    private UserStorage userStorage;

    public SimilarCurveAdapter(Context context, boolean forceDemo, boolean showDemo, UserStorage userStorage) {
        this.context = context;
        this.forceDemo = forceDemo;
        this.showDemo = showDemo;
        this.userStorage = userStorage;
    }

    /**
     * Keeps the caller's list object itself rather than a copy; passing null makes the next
     * isEmpty call throw.
     */
    public void setSimilarCurves(List<SimilarCurveWrap> similarCurves) {
        this.similarCurves = similarCurves;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == CONTENT) {
            // With a null parent the layout's root params are dropped, which is why
            // onBindViewHolder sets width, height and margin itself.
            View view = LayoutInflater.from(context).inflate(R.layout.ui_item_similar_curve, null, true);
            holder = new ViewHolder(view, showDemo);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.ui_item_similar_curve_empty, null, true);
            holder = new EmptyHolder(view);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list gives EMPTY for its single placeholder row; any non-empty list makes every
        // row CONTENT.
        if (similarCurves.isEmpty())
            return EMPTY;
        return CONTENT;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if(getItemViewType(position) == CONTENT) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Full width, height wrapping the content and a 15dp bottom margin between rows.
            LinearLayout.LayoutParams itemParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            itemParam.bottomMargin = CommonUtil.dpToPx(15.0F);
            viewHolder.itemView.setLayoutParams(itemParam);
            viewHolder.setData(position, similarCurves.get(position).similaryCurve);
            // Shows the spinner and hides the retry row on every bind because holders are reused
            // and may still show the previous row's state.
            viewHolder.loading.setVisibility(View.VISIBLE);
            viewHolder.loading.startAnimation();
            viewHolder.llRefresh.setVisibility(View.GONE);

            // The listener is replaced on each bind and captures the position that was bound.
            viewHolder.btnOverlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no curves there is nothing to hand over, so the click is only tracked.
                    if (similarCurves.isEmpty()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    FeoStatisticManager.getInstance().clickAnalysisFeature(context, userStorage, ClientSaNames.ClickAnalysisFeatureFeature.Overlay, false);
                    // The time zone and the chosen wrap are set before startActivity so
                    // SimilarLikeMeActivity finds them when it starts.
                    SimilarLikeMeActivity.timeZone = similarCurves.get(position).similaryCurve.getTimezone();
                    SimilarLikeMeActivity.setBaseCurveWrap(similarCurves.get(position));
                    Intent intent = new Intent(SimilarCurveAdapter.this.context, SimilarLikeMeActivity.class);
                    intent.putExtra("force_demo", forceDemo);
                    SimilarCurveAdapter.this.context.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Reports one row for an empty list so the placeholder shows; for example, three curves
        // give 3 and none give 1.
        if (similarCurves.isEmpty())
            return 1;
        return similarCurves.size();
    }

    /**
     * The placeholder row has no bound views or data.
     */
    public static class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_curve)
        ImageView ivCurve;
        @BindView(R.id.tv_index)
        TextView tvIndex;
        @BindView(R.id.btn_overlay)
        Button btnOverlay;
        @BindView(R.id.lav_loading)
        LoadingView loading;
        @BindView(R.id.ll_refresh)
        LinearLayout llRefresh;
        @BindView(R.id.tv_refresh)
        TextView tvRefresh;

        private boolean showDemo;
        /**
         * Saved at construction so a successful load can restore it after a failed one turned the
         * image white.
         */
        private Drawable defaultCurveBackground;

        public ViewHolder(View itemView, boolean showDemo) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultCurveBackground = ivCurve.getBackground();
            this.showDemo = showDemo;
        }

        /**
         * Starts the image load, then labels the row with a 1-based index (position 0 shows
         * "No.1"). Both listeners are reset on each call so they capture the curve now shown.
         */
        public void setData(int position, final SimilarCurve similarCurve) {
            loadImg(similarCurve.getUrl());
            tvIndex.setText("No." + (position + 1));

            ivCurve.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Activity topActivity = ActivityStackManager.getTopActivity();
                    // The preview is opened only when a top activity exists; otherwise the tap is
                    // only tracked.
                    if (topActivity != null)
                        LollyPreviewManager.preview(topActivity, similarCurve.getUrl(), null, ivCurve, showDemo, itemView.getContext(), true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            tvRefresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The retry hides its own row, shows the spinner again and reloads the same
                    // URL, whose callback will hide the spinner once more.
                    llRefresh.setVisibility(View.GONE);
                    loading.setVisibility(View.VISIBLE);
                    loading.startAnimation();
                    loadImg(similarCurve.getUrl());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        private void loadImg(final String url) {
            // Passes the image view's current width, which is 0 if the view has not been laid out
            // yet.
            BelvatixImageUtils.load(itemView.getContext(), url, ivCurve, 0, ivCurve.getWidth(), new Callback() {
                @Override
                public void doCallback(Boolean aBoolean, Object o) {
                    // The spinner is hidden after every load. Only a failed load shows the retry
                    // row and a white background; a successful one hides them again.
                    loading.setVisibility(View.GONE);
                    if (!aBoolean) {
                        llRefresh.setVisibility(View.VISIBLE);
                        ivCurve.setBackgroundColor(Color.WHITE);
                    } else {
                        llRefresh.setVisibility(View.GONE);
                        ivCurve.setBackground(defaultCurveBackground);
                    }
                }
            });
        }
    }
}
