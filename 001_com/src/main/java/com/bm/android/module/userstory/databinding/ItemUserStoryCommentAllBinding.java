/*
 * Declares the abstract data-binding class for the `item_user_story_comment_all` layout, which
 * shows one comment row. Inflation or bind goes through the static factory methods. Each hands the
 * layout id to the ViewDataBinding machinery, which builds the concrete subclass and passes every
 * view it found into the protected constructor. The abstract setters store values in the bindable
 * fields. The concrete class then turns those values into view text and visibility, and the
 * getters here hand the stored values back. Callers keep the views through the public final
 * fields.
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
 * Only the view references and variable storage live here. Each setter is abstract, so the
 * concrete binding decides which views a change refreshes.
 */
public abstract class ItemUserStoryCommentAllBinding extends ViewDataBinding {

    /**
     * Every view field is assigned once in the constructor from the inflated layout and never
     * reassigned.
     */
    @NonNull
    public final android.view.View background;

    @NonNull
    public final com.bm.android.module.userstory.widget.CommentMoreView commentMore;

    @NonNull
    public final com.bm.android.module.userstory.widget.LikeAnimView2 ivLike;

    @NonNull
    public final android.widget.ImageView ivUserAvator;

    @NonNull
    public final android.widget.LinearLayout llContent;

    @NonNull
    public final android.widget.RelativeLayout rlAvatar;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.TextView tvLikeNum;

    @NonNull
    public final android.widget.TextView tvRelpyUser;

    @NonNull
    public final android.widget.TextView tvTagAuthor;

    @NonNull
    public final android.widget.TextView tvTagReplyAuthor;

    @NonNull
    public final android.widget.TextView tvUserName;

    /**
     * These backing fields are protected so the concrete class can read them during its binding
     * pass. Primitive booleans start as false until a setter runs.
     */
    @Bindable
    protected boolean mIsAuthor;

    @Bindable
    protected boolean mReplyIsAuthor;

    @Bindable
    protected boolean mIsMy;

    @Bindable
    protected boolean mIsAnonymous;

    /**
     * The setters store the comment record and its body here, and both may be null.
     */
    @Bindable
    protected cn.belvatix.be.model.comments.CommentsInfoBody mBody;

    /**
     * Unlike the primitive flags, isOfficial is a boxed Boolean and may be null. Code that reads
     * it must unbox it with a null check.
     */
    @Bindable
    protected java.lang.Boolean mIsOfficial;

    @Bindable
    protected cn.belvatix.be.model.comments.CommentsInfo mItem;

    @NonNull
    public final com.bm.android.module.userstory.widget.image.ImageGridView imageGridView;

    @NonNull
    public final android.widget.TextView btnDeleteOrComplaint;

    /**
     * The parameter order must match the argument order the concrete class passes, and it differs
     * from the field order above. For example, btnDeleteOrComplaint comes second here.
     */
    protected ItemUserStoryCommentAllBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View background
        , android.widget.TextView btnDeleteOrComplaint
        , com.bm.android.module.userstory.widget.CommentMoreView commentMore
        , com.bm.android.module.userstory.widget.image.ImageGridView imageGridView
        , com.bm.android.module.userstory.widget.LikeAnimView2 ivLike
        , android.widget.ImageView ivUserAvator
        , android.widget.LinearLayout llContent
        , android.widget.RelativeLayout rlAvatar
        , android.widget.TextView tvContent
        , android.widget.TextView tvDate
        , android.widget.TextView tvLikeNum
        , android.widget.TextView tvRelpyUser
        , android.widget.TextView tvTagAuthor
        , android.widget.TextView tvTagReplyAuthor
        , android.widget.TextView tvUserName
    ) {
        // `_localFieldCount` tells the base class how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.commentMore = commentMore;
        this.ivLike = ivLike;
        this.ivUserAvator = ivUserAvator;
        this.llContent = llContent;
        this.rlAvatar = rlAvatar;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvLikeNum = tvLikeNum;
        this.tvRelpyUser = tvRelpyUser;
        this.tvTagAuthor = tvTagAuthor;
        this.tvTagReplyAuthor = tvTagReplyAuthor;
        this.tvUserName = tvUserName;
        this.imageGridView = imageGridView;
        this.btnDeleteOrComplaint = btnDeleteOrComplaint;
    }
    /**
     * Each abstract setter writes its field. The getter next to it returns the last stored value
     * without recomputing it.
     */
    public abstract void setIsAuthor(boolean isAuthor);
    public boolean getIsAuthor() {
        return mIsAuthor;
    }

    public abstract void setReplyIsAuthor(boolean replyIsAuthor);
    public boolean getReplyIsAuthor() {
        return mReplyIsAuthor;
    }

    public abstract void setIsMy(boolean isMy);
    public boolean getIsMy() {
        return mIsMy;
    }

    public abstract void setIsAnonymous(boolean isAnonymous);
    public boolean getIsAnonymous() {
        return mIsAnonymous;
    }

    public abstract void setBody(@Nullable cn.belvatix.be.model.comments.CommentsInfoBody body);
    @Nullable
    public cn.belvatix.be.model.comments.CommentsInfoBody getBody() {
        return mBody;
    }

    public abstract void setIsOfficial(@Nullable java.lang.Boolean isOfficial);
    @Nullable
    public Boolean getIsOfficial() {
        return mIsOfficial;
    }

    public abstract void setItem(@Nullable cn.belvatix.be.model.comments.CommentsInfo item);
    @Nullable
    public cn.belvatix.be.model.comments.CommentsInfo getItem() {
        return mItem;
    }

    /**
     * Overloads without a component argument fill in DataBindingUtil's default component.
     */
    @NonNull
    public static ItemUserStoryCommentAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUserStoryCommentAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it. The cast
        // holds because the layout id is fixed to this layout.
        return (ItemUserStoryCommentAllBinding)ViewDataBinding.inflateInternal(inflater, com.bm.android.module.userstory.R.layout.item_user_story_comment_all, root, attachToRoot, component);
    }
    @NonNull
    public static ItemUserStoryCommentAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUserStoryCommentAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, attachToRoot is false and the root's layout parameters are not resolved
        // against any container.
        return (ItemUserStoryCommentAllBinding)ViewDataBinding.inflateInternal(inflater, com.bm.android.module.userstory.R.layout.item_user_story_comment_all, null, false, component);
    }
    /**
     * Binds a view that is already inflated instead of inflating a new one, again with the default
     * component.
     */
    @NonNull
    public static ItemUserStoryCommentAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUserStoryCommentAllBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUserStoryCommentAllBinding)bind(component, view, com.bm.android.module.userstory.R.layout.item_user_story_comment_all);
    }
}
