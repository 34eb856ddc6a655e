/*
 * Paged list screen showing the user's point transactions. The superclass drives paging and holds
 * `pageNo`, `modelList`, `adapter` and the views. `getData` asks `PointManager` for one page of 10
 * entries for the injected user id. A successful response goes to `setData`, and any failure goes
 * to `error`. `refreshAdapter` then pushes `modelList` into the adapter and redraws through the
 * wrapper adapter.
 */
package com.bm.android.thermometer.bonus;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;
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
public class BonusDetailFragment extends Hilt_BonusDetailFragment<PointTransactionInfo> {

    /**
     * Builds the fragment with an empty argument bundle; no arguments are read from it here.
     */
    public static BonusDetailFragment newInstance() {
        Bundle args = new Bundle();
        BonusDetailFragment fragment = new BonusDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    UserStorage userStorage;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Assigned before `super.onViewCreated`, so the flag is already false while the superclass
        // setup runs.
        isAddHeader = false;
        super.onViewCreated(view, savedInstanceState);
        swipeRefreshLayout.setBackgroundResource(com.base.libs.R.color.background);
        recyclerView.setBackgroundColor(context.getResources().getColor(com.base.libs.R.color.background));
        ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        // Insets the list by 10dp on each side; the cast assumes the list's layout params are
        // `MarginLayoutParams`.
        param.rightMargin = CommonUtil.dpToPx(10.0F);
        param.leftMargin = CommonUtil.dpToPx(10.0F);
        recyclerView.setLayoutParams(param);
        // The empty-data layout serves as the empty view, and the footer is removed after the base
        // setup has run.
        emptyView = llEmptyData;
        removeFootView();
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return new BonusTransactionDetailAdapter(getActivity());
    }

    @Override
    protected void getData() {
        PointManager.getInstance().getTransactionList(getContext(),
                userStorage.getUserId(), pageNo, 10, new ICallback<List<PointTransactionInfo>>() {
                    @Override
                    public void onResponse(List<PointTransactionInfo> result, Response resp) {
                        // An unsuccessful response is turned into an exception carrying the server
                        // message, so both error paths end in `error()`.
                        if (!resp.isSuccessful()) {
                            onFailure(new Exception(resp.getMessage()));
                            return;
                        }
                        setData(result);
                    }

                    @Override
                    public void onFailure(Throwable thrown) {
                        error(thrown.getMessage());
                    }
                });
    }

    @Override
    protected void refreshAdapter() {
        ((BonusTransactionDetailAdapter) adapter).refresh(modelList);
        recyclerView.getWrapperAdapter().notifyDataSetChanged();
    }

}
