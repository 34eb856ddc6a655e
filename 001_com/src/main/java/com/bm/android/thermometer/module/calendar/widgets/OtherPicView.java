/*
 * Shows the pictures of an other-record either as one large image or as a grid of fixed-size
 * thumbnails, and opens a full-screen preview on tap. setImages picks the form from the list size.
 * For a grid, it replaces the spacing and the column layout and then installs a PicAdapter over
 * the same list. The single image and every thumbnail pass the whole list and the tapped index to
 * preview. SpaceItemDecoration puts gaps only between cells, using the column count and item count
 * chosen in setImages.
 */
package com.bm.android.thermometer.module.calendar.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.UploadInfo;

import com.basic.util.CommonUtil;
import com.basic.util.UriUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;
import com.bm.android.thermometer.sys.widgets.preview.LollyPreviewManager;
import com.github.mikephil.charting.utils.Utils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 其它记录的图片View
 */
public class OtherPicView extends RelativeLayout {
    @BindView(R.id.iv_single)
    ImageView ivSingle;
    @BindView(R.id.gv_pics)
    RecyclerView gridView;

    // 单个item的大小80dp
    private static final int ITEM_SIZE = 80;
    // item之间的间距15px
    private static final int ITEM_SPACE = 15;
    // 4张图用2列显示
    private static final int SPECIAL_COL = 2;
    // 其余情况用3列显示
    private static final int NORMAL_COL = 3;
    // 2x2特殊情况
    private static final int SPECIAL_SIZE = 4;

    public OtherPicView(Context context) {
        this(context, null);
    }

    public OtherPicView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OtherPicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ui_other_pic, this);
        ButterKnife.bind(this);
    }

    /**
     * Each call sets the visibility of both children again, so the same view can switch between
     * one image and many.
     */
    public void setImages(final List<String> urls) {
        // Null or empty hides the whole view, which also hides any pictures left from an earlier
        // call.
        if (urls == null || urls.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }

        setVisibility(View.VISIBLE);
        if (urls.size() == 1) {
            ivSingle.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);

            BelvatixImageUtils.load(getContext(), UriUtil.getFullUrl(UploadInfo.Type.DAILY_NOTES_IMAGES, urls.get(0)), ivSingle);
            ivSingle.setOnClickListener(v -> {
                preview(urls, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        } else {
            ivSingle.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);

            // Old decorations are removed first, because a repeated call would otherwise stack
            // another SpaceItemDecoration and double the gaps.
            while (gridView.getItemDecorationCount() > 0) {
                gridView.removeItemDecorationAt(0);
            }
            // Four images use 2 columns to make a 2x2 square. Any other count of two or more uses
            // 3 columns; for example, 5 images fill a row of 3 and a row of 2.
            if (urls.size() == SPECIAL_SIZE) {// 2x2的情况
                gridView.addItemDecoration(new SpaceItemDecoration(SPECIAL_COL, urls.size()));
                gridView.setLayoutManager(new GridLayoutManager(getContext(), SPECIAL_COL));
            } else {
                gridView.addItemDecoration(new SpaceItemDecoration(NORMAL_COL, urls.size()));
                gridView.setLayoutManager(new GridLayoutManager(getContext(), NORMAL_COL));
            }
            gridView.setAdapter(new PicAdapter(getContext(), urls));
        }
    }

    /**
     * Preview needs every image as a full URL, in the same order, so position still points at the
     * tapped image.
     */
    private void preview(List<String> list, int position) {
        List<String> fulls = new ArrayList<>();
        for (String path : list) {
            fulls.add(UriUtil.getFullUrl(UploadInfo.Type.DAILY_NOTES_IMAGES, path));
        }
        // The preview needs an Activity, so the activity behind this view's context is looked up.
        LollyPreviewManager.preview(CommonUtil.getActivityByContext(getContext()), fulls, null, position);
    }


    class PicAdapter extends RecyclerView.Adapter<PicViewHolder> {

        private List<String> urls = new ArrayList<>();
        private Context context;

        public PicAdapter(Context context, List<String> datas) {
            this.context = context;
            urls = datas;
        }

        @NonNull
        @Override
        public PicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView itemView = new ImageView(context);
            itemView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Cells are ITEM_SIZE dp converted to pixels, while the gaps from SpaceItemDecoration
            // are ITEM_SPACE raw pixels.
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams((int) Utils.convertDpToPixel(ITEM_SIZE), (int) Utils.convertDpToPixel(ITEM_SIZE));
            itemView.setLayoutParams(layoutParams);
            return new PicViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull PicViewHolder holder, int position) {
            BelvatixImageUtils.load(context, UriUtil.getFullUrl(UploadInfo.Type.DAILY_NOTES_IMAGES, urls.get(position)), holder.imageView);

            // The listener is replaced on each bind and captures that bind's position, which
            // becomes the preview's start index.
            holder.imageView.setOnClickListener(v -> {
                preview(urls, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        @Override
        public int getItemCount() {
            return urls.size();
        }
    }

    class PicViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public PicViewHolder(@NonNull ImageView itemView) {
            super(itemView);
            imageView = itemView;
        }
    }

    /**
     * Gives each cell offsets so that gaps appear between cells but not at the grid's right or
     * bottom edge. spanCount and totalCount must match the layout manager and adapter set beside
     * it.
     */
    class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int totalCount;
        private int spanCount;

        public SpaceItemDecoration(int spanCount, int totalCount) {
            this.spanCount = spanCount;
            this.totalCount = totalCount;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // 已经是最右边一列则不需要右边padding
            int pos = parent.getChildAdapterPosition(view);
            // Every column except the last gets a right gap: with 3 columns, positions 2, 5 and 8
            // give pos % 3 == 2 and get none.
            if (pos % spanCount != spanCount - 1) {
                outRect.right = ITEM_SPACE;
            }

            // 已经是最下面一行则不需要下面padding
            if (parent.getChildAdapterPosition(view) < (totalCount - spanCount)) {
                outRect.bottom = ITEM_SPACE;
            }
        }
    }
}
