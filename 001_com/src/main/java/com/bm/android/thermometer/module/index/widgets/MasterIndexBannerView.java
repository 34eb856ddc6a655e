/*
 * Shows a four-page auto-scrolling onboarding banner with four tappable indicator dots, and hides
 * a log upload behind repeated taps on the first page. Construction inflates the layout, binds
 * views through ButterKnife, then builds the Page list and hands it to the inner Adapter, which
 * inflates one view per page. Page changes and indicator taps stay in sync through onPageSelected
 * and setCurrentItem. The upload path runs Adapter.showUploadLogDialog and then doUploadLog, which
 * opens the shared progressDialog and starts the upload with a handler built on this view, so
 * handleMessage later updates or dismisses that dialog.
 */
package com.bm.android.thermometer.module.index.widgets;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.basic.thread.BelvatixHandler;
import com.basic.thread.BelvatixHandlerInterface;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserInstance;
import com.bm.android.thermometer.sys.widgets.ToastUtil;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog;
import com.bm.android.thermometer.view.settings.UploadLogManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import me.angeldevil.autoscrollviewpager.AutoScrollViewPager;

public class MasterIndexBannerView extends FrameLayout implements BelvatixHandlerInterface {
    @BindView(R.id.view_pager)
    AutoScrollViewPager viewPager;
    /**
     * Four fixed slots match the four pages built in initData; the ButterKnife binding replaces
     * this initial array with the found views.
     */
    @BindViews({R.id.iv_indicator0, R.id.iv_indicator1, R.id.iv_indicator2, R.id.iv_indicator3})
    ImageView[] indicators = new ImageView[4];

    /**
     * Created lazily by the adapter's doUploadLog and reused for every later upload; handleMessage
     * expects it to exist by the time any code arrives.
     */
    private BelvatixLoadingDialog progressDialog;

    /**
     * The Adapter holds this same list reference, so the order in which initData adds pages is the
     * page order in the pager.
     */
    private List<Page> pages = new ArrayList<>();

    public MasterIndexBannerView(Context context) {
        super(context);
        init(context);
    }

