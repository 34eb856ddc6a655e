/*
 * Fetches the user's point tasks and turns them into the flat header-and-task list that
 * BonusPointsAdapter renders. The base class supplies the list machinery: swipeRefreshLayout,
 * recyclerView, modelList, setData, error and the getData and refreshAdapter hooks this class
 * overrides. The first load starts in onViewCreated behind a progress dialog, and getData then
 * runs getList, whose callback groups the tasks and inserts one synthetic title entry per group.
 * refreshAdapter passes modelList to the adapter.
 */
package com.bm.android.thermometer.bonus;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import cn.belvatix.be.model.point.PointEarnInfo;
import cn.belvatix.be.model.point.PointTask;
import cn.belvatix.be.model.point.PointTaskInfo;
import cn.belvatix.be.model.point.PointTransactionInfo;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.me.bonus.BonusPointDecoration;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixProgressDialog;
import com.bm.android.thermometer.wallet.points.control.PointManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BonusPointsFragment extends Hilt_BonusPointsFragment<PointEarnInfo> {

    @Inject UserStorage userStorage;
    @Inject UserServer userServer;
    private BelvatixProgressDialog dialog;

    public static BonusPointsFragment newInstance() {
        Bundle bundle = new Bundle();
        BonusPointsFragment fragment = new BonusPointsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Both flags are set before super.onViewCreated so they are already in place when the base
        // setup runs.
        isAddHeader = false;
        isAutoRefresh = false;
        super.onViewCreated(view, savedInstanceState);
        BonusPointsFragment.this.swipeRefreshLayout.setBackgroundResource(com.base.libs.R.color.background);
        BonusPointsFragment.this.recyclerView.setBackgroundResource(com.base.libs.R.color.background);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) BonusPointsFragment.this.recyclerView.getLayoutParams();
        // 10dp side margins inset the list cards from the screen edges.
        layoutParams.rightMargin = CommonUtil.dpToPx(10.0F);
        layoutParams.leftMargin = CommonUtil.dpToPx(10.0F);
        BonusPointsFragment.this.recyclerView.setLayoutParams(layoutParams);
        emptyView = llEmptyData;
        removeFootView();
        // The dialog is dismissed in both the success and failure paths of getList's callback.
        dialog = new BelvatixProgressDialog(context);
        dialog.show();
        pullToRefresh();
    }

    @Override
    protected RecyclerView.ItemDecoration getDecoration() {
        return new BonusPointDecoration();
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return new BonusPointsAdapter(context, userStorage);
    }

    @Override
    protected void getData() {
        // Clearing first stops a pull-to-refresh from adding tasks on top of the previous load.
        modelList.clear();
        getList();
    }

    @Override
    protected void refreshAdapter() {
        ((BonusPointsAdapter) adapter).refresh(modelList);
        recyclerView.getWrapperAdapter().notifyDataSetChanged();
    }

    private void getList() {
        // When the fragment has no activity, no request is made.
        if (getActivity() == null) {
            return;
        }
        // 调用任务列表的接口
        PointManager.getInstance().getPointTaskInfoFromService(context, userStorage.getUserId(), new ICallback<PointTaskInfo>() {
            @Override
            public void onResponse(PointTaskInfo pointTaskInfo, Response resp) {
                // A non-success response goes through onFailure, so it dismisses the dialog and
                // reports an error the same way a thrown failure does.
                if (!resp.isSuccessful()) {
                    onFailure(new Exception(resp.getMessage()));
                    return;
                }
                dialog.dismiss();
                List<PointEarnInfo> temp = new ArrayList<>();
                // Each task group becomes a header entry followed by its tasks. Empty or null
                // groups are skipped entirely.
                for (PointTask pointTask : pointTaskInfo.getPointTasks()) {
                    List<PointEarnInfo> pointEarnInfoList = pointTask.getPointEarnInfos();
                    if (pointEarnInfoList == null || pointEarnInfoList.size() == 0) {
                        continue;  //说明没有任务
                    }
                    // Only the first task is checked: when it is finished and the group is not the
                    // daily one, the whole group is left out.
                    if (pointEarnInfoList.get(0).getIsFinish() && pointEarnInfoList.get(0).getCategory() != PointEarnInfo.Category.DAILY_REWARD.getValue()) {
                        continue; //任务完成了，且不是每日任务，就不要这个任务组了
                    }
                    // The title entry gets id -1, which the adapter reads as TYPE_HEADER, and the
                    // category title of the group's first task.
                    PointEarnInfo fakeInfo = new PointEarnInfo();
                    fakeInfo.setId(-1);
                    fakeInfo.setCategoryTitle(pointEarnInfoList.get(0).getCategoryTitle());
                    temp.add(fakeInfo); //构造一个特殊的实体，充当标题
                    //添加到列表中
                    if (pointEarnInfoList.get(0).getType() == PointTransactionInfo.Type.UPGRADE_APP.getValue() || pointEarnInfoList.get(0).getType() == PointTransactionInfo.Type.UPGRADE_FIRMWARE.getValue()) {
                        //第二个已完成时只展示第一个
                        if (pointEarnInfoList.size() > 1 && pointEarnInfoList.get(1).getIsFinish()) {
                            temp.add(pointEarnInfoList.get(0));
                        } else {
                            temp.addAll(pointEarnInfoList);
                        }
                    } else {
                        temp.addAll(pointEarnInfoList);
                    }
                }
                // The assembled list is handed to the base class through setData.
                setData(temp);
            }

            @Override
            public void onFailure(Throwable e) {
                // A failure closes the dialog and is reported to the list as an error.
                dialog.dismiss();
                error(e.getMessage());
            }
        });
    }

}
