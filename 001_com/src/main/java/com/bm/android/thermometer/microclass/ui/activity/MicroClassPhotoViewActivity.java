/*
 * Shows a swipeable pager of images and can save the current one to the device. The image URLs,
 * the starting page, a caption and whether a download icon is shown all arrive as a JSON
 * ViewSetting in the VIEW_SETTING intent extra. initData parses that JSON and fills urls, and
 * initView then builds the pager from it, so initData has to run first. A page-change listener
 * keeps curIndex and the "n/total" label in step with the pager. Tapping the download icon loads
 * the current URL through Glide at full size, writes it as a JPEG under the external DCIM/Camera
 * folder, asks the media scanner to index it and shows a toast for success or failure.
 */
package com.bm.android.thermometer.microclass.ui.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.GsonUtil;
import com.bm.android.thermometer.microclass.R;
import com.bm.android.thermometer.sys.widgets.photopicker.BelvatixPhotoViewAdapter;
import com.bm.android.thermometer.sys.widgets.photopicker.BelvatixPhotoViewPager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class MicroClassPhotoViewActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra key; its value must be a JSON string of ViewSetting, which initData parses with
     * Gson.
     */
    public static final String VIEW_SETTING = "VIEW_SETTING";

    private String[] urls = new String[]{"http://pbs.twimg.com/media/Bist9mvIYAAeAyQ.jpg",
            "http://pbs.twimg.com/media/Bist9mvIYAAeAyQ.jpg",
            "http://pbs.twimg.com/media/Bist9mvIYAAeAyQ.jpg",
            "http://pbs.twimg.com/media/Bist9mvIYAAeAyQ.jpg"};
    /**
     * Zero-based index of the page on screen; saveImage uses it to pick the URL and to build the
     * file name.
     */
    private int curIndex = 0;
    private ViewSetting viewSetting;
    private ImageView downloadIcon;
    private TextView indexText;
    private ViewGroup descContainer;
    private TextView descText;
    private ViewPager viewPager;

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_mc_ppt_view;
    }

    @Override
    protected void initData() {
        viewSetting = GsonUtil.getGson().fromJson(getIntent().getStringExtra(VIEW_SETTING), ViewSetting.class);
        // Replaces the default array with the list from the settings; its length sets both the
        // pager page count and the "/total" part of the label.
        urls = viewSetting.getUrls().toArray(new String[viewSetting.getUrls().size()]);
    }

    @Override
    protected void initView() {
        downloadIcon = findViewById(R.id.pptDetailDownloadIcon);
        indexText = findViewById(R.id.pptDetailIndex);

        descContainer = findViewById(R.id.imageDesc);
        descText = findViewById(R.id.imageDescText);
        viewPager = (BelvatixPhotoViewPager) findViewById(R.id.view_pager);
        BelvatixPhotoViewAdapter pagerAdapter = new BelvatixPhotoViewAdapter(urls);
        viewPager.setAdapter(pagerAdapter);
        // curIndex and the label are set by hand here because the listener that normally updates
        // them is only added later, in initViewListener.
        viewPager.setCurrentItem(viewSetting.getCurItem());
        curIndex = viewSetting.getCurItem();
        setIndexText(viewSetting.getCurItem());

        // When showDownload is false the icon is gone, so onClick can never reach saveImage.
        if (viewSetting.isShowDownload()) {
            downloadIcon.setVisibility(View.VISIBLE);
        } else {
            downloadIcon.setVisibility(View.GONE);
        }

        // A null or empty description hides the whole caption container, not just the text.
        if (!TextUtils.isEmpty(viewSetting.getDesc())) {
            descContainer.setVisibility(View.VISIBLE);
            descText.setText(viewSetting.getDesc());
        } else {
            descContainer.setVisibility(View.GONE);
        }
    }


    @Override
    protected void initViewListener() {
        super.initViewListener();

        downloadIcon.setOnClickListener(this);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the export target in step with the page the user swiped to.
                curIndex = position;
                setIndexText(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    protected void process() {

    }

    private void setIndexText(int newIndex) {
        // The label is one-based: position 0 of four URLs shows "1/4".
        String textContent = newIndex + 1 + "/" + this.urls.length;
        indexText.setText(textContent);
    }

    private void saveImage() {
        try {
            // For example, page 2 gives "ppt_2_<millis>", and ".jpg" is added later; the timestamp
            // keeps repeated saves of the same page from overwriting each other.
            exportPicture(this, urls[curIndex], "ppt_" + curIndex + "_" + System.currentTimeMillis(), new Callback() {
                @Override
                public void doCallback(Boolean result, Object back) {
                    if (result) {
                        Toast.makeText(MicroClassPhotoViewActivity.this,
                                getString(R.string.feo_mc_save_image), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MicroClassPhotoViewActivity.this,
                                getString(R.string.feo_mc_save_image_error), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // A second tap inside the fast-double-click window is only tracked for analytics and does
        // nothing else.
        if (CommonUtil.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (v.getId() == R.id.pptDetailDownloadIcon) {
            saveImage();

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Returns at once, and the result arrives later through the callback. The callback gets true
     * only when the bitmap was written, and false when Glide fails to load it or when starting the
     * request throws.
     */
    public static void exportPicture(Context context, String url, String fileName, Callback callback) {
        try {

            // SIZE_ORIGINAL asks Glide for the full-resolution bitmap rather than one scaled to a
            // view.
            Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    boolean flag = exportPicture(context, resource, fileName);
                    callback.doCallback(flag, null);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    callback.doCallback(false, null);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callback.doCallback(false, null);
        }
    }


    /**
     * Writes the bitmap at JPEG quality 100 to <external storage>/DCIM/Camera/<fileName>.jpg. It
     * returns false if any step throws, for example when the folder is missing or storage access
     * is denied.
     */
    private static boolean exportPicture(Context context, Bitmap bm, String fileName) {
        boolean flag = true;
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/" + fileName + ".jpg");
        try {
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            // Scanning makes the new file show up in gallery apps. The scan result is only logged
            // and does not change the returned flag.
            MediaScannerConnection.scanFile(context, new String[]{file.toString()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            Log.i("ExternalStorage", "Scanned " + path + ":");
                            Log.i("ExternalStorage", "-> uri=" + uri);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }

        return flag;
    }

    /**
     * Carries the launch settings as JSON. The no-argument constructor lets Gson build it, and
     * curItem is a zero-based index into urls.
     */
    public static class ViewSetting {
        private String title;
        private List<String> urls;
        private int curItem;
        private String desc;
        private boolean showDownload;

        public ViewSetting() {
        }

        public ViewSetting(String title, List<String> urls, int curItem, String desc, boolean showDownload) {
            this.title = title;
            this.urls = urls;
            this.curItem = curItem;
            this.desc = desc;
            this.showDownload = showDownload;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<String> getUrls() {
            return urls;
        }

        public void setUrls(List<String> urls) {
            this.urls = urls;
        }

        public int getCurItem() {
            return curItem;
        }

        public void setCurItem(int curItem) {
            this.curItem = curItem;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public boolean isShowDownload() {
            return showDownload;
        }

        public void setShowDownload(boolean showDownload) {
            this.showDownload = showDownload;
        }
    }
}
