/*
 * Shows up to three knowledge articles on the home page, under a title whose right action opens
 * the article list. loadKnowledge either draws today's cached rows or asks PageManager for
 * categories. It picks the category matching the user's type, or a fixed fallback, and fetches its
 * articles in getKnowledgeInfo. A refresh keeps the first three results, while a non-negative type
 * replaces only that row. Results go to a SharedPreferences cache keyed by user type, language and
 * day, and most load paths end in notifyLoadFinish.
 */
package com.bm.android.thermometer.module.home;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.User;
import cn.belvatix.be.model.UserType;
import cn.belvatix.be.model.web.CategoryInfo;
import cn.belvatix.be.model.web.KnowledgeInfo;

import com.basic.controller.LanguageManager;
import com.basic.util.GsonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.discovery.activity.ArticlesActivity;
import com.bm.android.thermometer.module.me.RedPointMe;
import com.bm.android.thermometer.sys.widgets.HomeCategoryTitle;
import com.bm.android.thermometer.utils.ActivityLauncherUtils;
import com.bm.android.thermometer.view.knowledge.controller.PageManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * A view for the home page "Knowledge" part. It includes a text view and an adjustable number of items .
 */
public class HomePageKnowledgeView extends Hilt_HomePageKnowledgeView {

    /**
     * Kept for inflating rows, starting activities and reaching preferences from inside the
     * callbacks.
     */
    private Context context;
    @BindView(R.id.tv_home_page_knowledge_title)
    HomeCategoryTitle tvTitle;
    @BindView(R.id.knowledge_list)
    LinearLayout linearLayout;

    /**
     * Set by Hilt in the superclass constructor, so it can be used in every method here.
     */
    @Inject
    UserStorage userStorage;

    private OnLoadKnowledgeListener onLoadKnowledgeListener;

    /**
     * Name of the preferences file and prefix of every cache key.
     */
    private static final String CACHE_KNOWLEDGE = "HomeKnowledge_";

    /**
     * knowledge category identifier
     */
    private enum KnowledgeCategoryId{
        /**
         * Fallback ids: 1 to 4 for Chinese, 5 to 8 for every other language, used only when no
         * server category matches the user's type.
         */
        CHINESE_GETTING_PREGNANT(1), CHINESE_PREGNANCY(2), CHINESE_BIRTH_CONTROL(3), CHINESE_MENSTRUAL_CYCLE(4),
        ENGLISH_GETTING_PREGNANT(5), ENGLISH_PREGNANCY(6), ENGLISH_BIRTH_CONTROL(7), ENGLISH_MENSTRUAL_CYCLE(8);

        private int id;

        KnowledgeCategoryId(int id) {
            this.id = id;
        }

        public int getId(){
            return id;
        }
    }

    public HomePageKnowledgeView(Context context) {
        this(context, null);
    }

