/*
 * Declares the binding for the item_interactive_user_story_comment row. It exposes the layout's
 * id-bearing views as final public fields and keeps the InteractiveMessage and the official flag
 * as bindable values. The getters return the stored values, and the setters are left to the
 * subclass, which also marks them dirty and schedules a rebind. The static inflate and bind
 * methods fill in DataBindingUtil's default component and return the layout's binding cast to this
 * type.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belvatix.be.model.InteractiveMessage;

import com.bm.android.thermometer.R;

public abstract class ItemInteractiveUserStoryCommentBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View bottomLine;
    @NonNull
    public final com.bm.android.module.userstory.widget.image.ImageGridView imageGridView;
    @NonNull
    public final android.widget.ImageView ivUserAvator;
    @NonNull
    public final android.widget.RelativeLayout rlAvatar;
    @NonNull
    public final android.widget.TextView tvComment;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvUserName;
    @NonNull
    public final android.widget.TextView tvUserStory;
    @Bindable
    protected InteractiveMessage mItem;
    @Bindable
    protected Boolean mIsOfficial;
    /**
     * Receives views that the subclass has already resolved and keeps them final, so callers can
     * reach them as soon as inflate or bind returns; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected ItemInteractiveUserStoryCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View bottomLine
        , com.bm.android.module.userstory.widget.image.ImageGridView imageGridView
        , android.widget.ImageView ivUserAvator
        , android.widget.RelativeLayout rlAvatar
        , android.widget.TextView tvComment
        , android.widget.TextView tvDate
        , android.widget.TextView tvUserName
        , android.widget.TextView tvUserStory
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.imageGridView = imageGridView;
        this.ivUserAvator = ivUserAvator;
        this.rlAvatar = rlAvatar;
        this.tvComment = tvComment;
        this.tvDate = tvDate;
        this.tvUserName = tvUserName;
        this.tvUserStory = tvUserStory;
    }
    /**
     * Abstract so that the implementation can mark the item dirty and request a rebind; writing
     * mItem directly would not refresh the views.
     */
    public abstract void setItem(@Nullable InteractiveMessage item);
    @Nullable
    public InteractiveMessage getItem() {
        return mItem;
    }
    public abstract void setIsOfficial(@Nullable Boolean isOfficial);
    @Nullable
    public Boolean getIsOfficial() {
        return mIsOfficial;
    }
    /**
     * Uses the default component; with attachToRoot true, the inflated row is added to root.
     */
    @NonNull
    public static ItemInteractiveUserStoryCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInteractiveUserStoryCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemInteractiveUserStoryCommentBinding)inflateInternal(inflater, R.layout.item_interactive_user_story_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemInteractiveUserStoryCommentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the row is returned unattached.
     */
    @NonNull
    @Deprecated
    public static ItemInteractiveUserStoryCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemInteractiveUserStoryCommentBinding)inflateInternal(inflater, R.layout.item_interactive_user_story_comment, null, false, bindingComponent);
    }
    @NonNull
    public static ItemInteractiveUserStoryCommentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that is already inflated; the cast assumes the view came from
     * item_interactive_user_story_comment.
     */
    @NonNull
    @Deprecated
    public static ItemInteractiveUserStoryCommentBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemInteractiveUserStoryCommentBinding)bind(bindingComponent, view, R.layout.item_interactive_user_story_comment);
    }
}
