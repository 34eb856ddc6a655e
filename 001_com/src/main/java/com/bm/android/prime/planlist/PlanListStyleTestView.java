package com.bm.android.prime.planlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.prime.model.PlanListModel;
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails;

import java.util.Collections;
import java.util.List;

/**
 * Plan list of the promotion pages: one row per PlanListModel through PlanListTestAdapter. Rows of
 * the preferred SKU type use the discount layout, and the first of them starts selected.
 */
public class PlanListStyleTestView extends FrameLayout {
    private RecyclerView recyclerView;
    private PlanListTestAdapter adapter;

    public PlanListStyleTestView(Context context) {
        super(context);
        init(context);
    }

    public PlanListStyleTestView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PlanListStyleTestView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new PlanListTestAdapter(context);
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows the plans and selects the first one of preferSkuType, or the first plan when none has
     * that type.
     */
    public void setData(List<PlanListModel> list, FemometerSkuDetails.TYPE preferSkuType) {
        adapter.setData(list, Collections.singletonList(preferSkuType));
        if (list.isEmpty()) {
            return;
        }
        int position = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getDetail().getType() == preferSkuType) {
                position = i;
                break;
            }
        }
        adapter.select(position);
    }

    /**
     * The selected plan's SKU, or null when nothing is selected.
     */
    public FemometerSkuDetails getSelectSku() {
        return adapter.getSelectSku();
    }
}
