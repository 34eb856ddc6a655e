/*
 * Shows a list of knowledge articles in a RecyclerView, one card per item, with a thumbnail, a
 * title, a view count and a like count. Callers either append pages with addKnowledgeInfoList or
 * replace the whole list with setKnowledgeInfoList, and each call refreshes the whole list.
 * onBindViewHolder stores the item as the row's tag, and one shared click listener reads that tag
 * to open the article screen. ArticleDecoration spaces the cards using the same PADDING constant.
 */
package com.bm.android.thermometer.module.discovery.adapter;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.web.KnowledgeInfo;

import com.basic.util.CommonUtil;
import com.basic.util.GsonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.article.activity.ArticleWebViewActivity;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;
import com.bm.android.thermometer.sys.widgets.RichTextManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ArticleViewHolder> {
    /**
     * Card spacing in pixels, converted from 5 dp on KitKat and from 9 dp on every other API
     * level.
     */
    private static final int PADDING = CommonUtil.dpToPx(Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT ? 5.0F : 9.0F);

    private Context context;
    private List<KnowledgeInfo> knowledgeInfoList;

    public ArticleAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends one page of items, creating the backing list on first use. A null page adds nothing
     * but still triggers a refresh.
     */
    public void addKnowledgeInfoList(List<KnowledgeInfo> userDeviceList) {
        if (knowledgeInfoList == null) {
            knowledgeInfoList = new ArrayList<>();
        }
        if (userDeviceList != null) {
            knowledgeInfoList.addAll(userDeviceList);
        }
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list as the backing list, so later appends add to that same list object.
     * Passing null empties the adapter, because getItemCount then returns 0.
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

        BelvatixImageUtils.loadAsCornerRadiusImage(context,
                CommonUtil.dpToPx(4.0F),
                knowledgeInfo.getThumbSrc(),
                holder.ivIcon,
                R.drawable.pic_image2_placehold_small);

        // A highlighted title, when present, is rendered through RichTextManager in place of the
        // plain title.
        if (TextUtils.isEmpty(knowledgeInfo.getHighlightTitle())) {
            holder.tvTitle.setText(knowledgeInfo.getTitle());
        } else {
            RichTextManager.getInstance().setSpanText(holder.tvTitle, knowledgeInfo.getHighlightTitle());
        }

        holder.tvViewNum.setText(String.valueOf(knowledgeInfo.getClick()));
        holder.tvPraiseNum.setText(String.valueOf(knowledgeInfo.getLike()));

        // The tag is set before the listener so the shared listener can tell which item was
        // clicked. When a holder is recycled, the tag is replaced on rebind, so a click always
        // opens the item currently shown.
        holder.itemView.setTag(knowledgeInfo);
        holder.itemView.setOnClickListener(onClickListener);
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, ArticleWebViewActivity.class);
            // The clicked item is passed to the article screen as JSON under the "string" key,
            // together with a fixed tracking suffix. The analytics call runs after the new
            // activity has been started.
            intent.putExtra("string", GsonUtil.getGson().toJson(v.getTag()));
            intent.putExtra("SA_SUFFIX", "utm_campagin=knowledge&utm_source=appDiscoveryPage");
            context.startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Override
    public int getItemCount() {
        // Returns 0 when no list has been set or appended yet.
        return knowledgeInfoList == null ? 0 : knowledgeInfoList.size();
    }

    /**
     * Puts PADDING above each card and on its left and right, and adds bottom padding only under
     * the last card so the gaps between cards are not doubled. For example, with 3 items only
     * position 2 (3 - 1) gets a bottom inset.
     */
    public static class ArticleDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.top = ArticleAdapter.PADDING;
            outRect.left = ArticleAdapter.PADDING;
            outRect.right = ArticleAdapter.PADDING;
            if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                outRect.bottom = ArticleAdapter.PADDING;
            } else {
                outRect.bottom = 0;
            }
        }
    }

    class ArticleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_view_num)
        TextView tvViewNum;
        @BindView(R.id.tv_praise_num)
        TextView tvPraiseNum;


        public ArticleViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView through the matching ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
