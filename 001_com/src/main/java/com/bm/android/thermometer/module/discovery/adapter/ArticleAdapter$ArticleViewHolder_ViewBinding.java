/*
 * Binds the four views of an article row to the fields of an ArticleViewHolder and clears them
 * again. The constructor looks up each view by id in the row layout, and unbind releases them. A
 * binding can be cleared only once.
 */
package com.bm.android.thermometer.module.discovery.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class ArticleAdapter$ArticleViewHolder_ViewBinding implements Unbinder {
    private ArticleAdapter.ArticleViewHolder target;

    /**
     * Each lookup fails at once if the id is missing from source or the view has another type. The
     * quoted field name appears in that error.
     */
    public ArticleAdapter$ArticleViewHolder_ViewBinding(ArticleAdapter.ArticleViewHolder target, View source) {
        this.target = target;

        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvViewNum = Utils.findRequiredViewAsType(source, R.id.tv_view_num, "field 'tvViewNum'", TextView.class);
        target.tvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tvPraiseNum'", TextView.class);
    }

    @Override
    public void unbind() {
        ArticleAdapter.ArticleViewHolder target = this.target;
        // A second unbind call lands here because target was set to null on the first. The
        // holder's fields are then nulled so the row views can be released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.tvTitle = null;
        target.tvViewNum = null;
        target.tvPraiseNum = null;
    }
}
