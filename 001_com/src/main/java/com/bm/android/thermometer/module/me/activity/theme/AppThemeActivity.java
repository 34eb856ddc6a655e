/*
 * Lets the user pick a light or dark display mode and an app theme from a list fetched through
 * SkinManager, then saves the choice. onCreate wires the mode switch, the follow-system toggle and
 * a horizontal list, records the current theme and starts the list load. refreshThemes splits the
 * list into light and dark themes and shows the half that matches the switch. Taps update
 * selectTheme. On save the screen either stores the theme and night mode and closes, or, for a
 * theme other than Pink, PregOrange, TodayDateCircle or NightTodayDateCircle when the user is
 * neither a partner nor prime, opens the subscription page.
 */
package com.bm.android.thermometer.module.me.activity.theme;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import cn.belvatix.be.model.AppTheme;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.airbnb.lottie.LottieCompositionFactory;
import com.base.strings.femometer.R;
import com.basic.DarkThemeManager;
import com.basic.controller.PrimePartnerManager;
import com.basic.util.CommonUtil;
import com.bm.android.prime.common.KPrimeManager;
import com.bm.android.thermometer.BaseKActivity;
import com.bm.android.thermometer.analysis.util.StatisticsUtil;
import com.bm.android.thermometer.bmtools.skin.SkinManager;
import com.bm.android.thermometer.databinding.ActivityAppThemeBinding;
import com.bm.android.thermometer.databinding.LayoutAppThemeShotBinding;
import com.bm.android.thermometer.sys.widgets.RichTextManager;
import com.bm.android.thermometer.sys.widgets.buttons.SmoothSwitchButton;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用页面主题
 */
public class AppThemeActivity extends BaseKActivity {
    protected ActivityAppThemeBinding binding;
    private Adapter adapter;
    /**
     * Theme type value that save() will store. It starts as the stored theme and changes on taps,
     * or when the screen is opened from the dialog.
     */
    private int selectTheme;
    /**
     * Theme type at entry, used only to report the old-to-new change when saving.
     */
    private int oldTheme;
    /**
     * Whether the saved night mode should follow the system. It sets the toggle's starting state
     * and decides the mode in setNightMode.
     */
    private boolean followSystem;
    /**
     * The last non-empty list received, reordered in place so the prime theme sits second. It is
     * reused when the mode switch or the toggle changes.
     */
    private List<AppTheme> appThemeList;

