/*
 * Looks up the item's content layout and its three ViewStubs by id and stores them on the target,
 * then clears them again on unbind.
 */
package com.bm.android.thermometer.module.home.recentinfo;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class IntelligentInteractionItem_ViewBinding implements Unbinder {
  private IntelligentInteractionItem target;

  public IntelligentInteractionItem_ViewBinding(IntelligentInteractionItem target) {
    // With no separate root given, the item itself is the view searched for the ids.
    this(target, target);
  }

  public IntelligentInteractionItem_ViewBinding(IntelligentInteractionItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the stated class; the string
    // names the field in that error.
    target.llMessageContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llMessageContent'", LinearLayout.class);
    target.vsTwo = Utils.findRequiredViewAsType(source, R.id.vs_two, "field 'vsTwo'", ViewStub.class);
    target.vsOne = Utils.findRequiredViewAsType(source, R.id.vs_one, "field 'vsOne'", ViewStub.class);
    target.vsLink = Utils.findRequiredViewAsType(source, R.id.vs_link, "field 'vsLink'", ViewStub.class);
  }

  @Override
  public void unbind() {
    IntelligentInteractionItem target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMessageContent = null;
    target.vsTwo = null;
    target.vsOne = null;
    target.vsLink = null;
  }
}
