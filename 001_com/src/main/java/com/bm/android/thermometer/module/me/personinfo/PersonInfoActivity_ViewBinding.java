/*
 * Connects PersonInfoActivity's view fields to the views in its layout and routes clicks from the
 * editable rows and the avatar row to the activity's single onClick method. The constructor finds
 * each view by resource id and casts it to the field's type. For clickable rows it also keeps the
 * view in one of this binding's own fields and attaches a debouncing listener. unbind reverses all
 * of this: it nulls every activity field and detaches each listener it attached, and it may run
 * only once per binding.
 */
package com.bm.android.thermometer.module.me.personinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.me.widgets.EmailWarningView;
import com.bm.android.thermometer.module.me.widgets.SettingItemView;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;

/**
 * Implements ButterKnife's Unbinder, so the owner keeps this object and calls unbind once it no
 * longer needs its views.
 */
public class PersonInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind uses null as its already-cleared marker.
     */
    private PersonInfoActivity target;

    /**
     * Each of these fields keeps one clickable view, so unbind can remove its listener after the
     * activity's fields are nulled. The ll_avatar view is held only here, because the activity has
     * no field for it.
     */
    private View view7f0a0237;

    private View view7f0a02d5;

    private View view7f0a02e4;

    private View view7f0a02f2;

    private View view7f0a02d3;

    private View view7f0a02eb;

    private View view7f0a06db;

    private View view7f0a02d4;

    private View view7f0a02f9;

    private View view7f0a08e0;

    private View view7f0a0362;

    private View view7f0a00f3;

    private View view7f0a02f5;

    private View view7f0a02ed;

    private View view7f0a02f4;

    /**
     * Binds against the window's decor view, so the activity's content must already be set when
     * this runs, or the required lookups throw.
     */
    public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in a fixed order. The first missing or wrongly typed view throws, which leaves
     * the earlier fields assigned and the later ones unset.
     */
    public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
        this.target = target;

        // Reused for every clickable row. It holds the raw lookup result, which is then cast for
        // the activity field and also kept for unbind.
        View view;
        // The description strings appear only in the exception thrown when a view is missing or
        // has the wrong type.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        target.emailWarningView = Utils.findRequiredViewAsType(source, R.id.layout_email_warning, "field 'emailWarningView'", EmailWarningView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.avatarRedPoint = Utils.findRequiredViewAsType(source, R.id.avatar_red_point, "field 'avatarRedPoint'", BmLottieAnimView.class);
        target.ivArrowAvatar = Utils.findRequiredViewAsType(source, R.id.iv_arrow_avatar, "field 'ivArrowAvatar'", ImageView.class);
        // Clickable rows are first found as a plain View and cast separately, and it is that same
        // view that receives the listener.
        view = Utils.findRequiredView(source, R.id.cv_nickname, "field 'cvNickName' and method 'onClick'");
        target.cvNickName = Utils.castView(view, R.id.cv_nickname, "field 'cvNickName'", SettingItemView.class);
        // Kept under its own field so that unbind detaches exactly this view's listener.
        view7f0a02f2 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread runs the
        // re-enable it posts, then calls doClick. Every row forwards the clicked view itself, so
        // onClick must tell the rows apart by that view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The text views between the rows are bound without listeners.
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cv_target, "field 'cvTarget' and method 'onClick'");
        target.cvTarget = Utils.castView(view, R.id.cv_target, "field 'cvTarget'", SettingItemView.class);
        view7f0a02f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvMyFiles = Utils.findRequiredViewAsType(source, R.id.tv_my_files, "field 'tvMyFiles'", TextView.class);
        view = Utils.findRequiredView(source, R.id.civ_data_center, "field 'civDataCenter' and method 'onClick'");
        target.civDataCenter = Utils.castView(view, R.id.civ_data_center, "field 'civDataCenter'", SettingItemView.class);
        view7f0a0237 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_birthday, "field 'cvBirthday' and method 'onClick'");
        target.cvBirthday = Utils.castView(view, R.id.cv_birthday, "field 'cvBirthday'", SettingItemView.class);
        view7f0a02e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_height, "field 'cvHeight' and method 'onClick'");
        target.cvHeight = Utils.castView(view, R.id.cv_height, "field 'cvHeight'", SettingItemView.class);
        view7f0a02eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_menstrual_day, "field 'cvMenstrualDay' and method 'onClick'");
        target.cvMenstrualDay = Utils.castView(view, R.id.cv_menstrual_day, "field 'cvMenstrualDay'", SettingItemView.class);
        view7f0a02ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_period_day, "field 'cvPeriodDay' and method 'onClick'");
        target.cvPeriodDay = Utils.castView(view, R.id.cv_period_day, "field 'cvPeriodDay'", SettingItemView.class);
        view7f0a02f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pregnancy_start, "field 'cvPregnancyStart' and method 'onClick'");
        target.cvPregnancyStart = Utils.castView(view, R.id.pregnancy_start, "field 'cvPregnancyStart'", SettingItemView.class);
        view7f0a08e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drug_history, "field 'cvDrugHistory' and method 'onClick'");
        target.cvDrugHistory = Utils.castView(view, R.id.drug_history, "field 'cvDrugHistory'", SettingItemView.class);
        view7f0a0362 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.birth_control, "field 'cvBirthControl' and method 'onClick'");
        target.cvBirthControl = Utils.castView(view, R.id.birth_control, "field 'cvBirthControl'", SettingItemView.class);
        view7f0a00f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound as a plain View with no cast and no listener, so any view type at this id is
        // accepted.
        target.currentPregnantView = Utils.findRequiredView(source, R.id.current_pregnant, "field 'currentPregnantView'");
        view = Utils.findRequiredView(source, R.id.current_pregnant_weight, "field 'pregnantWeight' and method 'onClick'");
        target.pregnantWeight = Utils.castView(view, R.id.current_pregnant_weight, "field 'pregnantWeight'", SettingItemView.class);
        view7f0a02d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.current_pregnant_duedate, "field 'pregnantDueDate' and method 'onClick'");
        target.pregnantDueDate = Utils.castView(view, R.id.current_pregnant_duedate, "field 'pregnantDueDate'", SettingItemView.class);
        view7f0a02d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The three current-pregnancy rows each get their own listener but share onClick with
        // every other row.
        view = Utils.findRequiredView(source, R.id.current_pregnant_time, "field 'pregnantTime' and method 'onClick'");
        target.pregnantTime = Utils.castView(view, R.id.current_pregnant_time, "field 'pregnantTime'", SettingItemView.class);
        view7f0a02d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Like currentPregnantView, this section view only needs to be found, not clicked.
        target.historyPregnantView = Utils.findRequiredView(source, R.id.history_pregnant, "field 'historyPregnantView'");
        view = Utils.findRequiredView(source, R.id.cv_pregnant_history, "field 'cvPregnantHistory' and method 'onClick'");
        target.cvPregnantHistory = Utils.castView(view, R.id.cv_pregnant_history, "field 'cvPregnantHistory'", SettingItemView.class);
        view7f0a02f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The avatar row has a click handler but no activity field, so its lookup message names
        // only the method.
        view = Utils.findRequiredView(source, R.id.ll_avatar, "method 'onClick'");
        view7f0a06db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Once this returns, none of the bound views call the activity's onClick any more.
     */
    @Override
    public void unbind() {
        PersonInfoActivity target = this.target;
        // A second call throws here instead of dereferencing click fields that were already
        // nulled.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so the guard above trips on any later call, even if a step below throws.
        this.target = null;

        // Setting each field to null drops the activity's references to the layout's views.
        target.scrollView = null;
        target.emailWarningView = null;
        target.ivAvatar = null;
        target.avatarRedPoint = null;
        target.ivArrowAvatar = null;
        target.cvNickName = null;
        target.tvInfo = null;
        target.cvTarget = null;
        target.tvMyFiles = null;
        target.civDataCenter = null;
        target.cvBirthday = null;
        target.cvHeight = null;
        target.cvMenstrualDay = null;
        target.cvPeriodDay = null;
        target.cvPregnancyStart = null;
        target.cvDrugHistory = null;
        target.cvBirthControl = null;
        target.currentPregnantView = null;
        target.pregnantWeight = null;
        target.pregnantDueDate = null;
        target.pregnantTime = null;
        target.historyPregnantView = null;
        target.cvPregnantHistory = null;

        // Each listener holds the final target captured in the constructor, so removing it cuts
        // the view's path back to the activity. The field is then nulled as well.
        view7f0a02f2.setOnClickListener(null);
        view7f0a02f2 = null;
        view7f0a02f9.setOnClickListener(null);
        view7f0a02f9 = null;
        view7f0a0237.setOnClickListener(null);
        view7f0a0237 = null;
        view7f0a02e4.setOnClickListener(null);
        view7f0a02e4 = null;
        view7f0a02eb.setOnClickListener(null);
        view7f0a02eb = null;
        view7f0a02ed.setOnClickListener(null);
        view7f0a02ed = null;
        view7f0a02f4.setOnClickListener(null);
        view7f0a02f4 = null;
        view7f0a08e0.setOnClickListener(null);
        view7f0a08e0 = null;
        view7f0a0362.setOnClickListener(null);
        view7f0a0362 = null;
        view7f0a00f3.setOnClickListener(null);
        view7f0a00f3 = null;
        view7f0a02d5.setOnClickListener(null);
        view7f0a02d5 = null;
        view7f0a02d3.setOnClickListener(null);
        view7f0a02d3 = null;
        view7f0a02d4.setOnClickListener(null);
        view7f0a02d4 = null;
        view7f0a02f5.setOnClickListener(null);
        view7f0a02f5 = null;
        view7f0a06db.setOnClickListener(null);
        view7f0a06db = null;
    }
}