    protected boolean isDemo() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAppThemeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        adapter = new Adapter(context);
        // In light mode any tapped theme becomes the selection. In dark mode only a
        // NightTodayDateCircle tap updates selectTheme, and other taps leave it unchanged.
        adapter.setOnItemClickListener((v, index, theme) -> {
            if (isLight() || theme.getThemeType() == AppTheme.ThemeType.NightTodayDateCircle.getValue()) {
                selectTheme = theme.getThemeType();
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new Decoration());

        // Read before refreshModeSelect, which uses it to set the toggle's starting state.
        followSystem = DarkThemeManager.INSTANCE.isFollowSystem();
        refreshModeSelect();

        // Set before the list is requested, so resetTheme can highlight the stored theme when the
        // list arrives.
        selectTheme = SkinManager.getInstance().getAppTheme().getThemeType();
        oldTheme = SkinManager.getInstance().getAppTheme().getThemeType();

        getAppThemeList();

        // Partners get a confirm label and no prime text. For everyone else the prime text is
        // shown only when the user is already prime; the pay text is set but kept hidden.
        if (PrimePartnerManager.getInstance().isPartner()) {
            binding.btnSave.setText(R.string.common_button_confirm);
            binding.tvPrimeDesc.setVisibility(View.GONE);
        } else {
            if (userStorage.isPrime()) {
                RichTextManager.getInstance().setSpanText(binding.tvPrimeDesc, getString(R.string.prime_on_app_theme_instruction));
                binding.tvPrimeDesc.setVisibility(View.VISIBLE);
            } else {
                RichTextManager.getInstance().setSpanText(binding.tvPrimeDesc, getString(R.string.prime_pay_on_app_theme_instruction));
                binding.tvPrimeDesc.setVisibility(View.GONE);
            }
        }
        // Partners and everyone else save the same way.
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tracking is recorded after save(), which may already have called finish().
                save(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * The switch starts on light unless the app is currently in night mode. Flipping the switch
     * re-checks the follow toggle and redraws the list. Turning the toggle on schedules the switch
     * to match the system's mode. Either toggle change redraws the list from appThemeList.
     */
    private void refreshModeSelect() {
        selectMode(!DarkThemeManager.INSTANCE.isNightMode());

        binding.switchButton.setOnSwitchButtonClickListener(type -> {
            selectMode(type == SmoothSwitchButton.Type.SRC);
            refreshSelectButton();
            refreshThemes(appThemeList);
        });

        // Done before setListener, so the listener registered below is not yet attached while the
        // starting state is set.
        if (followSystem)
            binding.btnSelect.setOn(false);
        else
            binding.btnSelect.setOff(false);
        binding.btnSelect.setListener(checked -> {
            if (checked) {
                followSystem = true;
                if (DarkThemeManager.INSTANCE.isSystemNightMode(context) && isLight())
                    selectMode(false);
                else if (!DarkThemeManager.INSTANCE.isSystemNightMode(context) && isDark())
                    selectMode(true);
                refreshThemes(appThemeList);
            } else {
                followSystem = false;
                refreshThemes(appThemeList);
            }
            // The listener is a function type with a return value, so the lambda returns null.
            return null;
        });
    }

    /**
     * Runs after a manual light/dark flip. If follow-system is on and the chosen mode now
     * disagrees with the system's mode, it clicks the toggle programmatically and leaves the
     * change to the toggle's own listener. Example: follow on, system dark, user picks light, so
     * the toggle is clicked.
     */
    private void refreshSelectButton() {
        if (!followSystem) return;
        if (isLight() && DarkThemeManager.INSTANCE.isSystemNightMode(context))
            binding.btnSelect.performClick();
        else if (isDark() && !DarkThemeManager.INSTANCE.isSystemNightMode(context))
            binding.btnSelect.performClick();
    }

    /**
     * Moves the switch to light (SRC) or dark (DST) only after a 500 ms post on the switch. Code
     * that runs right after this call still sees the switch's previous type through isLight() and
     * isDark().
     */
    private void selectMode(boolean isLight) {
        binding.switchButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.switchButton.perform(isLight ? SmoothSwitchButton.Type.SRC : SmoothSwitchButton.Type.DST);
            }
        }, 500);
    }

