/*
 * Connects ArticleWebViewActivity to its layout. The constructor looks up each view by id and
 * stores it in the matching activity field. It then puts click listeners on the like, share and
 * dislike groups that forward to onLikeClick, onShareClick and onClickDislike. The three clicked
 * views are kept in fields so unbind can detach their listeners; unbind clears the view fields and
 * listeners and can run only once per binding.
 */
package com.bm.android.thermometer.module.discovery.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.H5ErrorView;
import com.bm.android.thermometer.sys.widgets.ProgressWebView;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public class ArticleWebViewActivity_ViewBinding implements Unbinder {
  private ArticleWebViewActivity target;

  private View view2131296968;

  private View view2131296975;

  private View view2131296959;

  public ArticleWebViewActivity_ViewBinding(ArticleWebViewActivity target) {
    // The window's decor view is the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ArticleWebViewActivity_ViewBinding(final ArticleWebViewActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail during binding if the layout lacks the id or the view has another
    // type, instead of leaving a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TitleBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    target.groupBtn = Utils.findRequiredViewAsType(source, R.id.group_btn, "field 'groupBtn'", ViewGroup.class);
    target.ivLike1 = Utils.findRequiredViewAsType(source, R.id.iv_like1, "field 'ivLike1'", ImageView.class);
    target.ivLike2 = Utils.findRequiredViewAsType(source, R.id.iv_like2, "field 'ivLike2'", ImageView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.h5ErrorView = Utils.findRequiredViewAsType(source, R.id.view_h5_error, "field 'h5ErrorView'", H5ErrorView.class);
    target.ivDislike = Utils.findRequiredViewAsType(source, R.id.iv_dislike, "field 'ivDislike'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.group_like, "method 'onLikeClick'");
    view2131296968 = view;
    // DebouncingOnClickListener drops a click that arrives right after another. This adds to the
    // activity's own isFastDoubleClick checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLikeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_share, "method 'onShareClick'");
    view2131296975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.group_dislike, "method 'onClickDislike'");
    view2131296959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDislike(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ArticleWebViewActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;
    target.groupBtn = null;
    target.ivLike1 = null;
    target.ivLike2 = null;
    target.tvLikeNum = null;
    target.h5ErrorView = null;
    target.ivDislike = null;

    // Removing the listeners drops the views' references to the target activity.
    view2131296968.setOnClickListener(null);
    view2131296968 = null;
    view2131296975.setOnClickListener(null);
    view2131296975 = null;
    view2131296959.setOnClickListener(null);
    view2131296959 = null;
  }
}
