/*
 * Lets the user pick the app language from a fixed list of single-choice rows and applies it after
 * confirmation. initData fills itemArray, which maps each row's view id to whether that language
 * is current and the Locale to apply. initView reads that map for every row, so the map has to be
 * filled first. A tap on an unselected row opens a confirm dialog whose confirm button calls
 * switchLanguage. That method changes the locale, reports the language, and pushes user app info
 * to the server; its callback posts an event and runs afterSwitch. A help-translate dialog shown
 * under English interfaces opens an email chooser.
 */
package com.bm.android.thermometer.module.me.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.belvatix.be.model.UserAppInfo;

import com.basic.controller.LanguageManager;
import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.redpoint.RedPointObject;
import com.bm.android.thermometer.bmtools.skin.SkinManager;
import com.bm.android.thermometer.command.AppCommand;
import com.bm.android.thermometer.control.PrimeManager;
import com.bm.android.thermometer.module.analyze.SmartAnalysisRedPointManager;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogConverter;
import com.bm.android.thermometer.sys.widgets.view.SingleChoiceItem;
import com.bm.android.thermometer.utils.DialogUtils;
import com.bm.android.thermometer.utils.SkinUtil;
import com.bm.standard.data.BmCleaner;

import java.util.Locale;

public class SwitchLanguageActivity extends BaseActivity {

    @BindView(R.id.iv_dash_line)
    ImageView ivDashLine;
    @BindView(R.id.tv_help_translate)
    TextView tvHelpTranslate;

    /**
     * Every id listed here must also be put into itemArray by initLanguageItem, because initView
     * and the click listener look each row up by its id and would get null otherwise.
     */
    @BindViews({R.id.choice_zh, R.id.choice_en, R.id.choice_de, R.id.choice_tr, R.id.choice_es, R.id.choice_fr,
            R.id.choice_it, R.id.choice_id, R.id.choice_ja, R.id.choice_pt, R.id.choice_rqb, R.id.choice_ru,
            R.id.choice_tw, R.id.choice_nl})
    SingleChoiceItem[] languageChoices;

