/*
 * Shows one article row of the home knowledge list. The constructor inflates item_article_home
 * into this FrameLayout and binds its views. setData fills in the title, view count, like count
 * and a rounded thumbnail from a KnowledgeInfo. Tapping the row opens ArticleWebViewActivity with
 * the article passed as JSON and reports the click to Sensors Data analytics.
 */
package com.bm.android.thermometer.module.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.web.KnowledgeInfo;

import com.basic.util.CommonUtil;
import com.basic.util.GsonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.article.activity.ArticleWebViewActivity;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

@SuppressLint("ViewConstructor")
public class HomePageKnowledgeItem extends FrameLayout {

    @BindView(R.id.fl_container)
    FrameLayout groupContainer;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_view_num)
    TextView tvViewNum;
    @BindView(R.id.tv_praise_num)
    TextView tvPraiseNum;

    public HomePageKnowledgeItem(@NonNull Context context) {
        super(context);
        inflate(context, R.layout.item_article_home,this);
        // Binding must follow inflation, because the bound ids exist only once the layout is
        // inside this view.
        ButterKnife.bind(this);
    }

    public void setData(final KnowledgeInfo knowledgeInfo, boolean isLast) {
        tvTitle.setText(knowledgeInfo.getTitle());
        tvViewNum.setText(String.valueOf(knowledgeInfo.getClick()));
        tvPraiseNum.setText(String.valueOf(knowledgeInfo.getLike()));
        // The last-row background is set but never reset, so each row should be a fresh instance,
        // as HomePageKnowledgeView.setList creates them.
        if(isLast){
            groupContainer.setBackgroundResource(R.drawable.bg_home_page_knowledge_last_item);
        }
        // The corner radius is 4 dp, converted to pixels for the current screen.
        BelvatixImageUtils.loadAsCornerRadiusImage(getContext(),CommonUtil.dpToPx(4.0F),knowledgeInfo.getThumbSrc(),ivIcon,R.drawable.pic_image2_placehold_small);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ArticleWebViewActivity.class);
                // The whole KnowledgeInfo is passed as JSON under the extra key "string", and the
                // receiving screen must read that same key.
                intent.putExtra("string", GsonUtil.getGson().toJson(knowledgeInfo));
                intent.putExtra("SA_SUFFIX","utm_campagin=knowledge&utm_source=appDiscoveryPage");
                getContext().startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
