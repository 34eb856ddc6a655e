/*
 * Binds the activity_register_singup3 layout to typed fields. inflate creates the view tree
 * unattached, adds it to the parent on request and passes its root to bind. bind finds nine
 * required children by id in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first missing id. Each field is final and set once in the
 * private constructor, so a binding always holds all nine views.
 */
package com.bm.android.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.signup.R;
import com.bm.android.signup.singup3.component.LoginNextButton;
import com.bm.android.signup.singup3.component.MainLoginView;
import com.bm.android.signup.singup3.component.OtherMethodsView;

public final class ActivityRegisterSingup3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnBack;

    /**
     * LoginNextButton, MainLoginView and OtherMethodsView are custom views from the singup3
     * component package; a view of another type at these ids throws ClassCastException when bind
     * assigns it.
     */
    @NonNull
    public final LoginNextButton btnNext;

    @NonNull
    public final FrameLayout flBack;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final ImageView ivLoginRound;

    @NonNull
    public final MainLoginView mainView;

    @NonNull
    public final OtherMethodsView otherMethods;

    @NonNull
    public final RelativeLayout rlParentTop;

    @NonNull
    public final TextView tvLinkAccountWarning;

    /**
     * Private, so bind is the only caller, and it calls only after every lookup has returned a
     * non-null view.
     */
    private ActivityRegisterSingup3Binding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
                                           @NonNull LoginNextButton btnNext, @NonNull FrameLayout flBack,
                                           @NonNull FrameLayout flContent, @NonNull ImageView ivLoginRound,
                                           @NonNull MainLoginView mainView, @NonNull OtherMethodsView otherMethods,
                                           @NonNull RelativeLayout rlParentTop,
                                           @NonNull TextView tvLinkAccountWarning) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.flBack = flBack;
        this.flContent = flContent;
        this.ivLoginRound = ivLoginRound;
        this.mainView = mainView;
        this.otherMethods = otherMethods;
        this.rlParentTop = rlParentTop;
        this.tvLinkAccountWarning = tvLinkAccountWarning;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterSingup3Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller must add the returned root to a view tree
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterSingup3Binding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false even when attachToParent is true, so the root, not the
        // parent, reaches bind.
        View root = inflater.inflate(R.layout.activity_register_singup3, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterSingup3Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup stores its id before checking, so a break leaves id set to the missing
        // view's id; with both btn_back and fl_content absent, for example, the error names
        // btn_back.
        missingId:
        {
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_next;
            LoginNextButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.fl_back;
            FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
            if (flBack == null) {
                break missingId;
            }

            id = R.id.fl_content;
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.iv_login_round;
            ImageView ivLoginRound = ViewBindings.findChildViewById(rootView, id);
            if (ivLoginRound == null) {
                break missingId;
            }

            id = R.id.main_view;
            MainLoginView mainView = ViewBindings.findChildViewById(rootView, id);
            if (mainView == null) {
                break missingId;
            }

            id = R.id.other_methods;
            OtherMethodsView otherMethods = ViewBindings.findChildViewById(rootView, id);
            if (otherMethods == null) {
                break missingId;
            }

            id = R.id.rl_parent_top;
            RelativeLayout rlParentTop = ViewBindings.findChildViewById(rootView, id);
            if (rlParentTop == null) {
                break missingId;
            }

            id = R.id.tv_link_account_warning;
            TextView tvLinkAccountWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvLinkAccountWarning == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, only after all
            // nine lookups succeed.
            return new ActivityRegisterSingup3Binding((LinearLayout) rootView, btnBack, btnNext, flBack,
                    flContent, ivLoginRound, mainView, otherMethods, rlParentTop, tvLinkAccountWarning);
        }
        // Reached only through a break; getResourceName gives the full resource name of the
        // missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
