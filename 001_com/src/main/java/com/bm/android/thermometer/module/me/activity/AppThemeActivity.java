/*
 * Lets the user pick an app skin from a fetched list and choose light, dark or follow-system
 * display mode, then applies the choice. onCreate wires the adapter, the mode switch and the
 * follow-system toggle, then fetches the themes. refreshThemes reorders the list, splits it into
 * light and dark groups and runs again whenever the mode or the toggle changes. The methods share
 * selectTheme, followSystem and the switch's current type, which isLight and isDark read. save
 * checks partner and Prime status and then either applies the skin through SkinUtil, sets the
 * night mode and finishes, or opens the subscription page.
 */
package com.bm.android.thermometer.module.me.activity;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.belvatix.be.model.AppTheme;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.airbnb.lottie.LottieCompositionFactory;
import com.basic.DarkThemeManager;
import com.basic.controller.PrimePartnerManager;
import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.BaseKActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.bmtools.skin.SkinManager;
import com.bm.android.thermometer.databinding.ActivityAppThemeBinding;
import com.bm.android.thermometer.databinding.LayoutAppThemeShotBinding;
import com.bm.android.thermometer.module.prime.util.KPrimeManager;
import com.bm.android.thermometer.sys.widgets.RichTextManager;
import com.bm.android.thermometer.sys.widgets.buttons.SmoothSwitchButton;
import com.bm.android.thermometer.utils.SkinUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * app皮肤
 */