    /**
     * Re-checks prime status each time the screen returns to the foreground, for example after the
     * subscription page opened from save().
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshPrime();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only ever reveals the prime text. Partners are skipped, and for a non-prime user the current
     * visibility is left as it is.
     */
    private void refreshPrime() {
        if (PrimePartnerManager.getInstance().isPartner()) return;
        if (userStorage.isPrime()) {
            RichTextManager.getInstance().setSpanText(binding.tvPrimeDesc, getString(R.string.prime_on_app_theme_instruction));
            binding.tvPrimeDesc.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Partners, the four listed theme types and prime users save straight away. Anyone else is
     * sent to the subscription page with the app-theme-setting source, and nothing is stored.
     * Example: a non-prime, non-partner user choosing PrimeColor reaches the last branch.
     */
    private void save(View v) {
        if (PrimePartnerManager.getInstance().isPartner()) {
            saveWithPermissions();
        } else if (selectTheme == AppTheme.ThemeType.Pink.getValue() || selectTheme == AppTheme.ThemeType.PregOrange.getValue() || selectTheme == AppTheme.ThemeType.TodayDateCircle.getValue() || selectTheme == AppTheme.ThemeType.NightTodayDateCircle.getValue()) {
            saveWithPermissions();
        } else if (userStorage.isPrime() || (PrimePartnerManager.getInstance().isPartner())) {
            saveWithPermissions();
        } else {
            KPrimeManager.INSTANCE.goToSubscribeActivity(ClientSaNames.EnterPrimeCenterSource.AppThemeSettingPage, ClientSaNames.EnterPrimeCenterChannel.Unknown, null, null, (postcard) -> null);
        }

    }

    /**
     * Applies the choice: builds an AppTheme that carries only the type, saves it under the type's
     * enum name, reports the old and new types, applies the night mode, closes the screen and then
     * records the skin event.
     */
    private void saveWithPermissions() {
        // 切主题的时候，先清除先前的动画缓存
        LottieCompositionFactory.clearCache(context);
        AppTheme appTheme = new AppTheme();
        appTheme.setThemeType(selectTheme);
        SkinManager.getInstance().saveAppTheme(appTheme, AppTheme.ThemeType.fromValue(selectTheme).name());
        AppThemeHelperKt.sendSensorEvent(oldTheme, selectTheme);
        dismissProgressDialog();
        setNightMode();
        finish();
        StatisticsUtil.INSTANCE.sensorSkinEvent();
    }

    /**
     * Follow-system takes priority over the switch. Otherwise dark maps to MODE_NIGHT_YES and
     * anything else to MODE_NIGHT_NO. Example: followSystem false with the switch on DST gives
     * MODE_NIGHT_YES.
     */
    private void setNightMode() {
        int mode = followSystem ? AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM : isDark() ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO;
        DarkThemeManager.INSTANCE.setDarkTheme(context, mode, "MainActivity");
    }

    /**
     * Shows a progress dialog and asks SkinManager for the themes. On success the callback shows
     * the list. On failure it shows a toast with the message and the no-network view, whose
     * refresh action runs this method again.
     */
    private void getAppThemeList() {
        showProgressDialog();
        SkinManager.getInstance().getAppThemeList(context, (success, list, message) -> {
            // The callback may arrive after the screen has started closing, and returning early
            // keeps it from touching the views then.
            if (isFinishing() || isDestroyed()) return;
            dismissProgressDialog();
            if (success) {
                binding.scrollView.setVisibility(View.VISIBLE);
                binding.noNetwork.setVisibility(View.GONE);
                refreshThemes(list);
            } else {
                Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                binding.scrollView.setVisibility(View.GONE);
                binding.noNetwork.setVisibility(View.VISIBLE);
                binding.noNetwork.setOnRefreshClickListener(() -> {
                    getAppThemeList();
                    return null;
                });
            }
        });
    }

    /**
     * Null or empty input is ignored, and the previous list and adapter contents stay. Otherwise
     * the list is stored, the first PrimeColor theme is moved to index 1, and the themes are
     * split: Dark and NightTodayDateCircle go to the dark list, every other type to the light
     * list. Example: [A, B, PrimeColor, Dark] becomes [A, PrimeColor, B, Dark], giving light [A,
     * PrimeColor, B] and dark [Dark].
     */
    private void refreshThemes(List<AppTheme> list) {
        if (list == null || list.size() == 0) return;
        appThemeList = list;

        //prime放第二位
        int posPrime = -1;
        for (int i = 0; i < appThemeList.size(); i++) {
            if (appThemeList.get(i).getThemeType() == AppTheme.ThemeType.PrimeColor.getValue()) {
                posPrime = i;
                break;
            }
        }
        if (posPrime != -1) {
            AppTheme primeTheme = appThemeList.get(posPrime);
            // This mutates the received list itself, because appThemeList is the same reference.
            // Running it again on the stored list is stable: a PrimeColor already at index 1 is
            // removed and put back at 1.
            appThemeList.remove(primeTheme);
            appThemeList.add(1, primeTheme);
        }

        List<AppTheme> lightList = new ArrayList<>();
        List<AppTheme> darkList = new ArrayList<>();
        for (int i = 0; i < appThemeList.size(); i++) {
            AppTheme theme = appThemeList.get(i);
            AppTheme.ThemeType type = AppTheme.ThemeType.fromValue(theme.getThemeType());
            if (type.getValue() == AppTheme.ThemeType.Dark.getValue() || type.getValue() == AppTheme.ThemeType.NightTodayDateCircle.getValue())
                darkList.add(theme);
            else
                lightList.add(theme);
        }
        if (isLight()) {
            // When the is_from_dialog extra equals the string "true", the first light theme
            // replaces the stored selection. This happens on every light refresh, not only the
            // first.
            if ("true".equals(getIntent().getStringExtra("is_from_dialog"))) {
                selectTheme = lightList.get(0).getThemeType();
            }
            // resetTheme runs before setAppThemes, so the index is set while the adapter may still
            // hold the previous list. setAppThemes then rebinds every item.
            resetTheme(lightList);
            adapter.setAppThemes(lightList);
        } else {
            resetTheme(darkList);
            adapter.setAppThemes(darkList);
        }
    }

    /**
     * Highlights and scrolls to the first entry whose type equals selectTheme. If none matches,
     * the adapter keeps its previous selectIndex.
     */
    private void resetTheme(List<AppTheme> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getThemeType() == selectTheme) {
                adapter.setSelectIndex(i);
                binding.recyclerView.scrollToPosition(i);
                break;
            }
        }
    }