    public MasterIndexBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MasterIndexBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ui_master_index_banner, this);
        // Binding has to come before initData, which reads viewPager and indicators.
        ButterKnife.bind(this);
        initData(context);
    }

    private void initData(Context context) {
        pages.add(new Page(R.string.landing_summary_title,
                R.string.landing_summary_page,
                R.drawable.landing_pic_1, true));
        pages.add(new Page(R.string.landing_first_title,
                R.string.landing_first_page,
                R.drawable.landing_pic_2, true));
        pages.add(new Page(R.string.on_boarding_experience_2a_new,
                R.string.on_boarding_experience_2b,
                R.drawable.landing_pic_3, false));
        pages.add(new Page(R.string.on_boarding_experience_3a,
                R.string.on_boarding_experience_3b,
                R.drawable.landing_pic_4, false));

        Adapter adapter = new Adapter(context, pages);
        viewPager.setAdapter(adapter);
        // Starts advancing the pages automatically, 3000 ms apart.
        viewPager.startAutoScroll(3000);

        // The first dot is marked by hand so the dots match page 0 before any page change is
        // reported.
        indicators[0].setSelected(true);
    }

    @OnClick(R.id.iv_indicator0)
    void onIndicator0() {
        // Each indicator jumps to the page at its own index; the resulting page change then
        // reaches onPageSelected, which moves the highlight.
        viewPager.setCurrentItem(0);
    }

    @OnClick(R.id.iv_indicator1)
    void onIndicator1() {
        viewPager.setCurrentItem(1);
    }

    @OnClick(R.id.iv_indicator2)
    void onIndicator2() {
        viewPager.setCurrentItem(2);
    }

    @OnClick(R.id.iv_indicator3)
    void onIndicator3() {
        viewPager.setCurrentItem(3);
    }

    @OnPageChange(value = R.id.view_pager, callback = OnPageChange.Callback.PAGE_SELECTED)
    public void onPageSelected(int position) {
        // Exactly one dot ends up selected for positions 0 to 3; a position past the last dot
        // would leave all four unselected.
        for (int i = 0; i < indicators.length; i++) {
            indicators[i].setSelected(position == i);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Code 0 is a progress update, 1 is success, -1 is failure and -2 means there were no
        // logs; any other code is ignored.
        switch (msg.what) {
            case 0:
                // msg.obj is unboxed as a fraction and turned into a whole percent by truncation,
                // so 0.456 becomes 45.
                int progress = Double.valueOf(((double) msg.obj) * 100).intValue();
                progressDialog.setMessage(progress + "%  " + getContext().getString(R.string.uploading_logs));
                break;
            case 1:
                // Every terminal code dismisses the dialog before showing its toast, so the
                // non-cancelable dialog never stays up after a result.
                progressDialog.dismiss();
                ToastUtil.showDefaultToast(R.string.upload_suc);
                break;
            case -1:
                progressDialog.dismiss();
                ToastUtil.showDefaultToast(R.string.upload_fail);
                break;
            case -2:
                progressDialog.dismiss();
                ToastUtil.showDefaultToast(R.string.no_logs);
                break;
            default:
                break;
        }
    }

    /**
     * Builds one inflated view per Page and counts taps on page 0 toward the hidden log upload.
     */
    private class Adapter extends PagerAdapter {

        private Context context;
        private List<Page> pages;
        /**
         * Held on the adapter rather than per view, so taps keep adding up even when page 0's view
         * is destroyed and inflated again.
         */
        private int clickCount = 0;
        /**
         * getDimension returns pixels, which is why instantiateItem applies both sizes with
         * COMPLEX_UNIT_PX.
         */
        private float highlightMessageSize;
        private float normalMessageSize;

        public Adapter(Context context, List<Page> pages) {
            this.context = context;
            this.pages = pages;
            initData(context);
        }

        private void initData(Context context) {
            this.highlightMessageSize = context.getResources().getDimension(R.dimen.text_size_content);
            this.normalMessageSize = context.getResources().getDimension(R.dimen.text_size_13sp);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@androidx.annotation.NonNull View view, @androidx.annotation.NonNull Object object) {
            // instantiateItem returns the page view itself as its key, so identity comparison is
            // enough.
            return view == object;
        }

        @androidx.annotation.NonNull
        @Override
        public Object instantiateItem(@androidx.annotation.NonNull ViewGroup container, int position) {
            Page page = pages.get(position);
            // Inflated without a parent; the view is attached further down through
            // container.addView.
            View view = LayoutInflater.from(context).inflate(R.layout.layout_femometer_index, null);
            ImageView imageView = view.findViewById(R.id.iv_image);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(page.image);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvMessage = view.findViewById(R.id.tv_message);
            if (page.textHighlight) {
                tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, highlightMessageSize);
            } else {
                tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalMessageSize);
            }
            tvTitle.setText(page.title);
            // A message id of 0 leaves the layout's own text in place.
            if (page.message != 0) {
                tvMessage.setText(page.message);
            }
            if (position == 0) {
                // Tapping the first page repeatedly opens the log upload dialog
                view.setOnClickListener(v -> {
                    // Taps one to ten only count up to 10; the eleventh resets the count and opens
                    // the dialog, so each further upload needs another eleven taps.
                    if (clickCount < 10) {
                        clickCount++;
                    } else {
                        clickCount = 0;
                        showUploadLogDialog();
                    }
                    // Every tap is reported to analytics, whether or not it triggers the upload.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@androidx.annotation.NonNull ViewGroup container, int position, @androidx.annotation.NonNull Object object) {
            // Mirrors instantiateItem, which added this same view to the container.
            container.removeView((View) object);
        }

        private void showUploadLogDialog() {
            ConnectivityManager conManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = conManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo.State wifi = info.getState();
            // Wi-Fi that is connected or still connecting uploads at once; otherwise the user must
            // confirm, and cancel does nothing.
            if (wifi == NetworkInfo.State.CONNECTED || wifi == NetworkInfo.State.CONNECTING) {
                doUploadLog();
            } else {
                new AlertDialog.Builder(context)
                        .setMessage(context.getString(R.string.no_wifi_upload_log))
                        .setPositiveButton(R.string.common_button_confirm, (dialog, which) -> {
                            doUploadLog();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        })
                        .setNegativeButton(R.string.common_button_cancel, null)
                        .show();
            }

        }

        private void doUploadLog() {
            // Made non-cancelable so it stays up until handleMessage dismisses it on a result
            // code.
            if (progressDialog == null) {
                progressDialog = new BelvatixLoadingDialog(context);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
            }
            // The message is reset on each upload, since an earlier run may have left a percentage
            // in it.
            progressDialog.setMessage(context.getString(R.string.uploading_logs));
            progressDialog.show();
            // The outer view is the BelvatixHandlerInterface given to the handler, so its
            // handleMessage is where the progress and result codes are handled.
            UploadLogManager.getInstance().uploadLog(context, UserInstance.userStorage, UserInstance.userServer, new BelvatixHandler(MasterIndexBannerView.this), true);
        }
    }

    /**
     * Resource ids for one banner page; textHighlight picks the larger message size in the
     * adapter.
     */
    static class Page {
        private int title;
        private int message;
        private int image;
        private boolean textHighlight;

        Page(int title, int message, int image, boolean textHighlight) {
            this.title = title;
            this.message = message;
            this.image = image;
            this.textHighlight = textHighlight;
        }
    }
}
