/*
 * Declares the questionnaire screen's view fields and its bindable view model, plus static
 * factories that create the binding. The concrete subclass implements setViewModel, which stores
 * the model and triggers a rebind. getViewModel returns whatever was last set, or null before any
 * call. The plain inflate and bind overloads use DataBindingUtil.getDefaultComponent() and
 * delegate to deprecated variants. Those variants work through inflateInternal or the inherited
 * bind, using the activity_questionnaire layout ID.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.questionnaire.QuestionnaireViewModel;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public abstract class ActivityQuestionnaireBinding extends ViewDataBinding {

    @NonNull
    public final Group groupQuestion;
    @NonNull
    public final RecyclerView rvQuestion;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTitle;
    // bindable
    @Bindable
    protected QuestionnaireViewModel mViewModel;
    /**
     * The views are final and set once here. The subclass passes a localFieldCount of 1 for the
     * single LiveData it observes.
     */
    protected ActivityQuestionnaireBinding(final Object bindingComponent, final View root, final int localFieldCount
        , final Group groupQuestion, final RecyclerView rvQuestion, final TitleBar titleBar
        , final TextView tvSubmit, final TextView tvTitle
    ) {
        // The base class is built first, so its observer slots exist before any field is used.
        super(bindingComponent, root, localFieldCount);
        this.groupQuestion = groupQuestion;
        this.rvQuestion = rvQuestion;
        this.titleBar = titleBar;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }
    //getters and setters
    public abstract void setViewModel(@Nullable final QuestionnaireViewModel viewModel);

    @Nullable
    public QuestionnaireViewModel getViewModel() {
        // Returns null until setViewModel is called, and may also return null if null was set.
        return mViewModel;
    }

    @NonNull
    public static ActivityQuestionnaireBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final android.view.ViewGroup root, final boolean attachToRoot){
        // Uses the default component, so no component has to be passed.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ActivityQuestionnaireBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final android.view.ViewGroup root, final boolean attachToRoot,
        @Nullable final Object component
    ) {
        // Inflates the questionnaire layout and returns its binding. The view is attached to root
        // only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<ActivityQuestionnaireBinding>inflateInternal(
            inflater,
            R.layout.activity_questionnaire, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityQuestionnaireBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static ActivityQuestionnaireBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final Object component) {
        // Creates an unattached root view, which the caller must add to a container.
        return androidx.databinding.ViewDataBinding.<ActivityQuestionnaireBinding>inflateInternal(
            inflater, R.layout.activity_questionnaire, null, false, component);
    }
    @NonNull
    public static ActivityQuestionnaireBinding bind(@NonNull final View view) {
        // Binds an already inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static ActivityQuestionnaireBinding bind(@NonNull final View view,
        @Nullable final Object component) {
        // The cast is valid only when the view came from activity_questionnaire, because bind
        // selects the binding class by layout ID.
        return (ActivityQuestionnaireBinding)bind(component, view, R.layout.activity_questionnaire);
    }
}
