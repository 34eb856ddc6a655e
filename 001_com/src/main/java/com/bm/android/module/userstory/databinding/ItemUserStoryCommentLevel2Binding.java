/*
 * Declares the typed binding for the second-level comment layout. Public final fields expose the
 * layout's views, and @Bindable fields hold the values bound into it. Each setter is abstract and
 * left to a subclass, while each getter only returns the last stored field. Callers get an
 * instance through the static inflate or bind methods, all of which use
 * R.layout.item_user_story_comment_level2.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belvatix.be.model.comments.CommentsInfo;
import cn.belvatix.be.model.comments.CommentsInfoBody;

import com.bm.android.module.userstory.R;
import com.bm.android.module.userstory.widget.CommentMoreView;
import com.bm.android.module.userstory.widget.LikeAnimView2;
import com.bm.android.module.userstory.widget.image.ImageGridView;

public abstract class ItemUserStoryCommentLevel2Binding extends ViewDataBinding {
    @NonNull
    public final CommentMoreView commentMore;
    @NonNull
    public final ImageGridView imageGridView;
    @NonNull
    public final LikeAnimView2 ivLike;
    @NonNull
    public final ImageView ivUserAvator;
    @NonNull
    public final RelativeLayout rlAvatar;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvLikeNum;
    @NonNull
    public final TextView tvReadAll1;
    @NonNull
    public final TextView tvReadAll2;
    @NonNull
    public final TextView tvRelpyUser;
    @NonNull
    public final TextView tvTagAuthor;
    @NonNull
    public final TextView tvTagReplyAuthor;
    @NonNull
    public final TextView tvUserName;
    @Bindable
    protected boolean mIsAuthor;
    @Bindable
    protected boolean mReplyIsAuthor;
    @Bindable
    protected boolean mIsMy;
    @Bindable
    protected int mButtonMode;
    @Bindable
    protected CommentsInfoBody mBody;
    @Bindable
    protected CommentsInfo mItem;
    @Bindable
    protected View.OnClickListener mOnClickReadAll;
    @Bindable
    protected View.OnClickListener mOnClickReadComments;
    @Bindable
    protected boolean mIsAnonymous;
    /**
     * Boxed, so unlike the other flags it can be null.
     */
    @Bindable
    protected Boolean mIsOfficial;

    /**
     * A subclass passes the views in this exact parameter order; _localFieldCount tells
     * ViewDataBinding how many observable fields to track.
     */
    protected ItemUserStoryCommentLevel2Binding(Object _bindingComponent, View _root, int _localFieldCount
            , CommentMoreView commentMore
            , ImageGridView imageGridView
            , LikeAnimView2 ivLike
            , ImageView ivUserAvator
            , RelativeLayout rlAvatar
            , TextView tvContent
            , TextView tvDate
            , TextView tvLikeNum
            , TextView tvReadAll1
            , TextView tvReadAll2
            , TextView tvRelpyUser
            , TextView tvTagAuthor
            , TextView tvTagReplyAuthor
            , TextView tvUserName
    ) {
        // The ViewDataBinding base must be set up before the view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.commentMore = commentMore;
        this.imageGridView = imageGridView;
        this.ivLike = ivLike;
        this.ivUserAvator = ivUserAvator;
        this.rlAvatar = rlAvatar;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvLikeNum = tvLikeNum;
        this.tvReadAll1 = tvReadAll1;
        this.tvReadAll2 = tvReadAll2;
        this.tvRelpyUser = tvRelpyUser;
        this.tvTagAuthor = tvTagAuthor;
        this.tvTagReplyAuthor = tvTagReplyAuthor;
        this.tvUserName = tvUserName;
    }

    /**
     * Implemented by a subclass; the matching getter only reads mIsAuthor.
     */
    public abstract void setIsAuthor(boolean IsAuthor);

    public boolean getIsAuthor() {
        return mIsAuthor;
    }

    public abstract void setReplyIsAuthor(boolean ReplyIsAuthor);

    public boolean getReplyIsAuthor() {
        return mReplyIsAuthor;
    }

    public abstract void setIsMy(boolean IsMy);

    public boolean getIsMy() {
        return mIsMy;
    }

    public abstract void setButtonMode(int ButtonMode);

    public int getButtonMode() {
        return mButtonMode;
    }

    public abstract void setBody(@Nullable cn.belvatix.be.model.comments.CommentsInfoBody Body);

    public cn.belvatix.be.model.comments.CommentsInfoBody getBody() {
        return mBody;
    }

    public abstract void setItem(@Nullable cn.belvatix.be.model.comments.CommentsInfo Item);

    public cn.belvatix.be.model.comments.CommentsInfo getItem() {
        return mItem;
    }

    public abstract void setOnClickReadAll(@Nullable View.OnClickListener OnClickReadAll);

    public View.OnClickListener getOnClickReadAll() {
        return mOnClickReadAll;
    }

    public abstract void setOnClickReadComments(@Nullable View.OnClickListener OnClickReadComments);

    public View.OnClickListener getOnClickReadComments() {
        return mOnClickReadComments;
    }

    public abstract void setIsAnonymous(boolean IsAnonymous);

    public boolean getIsAnonymous() {
        return mIsAnonymous;
    }

    public abstract void setIsOfficial(@Nullable Boolean IsOfficial);

    public Boolean getIsOfficial() {
        return mIsOfficial;
    }

    @NonNull
    public static ItemUserStoryCommentLevel2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUserStoryCommentLevel2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, LayoutInflater uses a non-null root only for layout parameters
        // and does not add the view to it.
        return (ItemUserStoryCommentLevel2Binding) inflateInternal(inflater, R.layout.item_user_story_comment_level2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUserStoryCommentLevel2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root view to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUserStoryCommentLevel2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the view is not attached anywhere.
        return (ItemUserStoryCommentLevel2Binding) inflateInternal(inflater, R.layout.item_user_story_comment_level2, null, false, component);
    }

    public static ItemUserStoryCommentLevel2Binding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserStoryCommentLevel2Binding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the binding for this view and layout id, and the result is
        // cast to this type.
        return (ItemUserStoryCommentLevel2Binding) bind(component, view, R.layout.item_user_story_comment_level2);
    }
}
