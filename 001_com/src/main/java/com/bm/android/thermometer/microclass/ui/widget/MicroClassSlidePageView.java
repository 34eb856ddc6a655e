/*
 * A page of six slide cells inflated from one layout. setContent fills the first cells with up to
 * six slides, makes them visible and gives each one the full slide list and the activity. It then
 * returns every cell on the page, including any left unfilled, so the caller can attach listeners.
 */
package com.bm.android.thermometer.microclass.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import cn.belvatix.be.model.microclass.MicroClassPpt;

import com.bm.android.thermometer.microclass.R;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;

import java.util.LinkedList;
import java.util.List;

public class MicroClassSlidePageView extends BmLinearLayout{

    /**
     * Holds cell1 to cell6 in layout order, so list position i is the i-th slot on the page.
     */
    private List<MicroClassSlideCell> cells = new LinkedList<>();

    public MicroClassSlidePageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.micro_class_slide_page, this);
        cells.add((MicroClassSlideCell) findViewById(R.id.cell1));
        cells.add((MicroClassSlideCell) findViewById(R.id.cell2));
        cells.add((MicroClassSlideCell) findViewById(R.id.cell3));
        cells.add((MicroClassSlideCell) findViewById(R.id.cell4));
        cells.add((MicroClassSlideCell) findViewById(R.id.cell5));
        cells.add((MicroClassSlideCell) findViewById(R.id.cell6));
    }

    public List<MicroClassSlideCell> setContent(List<MicroClassPpt> pptList, List<MicroClassPpt> totalPptList, Activity activity) {
        for (MicroClassPpt ppt : pptList) {
            // A slide's slot is its position in the page list. More than six slides would run past
            // the six cells, so callers pass at most six.
            cells.get(pptList.indexOf(ppt)).setContent(ppt);
            cells.get(pptList.indexOf(ppt)).setVisibility(VISIBLE);
            cells.get(pptList.indexOf(ppt)).setPptList(totalPptList);
            cells.get(pptList.indexOf(ppt)).setActivity(activity);
        }
        return cells;
    }

}
