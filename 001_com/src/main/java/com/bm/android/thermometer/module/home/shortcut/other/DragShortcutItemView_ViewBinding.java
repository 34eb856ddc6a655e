/*
 * Binds the shortcut row's name label, on/off switch and drag handle from the row view's own
 * children, and nulls the three fields on unbind(). A look-up throws if the row layout lacks an id
 * or holds another view type there, so the layout must match these ids and types.
 */
package com.bm.android.thermometer.module.home.shortcut.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.buttons.BmSwitchButton;

/**
 * Binds the views and click handlers declared in DragShortcutItemView by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class DragShortcutItemView_ViewBinding implements Unbinder {
  private DragShortcutItemView target;

  public DragShortcutItemView_ViewBinding(DragShortcutItemView target) {
    this(target, target);
  }

  public DragShortcutItemView_ViewBinding(DragShortcutItemView target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The field selectButton is tied to R.id.sb_switch; the names differ, so renaming either side
    // must keep this pairing.
    target.selectButton = Utils.findRequiredViewAsType(source, R.id.sb_switch, "field 'selectButton'", BmSwitchButton.class);
    target.ivDrag = Utils.findRequiredViewAsType(source, R.id.iv_drag, "field 'ivDrag'", ImageView.class);
  }

  @Override
  public void unbind() {
    DragShortcutItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line, a repeated unbind() fails at the null check.
    this.target = null;

    target.tvName = null;
    target.selectButton = null;
    target.ivDrag = null;
  }
}
