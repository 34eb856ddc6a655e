/*
 * Shows the current user's point transactions as a paged list inside the screen structure the
 * superclass supplies. onViewCreated restyles the list. getData asks PointManager for one page of
 * ten records at the current pageNo, then hands the list to setData or the failure text to error.
 * refreshAdapter copies the accumulated modelList into the adapter that createAdapter built and
 * redraws it.
 */
package com.bm.android.thermometer.module.me.bonus;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.belvatix.be.model.point.PointTransactionInfo;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.wallet.points.control.PointManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class BonusDetailFragment extends Hilt_BonusDetailFragment {

    @Inject UserStorage userStorage;

    /**
     * Returns a fragment with an empty argument Bundle; the factory takes no parameters.
     */
    public static BonusDetailFragment newInstance() {
        Bundle args = new Bundle();
        BonusDetailFragment fragment = new BonusDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Set before super.onViewCreated so the flag already reads false while the superclass runs
        // that method.
        isAddHeader = false;
        super.onViewCreated(view, savedInstanceState);


        swipeRefreshLayout.setBackgroundResource(R.color.background);
        recyclerView.setBackgroundColor(context.getResources().getColor(R.color.background));

        // The cast assumes the list's parent gives it margin-capable layout params and throws
        // otherwise; both side margins become 10 dp.
        ViewGroup.MarginLayoutParams params =
            (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        params.rightMargin = CommonUtil.dpToPx(10.0F);
        params.leftMargin = CommonUtil.dpToPx(10.0F);
        recyclerView.setLayoutParams(params);
        emptyView = llEmptyData;
        removeFootView();
    }

    @Override protected RecyclerView.Adapter createAdapter() {
        return new BonusTransactionDetailAdapter(getActivity());
    }

    @Override protected void getData() {

        PointManager.getInstance()
            .getTransactionList(getContext(), userStorage.getUserId(), pageNo,
                10, new ICallback<List<PointTransactionInfo>>() {
                    @Override public void onResponse(List<PointTransactionInfo> data, Response response) {
                        // A reply that arrives but reports failure goes to error with the server's
                        // message, the same path a thrown failure takes.
                        if (response.isSuccessful()) {
                            setData(data);
                        } else {
                            error(response.getMessage());
                        }
                    }

                    @Override public void onFailure(Throwable throwable) {
                        error(throwable.getMessage());
                    }
                });
    }

    @Override @SuppressWarnings("unchecked")
    protected void refreshAdapter() {
        ((BonusTransactionDetailAdapter) adapter).refresh(modelList);
        // The change notice goes to the recycler's wrapper adapter, not to the inner adapter that
        // was just refreshed.
        recyclerView.getWrapperAdapter().notifyDataSetChanged();
    }
}
