/*
 * A paged slide picker: slides are grouped six to a page, and each page is a
 * MicroClassSlidePageView shown in a ViewPager with a dot indicator. addPpt appends slides to the
 * held list and rebuilds every page through setContent. The pager then jumps either to the last
 * page or to the page of the last sent slide. Cells report sends through sendPpt, which records
 * the index and passes it on to the outer listener. Either add control opens a photo picker that
 * keeps the total at 60 slides or fewer.
 */
package com.bm.android.thermometer.microclass.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import cn.belvatix.be.model.microclass.MicroClassPpt;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.microclass.R;
import com.bm.android.thermometer.microclass.control.MicroClassManager;
import com.bm.android.thermometer.sys.widgets.adapter.ViewPagerAdapter;
import com.bm.android.thermometer.sys.widgets.photopicker.BelvatixPhotoPicker;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MicroClassSlidePreview extends BmLinearLayout implements View.OnClickListener, MicroClassSlideCell.SendPptListen {

    private ViewPager pager;
    private List<View> viewList = new LinkedList<>();
    private CirclePageIndicatorAdapter adapter;
    private ImageView addImageIcon;
    private ViewGroup addPptContainer;
    private List<MicroClassPpt> pptList = new LinkedList<>();
    private Activity activity;
    private int mcId;
    /**
     * Position of the last slide sent, or -1 while nothing has been sent.
     */
    private int sentIndex = -1;
    private MicroClassSlideCell.SendPptListen sendPptListen;
    private List<MicroClassSlideCell> cells = new ArrayList<>();


    public MicroClassSlidePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.micro_class_slide_preview, this);

        init();
    }

    private void init() {
        addPptContainer = findViewById(R.id.addPptContainer);
        addPptContainer.setOnClickListener(this);
        addImageIcon = findViewById(R.id.addIcon);
        addImageIcon.setOnClickListener(this);
        pager = (ViewPager) findViewById(R.id.bonusDetailpager);
        adapter = new CirclePageIndicatorAdapter(viewList);
        pager.setAdapter(adapter);
        CirclePageIndicator indicator = (CirclePageIndicator) findViewById(R.id.bonusDetailPageIndicator);
        indicator.setViewPager(pager);
        indicator.setRadius(CommonUtil.dpToPx(3));
        indicator.setPageColor(CommonUtil.getColor(getContext(), R.color.slide_indicator_unselected_color));
        indicator.setFillColor(CommonUtil.getColor(getContext(), R.color.slide_indicator_selected_color));
    }

    // Each page holds six slides; clamp to the last existing page.
    private void setSlidePosition(int sentIdx) {
        if (pptList == null)
            return;
        // With nothing sent, (-1 + 1) / 6 gives page 0. The result is clamped using the adapter's
        // count, which setContent replaces before calling here.
        int i = (sentIdx + 1) / 6;
        if (i > adapter.getCount() - 1) {
            i = adapter.getCount() - 1;
        }
        pager.setCurrentItem(i);
    }

    public void setContent(List<MicroClassPpt> pptList, boolean isLocal) {
        // An empty list leaves both add controls as they were. A non-empty list swaps the large
        // add area for the small add icon.
        if (pptList.size() != 0) {
            addPptContainer.setVisibility(GONE);
            addImageIcon.setVisibility(VISIBLE);
        }
        // At 60 slides the add icon is hidden, which matches the picker limit of 60 minus the
        // current count.
        if (pptList.size() >= 60) {
            addImageIcon.setVisibility(GONE);
        }
        List<MicroClassPpt> cur_pptList = new ArrayList<>();
        viewList.clear();
        cells.clear();
        int i = 0;
        for (MicroClassPpt ppt : pptList) {
            // Ids are renumbered 0 to n-1 on every rebuild, and cells label slides with id + 1.
            ppt.setId(i);
            cur_pptList.add(ppt);
            // A page is closed after every sixth slide or at the last one. For 14 slides, pages
            // close at indexes 5, 11 and 13, giving pages of 6, 6 and 2.
            if (i % 6 == 5 || i == pptList.size() - 1) {
                MicroClassSlidePageView view = new MicroClassSlidePageView(getContext(), null);
                List<MicroClassSlideCell> cellList = view.setContent(cur_pptList, pptList, activity);
                for (MicroClassSlideCell cell : cellList) {
                    cell.setSendPptListen(this);
                }
                cells.addAll(cellList);
                viewList.add(view);
                cur_pptList = new ArrayList<>();
            }
            i++;
        }
        // A fresh adapter is set so the pager picks up the rebuilt pages, and it must be in place
        // before setSlidePosition reads its count.
        adapter = new CirclePageIndicatorAdapter(viewList);
        pager.setAdapter(adapter);
        if (!isLocal) {
            setSlidePosition(sentIndex);
        } else {
            // Local additions jump to the last page, where the newest slides are.
            pager.setCurrentItem(viewList.size() - 1);
        }
    }

    @Override
    public void sendPpt(int position) {
        sentIndex = position;
        if (null != sendPptListen) {
            sendPptListen.sendPpt(position);
        }
    }

    @Override
    public void onClick(View v) {
        if (CommonUtil.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        int id = v.getId();
        if (id == R.id.addIcon || id == R.id.addPptContainer) {
            // The picker may return at most 60 minus the slides already held.
            BelvatixPhotoPicker.builder()
                    .setPhotoCount(60 - getCurSize())
                    .setShowCamera(true)
                    .setPreviewEnabled(true)
                    .start(activity);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    public int getMcId() {
        return mcId;
    }

    public void setMcId(int mcId) {
        this.mcId = mcId;
        initPptInfo();
    }

    private void initPptInfo() {

    }

    /**
     * Counts the held list, which only addPpt grows. Calling setContent directly does not change
     * it.
     */
    private int getCurSize() {
        if (pptList == null || pptList.size() == 0) {
            return 0;
        }
        return pptList.size();
    }

    public void addPpt(List<MicroClassPpt> pptList, boolean isLocal) {
        // New slides are appended to the held list, and the whole list, not just the new part, is
        // laid out again.
        this.pptList.addAll(pptList);
        setContent(this.pptList, isLocal);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void showPreview(boolean isN) {
        // True scrolls to the page of the last sent slide. False hands the sent index and mcId to
        // MicroClassManager instead.
        if (isN) {
            setSlidePosition(sentIndex);
        } else {
            MicroClassManager.getInstance().setPreviewPptIndex(getContext(), sentIndex, mcId);
        }
    }

    public void setSendPptListen(MicroClassSlideCell.SendPptListen sendPptListen) {
        this.sendPptListen = sendPptListen;
    }

    class CirclePageIndicatorAdapter extends ViewPagerAdapter {
        public CirclePageIndicatorAdapter(List<View> viewList) {
            super(viewList);
        }
    }

}