    /**
     * Keyed by row view id; each entry holds the "is current language" flag computed at load time
     * and the Locale that switchLanguage applies.
     */
    private SparseArray<LanguageItem> itemArray = new SparseArray<>();

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_switch_language;
    }

    @Override
    protected void initData() {
        initLanguageItem();
    }

    @Override
    protected void initView() {
        for (SingleChoiceItem item : languageChoices) {
            item.setOnClickListener(onClickListener);
            // The checked state comes from the flags computed in initLanguageItem, so the rows
            // reflect the language that was active when the page opened.
            item.setChecked(itemArray.get(item.getId()).isSelected());
        }
        // The dash line and help-translate text are VISIBLE only when LanguageManager reports US
        // or UK English; for every other language both are GONE.
        boolean isEN = LanguageManager.getInstance().isEnglish(context) || LanguageManager.getInstance().isEnglishUK(context);
        ivDashLine.setVisibility(isEN ? View.VISIBLE : View.GONE);
        tvHelpTranslate.setVisibility(isEN ? View.VISIBLE : View.GONE);
        // The dash drawable is tinted through SkinUtil so it follows the current skin.
        ivDashLine.setImageDrawable(SkinUtil.getTintDrawable(this, R.drawable.bg_lh_value_dash));
    }

    @Override
    protected void process() {

    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Taps that CommonUtil treats as a fast double click are ignored, so a quick double
            // tap does not open two confirm dialogs.
            if (CommonUtil.isFastDoubleClick()) return;
            LanguageItem languageItem = itemArray.get(v.getId());
            // Tapping the language already in use does nothing, and no dialog is shown.
            if (languageItem.isSelected()) {
                return;
            }
            // The cast holds because initView attaches this listener only to the languageChoices
            // rows; the row title is used as the language name in the dialog message.
            SingleChoiceItem item = (SingleChoiceItem) v;
            showSwitchLanguageDialog(v.getId(), item.getTitle());
        }
    };

    private void initLanguageItem() {

        // Some rows use Locale constants and others build locales from codes. For example, new
        // Locale("ru") has no country part, while new Locale("es", "ES") has one.
        itemArray.put(R.id.choice_zh, new LanguageItem(LanguageManager.getInstance().isChinese(context), Locale.SIMPLIFIED_CHINESE));
        itemArray.put(R.id.choice_en, new LanguageItem(LanguageManager.getInstance().isEnglish(context), Locale.US));
        itemArray.put(R.id.choice_de, new LanguageItem(LanguageManager.getInstance().isGerman(context), Locale.GERMANY));
        itemArray.put(R.id.choice_tr, new LanguageItem(LanguageManager.getInstance().isTurkish(context), new Locale("tr", "tr")));
        itemArray.put(R.id.choice_es, new LanguageItem(LanguageManager.getInstance().isSpanish(context), new Locale("es", "ES")));
        itemArray.put(R.id.choice_fr, new LanguageItem(LanguageManager.getInstance().isFrench(context), Locale.FRENCH));
        itemArray.put(R.id.choice_it, new LanguageItem(LanguageManager.getInstance().isItalian(context), Locale.ITALIAN));
        itemArray.put(R.id.choice_id, new LanguageItem(LanguageManager.getInstance().isIndonesia(context), new Locale("in", "ID")));
        itemArray.put(R.id.choice_ja, new LanguageItem(LanguageManager.getInstance().isJapanese(context), Locale.JAPANESE));
        itemArray.put(R.id.choice_pt, new LanguageItem(LanguageManager.getInstance().isPortugal(context), new Locale("pt", "PT")));
        itemArray.put(R.id.choice_rqb, new LanguageItem(LanguageManager.getInstance().isEnglishUK(context), Locale.UK));
        itemArray.put(R.id.choice_ru, new LanguageItem(LanguageManager.getInstance().isRussian(context), new Locale("ru")));
        itemArray.put(R.id.choice_tw, new LanguageItem(LanguageManager.getInstance().isTraditionalChinese(context), Locale.TAIWAN));
        itemArray.put(R.id.choice_nl, new LanguageItem(LanguageManager.getInstance().isNederlands(context), new Locale("nl")));
    }

    /**
     * Called only from the confirm button of showSwitchLanguageDialog, with the id of the tapped
     * row.
     */
    private void switchLanguage(int viewId) {
        PrimeManager.getInstance().clearMemeryData();
        showProgressDialog();
        Locale locale = itemArray.get(viewId).getLocale();
        // Every entry built by initLanguageItem has a non-null Locale. A null Locale would skip
        // the language change and server update but still run afterSwitch.
        if (locale != null) {
            LanguageManager.getInstance().changeAppLanguage(context.getApplicationContext(), locale);

            //也上传App语言统计
            SensorsDataManager.getInstance().setAppLanguage(context);

            //修改完成后，把用户信息中的语言和主题更新到服务器
            UserAppInfo appInfo = userStorage.getUserAppInfo(SkinManager.getInstance().getAppTheme().getThemeType());
            // The callback ignores isSuccess, so the event is posted and afterSwitch runs whether
            // or not the server update succeeded.
            userServer.updateUserAppInfo(context, userStorage.getUserId(), appInfo, (isSuccess, o) -> {
                BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.SWITCH_LANGUAGE));
                afterSwitch();
            });
        } else {
            afterSwitch();
        }
    }

    /**
     * Runs once per switch, either from the server callback or directly when there is no Locale.
     * The smart-analysis red points are cleared after the main activity restart is requested.
     */
    private void afterSwitch() {
        BmCleaner.cleanAll(this);
        //将各个模块添加小红点
        RedPointObject.INSTANCE.setAll(true);
        analyzeRedPoint.reload();
        AppCommand.restartMainActivity(context, false, userStorage);
        SmartAnalysisRedPointManager.INSTANCE.clear();
    }


    /**
     * Holds one row's state exactly as initLanguageItem built it.
     */
    private class LanguageItem {

        private boolean isSelected;

        private Locale locale;

        public LanguageItem(boolean isSelected, Locale locale) {
            this.isSelected = isSelected;
            this.locale = locale;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public Locale getLocale() {
            return locale;
        }

        public void setLocale(Locale locale) {
            this.locale = locale;
        }
    }

    /**
     * language is the row title and fills the setting_switch_to_language format string. Cancel
     * only dismisses the dialog, while confirm calls switchLanguage with the same view id.
     */
    private void showSwitchLanguageDialog(int viewId, String language) {
        String msg = String.format(context.getString(R.string.setting_switch_to_language), language);
        DialogUtils.showOkCancelDialog(this, getString(R.string.me_text_language), msg, getString(R.string.common_button_cancel), (dialog, which) -> {
            dialog.dismiss();
        }, getString(R.string.common_button_confirm), (dialog, which) -> {
            switchLanguage(viewId);
        });
    }

    @OnClick(R.id.rl_help_translate)
    void showHelpTranslate() {
        // A new dialog instance is created on every click.
        new HelpTranslateDialog(this).show();
    }

    /**
     * Content comes from dialog_help_translate, the title is language_support_title, and
     * setCancelable(false) is passed to the builder.
     */
    class HelpTranslateDialog extends FeoDialogConverter {

        public HelpTranslateDialog(Context context) {
            super(context);
        }

        @Override
        public View createView(LayoutInflater inflater) {
            return inflater.inflate(R.layout.dialog_help_translate, null);
        }

        @Override
        public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
            return builder.setTitle(R.string.language_support_title)
                    .setCancelable(false);
        }

        @Override
        public void bindView(View bindView) {
            // Binding the inflated view to this dialog is what connects btn_i_do to gotoEmail.
            ButterKnife.bind(this, bindView);
        }

        @OnClick(R.id.btn_i_do)
        void gotoEmail() {
            // Builds a mailto: URI from the language_support_email string and sends it with
            // ACTION_SENDTO through a chooser that has an empty title. The outer activity is used
            // both to read the string and to start the chooser.
            String to = SwitchLanguageActivity.this.getString(R.string.language_support_email);
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:" + to));
            SwitchLanguageActivity.this.startActivity(Intent.createChooser(intent, ""));
        }
    }
}
