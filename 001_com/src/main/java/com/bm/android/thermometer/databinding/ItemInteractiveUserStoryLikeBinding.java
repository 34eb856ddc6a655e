/*
 * Declares the binding for the item_interactive_user_story_like row. It exposes the layout's
 * id-bearing views, including ivEmoji, as final public fields and keeps the InteractiveMessage and
 * the official flag as bindable values. The setters are left to the concrete class so that
 * assigning a value can also schedule a rebind. The static inflate and bind methods fill in
 * DataBindingUtil's default component and return the layout's binding cast to this type.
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

public abstract class ItemInteractiveUserStoryLikeBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View bottomLine;
    @NonNull
    public final android.widget.ImageView ivEmoji;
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
     * Views arrive already resolved and stay final, so callers can use them right after inflate or
     * bind; _localFieldCount is passed to ViewDataBinding unchanged.
     */
    protected ItemInteractiveUserStoryLikeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View bottomLine
        , android.widget.ImageView ivEmoji
        , android.widget.ImageView ivUserAvator
        , android.widget.RelativeLayout rlAvatar
        , android.widget.TextView tvComment
        , android.widget.TextView tvDate
        , android.widget.TextView tvUserName
        , android.widget.TextView tvUserStory
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.ivEmoji = ivEmoji;
        this.ivUserAvator = ivUserAvator;
        this.rlAvatar = rlAvatar;
        this.tvComment = tvComment;
        this.tvDate = tvDate;
        this.tvUserName = tvUserName;
        this.tvUserStory = tvUserStory;
    }
    /**
     * Abstract so that the implementation can mark the item dirty; setting mItem alone would leave
     * the row stale.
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
     * Defaults the component; with attachToRoot true, the inflated row is added to root.
     */
    @NonNull
    public static ItemInteractiveUserStoryLikeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInteractiveUserStoryLikeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemInteractiveUserStoryLikeBinding)inflateInternal(inflater, R.layout.item_interactive_user_story_like, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemInteractiveUserStoryLikeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent with attachToRoot false, so the row comes back unattached.
     */
    @NonNull
    @Deprecated
    public static ItemInteractiveUserStoryLikeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemInteractiveUserStoryLikeBinding)inflateInternal(inflater, R.layout.item_interactive_user_story_like, null, false, bindingComponent);
    }
    @NonNull
    public static ItemInteractiveUserStoryLikeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that is already inflated; the cast assumes it came from
     * item_interactive_user_story_like.
     */
    @NonNull
    @Deprecated
    public static ItemInteractiveUserStoryLikeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemInteractiveUserStoryLikeBinding)bind(bindingComponent, view, R.layout.item_interactive_user_story_like);
    }
}
