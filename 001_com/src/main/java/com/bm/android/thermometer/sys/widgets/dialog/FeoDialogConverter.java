package com.bm.android.thermometer.sys.widgets.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * 自定义内容的 FeoDialog：子类在 createView 中创建内容 View，在 bindView 中绑定数据，
 * 在 buildDialog 中设置标题、按钮等弹框参数。每次 show 都会重新创建弹框。
 */
public abstract class FeoDialogConverter {

    protected Context context;
    protected FeoDialog dialog;

    public FeoDialogConverter(Context context) {
        this.context = context;
    }

    /**
     * 创建内容 View 前调用，子类在此读取需要 context 的数据
     */
    public void initData() {
    }

    public abstract View createView(LayoutInflater inflater);

    public abstract void bindView(View v);

    /**
     * 设置弹框参数，默认不修改
     */
    public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
        return builder;
    }

    /**
     * Wraps the view from createView before it is set on the dialog; unchanged by default
     */
    protected View afterCreateView(View view) {
        return view;
    }

    /**
     * Adjusts the builder after buildDialog; unchanged by default
     */
    protected FeoDialog.Builder onInterceptionBuild(FeoDialog.Builder builder) {
        return builder;
    }

    /**
     * Called with the view from createView once the dialog exists, before bindView
     */
    public void beforeBindView(View view) {
    }

    /**
     * Builds the dialog like show() but leaves showing it to the caller.
     */
    public FeoDialog create() {
        initData();
        View contentView = createView(LayoutInflater.from(context));
        FeoDialog.Builder builder = new FeoDialog.Builder(context).setView(afterCreateView(contentView));
        dialog = onInterceptionBuild(buildDialog(builder)).create();
        // After the dialog exists: bindView implementations read its buttons through getDialog().
        beforeBindView(contentView);
        bindView(contentView);
        return dialog;
    }

    public void show() {
        initData();
        View contentView = createView(LayoutInflater.from(context));
        FeoDialog.Builder builder = new FeoDialog.Builder(context).setView(afterCreateView(contentView));
        dialog = onInterceptionBuild(buildDialog(builder)).create();
        // After the dialog exists: bindView implementations read its buttons through getDialog().
        beforeBindView(contentView);
        bindView(contentView);
        dialog.show();
    }

    /**
     * 带退出动画关闭
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 不带退出动画立即关闭
     */
    public void dismissImmediately() {
        if (dialog != null) {
            dialog.dismissImmediately();
        }
    }

    /**
     * show 之前为 null
     */
    public FeoDialog getDialog() {
        return dialog;
    }
}
