/*
 * Base View that performs dependency injection for CellEditView as soon as it is constructed. Each
 * of the four constructors calls inject() right after the View constructor, so injected fields are
 * set before any subclass constructor body runs. inject() gets this view's component through the
 * ViewComponentManager, casts it to CellEditView_GeneratedInjector and passes this view to
 * injectCellEditView.
 */
package com.bm.android.thermometer.module.calendar.monthview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_CellEditView extends View implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;

    Hilt_CellEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    Hilt_CellEditView(Context context) {
        super(context);
        inject();
    }

    Hilt_CellEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    Hilt_CellEditView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected ViewComponentManager createComponentManager() {
        // The false argument tells the manager that the view is built without fragment bindings.
        return new ViewComponentManager(this, false);
    }

    @Override
    public final ViewComponentManager componentManager() {
        // Created on first use and reused afterwards; the first call comes from inject() during
        // construction.
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    protected void inject() {
        ((CellEditView_GeneratedInjector)generatedComponent()).injectCellEditView(UnsafeCasts.<CellEditView>unsafeCast(this));
    }
}
