/*
 * Loads the user's point tasks through PointManager and flattens them into the header-plus-task
 * list that BonusPointsAdapter draws. Fields such as swipeRefreshLayout, recyclerView, modelList
 * and adapter come from the inherited list screen. onViewCreated sets up layout and shows a
 * progress dialog. getData clears modelList and calls getList, whose callback closes the dialog
 * and passes either the filtered list to setData or the message to error. refreshAdapter then
 * pushes modelList into the adapter.
 */
package com.bm.android.thermometer.module.me.bonus;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.belvatix.be.model.point.PointEarnInfo;
import cn.belvatix.be.model.point.PointTask;
import cn.belvatix.be.model.point.PointTaskInfo;
import cn.belvatix.be.model.point.PointTransactionInfo;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixProgressDialog;
import com.bm.android.thermometer.wallet.points.control.PointManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class BonusPointsFragment extends Hilt_BonusPointsFragment {
    @Inject
    UserStorage userStorage;
    @Inject
    UserServer userServer;
    private BelvatixProgressDialog dialog;

    /**
     * Arguments bundle is empty; it exists only so the fragment has one set.
     */
    public static BonusPointsFragment newInstance() {

        Bundle args = new Bundle();

        BonusPointsFragment fragment = new BonusPointsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Assigned before the superclass's onViewCreated runs, so both flags already read false
        // during it.
        isAddHeader = false;
        isAutoRefresh = false;
        super.onViewCreated(view, savedInstanceState);

        swipeRefreshLayout.setBackgroundResource(R.color.background);
        recyclerView.setBackgroundResource(R.color.background);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        // Insets the list by 10dp on both sides.
        params.rightMargin = CommonUtil.dpToPx(10.0F);
        params.leftMargin = CommonUtil.dpToPx(10.0F);
        recyclerView.setLayoutParams(params);

        // Reuses the inherited no-data layout as the list's empty view.
        emptyView = llEmptyData;
        removeFootView();
        // Only getList closes this dialog, on success and on failure alike.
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
        // UserStorage lets the adapter check the prime status that hides the newbie gift box.
        return new BonusPointsAdapter(context, userStorage);
    }

    @Override
    protected void getData() {
        // Cleared before the request so a reload cannot append to stale rows.
        modelList.clear();
        getList();
    }

    @Override
    protected void refreshAdapter() {
        ((BonusPointsAdapter) adapter).refresh(modelList);
        // The RecyclerView works through a wrapper adapter, which must be notified as well for the
        // new rows to appear.
        recyclerView.getWrapperAdapter().notifyDataSetChanged();
    }

    private void getList() {
        PointManager.getInstance().getPointTaskInfoFromService(context, userStorage.getUserId(), new ICallback<PointTaskInfo>() {
            @Override
            public void onResponse(PointTaskInfo pointTaskInfo, Response response) {
                // Closed before the result is checked, so it goes away on every response.
                dialog.dismiss();
                if (response.isSuccessful()) {
                    List<PointEarnInfo> list = new ArrayList<>();
                    // Each task group becomes one header followed by its entries. For example, a
                    // group whose first entry is unfinished with three entries adds four rows. A
                    // group whose first entry is finished is dropped whole, unless that entry is
                    // DAILY_REWARD, even if later entries are still open.
                    for (PointTask task : pointTaskInfo.getPointTasks()) {
                        List<PointEarnInfo> pointEarnInfos = task.getPointEarnInfos();
                        if (pointEarnInfos != null && pointEarnInfos.size() != 0) {
                            //进行首次过滤，首项已完成且不是每日任务时，任务不显示
                            if (!pointEarnInfos.get(0).getIsFinish() ||
                                    pointEarnInfos.get(0).getCategory() == PointEarnInfo.Category.DAILY_REWARD.getValue()) {
                                //构造一个作为标题的数据
                                PointEarnInfo pointEarnInfo = new PointEarnInfo();
                                // Id -1 is what makes the adapter draw this entry as a header; the
                                // title is taken from the group's first entry.
                                pointEarnInfo.setId(-1);
                                pointEarnInfo.setCategoryTitle(pointEarnInfos.get(0).getCategoryTitle());
                                list.add(pointEarnInfo);
                                // For app or firmware upgrade groups, only the first entry is kept
                                // once the second is finished.
                                if (pointEarnInfos.get(0).getType() == PointTransactionInfo.Type.UPGRADE_APP.getValue() ||
                                        pointEarnInfos.get(0).getType() == PointTransactionInfo.Type.UPGRADE_FIRMWARE.getValue()) {
                                    //app固件升级处理，第二个任务已完成时只显示第一个任务
                                    if (pointEarnInfos.size() > 1 && pointEarnInfos.get(1).getIsFinish()) {
                                        list.add(pointEarnInfos.get(0));
                                    } else {
                                        list.addAll(pointEarnInfos);
                                    }
                                } else {
                                    list.addAll(pointEarnInfos);
                                }

                            }
                        }
                    }
                    // The flattened list, headers included, goes to the inherited setData.
                    setData(list);
                } else {
                    error(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A failure closes the dialog and is reported like an unsuccessful response.
                dialog.dismiss();
                error(t.getMessage());
            }
        });
    }
}
