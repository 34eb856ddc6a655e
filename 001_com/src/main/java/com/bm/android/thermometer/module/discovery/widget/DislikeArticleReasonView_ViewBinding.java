/*
 * Connects DislikeArticleReasonView to its inflated layout. It looks up each child by id, stores
 * the widgets into the view's fields, and routes clicks on the submit button, the empty area and
 * the five reason rows to the view's handler methods. Click targets are also kept in private
 * fields so that unbind can detach their listeners and drop every reference, leaving the target's
 * view fields null.
 */
package com.bm.android.thermometer.module.discovery.widget;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class DislikeArticleReasonView_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and serves as the already-cleared marker.
   */
  private DislikeArticleReasonView target;

  private View viewSubmit;

  private View viewEmpty;

  private View llReson1;

  private View llReson2;

  private View llReson3;

  private View llReson4;

  private View llResonOther;

  public DislikeArticleReasonView_ViewBinding(DislikeArticleReasonView target) {
    // Uses the view itself as the root to search for its children.
    this(target, target);
  }

  public DislikeArticleReasonView_ViewBinding(final DislikeArticleReasonView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and
    // puts the quoted field name in the message.
    target.cbReson1 = Utils.findRequiredViewAsType(source, R.id.cb_reson1, "field 'cbReson1'", CheckBox.class);
    target.cbReson2 = Utils.findRequiredViewAsType(source, R.id.cb_reson2, "field 'cbReson2'", CheckBox.class);
    target.cbReson3 = Utils.findRequiredViewAsType(source, R.id.cb_reson3, "field 'cbReson3'", CheckBox.class);
    target.cbReson4 = Utils.findRequiredViewAsType(source, R.id.cb_reson4, "field 'cbReson4'", CheckBox.class);
    target.ivRecordOther = Utils.findRequiredViewAsType(source, R.id.iv_record_other, "field 'ivRecordOther'", ImageView.class);
    // tv_submit is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'submit'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first
    // one, so a double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // Stored without a cast because the field type is plain View.
    target.viewVirtualBar = Utils.findRequiredView(source, R.id.view_virturl_bar, "field 'viewVirtualBar'");
    view = Utils.findRequiredView(source, R.id.view_empty, "method 'clickEmpty'");
    viewEmpty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEmpty();
      }
    });
    // All four rows share selectNormalReson, which tells them apart by the id of the clicked view
    // passed as p0.
    view = Utils.findRequiredView(source, R.id.ll_reson1, "method 'selectNormalReson'");
    llReson1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectNormalReson(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reson2, "method 'selectNormalReson'");
    llReson2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectNormalReson(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reson3, "method 'selectNormalReson'");
    llReson3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectNormalReson(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reson4, "method 'selectNormalReson'");
    llReson4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectNormalReson(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reson_other, "method 'gotoReasonOther'");
    llResonOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoReasonOther();
      }
    });
  }

  @Override
  public void unbind() {
    DislikeArticleReasonView target = this.target;
    // A second unbind throws here instead of failing later on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbReson1 = null;
    target.cbReson2 = null;
    target.cbReson3 = null;
    target.cbReson4 = null;
    target.ivRecordOther = null;
    target.tvSubmit = null;
    target.viewVirtualBar = null;

    // Listeners are removed so the rows no longer hold callbacks into the target.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewEmpty.setOnClickListener(null);
    viewEmpty = null;
    llReson1.setOnClickListener(null);
    llReson1 = null;
    llReson2.setOnClickListener(null);
    llReson2 = null;
    llReson3.setOnClickListener(null);
    llReson3 = null;
    llReson4.setOnClickListener(null);
    llReson4 = null;
    llResonOther.setOnClickListener(null);
    llResonOther = null;
  }
}
