/*
 * Declares the view fields of the question-commit-success layout and the static entry points that
 * create a binding for it. A concrete subclass fills the fields once, in the constructor. Each
 * non-deprecated inflate or bind overload passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. The twin does the work through inflateInternal or the inherited bind, keyed by
 * this layout's ID.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public abstract class ActivityQuestionCommitSuccessBinding extends ViewDataBinding {

    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvCommitContent;
    @NonNull
    public final TextView tvGet;
    protected ActivityQuestionCommitSuccessBinding(final Object bindingComponent, final View root, final int localFieldCount
        , final TitleBar titleBar, final TextView tvCommitContent, final TextView tvGet
    ) {
        // localFieldCount tells the base class how many observable fields to reserve slots for.
        // The views are assigned after it so that subclasses read them fully set.
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.tvCommitContent = tvCommitContent;
        this.tvGet = tvGet;
    }
    @NonNull
    public static ActivityQuestionCommitSuccessBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final android.view.ViewGroup root, final boolean attachToRoot){
        // Supplies the app-wide default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ActivityQuestionCommitSuccessBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final android.view.ViewGroup root, final boolean attachToRoot,
        @Nullable final Object component
    ) {
        // Inflates the layout and returns the binding mapped to this layout ID. The view is
        // attached to root only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<ActivityQuestionCommitSuccessBinding>inflateInternal(
            inflater,
            R.layout.activity_question_commit_success, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityQuestionCommitSuccessBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static ActivityQuestionCommitSuccessBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return androidx.databinding.ViewDataBinding.<ActivityQuestionCommitSuccessBinding>inflateInternal(
            inflater, R.layout.activity_question_commit_success, null, false, component);
    }
    @NonNull
    public static ActivityQuestionCommitSuccessBinding bind(@NonNull final View view) {
        // Binds an existing view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static ActivityQuestionCommitSuccessBinding bind(@NonNull final View view,
        @Nullable final Object component) {
        // The cast holds only for a view inflated from activity_question_commit_success. bind
        // resolves the binding class from that layout ID.
        return (ActivityQuestionCommitSuccessBinding)bind(component, view, R.layout.activity_question_commit_success);
    }
}
