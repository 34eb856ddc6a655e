/*
 * Shows a page of the user's referral reward history. It uses inherited paging members (pageNo,
 * modelList, adapter, recyclerView, llEmptyData) and hooks. createAdapter supplies the row
 * adapter, getData sets the empty-state message and loads one page of 10 entries, and
 * refreshAdapter pushes modelList into the adapter. When the first page comes back with entries,
 * it asks the owning activity to switch to the reward tab.
 */
package com.bm.android.thermometer.module.recommend;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.belvatix.be.model.refer.ReferTransactions;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.network.FemometerBusinessManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class RewardDetailsFragment extends Hilt_RewardDetailsFragment {
    /**
     * Set by the activity when it builds its pages; it stays null if no activity set it, which is
     * why it is checked before use.
     */
    private RecommendDetailsActivity recommendDetailsActivity;

    @Inject
    UserStorage userStorage;

    public static RewardDetailsFragment newInstance() {
        Bundle args = new Bundle();
        RewardDetailsFragment fragment = new RewardDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the shared empty-data view as the view shown when the list has no items.
        emptyView = llEmptyData;
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return new RewardDetailAdapter(getActivity());
    }

    @Override
    protected void getData() {
        llEmptyData.setMessage(R.string.current_prime_bonus_null_instruction);
        getList();
    }

    private void getList() {
        // Captured when the request is made, so the check in the callback refers to the page that
        // was requested.
        boolean isFirstPage = pageNo == 0;
        // Page size is 10, and pageNo selects which page of transactions is fetched.
        FemometerBusinessManager.getInstance().getReferTransactions(getContext(), userStorage.getUserId(), pageNo, 10, new ICallback<List<ReferTransactions>>() {
            @Override
            public void onResponse(List<ReferTransactions> result, Response response) {
                if (response.isSuccessful()) {
                    setData(result);
                    // Only a non-empty first page switches tabs; later pages or an empty first
                    // page leave the current tab alone. A successful result is assumed to be
                    // non-null here.
                    if (isFirstPage && !result.isEmpty()) {// 有数据时跳转到获得奖励界面
                        if (recommendDetailsActivity != null) {
                            recommendDetailsActivity.gotoReward();
                        }
                    }
                } else {
                    error(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                error(t.getMessage());
            }
        });
    }

    public void setRecommendDetailsActivity(RecommendDetailsActivity recommendDetailsActivity) {
        this.recommendDetailsActivity = recommendDetailsActivity;
    }

    @Override
    protected void refreshAdapter() {
        ((RewardDetailAdapter) adapter).refresh(modelList);
        // The recycler view shows its content through a wrapper adapter, so that adapter is
        // notified as well as the inner one.
        recyclerView.getWrapperAdapter().notifyDataSetChanged();
    }
}
