/*
 * Looks up the person and partner info screen's views in a root view and stores them in the
 * activity's fields. It also hooks seven clickable views to the activity's single onClick. The
 * constructor sets every field and listener in one pass. unbind undoes that work, clearing the
 * fields and detaching each listener through the private view references kept for that purpose.
 * The one-argument constructor uses the window's decor view as the root, so the layout must
 * already be in place, and the binding can be unbound only once.
 */
package com.bm.android.thermometer.module.me.personinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.me.widgets.SettingItemView;

public class PersonPartnerInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    private PersonPartnerInfoActivity target;

    /**
     * Each of these seven holds a view that was given a click listener, so unbind can remove it
     * later. Three of them (tv_exit, tv_delete_accout, ll_avatar) have no matching activity field
     * and are reachable only through these references.
     */
    private View view7f0a02f2;
    private View view7f0a0e67;
    private View view7f0a02ec;
    private View view7f0a0c58;
    private View view7f0a0e4c;
    private View view7f0a0c8d;
    private View view7f0a06db;

    public PersonPartnerInfoActivity_ViewBinding(PersonPartnerInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required. A missing id or a view of the wrong type makes ButterKnife throw,
     * with the quoted field description in the message, so the layout must contain all of these
     * ids.
     */
    public PersonPartnerInfoActivity_ViewBinding(final PersonPartnerInfoActivity target, View source) {
        this.target = target;

        View view;
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.ivArrowAvatar = Utils.findRequiredViewAsType(source, R.id.iv_arrow_avatar, "field 'ivArrowAvatar'", ImageView.class);
        // A view that is both a field and a click target is fetched once as a plain view. It is
        // then cast for the field, kept in its own reference, and given the listener.
        view = Utils.findRequiredView(source, R.id.cv_nickname, "field 'cvNickName' and method 'onClick'");
        target.cvNickName = Utils.castView(view, R.id.cv_nickname, "field 'cvNickName'", SettingItemView.class);
        view7f0a02f2 = view;
        // The debouncing listener drops rapid repeat taps. Every handler forwards the tapped view
        // to the same target.onClick, so the view passed in is the only thing that tells the seven
        // buttons apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
        target.llAcountUnbound = Utils.findRequiredViewAsType(source, R.id.ll_acount_unbound, "field 'llAcountUnbound'", LinearLayout.class);
        target.imgAccountType = Utils.findRequiredViewAsType(source, R.id.img_account_type, "field 'imgAccountType'", ImageView.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_verify, "field 'tvVerify' and method 'onClick'");
        target.tvVerify = Utils.castView(view, R.id.tv_verify, "field 'tvVerify'", TextView.class);
        view7f0a0e67 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivVerifyRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_verify_red_point, "field 'ivVerifyRedPoint'", AppCompatImageView.class);
        target.llVerify = Utils.findRequiredViewAsType(source, R.id.ll_verify, "field 'llVerify'", LinearLayout.class);
        target.tvAddition = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAddition'", TextView.class);
        target.llAcountBind = Utils.findRequiredViewAsType(source, R.id.ll_acount_bind, "field 'llAcountBind'", LinearLayout.class);
        target.tvAccountBind = Utils.findRequiredViewAsType(source, R.id.tv_account_bind, "field 'tvAccountBind'", TextView.class);
        target.imgAccountTypeBind = Utils.findRequiredViewAsType(source, R.id.img_account_type_bind, "field 'imgAccountTypeBind'", ImageView.class);
        target.tvGuestTip = Utils.findRequiredViewAsType(source, R.id.tv_guest_tip, "field 'tvGuestTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cv_login_password, "field 'cvLoginPwd' and method 'onClick'");
        target.cvLoginPwd = Utils.castView(view, R.id.cv_login_password, "field 'cvLoginPwd'", SettingItemView.class);
        view7f0a02ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_unbind_partner, "field 'tvUnbindPartner' and method 'onClick'");
        target.tvUnbindPartner = Utils.castView(view, R.id.tv_unbind_partner, "field 'tvUnbindPartner'", TextView.class);
        view7f0a0e4c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Only the listener is wanted for this view, so it is neither cast nor stored in the
        // activity.
        view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onClick'");
        view7f0a0c8d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete_accout, "method 'onClick'");
        view7f0a0c58 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_avatar, "method 'onClick'");
        view7f0a06db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local and nulls the field before clearing anything, so a second call
        // throws instead of clearing twice.
        PersonPartnerInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these eighteen fields drops the activity's references to the bound views.
        target.ivAvatar = null;
        target.ivArrowAvatar = null;
        target.cvNickName = null;
        target.tvInfo = null;
        target.llAccount = null;
        target.llAcountUnbound = null;
        target.imgAccountType = null;
        target.tvAccount = null;
        target.tvVerify = null;
        target.ivVerifyRedPoint = null;
        target.llVerify = null;
        target.tvAddition = null;
        target.llAcountBind = null;
        target.tvAccountBind = null;
        target.imgAccountTypeBind = null;
        target.tvGuestTip = null;
        target.cvLoginPwd = null;
        target.tvUnbindPartner = null;

        // Each listener is removed before its reference is dropped. The anonymous listeners
        // capture target, so leaving them attached would keep the activity reachable from its
        // views.
        view7f0a02f2.setOnClickListener(null);
        view7f0a02f2 = null;
        view7f0a0e67.setOnClickListener(null);
        view7f0a0e67 = null;
        view7f0a02ec.setOnClickListener(null);
        view7f0a02ec = null;
        view7f0a0e4c.setOnClickListener(null);
        view7f0a0e4c = null;
        view7f0a0c8d.setOnClickListener(null);
        view7f0a0c8d = null;
        view7f0a0c58.setOnClickListener(null);
        view7f0a0c58 = null;
        view7f0a06db.setOnClickListener(null);
        view7f0a06db = null;
    }
}
