/*
 * Fills a RecyclerView with similar-curve rows, or with a single placeholder row when there are
 * none. getItemCount and getItemViewType both depend only on whether similarCurves is empty: an
 * empty list gives one EMPTY item, and a list of n gives n CONTENT items. Each content row loads
 * its curve image behind a spinner and shows a retry row if the load fails. Tapping the image
 * opens a preview. The overlay button starts SimilarLikeMeComposeActivity with overlayPeriodInfo
 * and the tapped wrap, each serialized to JSON. overlayPeriodInfo is read when the button is
 * clicked, not when the row is bound.
 */
package com.bm.android.thermometer.analysis.similar;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.analysis.SimilarCurve;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.basic.application.ActivityStackManager;
import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.GsonUtil;
import com.bm.android.thermometer.analysis.AnalyzeSensorHelper;
import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.widgets.LoadingView;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;
import com.bm.android.thermometer.sys.widgets.preview.LollyPreviewManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class SimilarCurveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * View-type ids returned by getItemViewType: EMPTY for the placeholder row and CONTENT for
     * curve rows.
     */
    private static final int EMPTY=0,CONTENT=1;


    private Context context;
    /**
     * Starts as an empty list, so the placeholder row is shown until setSimilarCurves supplies
     * data.
     */
    private List<SimilarCurveWrap> similarCurves=new ArrayList<>();
    /**
     * Handed to every content ViewHolder, which passes it on to the image preview.
     */
    private boolean showDemo;
    private boolean forceDemo;
    /**
     * Public and read at click time, so whatever value it holds when the overlay button is pressed
     * is the one sent.
     */
    public PeriodInfo overlayPeriodInfo;

    public SimilarCurveAdapter(Context context,boolean forceDemo,boolean showDemo) {
        this.context = context;
        this.forceDemo=forceDemo;
        this.showDemo= showDemo;
    }

    /**
     * Keeps the caller's list reference and redraws every row, which also switches between the
     * placeholder and the content rows.
     */
    public void setSimilarCurves(List<SimilarCurveWrap> similarCurves) {
        this.similarCurves = similarCurves;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so it is CONTENT only while the list has items.
        if(viewType==CONTENT) {
            View view = LayoutInflater.from(context).inflate(R.layout.ui_item_similar_curve, null, true);
            return new ViewHolder(view, showDemo);
        }else{
            View view = LayoutInflater.from(context).inflate(R.layout.ui_item_similar_curve_empty, null, true);
            return new EmptyHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type ignores position: with an empty list, the single row at position 0 is always
        // EMPTY.
        return similarCurves.isEmpty()?EMPTY:CONTENT;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Placeholder rows need no binding, so only content rows are filled in.
        if(getItemViewType(position)==CONTENT) {
            ViewHolder holder1 = (com.bm.android.thermometer.analysis.similar.SimilarCurveAdapter.ViewHolder) holder;
            // The row was inflated without a parent, so its params are set here: full width,
            // content height and a 15dp gap below.
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = CommonUtil.dpToPx(15.0F);
            holder1.itemView.setLayoutParams(layoutParams);
            // The label is 1-based, so position 0 shows as "No.1".
            holder1.setData(position, similarCurves.get(position).similaryCurve);
            // Spinner and retry row are reset on every bind because a recycled holder can still
            // show the previous row's load state.
            holder1.loading.setVisibility(View.VISIBLE);
            holder1.loading.startAnimation();
            holder1.llRefresh.setVisibility(View.GONE);
            // A new listener is attached on each bind and replaces the one from the row's previous
            // binding.
            holder1.btnOverlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click that arrives after the list was emptied, or while the row has no
                    // binding position, is only tracked.
                    int bindingPosition=holder.getBindingAdapterPosition();
                    if(similarCurves.isEmpty()||bindingPosition==RecyclerView.NO_POSITION){
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    // Records the overlay feature click before the screen is opened.
                    AnalyzeSensorHelper.clickAnalysisFeature(ClientSaNames.ClickAnalysisFeatureFeature.Overlay,false);
                    Intent intent = new Intent(context, SimilarLikeMeComposeActivity.class);
                    // "content" carries the period info and "content2" the wrap at the click-time
                    // position, so a row that moved after binding still sends its current item.
                    intent.putExtra("content",GsonUtil.getGson().toJson(overlayPeriodInfo));
                    intent.putExtra("content2",GsonUtil.getGson().toJson(similarCurves.get(bindingPosition)));
                    context.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item so that the placeholder row can be shown.
        return similarCurves.isEmpty()?1:similarCurves.size();
    }

    public static class EmptyHolder extends RecyclerView.ViewHolder{
        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds one curve row's views. The image's background is captured at construction so that
     * loadImg can restore it after a failed load painted it white.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCurve;
        TextView tvIndex;
        Button btnOverlay;
        LinearLayout llRefresh;
        TextView tvRefresh;
        LoadingView loading;
        private boolean showDemo;
        private Drawable defaultCurveBackground;
        public ViewHolder(@NonNull View itemView,boolean showDemo) {
            super(itemView);
            ivCurve = itemView.findViewById(R.id.iv_curve);
            tvIndex = itemView.findViewById(R.id.tv_index);
            btnOverlay = itemView.findViewById(R.id.btn_overlay);
            loading=itemView.findViewById(R.id.lav_loading);
            llRefresh=itemView.findViewById(R.id.ll_refresh);
            tvRefresh=itemView.findViewById(R.id.tv_refresh);
            defaultCurveBackground=ivCurve.getBackground();
            this.showDemo=showDemo;
        }

        /**
         * Starts the image load and wires the image tap and the retry text to the same curve URL.
         */
        public void setData(int position, SimilarCurve similarCurve) {
            loadImg(similarCurve.getUrl());
            tvIndex.setText("No."+(position+1));
            ivCurve.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The preview needs a host activity; if there is no top activity, the tap is
                    // only tracked.
                    Activity activity=ActivityStackManager.getTopActivity();
                    if(activity!=null) {
                        LollyPreviewManager.preview(activity, similarCurve.getUrl(),null, ivCurve, showDemo, itemView.getContext(), true);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            tvRefresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry reloads the same URL, with the spinner shown again while it loads.
                    llRefresh.setVisibility(View.GONE);
                    loading.setVisibility(View.VISIBLE);
                    loading.startAnimation();
                    loadImg(similarCurve.getUrl());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        /**
         * Requests the image at the view's current width, which is 0 before layout. On failure the
         * retry row appears and the image area turns white. On success the spinner and retry row
         * are hidden and the original background is restored.
         */
        private void loadImg(String url) {
            BelvatixImageUtils.load(itemView.getContext(), url, ivCurve, 0, ivCurve.getWidth(), new Callback() {
                @Override
                public void doCallback(Boolean success, Object obj) {
                    // The spinner is hidden on both success and failure; only the retry row and
                    // the background depend on the outcome.
                    loading.setVisibility(View.GONE);
                    if(!success){
                        llRefresh.setVisibility(View.VISIBLE);
                        ivCurve.setBackgroundColor(Color.WHITE);
                    }else{
                        llRefresh.setVisibility(View.GONE);
                        ivCurve.setBackground(defaultCurveBackground);
                    }
                }
            });
        }
    }
}
