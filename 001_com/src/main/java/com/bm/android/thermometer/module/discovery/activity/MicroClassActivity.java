/*
 * Shows a paged list of micro classes that have already ended. Above the list sits a header widget
 * for a class that is pending or live. The list comes from the network, and a JSON copy kept in
 * shared preferences stands in while it loads or when a response is unsuccessful. initData wires
 * the adapter, item decoration and header widget, shows the cached list, then asks both the widget
 * and the server for fresh data. Every page passes through loadMicroClass, which filters it,
 * merges it into the shown list and re-caches it. pageNo and isRefreshing are shared by the
 * pull-to-refresh path, the load-more path and the widget callbacks; pull-to-refresh also syncs a
 * locally cached red-point timestamp.
 */
package com.bm.android.thermometer.module.discovery.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import cn.belvatix.be.model.LastVersion;
import cn.belvatix.be.model.microclass.MicroClass;
import cn.belvatix.be.model.microclass.MicroClassInformation;

import com.basic.controller.LanguageManager;
import com.basic.util.CommonUtil;
import com.basic.util.GsonUtil;
import com.basic.util.SharePrefsNoCacheUtil;
import com.basic.util.SharePrefsWithCacheUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.microclass.control.MicroClassManager;
import com.bm.android.thermometer.module.discovery.adapter.MicroClassAdapter;
import com.bm.android.thermometer.module.discovery.widget.MicroClassWidget;
import com.bm.android.thermometer.network.redpoint.RedPointManager;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Description：微课
 */
public class MicroClassActivity extends BaseRefreshActivity {

    /**
     * Preferences key for the JSON of the filtered, merged list; cacheData writes it and
     * loadMicroClassFromLocal reads it.
     */
    public static final String CACHE_KEY = "micro_class";

    private MicroClassAdapter adapter;

    private MicroClassWidget microClassWidget;
    private TextView tvHistoryClassTipHeader;

    /**
     * The one list handed to the adapter; it is created lazily in loadMicroClass, cleared on
     * first-page loads and appended to on load-more.
     */
    private List<MicroClassInformation> microClassInformationList;