public class AppThemeActivity extends BaseKActivity {
    protected ActivityAppThemeBinding binding;
    private Adapter adapter;
    /**
     * Last non-empty list passed to refreshThemes, kept so a mode change can re-split it without
     * refetching; refreshThemes reorders this same list object in place.
     */
    private List<AppTheme> appThemeList;
    /**
     * True while the follow-system toggle is on; setNightMode maps it to MODE_NIGHT_FOLLOW_SYSTEM
     * on save.
     */
    private boolean followSystem;
    /**
     * The skin that save applies; it starts as the current skin and changes only through item
     * clicks made in light mode.
     */
    private AppTheme selectTheme;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_theme);
        adapter = new Adapter(context, isDemo());
        adapter.setOnItemClickListener(new Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, AppTheme appTheme) {
                // In dark mode a click only moves the highlight, because save replaces selectTheme
                // with the current skin whenever dark is chosen.
                if (isLight()) {
                    selectTheme = appTheme;
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new Decoration());
        // Read before refreshModeSelect, which sets btnSelect's initial state from it.
        followSystem = DarkThemeManager.INSTANCE.isFollowSystem();
        // The delegate is released in onDestroy so the manager does not keep this activity's
        // delegate.
        DarkThemeManager.INSTANCE.bindDelegate(getDelegate());

        refreshModeSelect();
        // Set before the list arrives so refreshThemes can highlight the current skin among the
        // light themes.
        selectTheme = SkinManager.getInstance().getAppTheme();
        getAppThemeList();
        // Partners get a confirm label and no Prime text; Prime users see the Prime text; other
        // users get the paid-feature text set, but it stays hidden.
        if (PrimePartnerManager.getInstance().isPartner()) {
            binding.btnSave.setText(R.string.common_button_confirm);
            binding.tvPrimeDesc.setVisibility(View.GONE);
        }else if (userStorage.isPrime()) {
            RichTextManager.getInstance().setSpanText(binding.tvPrimeDesc, getString(R.string.prime_on_app_theme_instruction));
            binding.tvPrimeDesc.setVisibility(View.VISIBLE);
        }else{
            RichTextManager.getInstance().setSpanText(binding.tvPrimeDesc,getString(R.string.prime_pay_on_app_theme_instruction));
            binding.tvPrimeDesc.setVisibility(View.GONE);
        }
    }

    @Override
    protected String getPageName() {
        return "App皮肤设置页";
    }

    private void refreshModeSelect() {
        // The initial mode follows the current night state, but selectMode applies it to the
        // switch only after 500 ms.
        selectMode(!DarkThemeManager.INSTANCE.isNightMode(this));
        // When the user flips the switch, follow-system may need to be dropped if it now disagrees
        // with the system, and the list is re-split for the new mode.
        binding.switchButton.setOnSwitchButtonClickListener(type -> {
            selectMode(type == SmoothSwitchButton.Type.SRC);
            refreshSelectButton();
            refreshThemes(appThemeList);
        });
        if (followSystem) {
            binding.btnSelect.setOn(false);
        } else {
            binding.btnSelect.setOff(false);
        }
        // Turning follow-system on moves the switch to match the system; for example, with the
        // system in night mode and light selected, selectMode(false) moves it to dark. The
        // listener returns null to satisfy its return type.
        binding.btnSelect.setListener(b -> {
            if (b) {
                followSystem = true;

                if (DarkThemeManager.INSTANCE.isSystemNightMode(context) && isLight()) {
                    selectMode(false);
                } else if (!DarkThemeManager.INSTANCE.isSystemNightMode(context) && isDark()) {
                    selectMode(true);
                }
                refreshThemes(appThemeList);
            } else {
                followSystem = false;
                refreshThemes(appThemeList);
            }
            return null;
        });
    }

    /**
     * Runs only while follow-system is on; if the chosen mode now differs from the system's, it
     * simulates a click on btnSelect so that its listener updates followSystem.
     */
    private void refreshSelectButton() {
        if (!followSystem) return;
        if (isLight() && DarkThemeManager.INSTANCE.isSystemNightMode(this)) {
            binding.btnSelect.performClick();
        } else if (isDark() && !DarkThemeManager.INSTANCE.isSystemNightMode(this)) {
            binding.btnSelect.performClick();
        }
    }

    /**
     * The switch change is posted 500 ms later, so isLight and isDark still report the old type
     * until the runnable runs.
     */
    private void selectMode(final boolean isLight) {
        binding.switchButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.switchButton.perform(isLight ? SmoothSwitchButton.Type.SRC : SmoothSwitchButton.Type.DST);
            }
        }, 500);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-checked on each resume so the Prime text appears after a purchase made on the
        // subscription page; this only ever shows it, never hides it.
        refreshPrime();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DarkThemeManager.INSTANCE.bindDelegate(null);
    }

    private void refreshPrime() {
        if (PrimePartnerManager.getInstance().isPartner()) return;
        if (userStorage.isPrime()) {
            RichTextManager.getInstance().setSpanText(binding.tvPrimeDesc, getString(R.string.prime_on_app_theme_instruction));
            binding.tvPrimeDesc.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks run in this order: partners save anything; dark mode keeps the current skin; Pink is
     * free; Prime users save; everyone else is sent to subscribe without saving.
     */
    public void save(View view) {
        if (PrimePartnerManager.getInstance().isPartner()) {
            saveWithPermissions();
            return;
        }
        if (isDark()) {
            selectTheme = SkinManager.getInstance().getAppTheme();
            saveWithPermissions();
            return;
        }
        // selectTheme is never null here, because onCreate seeds it from SkinManager and clicks
        // only replace it with a list item.
        int appThemeType = selectTheme.getThemeType();
        if (appThemeType == AppTheme.ThemeType.Pink.getValue()) {
            saveWithPermissions();
            return;
        }
        if (userStorage.isPrime() || PrimePartnerManager.getInstance().isPartner()) {
            saveWithPermissions();
            return;
        } else {
            //非Prime会员，跳转到订阅页
            KPrimeManager.INSTANCE.goToSubscribeActivity(ClientSaNames.EnterPrimeCenterSource.AppThemeSettingPage,
                    ClientSaNames.EnterPrimeCenterChannel.Unknown,
                    null, false,
                    postcard -> null);
        }
    }


    private void saveWithPermissions() {
        // Clears Lottie's cache so that animations loaded after the skin switch are built again
        // rather than reused from before it.
        LottieCompositionFactory.clearCache(context);
        SkinUtil.updateAppTheme(selectTheme, new SkinUtil.OnAppThemeUpdateListener() {
            @Override
            public void started() {
                showProgressDialog();
            }

            @Override
            public void completed() {
                dismissProgressDialog();
                BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.SWITCH_APP_THEME));
                setNightMode();

                AppThemeActivity.this.finish();

            }

            @Override
            public void error() {
                dismissProgressDialog();
                // On failure the activity closes without changing the night mode.
                Toast.makeText(AppThemeActivity.this, R.string.analysislist_curvesoverlay_error1, Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * Follow-system takes priority; otherwise the switch's type decides between forced night and
     * forced day.
     */
    private void setNightMode() {
        final int mode;
        if (followSystem) {
            mode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
        } else {
            if (isDark()) {
                mode = AppCompatDelegate.MODE_NIGHT_YES;
            } else {
                mode = AppCompatDelegate.MODE_NIGHT_NO;
            }
        }
        DarkThemeManager.INSTANCE.setDarkTheme(context, mode, "MainActivity");
    }

    /**
     * On failure the no-network view replaces the list, and its refresh click calls this method
     * again, which shows the progress dialog again.
     */
    private void getAppThemeList() {
        showProgressDialog();
        SkinManager.getInstance().getAppThemeList(this, (isSucceeded, appThemes, errMsg)->{
            dismissProgressDialog();
            if (isSucceeded) {
                binding.scrollView.setVisibility(View.VISIBLE);
                binding.noNetwork.setVisibility(View.GONE);
                refreshThemes(appThemes);
            } else{
                Toast.makeText(context, errMsg, Toast.LENGTH_SHORT).show();
                binding.scrollView.setVisibility(View.GONE);
                binding.noNetwork.setVisibility(View.VISIBLE);
                binding.noNetwork.setOnRefreshClickListener(()->{
                    getAppThemeList();
                    return null;
                });
            }
        });
    }

    private void refreshThemes(List<AppTheme> appThemes) {
        // A null or empty result is ignored, so the previous list and selection stay on screen.
        if (appThemes == null || appThemes.size() == 0) {
            return;
        }
        appThemeList = appThemes;
        int index = -1;
        // Moves the first PrimeColor theme to index 1; for example, [A, B, C, Prime] becomes [A,
        // Prime, B, C].
        for (int i = 0; i < appThemeList.size(); i++) {
            if (appThemeList.get(i).getThemeType() == AppTheme.ThemeType.PrimeColor.getValue()) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            AppTheme appTheme = appThemeList.get(index);
            appThemeList.remove(appTheme);
            appThemeList.add(1, appTheme);
        }

        List<AppTheme> lightThemes = new ArrayList<>();
        List<AppTheme> darkThemes = new ArrayList<>();
        for (int i = 0; i < appThemeList.size(); i++) {
            AppTheme appTheme = appThemeList.get(i);
            // A theme counts as dark when its type's enum name contains "dark" in any letter case;
            // every other theme is light.
            if (AppTheme.ThemeType.fromValue(appTheme.getThemeType()).name().toLowerCase().contains("dark")) {
                darkThemes.add(appTheme);
            } else {
                lightThemes.add(appTheme);
            }
        }

        // Highlights the light theme whose type matches selectTheme; if none matches, the adapter
        // keeps its previous selectIndex.
        if (isLight()) {
            for (int i = 0; i < lightThemes.size(); i++) {
                if (lightThemes.get(i).getThemeType() == selectTheme.getThemeType()) {
                    adapter.setSelectIndex(i);
                    binding.recyclerView.scrollToPosition(i);
                    break;
                }
            }
            adapter.setAppThemes(lightThemes);
        } else {
            // In dark mode the first dark theme is always highlighted, whatever selectTheme holds.
            adapter.setSelectIndex(0);
            adapter.setAppThemes(darkThemes);
        }
    }

    private boolean isLight() {
        return binding.switchButton.getType() == SmoothSwitchButton.Type.SRC;
    }

    private boolean isDark() {
        return binding.switchButton.getType() == SmoothSwitchButton.Type.DST;
    }

    protected boolean isDemo() {
        return false;
    }

    /**
     * Shows theme screenshots with a single selection tracked by list position rather than by
     * theme.
     */
    public static class Adapter extends RecyclerView.Adapter<ViewHolder> {
        private List<AppTheme> appThemes;
        private int selectIndex;
        private Context context;
        private boolean isDemo;
        private OnItemClickListener onItemClickListener;

        public Adapter(Context context, boolean isDemo) {
            this.context = context;
            this.isDemo = isDemo;
        }

        /**
         * Notifies both the old and the new position so that only those rows rebind; for example,
         * moving from 2 to 0 rebinds rows 2 and 0.
         */
        public void setSelectIndex(int index) {
            notifyItemChanged(selectIndex);
            this.selectIndex = index;
            notifyItemChanged(index);
        }

        /**
         * Keeps the caller's list reference and redraws every row.
         */
        public void setAppThemes(List<AppTheme> appThemes) {
            this.appThemes = appThemes;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutAppThemeShotBinding binding = LayoutAppThemeShotBinding.inflate(LayoutInflater.from(context), parent, false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            AppTheme appTheme = this.appThemes.get(position);
            Glide.with(context)
                    .asBitmap()
                    .load(appTheme.getScreenShotUri())
                    .into(new BitmapImageViewTarget(holder.binding.ivThemeShot));

            // The background is fetched through SkinUtil on every bind, and the selected flag
            // drives its state together with the check icon.
            holder.binding.getRoot().setBackground(SkinUtil.getDrawable(context, R.drawable.bg_theme));
            holder.binding.getRoot().setSelected(position == selectIndex);
            holder.binding.ivSelect.setVisibility(position == selectIndex ? View.VISIBLE : View.INVISIBLE);

            // The click lambda captures the position from bind time; it updates the highlight
            // first, then notifies the activity, then reports the click for tracking.
            holder.binding.getRoot().setOnClickListener(v -> {
                setSelectIndex(position);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position, appTheme);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        @Override
        public int getItemCount() {
            // Returns 0 until setAppThemes has been called.
            return appThemes == null ? 0 : appThemes.size();
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        public interface OnItemClickListener {
            void onItemClick(View view, int position, AppTheme appTheme);
        }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private LayoutAppThemeShotBinding binding;

        public ViewHolder(LayoutAppThemeShotBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Adds a 20 dp gap to the right of every item, including the last one.
     */
    public static class Decoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.right = CommonUtil.dpToPx(20);
        }
    }
}
