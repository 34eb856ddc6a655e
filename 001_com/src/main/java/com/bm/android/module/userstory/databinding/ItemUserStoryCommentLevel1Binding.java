/*
 * Declares the abstract data-binding class for the `item_user_story_comment_level1` layout, a
 * comment row with a top line and two read-all text views. The static factory methods hand the
 * layout id to the ViewDataBinding machinery. That machinery creates a concrete subclass and
 * passes the found views into the protected constructor. Values pass through abstract setters into
 * the bindable fields, and the getters here return them unchanged. It adds a button mode, a top
 * flag and a read-all click listener to the variables the other comment row uses, and it has no
 * delete-or-complaint button.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The variable storage and view references live here. The concrete class implements the setters
 * and decides how the views react.
 */
public abstract class ItemUserStoryCommentLevel1Binding extends ViewDataBinding {

    @NonNull
    public final android.view.View background;

    @NonNull
    public final com.bm.android.module.userstory.widget.CommentMoreView commentMore;

    @NonNull
    public final com.bm.android.module.userstory.widget.LikeAnimView2 ivLike;

    @NonNull
    public final android.widget.ImageView ivUserAvator;

    /**
     * llMain and topLine are the extra container and divider views this row has.
     */
    @NonNull
    public final android.widget.LinearLayout llMain;

    @NonNull
    public final android.widget.RelativeLayout rlAvatar;

    @NonNull
    public final android.view.View topLine;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.TextView tvLikeNum;

    /**
     * Two separate read-all text views are exposed so that callers can reach each one directly.
     */
    @NonNull
    public final android.widget.TextView tvReadAll1;

    @NonNull
    public final android.widget.TextView tvReadAll2;

    @NonNull
    public final android.widget.TextView tvTagAuthor;

    @NonNull
    public final android.widget.TextView tvUserName;

    @Bindable
    protected boolean mIsAuthor;

    @Bindable
    protected boolean mIsMy;

    /**
     * The button mode is a primitive int and holds 0 until setButtonMode stores another value.
     */
    @Bindable
    protected int mButtonMode;

    /**
     * Primitive flags default to false until their setters run.
     */
    @Bindable
    protected boolean mIsTop;

    @Bindable
    protected cn.belvatix.be.model.comments.CommentsInfoBody mBody;

    @Bindable
    protected cn.belvatix.be.model.comments.CommentsInfo mItem;

    /**
     * The read-all listener may be null. Storing it does not attach it to any view here.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickReadAll;

    @Bindable
    protected boolean mIsAnonymous;

    /**
     * As a boxed Boolean, isOfficial may be null, unlike the primitive flags.
     */
    @Bindable
    protected java.lang.Boolean mIsOfficial;

    @NonNull
    public final com.bm.android.module.userstory.widget.image.ImageGridView imageGridView;

    /**
     * The parameter order must match the argument order the concrete class passes. It differs from
     * the field order here, where imageGridView comes third.
     */
    protected ItemUserStoryCommentLevel1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View background
        , com.bm.android.module.userstory.widget.CommentMoreView commentMore
        , com.bm.android.module.userstory.widget.image.ImageGridView imageGridView
        , com.bm.android.module.userstory.widget.LikeAnimView2 ivLike
        , android.widget.ImageView ivUserAvator
        , android.widget.LinearLayout llMain
        , android.widget.RelativeLayout rlAvatar
        , android.view.View topLine
        , android.widget.TextView tvContent
        , android.widget.TextView tvDate
        , android.widget.TextView tvLikeNum
        , android.widget.TextView tvReadAll1
        , android.widget.TextView tvReadAll2
        , android.widget.TextView tvTagAuthor
        , android.widget.TextView tvUserName
    ) {
        // `_localFieldCount` is the number of observable fields the base class tracks for change
        // events.
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.commentMore = commentMore;
        this.ivLike = ivLike;
        this.ivUserAvator = ivUserAvator;
        this.llMain = llMain;
        this.rlAvatar = rlAvatar;
        this.topLine = topLine;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvLikeNum = tvLikeNum;
        this.tvReadAll1 = tvReadAll1;
        this.tvReadAll2 = tvReadAll2;
        this.tvTagAuthor = tvTagAuthor;
        this.tvUserName = tvUserName;
        this.imageGridView = imageGridView;
    }
    public abstract void setIsAuthor(boolean isAuthor);
    public boolean getIsAuthor() {
        return mIsAuthor;
    }

    public abstract void setIsMy(boolean isMy);
    public boolean getIsMy() {
        return mIsMy;
    }

    /**
     * Each abstract setter has a matching getter that returns the last stored value.
     */
    public abstract void setButtonMode(int buttonMode);
    public int getButtonMode() {
        return mButtonMode;
    }

    public abstract void setIsTop(boolean isTop);
    public boolean getIsTop() {
        return mIsTop;
    }

    public abstract void setBody(@Nullable cn.belvatix.be.model.comments.CommentsInfoBody body);
    @Nullable
    public cn.belvatix.be.model.comments.CommentsInfoBody getBody() {
        return mBody;
    }

    public abstract void setItem(@Nullable cn.belvatix.be.model.comments.CommentsInfo item);
    @Nullable
    public cn.belvatix.be.model.comments.CommentsInfo getItem() {
        return mItem;
    }

    /**
     * The listener setter accepts null, and the getter then returns null.
     */
    public abstract void setOnClickReadAll(@Nullable android.view.View.OnClickListener onClickReadAll);
    @Nullable
    public android.view.View.OnClickListener getOnClickReadAll() {
        return mOnClickReadAll;
    }

    public abstract void setIsAnonymous(boolean isAnonymous);
    public boolean getIsAnonymous() {
        return mIsAnonymous;
    }

    public abstract void setIsOfficial(@Nullable java.lang.Boolean isOfficial);
    @Nullable
    public Boolean getIsOfficial() {
        return mIsOfficial;
    }

    /**
     * Overloads without a component argument use DataBindingUtil's default component.
     */
    @NonNull
    public static ItemUserStoryCommentLevel1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUserStoryCommentLevel1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding for this fixed layout id.
        return (ItemUserStoryCommentLevel1Binding)ViewDataBinding.inflateInternal(inflater, com.bm.android.module.userstory.R.layout.item_user_story_comment_level1, root, attachToRoot, component);
    }
    @NonNull
    public static ItemUserStoryCommentLevel1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUserStoryCommentLevel1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with a null parent and attachToRoot false leaves the root's layout parameters
        // unresolved.
        return (ItemUserStoryCommentLevel1Binding)ViewDataBinding.inflateInternal(inflater, com.bm.android.module.userstory.R.layout.item_user_story_comment_level1, null, false, component);
    }
    /**
     * Binds a view that already exists, using the default component, instead of inflating a new
     * one.
     */
    @NonNull
    public static ItemUserStoryCommentLevel1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUserStoryCommentLevel1Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUserStoryCommentLevel1Binding)bind(component, view, com.bm.android.module.userstory.R.layout.item_user_story_comment_level1);
    }
}
