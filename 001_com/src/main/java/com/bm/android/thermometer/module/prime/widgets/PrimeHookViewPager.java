/*
 * Builds the premium-feature promotion panel: a paged gallery of feature pictures with dot
 * indicators, plus a title and description that change with the selected page. On construction it
 * inflates the layout and binds its views. It then either fetches subscription info into
 * PrimeManager's shared cache or reuses what is already cached, and initData picks the content
 * from the entry source PrimeManager recorded. setInfo turns the matching info's picture URLs into
 * pager pages. PrimeViewPager's page-selected callback then drives setSelectPage, which updates
 * the dots and text; on an analysis gallery's third page it also locks forward swiping and starts
 * the animation page.
 */
package com.bm.android.thermometer.module.prime.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import cn.belvatix.be.model.User;
import cn.belvatix.be.model.UserType;
import cn.belvatix.be.model.sa.ClientSaNames;
import cn.belvatix.be.model.subscription.SubscriptionBaseInfo;

import com.bm.android.thermometer.FemometerApplication;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.control.PrimeManager;
import com.bm.android.thermometer.module.FeoWebViewActivity;
import com.bm.android.thermometer.module.home.ovulationtest.TestPaperShootActivity;
import com.bm.android.thermometer.module.prime.PrimeFunctionType;
import com.bm.android.thermometer.network.FemometerBusinessManager;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;
import com.bm.android.thermometer.sys.widgets.adapter.ViewPagerAdapter;
import com.bm.android.thermometer.sys.widgets.preview.LollyPreviewManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PrimeHookViewPager extends Hilt_PrimeHookViewPager {

    @BindView(R.id.prime_pager)
    PrimeViewPager primePager;
    /**
     * Pages handed to the pager adapter, in display order; for an analysis gallery the last
     * element is the PrimeAnimationView that setScrollActive casts and starts.
     */
    private List<View> data = new ArrayList<>();
    @BindView(R.id.prime_title)
    TextView primeTitle;
    @BindView(R.id.prime_content)
    TextView primeContent;
    @BindView(R.id.vs_lh_try)
    ViewStub vsLhTry;
    @BindView(R.id.vs_partner)
    ViewStub vsPartner;
    @BindView(R.id.rl_vp)
    RelativeLayout rlVp;
    @BindView(R.id.tv_prime_title)
    TextView tvPrimeTitle;
    @BindViews({R.id.iv_indicator0, R.id.iv_indicator1, R.id.iv_indicator2})
    List<ImageView> indicators;
    /**
     * Lazily created by setIndicatorBg and then shared by every indicator dot.
     */
    private GradientDrawable indicatorNormal;
    private GradientDrawable indicatorSelected;
    /**
     * Must already be injected when the constructor runs, because initView reads it on that path.
     */
    @Inject
    UserStorage userStorage;


    public PrimeHookViewPager(Context context) {
        super(context);
        init(context);
    }

    public PrimeHookViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PrimeHookViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Order matters: the layout must be inflated before ButterKnife can bind its views, and
     * binding must come before setIndicatorBg and initView, which use the bound fields. Dot 0
     * stays highlighted until a gallery selects another page.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ui_prime_hook_view, this);
        ButterKnife.bind(this);
        setIndicatorBg(0);
        initView();
    }

    private void initView() {
        // The margin keeps neighbouring pages apart while GalleryTransformer shrinks and fades
        // them.
        primePager.setPageMargin(40);
        primePager.setPageTransformer(true, new GalleryTransformer());
        // Subscription info is fetched only when the shared cache is empty, and a successful
        // response is cached so later instances skip the request. An empty successful list still
        // reaches initData, where no page gets built. Errors only show a toast, leaving the panel
        // without a gallery.
        if (PrimeManager.getInstance().getBaseInfoList().size() == 0) {
            FemometerBusinessManager.getInstance().getPrimeBaseInfo(getContext(), new ICallback<List<SubscriptionBaseInfo>>() {
                @Override
                public void onResponse(List<SubscriptionBaseInfo> response, Response innerResponse) {
                    if (innerResponse.isSuccessful()) {
                        PrimeManager.getInstance().setBaseInfoList(response);
                        initData();
                    } else {
                        Toast.makeText(getContext(), innerResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            initData();
        }

        // Touches landing on the container are forwarded to the pager, so a swipe beside the
        // visible page still turns it.
        rlVp.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return primePager.onTouchEvent(event);
            }
        });
        // The whole link text is underlined, and a click opens the link string in the in-app web
        // view.
        TextView tvLink = findViewById(R.id.tv_link);
        String s = tvLink.getText().toString();
        SpannableString spannableString = new SpannableString(tvLink.getText().toString());
        spannableString.setSpan(new UnderlineSpan(), 0, s.length(), 0);
        tvLink.setText(spannableString);
        tvLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), FeoWebViewActivity.class);
                intent.putExtra("WEBVIEW_URL", getResources().getString(R.string.link_link));
                getContext().startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The headline is picked by user type. With no stored user it defaults to the menstruation
        // headline, and any type other than the three listed gets the pregnancy headline.
        User user = userStorage.getUserModel();
        short type = UserType.MENSTRUATION.getValue();
        if (user != null) {
            type = user.getType();
        }
        if (type == UserType.MENSTRUATION.getValue()) {
            tvPrimeTitle.setText(R.string.headline_ttt);
        } else if (type == UserType.CONCEPTION.getValue()) {
            tvPrimeTitle.setText(R.string.headline_ttc);
        } else if (type == UserType.CONTRACEPTION.getValue()) {
            tvPrimeTitle.setText(R.string.headline_tta);
        } else {
            tvPrimeTitle.setText(R.string.headline_pregnant);
        }
    }

    /**
     * Chooses the content from the source that opened the prime center. The interpretation-mode
     * gallery gets its text per page from selectChartPage, and the two export sources share fixed
     * export text. The partner source shows the partner stub instead of a gallery, and any other
     * source leaves the layout as inflated.
     */
    private void initData() {
        ClientSaNames.EnterPrimeCenterSource primeSource = PrimeManager.getInstance().getCurrentEnterPrimeSource();
        switch (primeSource) {
            case HorizontalCurveInterpretationMode:
                setInfo(SubscriptionBaseInfo.Type.PIC_INTERPRETATION_MODE);
                break;
            case AnalysisDataExportPage:
                primeTitle.setText(PrimeFunctionType.EXPORT_DATA.getTitle());
                primeContent.setText(PrimeFunctionType.EXPORT_DATA.getDescContent());
                setInfo(SubscriptionBaseInfo.Type.PIC_DATA_EXPORT);
                break;
            case MePageDataExport:
                primeTitle.setText(PrimeFunctionType.EXPORT_DATA.getTitle());
                primeContent.setText(PrimeFunctionType.EXPORT_DATA.getDescContent());
                setInfo(SubscriptionBaseInfo.Type.PIC_DATA_EXPORT);
                break;
            case MePagePartner:
                setPartner();
                break;
            default:
                break;
        }

    }

    private void setTestPaper(SubscriptionBaseInfo.Type type) {
        setInfo(type);
        primeTitle.setText(PrimeFunctionType.TEST_PAGER.getTitle());
        primeContent.setText(R.string.prime_partner_para);
        View lhTryView = vsLhTry.inflate();
        lhTryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), TestPaperShootActivity.class);
                intent.putExtra("EXTRA_HAVE_A_TRY", true);
                getContext().startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Swaps the gallery for the partner layout: the stub is inflated in place and the pager
     * container is hidden.
     */
    private void setPartner() {
        primeTitle.setText(PrimeFunctionType.PARTNER.getTitle());
        primeContent.setText(PrimeFunctionType.PARTNER.getDescContent());
        vsPartner.inflate();
        rlVp.setVisibility(GONE);

    }

    /**
     * Uses the first cached info whose type value matches; if none matches, no pages are added and
     * the pager stays empty.
     */
    private void setInfo(SubscriptionBaseInfo.Type type) {
        List<SubscriptionBaseInfo> baseInfoList = PrimeManager.getInstance().getBaseInfoList();
        for (SubscriptionBaseInfo info : baseInfoList) {
            if (info.getType() == type.getValue()) {
                setInfo(type, info);
                break;
            }
        }
    }


    /**
     * Creates one full-size image page per URL, in list order; a null or empty URL list leaves
     * everything untouched. Dot i is shown for picture i only when there are at least two
     * pictures. An analysis gallery gets an extra animation page at the end, which has no dot
     * shown for it. Example: an analysis info with two URLs gives three pages with dots 0 and 1
     * visible, opening on page 1.
     */
    private void setInfo(SubscriptionBaseInfo.Type type, final SubscriptionBaseInfo info) {
        if (info.getPicUrls() == null || info.getPicUrls().size() == 0) {
            return;
        }
        int indicatorIndex = 0;

        for (final String url : info.getPicUrls()) {
            final ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            BelvatixImageUtils.load(getContext(), url, imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The preview needs an Activity that is still alive; otherwise the tap is only
                    // tracked.
                    Activity activity = (Activity) getContext();
                    if (activity != null && !activity.isDestroyed()) {
                        LollyPreviewManager.preview(activity, url, null, imageView,
                                false, FemometerApplication.getFemometerApplicationContext(), true);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            data.add(imageView);
            if (info.getPicUrls().size() > 1) {
                indicators.get(indicatorIndex).setVisibility(VISIBLE);
            }
            indicatorIndex++;
        }
        if (info.getType() == SubscriptionBaseInfo.Type.PIC_ANALYSIS.getValue()) {
            PrimeAnimationView animationView = new PrimeAnimationView(getContext());
            data.add(animationView);
        }
        ViewPagerAdapter adapter = new ViewPagerAdapter(data, false);
        primePager.setAdapter(adapter);
        primePager.setPageSelectedListener(new PrimeViewPager.PageSelectedListener() {
            @Override
            public void selectPage(int position) {
                setSelectPage(info, position);
            }
        });
        // Keeps every page attached so the animation view and loaded images are not torn down
        // while paging.
        primePager.setOffscreenPageLimit(data.size());
        // Galleries with more than one page open on the second one. setSelectPage is called
        // directly so the dots and text match that page from the start. A single page keeps the
        // defaults set earlier.
        if (data.size() > 1) {
            primePager.setCurrentItem(1);
            setSelectPage(info, 1);
        }

    }

    /**
     * Runs on each page change; galleries other than analysis and interpretation mode only move
     * the highlighted dot.
     */
    private void setSelectPage(SubscriptionBaseInfo info, int position) {
        setIndicatorBg(position);
        if (info.getType() == SubscriptionBaseInfo.Type.PIC_ANALYSIS.getValue()) {
            selectAnalysisPage(position);
        } else if (info.getType() == SubscriptionBaseInfo.Type.PIC_INTERPRETATION_MODE.getValue()) {
            selectChartPage(position);
        }
    }

    /**
     * Positions 0 to 2 each have their own title and text; any other position keeps the current
     * text but still updates scrolling.
     */
    private void selectAnalysisPage(int position) {
        switch (position) {
            case 0:
                primeTitle.setText(PrimeFunctionType.ANALYSE_HISTORY_PERIOD.getTitle());
                primeContent.setText(PrimeFunctionType.ANALYSE_HISTORY_PERIOD.getDescContent());
                break;
            case 1:
                primeTitle.setText(PrimeFunctionType.ANALYSE_CURRENT_PERIOD.getTitle());
                primeContent.setText(PrimeFunctionType.ANALYSE_CURRENT_PERIOD.getDescContent());
                break;
            case 2:
                primeTitle.setText(PrimeFunctionType.ANALYSE_STATISTICS.getTitle());
                primeContent.setText(PrimeFunctionType.ANALYSE_STATISTICS.getDescContent());
                break;
        }
        setScrollActive(position);

    }

    /**
     * Page order in the interpretation gallery maps to the numbered strings 3, 1, 2, so the
     * opening page 1 shows the first entry.
     */
    private void selectChartPage(int position) {
        switch (position) {
            case 0:
                primeTitle.setText(R.string.prime_function_evaluate_title3);
                primeContent.setText(R.string.prime_function_evaluate_content3);
                break;
            case 1:
                primeTitle.setText(R.string.prime_function_evaluate_title1);
                primeContent.setText(R.string.prime_function_evaluate_content1);
                break;
            case 2:
                primeTitle.setText(R.string.prime_function_evaluate_title2);
                primeContent.setText(R.string.prime_function_evaluate_content2);
                break;
        }
    }

    /**
     * Only page 2 locks, and moving to any other page unlocks swiping again; startAnimation is
     * called each time page 2 is selected.
     */
    private void setScrollActive(int position) {
        if (position == 2) {
            // Last page holds the animation view; lock forward scrolling and play it
            primePager.setCanScroll(false);
            final PrimeAnimationView view = (PrimeAnimationView) data.get(data.size() - 1);
            view.startAnimation();
        } else {
            primePager.setCanScroll(true);
        }
    }

    /**
     * Highlights the dot at index and resets the others; an index with no matching dot leaves all
     * of them in the normal colour.
     */
    private void setIndicatorBg(int index) {
        if (indicatorNormal == null) {
            indicatorNormal = new GradientDrawable();
            indicatorNormal.setShape(GradientDrawable.OVAL);
            indicatorNormal.setColor(getContext().getResources().getColor(R.color.indicator_normal));
        }
        if (indicatorSelected == null) {
            indicatorSelected = new GradientDrawable();
            indicatorSelected.setShape(GradientDrawable.OVAL);
            indicatorSelected.setColor(getContext().getResources().getColor(R.color.indicator_selected));
        }
        for (int i = 0; i < indicators.size(); i++) {
            if (i == index) {
                indicators.get(i).setImageDrawable(indicatorSelected);
            } else {
                indicators.get(i).setImageDrawable(indicatorNormal);
            }
        }

    }

    /**
     * Scales and fades pages by their offset from the centre. At position 0 a page is at full size
     * and opacity, at -1 or 1 it is at 0.6 scale and 0.5 alpha, and between those both values
     * change linearly. Example: position -0.5 gives alpha 0.5 + 0.5 × 0.5 = 0.75 and scale 0.6 +
     * 0.4 × 0.5 = 0.8.
     */
    public static class GalleryTransformer implements ViewPager.PageTransformer {

        private static final float MAX_SCALE = 0.6f;
        private static final float MAX_ALPHA = 0.5f;

        public GalleryTransformer() {
        }

        @Override
        public void transformPage(View view, float position) {
            // Pages containing the ll_animation layout keep their normal size and opacity.
            if (view.findViewById(R.id.ll_animation) != null) {
                return;
            }
            // Pages more than one width away rest at the minimum values, so they already match
            // when they slide in.
            if (position < -1 || position > 1) {
                view.setAlpha(MAX_ALPHA);
                view.setScaleX(MAX_SCALE);
                view.setScaleY(MAX_SCALE);
            } else if (position <= 0) { // [-1,0]
                // Modify the default slide transition to shrink the page as well
                view.setAlpha(MAX_ALPHA + (position + 1) * MAX_ALPHA);
                float scaleFactor = (MAX_SCALE + (1 - MAX_SCALE) * (1 + position));
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
            } else { // (0,1]
                // Modify the default slide transition to shrink the page as well
                view.setAlpha((1 - position) * MAX_ALPHA + MAX_ALPHA);
                float scaleFactor = (MAX_SCALE + (1 - MAX_SCALE) * (1 - position));
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
            }
        }

    }

}
