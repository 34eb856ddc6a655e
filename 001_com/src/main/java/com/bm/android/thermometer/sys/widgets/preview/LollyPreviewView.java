/*
 * A linear layout with a title bar above a pager of zoomable photos, filled from either URL
 * strings or drawables. Each setPreviewUrls call builds a new adapter, swaps the page-change
 * listener and keeps the title as "n / total". The title's back button and a tap on a photo detach
 * this view from its Activity's WindowManager directly. They do not go through
 * LollyPreviewManager, so its static reference and showing flag stay as they were.
 */
package com.bm.android.thermometer.sys.widgets.preview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bm.android.thermometer.sys.widgets.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.photopicker.BelvatixPhotoViewPager;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class LollyPreviewView extends BmLinearLayout {

    private TitleBar titleBar;
    private BelvatixPhotoViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public LollyPreviewView(Context context) {
        this(context, null);
    }

    public LollyPreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The inflated layout must contain title_bar and view_pager, which are looked up right after
     * inflation.
     */
    public LollyPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ui_lolly_preview, this);
        titleBar = findViewById(R.id.title_bar);
        viewPager = findViewById(R.id.view_pager);

        titleBar.setBackgroundColor(context.getResources().getColor(R.color.app_primary_color));
        titleBar.setOnBackClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                removeView((Activity) getContext());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * URLs take precedence; drawables are used only when urls is null, so at least one list must
     * be non-null.
     */
    public void setPreviewUrls(Activity activity, final List<String> urls, List<Drawable> drawables, int selectIndex) {
        PreviewPagerAdapter adapter;
        if (urls != null) {
            adapter = new PreviewPagerAdapter(activity, urls);
        } else {
            adapter = new PreviewPagerAdapter(drawables, activity);
        }
        final int total = urls != null ? urls.size() : drawables.size();

        // The old listener is removed first, so repeated calls do not stack listeners that report
        // an old total.
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
            pageChangeListener = null;
        }
        viewPager.setAdapter(adapter);
        // The page is selected before the title is set, e.g. selectIndex 2 of 5 shows "3 / 5".
        viewPager.setCurrentItem(selectIndex);
        setIndicator(selectIndex, total);
        // With one image the title is cleared and no listener is added, because the index can
        // never change.
        if (total == 1) {
            titleBar.setTitle("");
        } else {
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    setIndicator(position, total);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            };
            viewPager.addOnPageChangeListener(pageChangeListener);
        }
    }

    private void setIndicator(int current, int total) {
        // Converts the zero-based pager index to a one-based count.
        titleBar.setTitle((current + 1) + " / " + total);
    }

    private void removeView(Activity activity) {
        // The same guard as the manager's: on a finishing or destroyed Activity the view stays
        // attached.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.getWindowManager().removeView(this);
        }
    }

    public boolean isDestroyed() {
        // Assumes the view was built with an Activity context; a destroyed Activity makes the
        // manager build a new view.
        Activity activity = (Activity) getContext();
        return activity == null || activity.isDestroyed();
    }

    /**
     * The constructor's argument order chooses the mode: (Activity, urls) for network images,
     * (drawables, Activity) for local ones.
     */
    public class PreviewPagerAdapter extends PagerAdapter {
        private Activity activity;
        private List<Drawable> drawables;
        private List<String> urls;

        public PreviewPagerAdapter(Activity activity, List<String> urls) {
            this.activity = activity;
            this.urls = urls;
        }

        public PreviewPagerAdapter(List<Drawable> drawables, Activity activity) {
            this.activity = activity;
            this.drawables = drawables;
        }

        @Override
        public int getCount() {
            return urls != null ? urls.size() : drawables.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Each page's key object is its own inflated root view, returned from instantiateItem.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Every page is inflated fresh with no view recycling. CENTER scaling applies to
            // drawables, while URL loads use Glide's fitCenter default options.
            View view = LayoutInflater.from(activity).inflate(R.layout.ui_fragment_preview, null, false);
            PhotoView photoView = (PhotoView) view.findViewById(R.id.photoview);
            photoView.setScaleType(ImageView.ScaleType.CENTER);
            // A tap on the photo closes the preview. PhotoView 1.2.4's listener has no outside-tap
            // callback, so onOutsidePhotoTap is not called by the library.
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    removeView(activity);
                }

                public void onOutsidePhotoTap() {
                    removeView(activity);
                }
            });
            if (urls != null)
                Glide.with(activity)
                        .setDefaultRequestOptions(new RequestOptions().fitCenter())
                        .load(urls.get(position))
                        .into(photoView);
            else
                photoView.setImageDrawable(drawables.get(position));
            // The page must be added to the container before it is returned, or the pager shows
            // nothing for it.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes a page the pager no longer keeps, so only pages near the current one stay in
            // the container.
            container.removeView((View) object);
        }
    }
}