    /**
     * Light or dark is read from the switch's current type, not from the system or the stored
     * mode.
     */
    private boolean isLight() {
        return binding.switchButton.getType() == SmoothSwitchButton.Type.SRC;
    }

    private boolean isDark() {
        return binding.switchButton.getType() == SmoothSwitchButton.Type.DST;
    }

    /**
     * Adds 20 dp to the right of every item, the last one included.
     */
    public static class Decoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.right = CommonUtil.dpToPx(20.0F);
        }
    }

    /**
     * Shows theme screenshots and marks one index as selected. selectIndex is kept apart from the
     * list, so it is not reset when setAppThemes swaps lists.
     */
    public static class Adapter extends RecyclerView.Adapter<ViewHolder> {
        private Context context;
        private List<AppTheme> appThemes;
        private int selectIndex;
        private OnItemClickListener onItemClickListener;

        public Adapter(Context context) {
            this.context = context;
        }

        /**
         * Both the old and the new index are notified, so the old item loses its highlight and the
         * new one gains it. With the same index, that item is refreshed twice.
         */
        public void setSelectIndex(int index) {
            notifyItemChanged(selectIndex);
            selectIndex = index;
            notifyItemChanged(selectIndex);
        }

        public void setAppThemes(List<AppTheme> appThemes) {
            this.appThemes = appThemes;
            // A full refresh, because the new list can differ from the old one in length and
            // content.
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutAppThemeShotBinding binding = LayoutAppThemeShotBinding.inflate(LayoutInflater.from(context), parent, false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            AppTheme theme = appThemes.get(position);

            Glide.with(context).asBitmap().load(theme.getScreenShotUri()).into(new BitmapImageViewTarget(holder.binding.ivThemeShot));
            holder.binding.getRoot().setBackground(SkinUtil.getDrawable(context, com.base.libs.R.drawable.bg_theme));
            // The selection shows both as the root's selected state and as the check icon.
            // INVISIBLE keeps the icon's space, so items do not shift.
            holder.binding.getRoot().setSelected(position == selectIndex);
            holder.binding.ivSelect.setVisibility(position == selectIndex ? View.VISIBLE : View.INVISIBLE);

            // The listener is rebuilt on each bind and captures this position and theme. It moves
            // the highlight first, then notifies the activity.
            holder.binding.getRoot().setOnClickListener(v -> {
                setSelectIndex(position);
                if (onItemClickListener != null) onItemClickListener.onItemClick(v, position, theme);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        @Override
        public int getItemCount() {
            // Zero items until setAppThemes is first called.
            return appThemes == null ? 0 : appThemes.size();
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        public interface OnItemClickListener {
            void onItemClick(View v, int index, AppTheme theme);
        }
    }

    /**
     * Keeps the item binding so onBindViewHolder can reach its views without lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private LayoutAppThemeShotBinding binding;

        public ViewHolder(LayoutAppThemeShotBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
