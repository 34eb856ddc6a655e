/*
 * Shows a list of KnowledgeInfo articles in a RecyclerView. Each row gets a rounded thumbnail, a
 * title, and view and like counts; the title is drawn as rich text when a highlight title is
 * present. Rows are inflated from item_article, and each holder looks up its views once. Binding
 * stores the row's KnowledgeInfo as the item view's tag. One shared click listener reads that tag
 * back, sends it as JSON to ArticleWebViewActivity and reports the click to the analytics helper,
 * while ArticleDecoration spaces the rows with a fixed padding.
 */
package com.bm.android.thermometer.article.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.belvatix.be.model.web.KnowledgeInfo;

import com.basic.util.CommonUtil;
import com.basic.util.GsonUtil;
import com.bm.android.thermometer.article.R;
import com.bm.android.thermometer.article.activity.ArticleWebViewActivity;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;
import com.bm.android.thermometer.sys.widgets.RichTextManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ArticleViewHolder> {

    /**
     * Spacing in pixels that ArticleDecoration puts on every side: 5dp when the device runs API
     * level 19 and 9dp on any other level, converted once when the class loads.
     */
    private static final int PADDING = CommonUtil.dpToPx(Build.VERSION.SDK_INT == 19 ? 5.0F : 9.0F);

    private Context context;
    /**
     * Stays null until the first add or set. getItemCount treats null as empty, so
     * onBindViewHolder is never reached with a null list.
     */
    private List<KnowledgeInfo> knowledgeInfoList;

    public ArticleAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends to the current list and creates it on first use; a null argument adds nothing but
     * still refreshes the whole list.
     */
    public void addKnowledgeInfoList(List<KnowledgeInfo> knowledgeInfoList) {
        if (this.knowledgeInfoList == null) {
            this.knowledgeInfoList = new ArrayList<>();
        }
        if (knowledgeInfoList != null) {
            this.knowledgeInfoList.addAll(knowledgeInfoList);
        }
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list itself rather than a copy, so a later addKnowledgeInfoList appends
     * into that same list; passing null empties the view.
     */
    public void setKnowledgeInfoList(List<KnowledgeInfo> knowledgeInfoList) {
        this.knowledgeInfoList = knowledgeInfoList;
        notifyDataSetChanged();
    }

    @Override
    public ArticleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_article, parent, false);
        return new ArticleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ArticleViewHolder holder, int position) {
        KnowledgeInfo knowledgeInfo = knowledgeInfoList.get(position);
        // The thumbnail is drawn with 4dp rounded corners, with the small placeholder drawable
        // passed as the fallback image.
        BelvatixImageUtils.loadAsCornerRadiusImage(context
                , CommonUtil.dpToPx(4.0F), knowledgeInfo.getThumbSrc(), holder.ivIcon, R.drawable.pic_image2_placehold_small);
        // An empty or null highlight title falls back to the plain title; otherwise the highlight
        // string goes through RichTextManager to build styled spans.
        if (TextUtils.isEmpty(knowledgeInfo.getHighlightTitle())) {
            holder.tvTitle.setText(knowledgeInfo.getTitle());
        } else {
            RichTextManager.getInstance().setSpanText(holder.tvTitle, knowledgeInfo.getHighlightTitle());
        }
        holder.tvViewNum.setText(String.valueOf(knowledgeInfo.getClick()));
        holder.tvPraiseNum.setText(String.valueOf(knowledgeInfo.getLike()));

        // The shared onClickListener serializes this tag, so it is set again on every bind because
        // holders are recycled for other positions.
        holder.itemView.setTag(knowledgeInfo);
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return knowledgeInfoList == null ? 0 : knowledgeInfoList.size();
    }

    class ArticleViewHolder extends RecyclerView.ViewHolder {

        ImageView ivIcon;
        TextView tvTitle;
        TextView tvViewNum;
        TextView tvPraiseNum;

        public ArticleViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvViewNum = itemView.findViewById(R.id.tv_view_num);
            tvPraiseNum = itemView.findViewById(R.id.tv_praise_num);
        }
    }

    public static class ArticleDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.top = PADDING;
            outRect.left = PADDING;
            outRect.right = PADDING;
            // Only the last adapter position gets bottom padding, while every row gets top
            // padding. With 9dp, two neighbouring rows sit 9dp apart and the list ends with 9dp
            // below its last row.
            if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                outRect.bottom = PADDING;
            } else {
                outRect.bottom = 0;
            }
        }
    }

    /**
     * One listener is shared by all rows; it depends on the tag set in onBindViewHolder and reads
     * context at click time.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, ArticleWebViewActivity.class);
            // The article reaches the activity as Gson JSON under the extra key "string".
            intent.putExtra("string", GsonUtil.getGson().toJson(v.getTag()));
            context.startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
}
