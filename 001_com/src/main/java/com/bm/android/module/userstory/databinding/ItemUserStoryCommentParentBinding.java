/*
 * Declares the view handles and bindable variables for the comment parent layout, plus static
 * factories that inflate or bind that layout. A concrete subclass implements the abstract setters
 * and the binding logic, while this constructor only stores the views it receives. The inflate and
 * bind overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which go through ViewDataBinding with the layout item_user_story_comment_parent.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belvatix.be.model.comments.CommentsInfo;
import cn.belvatix.be.model.comments.CommentsInfoBody;

import com.bm.android.module.userstory.R;
import com.bm.android.module.userstory.commentAll.CommentAllViewModel;
import com.bm.android.module.userstory.widget.CommentMoreView;
import com.bm.android.module.userstory.widget.LikeAnimView2;
import com.bm.android.module.userstory.widget.image.ImageGridView;

public abstract class ItemUserStoryCommentParentBinding extends ViewDataBinding {

    /**
     * These are the backing fields for the getters below; before anything assigns them, booleans
     * read false and objects read null.
     */
    @Bindable
    protected CommentsInfoBody mBody;

    @Bindable
    protected boolean mIsAnonymous;

    @Bindable
    protected boolean mIsAuthor;

    @Bindable
    protected boolean mIsMy;

    /**
     * A boxed Boolean, so getIsOfficial can return null, unlike the primitive flags.
     */
    @Bindable
    protected Boolean mIsOfficial;

    @Bindable
    protected CommentsInfo mItem;

    @Bindable
    protected CommentAllViewModel mViewModel;

    /**
     * These view references are fixed at construction; the subclass passes them in from the bound
     * views.
     */
    public final CommentMoreView commentMore;

    public final ImageGridView imageGridView;

    public final LikeAnimView2 ivLike;

    public final ImageView ivUserAvator;

    public final RelativeLayout rlAvatar;

    public final TextView tvChildCommentNum;

    public final TextView tvCommentTitle;

    public final TextView tvContent;

    public final TextView tvDate;

    public final TextView tvLikeNum;

    public final TextView tvTagAuthor;

    public final TextView tvUserName;

    protected ItemUserStoryCommentParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommentMoreView commentMore, ImageGridView imageGridView, LikeAnimView2 ivLike,
        ImageView ivUserAvator, RelativeLayout rlAvatar, TextView tvChildCommentNum,
        TextView tvCommentTitle, TextView tvContent, TextView tvDate, TextView tvLikeNum,
        TextView tvTagAuthor, TextView tvUserName) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.commentMore = commentMore;
        this.imageGridView = imageGridView;
        this.ivLike = ivLike;
        this.ivUserAvator = ivUserAvator;
        this.rlAvatar = rlAvatar;
        this.tvChildCommentNum = tvChildCommentNum;
        this.tvCommentTitle = tvCommentTitle;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvLikeNum = tvLikeNum;
        this.tvTagAuthor = tvTagAuthor;
        this.tvUserName = tvUserName;
    }

    public abstract void setBody(CommentsInfoBody Body);

    public boolean getIsAuthor() {
        return mIsAuthor;
    }

    public abstract void setIsAnonymous(boolean IsAnonymous);

    public abstract void setIsAuthor(boolean IsAuthor);

    public abstract void setIsMy(boolean IsMy);

    public abstract void setIsOfficial(Boolean IsOfficial);

    public abstract void setItem(CommentsInfo Item);

    public abstract void setViewModel(CommentAllViewModel ViewModel);

    public boolean getIsMy() {
        return mIsMy;
    }

    public boolean getIsAnonymous() {
        return mIsAnonymous;
    }

    public CommentsInfoBody getBody() {
        return mBody;
    }

    public CommentsInfo getItem() {
        return mItem;
    }

    public CommentAllViewModel getViewModel() {
        return mViewModel;
    }

    public Boolean getIsOfficial() {
        return mIsOfficial;
    }

    /**
     * attachToRoot works as in LayoutInflater: when it is true, the inflated row is added to root.
     */
    public static ItemUserStoryCommentParentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserStoryCommentParentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemUserStoryCommentParentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_story_comment_parent, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    public static ItemUserStoryCommentParentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserStoryCommentParentBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemUserStoryCommentParentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_story_comment_parent, null, false, component);
    }

    /**
     * Use this for a view already inflated from this layout.
     */
    public static ItemUserStoryCommentParentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserStoryCommentParentBinding bind(View view, Object component) {
        return (ItemUserStoryCommentParentBinding)bind(component, view, R.layout.item_user_story_comment_parent);
    }
}