    public HomePageKnowledgeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomePageKnowledgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate(context, R.layout.ui_home_page_knowledge, this);
        ButterKnife.bind(this);
    }

    /**
     * Passes type -1, which means a full refresh of the rows rather than the replacement of one
     * row.
     */
    public void loadKnowledge(boolean isManual) {
        loadKnowledge(isManual, null, -1);
    }

    public void loadKnowledge(boolean isManual, int type) {
        loadKnowledge(isManual, null, type);
    }

    /**
     * isManual forces a network fetch even when today's cache exists. type is the index of the row
     * to replace, or negative for a full refresh. homeFragment, when given, is told when the
     * category request starts and ends.
     */
    public void loadKnowledge(boolean isManual, final HomeFragment homeFragment, final int type) {
        // For languages other than English, English (UK) and Chinese, the title is hidden, no
        // request is made and the listener is not called.
        if (!LanguageManager.getInstance().isEnglish(context) && !LanguageManager.getInstance().isChinese(context)&&!LanguageManager.getInstance().isEnglishUK(context)) {
            tvTitle.setVisibility(View.GONE);
            return;
        }

        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setRightEvent(v -> {
            RedPointMe.getInstance().click(RedPointMe.RedPointKey.KNOWLEDGE_INFO);
            context.startActivity(new Intent(context, ArticlesActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // A replacement or a manual reload always uses the network; otherwise the network is used
        // only when nothing is stored under today's key.
        if (type>=0||isManual||loadCache() == null) {
            if (homeFragment != null) {
                homeFragment.beginRequest();
            }

            PageManager.getInstance().getCategoryInfo(context, new ICallback<List<CategoryInfo>>() {
                @Override
                public void onResponse(List<CategoryInfo> infos, Response response) {
                    if (homeFragment != null) {
                        homeFragment.endRequest();
                    }

                    // -1 marks that no server category has matched yet.
                    int categoryId = -1;
                    if (infos != null && infos.size() > 0) {
                        User user = userStorage.getUserModel();
                        // Without a user, the app returns to its index screen and this load stops
                        // without notifying the listener.
                        if (user == null) {
                            ActivityLauncherUtils.gotoFemometerIndex(context);
                            return;
                        }

                        // Takes the first category whose user type equals the user's type and
                        // ignores any later matches.
                        for (CategoryInfo info : infos) {
                            if (info.getUserType() == user.getType()) {
                                categoryId = info.getId();
                                break;
                            }
                        }
                    }

                    // Also reached when the category list is null or empty, so an empty list still
                    // leads to an article request.
                    if (categoryId == -1) {
                        categoryId = getCategoryId();
                    }

                    getKnowledgeInfo(categoryId, type);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    notifyLoadFinish();
                    if (homeFragment != null) {
                        homeFragment.endRequest();
                    }
                }
            });
        } else {
            // Cache path: draws today's stored rows and reports completion without any request.
            setList(loadCache());
            notifyLoadFinish();
        }
    }

    private void getKnowledgeInfo(int categoryId, final int type) {
        // Twenty results give a refresh more than the three rows it keeps, and give a replacement
        // candidates beyond the rows already shown.
        final int num = 20;
        PageManager.getInstance().getKnowledgeInfo(context, categoryId, num, 0, num, true, userStorage.getInformationUserId(), new ICallback<List<KnowledgeInfo>>() {
            @Override
            public void onResponse(List<KnowledgeInfo> infos, Response response) {
                if (response.isSuccessful() && infos != null && infos.size() > 0) {
                    // Refresh keeps at most the first three results; e.g. 20 fetched gives rows 0
                    // to 2, and 2 fetched gives two rows.
                    if (type < 0) {
                        //refresh
                        if (infos.size() >= 3) {
                            infos = infos.subList(0, 3);
                        }
                        // Caching before drawing means the next non-manual load today shows these
                        // same rows.
                        cache(infos);
                        setList(infos);
                    } else {
                        //dislike
                        List<KnowledgeInfo> list = loadCache();
                        // Without today's cache there is no row to replace, so the fetched results
                        // are dropped.
                        if (list == null) {
                            notifyLoadFinish();
                            return;
                        }
                        int isFill = -1;
                        Set<Object> ids = new HashSet<>(list.size());
                        for (KnowledgeInfo info : list) {
                            ids.add(info.getId());
                        }

                        // Scans every result and keeps the last index whose id is not already
                        // shown; e.g. cached [A,B,C] and fetched [A,D,E] give isFill 2, so E is
                        // the candidate.
                        for (int i = 0; i < infos.size(); i++) {
                            if (!ids.contains(infos.get(i).getId())) {
                                isFill = i;
                            }
                        }
                        // Removes by index because type is an int; with type 1 the example above
                        // becomes [A,C] and then [A,E,C].
                        list.remove(type);
                        // The list is re-cached and redrawn only when a candidate was found.
                        if (isFill != -1) {
                            list.add(type, infos.get(isFill));
                            cache(list);
                            setList(list);
                        }
                    }
                }
                // Reached after every response, including unsuccessful or empty ones, so the
                // listener hears about each finished fetch.
                notifyLoadFinish();
            }

            @Override
            public void onFailure(Throwable throwable) {
                notifyLoadFinish();
            }
        });
    }

    /**
     * Maps language and user type to a fallback id. A missing user or an unlisted type gets the
     * pregnancy category; e.g. a Chinese contraception user gets 3 and an English menstruation
     * user gets 8.
     */
    private int getCategoryId() {
        User user = userStorage.getUserModel();
        if (LanguageManager.getInstance().isChinese(context)) {
            if (user == null) {
                return KnowledgeCategoryId.CHINESE_PREGNANCY.getId();
            }

            if (user.getType() == UserType.CONCEPTION.getValue()) {
                return KnowledgeCategoryId.CHINESE_GETTING_PREGNANT.getId();
            } else if (user.getType() == UserType.CONTRACEPTION.getValue()) {
                return KnowledgeCategoryId.CHINESE_BIRTH_CONTROL.getId();
            } else if (user.getType() == UserType.MENSTRUATION.getValue()) {
                return KnowledgeCategoryId.CHINESE_MENSTRUAL_CYCLE.getId();
            } else {
                return KnowledgeCategoryId.CHINESE_PREGNANCY.getId();
            }
        } else {
            if (user == null) {
                return KnowledgeCategoryId.ENGLISH_PREGNANCY.getId();
            }

            if (user.getType() == UserType.CONCEPTION.getValue()) {
                return KnowledgeCategoryId.ENGLISH_GETTING_PREGNANT.getId();
            } else if (user.getType() == UserType.CONTRACEPTION.getValue()) {
                return KnowledgeCategoryId.ENGLISH_BIRTH_CONTROL.getId();
            } else if (user.getType() == UserType.MENSTRUATION.getValue()) {
                return KnowledgeCategoryId.ENGLISH_MENSTRUAL_CYCLE.getId();
            } else {
                return KnowledgeCategoryId.ENGLISH_PREGNANCY.getId();
            }
        }
    }

    private void setList(List<KnowledgeInfo> list) {
        // Rebuilds from scratch so no earlier rows linger; a null or empty list leaves the section
        // empty.
        linearLayout.removeAllViews();

        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                KnowledgeInfo knowledgeInfo = list.get(i);
                HomePageKnowledgeItem homePageKnowledgeItem = new HomePageKnowledgeItem(context);
                // Only the final row gets the last-item background.
                homePageKnowledgeItem.setData(knowledgeInfo, i == list.size() - 1);
                linearLayout.addView(homePageKnowledgeItem);
            }
        }
    }

    private void notifyLoadFinish() {
        if (onLoadKnowledgeListener != null) {
            onLoadKnowledgeListener.onLoadFinish();
        }
    }

    public void setOnLoadKnowledgeListener(OnLoadKnowledgeListener onLoadKnowledgeListener) {
        this.onLoadKnowledgeListener = onLoadKnowledgeListener;
    }

    /**
     * Called when a load ends, whether from the cache, a fetch response or a failure.
     */
    public interface OnLoadKnowledgeListener {
        void onLoadFinish();
    }

    private void cache(List<KnowledgeInfo> infos) {
        String json = GsonUtil.getGson().toJson(infos);
        // clear() drops every earlier key first, so the file holds only one entry, for the current
        // user type, language and day.
        context.getSharedPreferences(CACHE_KNOWLEDGE, Context.MODE_PRIVATE).edit().clear().putString(getKnowledgeKey(), json).apply();
    }

    private List<KnowledgeInfo> loadCache() {
        String json = context.getSharedPreferences(CACHE_KNOWLEDGE, Context.MODE_PRIVATE).getString(getKnowledgeKey(), null);
        // A missing entry is read as null JSON; callers treat a null result as no cache.
        return GsonUtil.fromJsonArray(json, KnowledgeInfo.class);
    }

    /**
     * Builds the key from the prefix, user type, language and the timestamp of the start of today,
     * joined by underscores, so a new day, type or language finds no entry. Without a user it
     * opens the index screen and returns null.
     */
    private String getKnowledgeKey() {
        StringBuilder builder = new StringBuilder(CACHE_KNOWLEDGE);
        User user = userStorage.getUserModel();
        if (user == null) {
            ActivityLauncherUtils.gotoFemometerIndex(context);
            return null;
        }
        builder.append(user.getType()).append("_");
        builder.append(LanguageManager.getInstance().getLanguage(context)).append("_");
        builder.append(TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())));
        return builder.toString();
    }

    /**
     * Finds the cached row with this article id and reloads only that row by passing its index as
     * the type. An id that is not among today's rows does nothing.
     */
    protected void deleteDisLikeKnowLedge(int id) {
        List<KnowledgeInfo> disLikeList = loadCache();
        if (disLikeList == null) {
            return;
        }
        for (int i = 0; i < disLikeList.size(); i++) {
            if (disLikeList.get(i).getId() == id) {
                loadKnowledge(false, i);
                return;
            }
        }
    }
}