    /**
     * Set by pullToRefresh and cleared when any list request answers or fails, so the ENDED status
     * callback skips a second reload while a pull refresh is already fetching.
     */
    private boolean isRefreshing;

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_micro_class;
    }

    @Override
    protected void initData() {
        super.initData();
        adapter = new MicroClassAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new MicroClassDecoration());

        microClassWidget = new MicroClassWidget(this);

        // Tip header built in code that addHeader places below the widget; removeHeader leaves it
        // in place.
        tvHistoryClassTipHeader = new AppCompatTextView(this);
        tvHistoryClassTipHeader.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = CommonUtil.dpToPx(8);
        tvHistoryClassTipHeader.setPadding(padding, padding, padding, 0);
        tvHistoryClassTipHeader.setText(R.string.micro_class_history_micro_class);

        // PENDING or LIVE scrolls to the top and shows the widget header. ENDED hides the widget
        // and, unless a pull refresh is running, reloads the first page so the class that just
        // ended can join the list. Any other status only hides the widget.
        microClassWidget.setOnClassStatusListener(new MicroClassWidget.OnClassStatusListener() {
            @Override
            public void onClassStatus(int status) {
                if (status == MicroClass.Status.PENDING.getValue() || status == MicroClass.Status.LIVE.getValue()) {
                    recyclerView.smoothScrollToPosition(0);
                    addHeader();
                } else if (status == MicroClass.Status.ENDED.getValue()) {
                    removeHeader();
                    if (!isRefreshing) {
                        //  微课结束后立即刷新
                        pageNo = 0;
                        getMicroClassList(false);
                    }
                } else {
                    removeHeader();
                }
            }
        });

        microClassWidget.setOnRefreshListener(new MicroClassWidget.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //  刷新
                pageNo = 0;
                getMicroClassList(false);
            }
        });

        // The cached list is shown first so the page is not empty while the request runs; the
        // first network page then replaces it.
        loadMicroClassFromLocal();

        microClassWidget.refresh();
        getMicroClassList(false);
    }

    @OnClick(R.id.iv_right)
    void search() {
        Intent intent = new Intent(this, SearchActivity.class);
        intent.putExtra("boolean", true);
        startActivity(intent);
    }

    /**
     * Removing both views before adding them keeps a repeated call from adding duplicates and
     * keeps the widget above the tip.
     */
    private void addHeader() {
        recyclerView.getWrapperAdapter().removeHeaderView(microClassWidget);
        recyclerView.getWrapperAdapter().removeHeaderView(tvHistoryClassTipHeader);
        recyclerView.getWrapperAdapter().addHeaderView(microClassWidget);
        recyclerView.getWrapperAdapter().addHeaderView(tvHistoryClassTipHeader);
        recyclerView.getWrapperAdapter().notifyDataSetChanged();
    }

    private void removeHeader() {
        recyclerView.getWrapperAdapter().removeHeaderView(microClassWidget);
        recyclerView.getWrapperAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        microClassWidget.destroy();
    }

    @Override
    protected void pullToRefresh() {
        // pageNo is reset so the request fetches the first page, and isLoadMore=false makes its
        // result replace the list.
        isRefreshing = true;
        microClassWidget.refresh();
        pageNo = 0;
        getDiscoverRedPoint();
        getMicroClassList(false);
    }

    @Override
    protected void loadMore() {
        super.loadMore();
        getMicroClassList(true);
    }

    /**
     * On success pageNo advances and the footer is told the list has ended when the raw page holds
     * fewer than 10 items. The check runs before filtering: a page of 10 with 3 items filtered out
     * still counts as full, while 7 items pass true. An unsuccessful response reloads the cache,
     * and a failure leaves the list unchanged; both paths stop the refresh or load animation.
     */
    private void getMicroClassList(final boolean isLoadMore) {
        MicroClassManager.getInstance().getClassList(this, 10, pageNo, 10, new ICallback<List<MicroClassInformation>>() {
            @Override
            public void onResponse(List<MicroClassInformation> data, Response response) {
                MicroClassActivity.this.stopRefreshOrLoad();
                isRefreshing = false;
                if (response.isSuccessful()) {
                    pageNo++;
                    refreshFooter(data.size() < 10);
                    loadMicroClass(data, isLoadMore);
                } else {
                    Logger.d("Response not successful.");
                    loadMicroClassFromLocal();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                MicroClassActivity.this.stopRefreshOrLoad();
                isRefreshing = false;
                Logger.d("getMicroClassList failed," + t.getMessage());
            }
        });
    }

    /**
     * The whole accumulated list is serialized, so the cache grows with each loaded page.
     */
    private void cacheData(List<MicroClassInformation> list) {
        SharePrefsNoCacheUtil.getInstance().setString(CACHE_KEY, GsonUtil.getGson().toJson(list));
    }

    /**
     * A missing or empty string, or a null parse result, leaves the current list as it is.
     */
    private void loadMicroClassFromLocal() {
        String json = SharePrefsNoCacheUtil.getInstance().getString(CACHE_KEY, null);
        if (TextUtils.isEmpty(json)) {
            return;
        }
        List<MicroClassInformation> list = GsonUtil.fromJsonArray(json, MicroClassInformation.class);
        if (list != null) {
            // The cached list is loaded as a first page, so it replaces what is shown.
            loadMicroClass(list, false);
        }
    }

    /**
     * Filters the incoming list in place through its iterator, so the caller's list loses the
     * dropped items too. The survivors are appended to microClassInformationList, or replace it
     * when isLoadMore is false. A null list skips both filtering and caching but still refreshes
     * the adapter.
     */
    private void loadMicroClass(List<MicroClassInformation> list, boolean isLoadMore) {
        if (microClassInformationList == null) {
            microClassInformationList = new ArrayList<>();
        }
        if (!isLoadMore) {
            microClassInformationList.clear();
        }

        if (list != null) {
            Iterator<MicroClassInformation> it = list.iterator();
            while (it.hasNext()) {
                MicroClass microClass = it.next().getMicroClass();
                //  只显示已结束的微课：结束时间未过，或状态为未开始、直播中的，不显示在列表内
                boolean isEnded = microClass.getEndTimestamp() < TimeUtil.getTimestamp(System.currentTimeMillis());
                if (!isEnded || microClass.getStatus() == MicroClass.Status.PENDING.getValue() || microClass.getStatus() == MicroClass.Status.LIVE.getValue()) {
                    it.remove();
                }
            }
            microClassInformationList.addAll(list);

            cacheData(microClassInformationList);
        }

        // Notifying through the wrapper adapter makes the header views count in the redraw.
        adapter.setMicroClassInformationList(microClassInformationList);
        recyclerView.getWrapperAdapter().notifyDataSetChanged();
    }

    @Override
    public void applySkin() {
        super.applySkin();
        if (microClassWidget != null) {
            microClassWidget.applySkin();
        }
    }

    /**
     * Pads every non-header row on the top, left and right, and adds bottom padding only to the
     * last row.
     */
    private class MicroClassDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            if (recyclerView.getWrapperAdapter().isHeaderViewPos(position)) {
                return;
            }
            outRect.top = PADDING;
            outRect.left = PADDING;
            outRect.right = PADDING;
            // The position is compared with the full adapter count, headers included, so only the
            // final row gets bottom padding.
            if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                outRect.bottom = PADDING;
            } else {
                outRect.bottom = 0;
            }
        }
    }

    /**
     * 设置红点
     */
    private void getDiscoverRedPoint() {
        // The server is asked for the MICROCLASS timestamp for the user's information type; only a
        // successful response is acted on and failures are ignored.
        final short informationType = userStorage.getInformationType();
        RedPointManager.getInstance().getSimpleTypeRedPointTimeStamp(context, LastVersion.Type.MICROCLASS.getValue(), informationType, new ICallback<LastVersion>() {
            @Override
            public void onResponse(LastVersion data, Response response) {
                if (response.isSuccessful()) {
                    showDiscoverRedPoint(data);
                }
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    /**
     * Looks for cached entries whose type matches the server's and whose last update time differs.
     * Each match takes the server's time, and the cache is rewritten after each change. Nothing
     * happens when no cache exists.
     */
    private void showDiscoverRedPoint(LastVersion lastVersion) {
        // 查询缓存到本地的列表对应的时间戳
        List<LastVersion> lastVersionList = getLastVersions();
        if (lastVersionList == null || lastVersionList.size() == 0) {
            return;
        }
        for (int i = 0; i < lastVersionList.size(); i++) {
            if (lastVersionList.get(i).getType() != lastVersion.getType()) {
                continue;
            }
            if (lastVersionList.get(i).getLastUpdateTime() == lastVersion.getLastUpdateTime()) {
                continue;
            }
            // 此分类有更新， 更新本地缓存时间戳
            lastVersionList.get(i).setLastUpdateTime(lastVersion.getLastUpdateTime());
            cacheRedPointVersion(lastVersionList);
        }
    }

    private void cacheRedPointVersion(List<LastVersion> versionList) {
        //前缀拼接语言
        SharePrefsWithCacheUtil.getInstance().setString("me_update_time" + LanguageManager.getInstance().getLanguage(context), GsonUtil.getGson().toJson(versionList));
    }

    /**
     * Returns null for a missing or empty entry; showDiscoverRedPoint treats null and an empty
     * list alike.
     */
    private List<LastVersion> getLastVersions() {
        //前缀拼接语言
        String json = SharePrefsWithCacheUtil.getInstance().getString("me_update_time" + LanguageManager.getInstance().getLanguage(context), null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return GsonUtil.fromJsonArray(json, LastVersion.class);
    }
}
