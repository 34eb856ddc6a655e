/*
 * Lists goods the current user can redeem with points, one page of ten at a time. getData first
 * loads the user's profile from UserServer, keeps the available point balance and gives it to the
 * ProductsAdapter. Only then does it call getList, so the balance is in place before products
 * arrive. getList picks a goods type, a catalog language and a prime flag, then asks PointManager
 * for the page, sending results to setData and failures to error. refreshAdapter copies modelList
 * into the adapter and redraws.
 */
package com.bm.android.thermometer.module.me.bonus;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.belvatix.be.model.Language;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.mall.GoodsInfo;

import com.basic.controller.LanguageManager;
import com.basic.util.CommonUtil;
import com.bm.android.signup.LanguageFeatureUtils;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.wallet.points.control.PointManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class BonusExchangeFragment extends Hilt_BonusExchangeFragment {

    /**
     * Point balance from the last successful profile load; it stays 0 until one succeeds.
     */
    private int availablePoints;

    public static BonusExchangeFragment newInstance() {
        Bundle args = new Bundle();
        BonusExchangeFragment fragment = new BonusExchangeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject UserStorage userStorage;
    @Inject UserServer userServer;

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        isAddHeader = false;
        // The flag is cleared before super.onViewCreated, so it is already false when the
        // superclass runs.
        super.onViewCreated(view, savedInstanceState);

        swipeRefreshLayout.setBackgroundResource(R.color.background);
        recyclerView.setBackgroundColor(context.getResources().getColor(R.color.background));

        ViewGroup.MarginLayoutParams params =
            (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        params.rightMargin = CommonUtil.dpToPx(10.0F);
        params.leftMargin = CommonUtil.dpToPx(10.0F);
        recyclerView.setLayoutParams(params);
        emptyView = llEmptyData;
        removeFootView();
    }

    @Override protected RecyclerView.Adapter createAdapter() {
        return new ProductsAdapter(getActivity(), userStorage);
    }

    @Override protected void getData() {
        userServer.getUserInfoFromService(getContext(), new ICallback<User>() {

            @Override public void onResponse(User data, Response response) {
                if (response.isSuccessful()) {
                    // A failed profile request ends in error and never calls getList, so no
                    // products load without a balance.
                    availablePoints = data.getAvailablePoints();
                    ((ProductsAdapter) adapter).setAvailablePoints(availablePoints);
                    getList();
                } else {
                    error(response.getMessage());
                }
            }

            @Override public void onFailure(Throwable throwable) {
                error(throwable.getMessage());
            }
        });
    }

    private void getList() {

        // Users registered in Indonesia get gift goods instead of virtual goods
        int type = GoodsInfo.TerminalType.VIRTUAL_GOODS.getValue();
        if (LanguageFeatureUtils.isRegisterInId(context, userStorage.getUserModel())) {
            type = GoodsInfo.TerminalType.GIFT.getValue();
        }
        int language = getProductLanguage();

        // True only when the A/B result string equals "A". Calling equals on the literal means a
        // null result gives false instead of throwing.
        boolean isPrime =
            "A".equals(BonusPointsActivity.Companion.getRedeem_Prime_AB_Result()) ? true : false;

        PointManager.getInstance()
            .getProductList(getContext(), language, pageNo, 10, type,
                userStorage.getUserId(), isPrime,new ICallback<List<GoodsInfo>>() {
                    @Override public void onResponse(List<GoodsInfo> data, Response response) {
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

    @Override protected void refreshAdapter() {
        ((ProductsAdapter) adapter).refresh(modelList);
        recyclerView.getWrapperAdapter().notifyDataSetChanged();
    }

    /**
     * Checks run in order and the first match wins. isInTr gives Turkish, isRegisterInId gives
     * Indonesian, an Indonesian app language gives English, and otherwise the app's current
     * language is used. A user who matches both isInTr and isRegisterInId therefore gets Turkish.
     */
    private int getProductLanguage() {
        int language;
        if (LanguageFeatureUtils.isInTr(context, userStorage.getUserModel())) {
            language = Language.TURKISH.getValue();
        } else if (LanguageFeatureUtils.isRegisterInId(context, userStorage.getUserModel())) {
            language = Language.INDONESIAN.getValue();
        } else if (LanguageManager.getInstance().isIndonesia(context)) {
            language = Language.ENGLISH.getValue();
        } else {
            language = LanguageManager.getInstance().getLanguage(context);
        }
        return language;
    }
}
