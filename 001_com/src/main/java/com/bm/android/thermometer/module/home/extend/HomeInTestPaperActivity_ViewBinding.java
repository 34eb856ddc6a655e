/*
 * Looks up the views of HomeInTestPaperActivity by id under a source view and writes them into the
 * activity's fields. It also attaches debounced click listeners that call the activity's
 * changeLhSource, takeRecord and changeFilterMode methods. unbind() undoes both steps. Each
 * clickable view is also kept in a private field of this binding so unbind can detach its listener
 * after the activity's fields are nulled. unbind can run only once; a second call throws.
 */
package com.bm.android.thermometer.module.home.extend;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.extend.widgets.BuyHardwareView;
import com.bm.android.thermometer.sys.widgets.InfoTitleBar;

public class HomeInTestPaperActivity_ViewBinding implements Unbinder {
  private HomeInTestPaperActivity target;

  /**
   * Kept only so unbind can remove the listener from this view; the same holds for the three view
   * fields below.
   */
  private View btnFromPicView;

  private View btnFromIvyView;

  private View ivRightAddView;

  private View fmiHcgView;

  public HomeInTestPaperActivity_ViewBinding(HomeInTestPaperActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    // Otherwise Utils.findRequiredView throws for the first missing id.
    this(target, target.getWindow().getDecorView());
  }

  public HomeInTestPaperActivity_ViewBinding(final HomeInTestPaperActivity target, View source) {
    this.target = target;

    target.groupSelectSource = Utils.findRequiredViewAsType(source, R.id.ll_select_source, "field 'groupSelectSource'", ViewGroup.class);
    View view;
    // The picture and device source buttons both call changeLhSource with the clicked view, so the
    // activity tells the source apart by that argument.
    view = Utils.findRequiredView(source, R.id.btn_from_pic, "field 'btnFromPic' and method 'changeLhSource'");
    target.btnFromPic = Utils.castView(view, R.id.btn_from_pic, "field 'btnFromPic'", TextView.class);
    btnFromPicView = view;
    // Each listener captures the final target, which is why unbind later detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLhSource(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_from_ivy, "field 'btnFromIvy' and method 'changeLhSource'");
    target.btnFromIvy = Utils.castView(view, R.id.btn_from_ivy, "field 'btnFromIvy'", TextView.class);
    btnFromIvyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLhSource(p0);
      }
    });
    target.rvLhTest = Utils.findRequiredViewAsType(source, R.id.rv_lh_test, "field 'rvLhTest'", RecyclerView.class);
    target.llEmptyLH = Utils.findRequiredViewAsType(source, R.id.ll_empty_lh, "field 'llEmptyLH'", LinearLayout.class);
    target.llEmptyHCG = Utils.findRequiredViewAsType(source, R.id.ll_empty_hcg, "field 'llEmptyHCG'", LinearLayout.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", InfoTitleBar.class);
    view = Utils.findRequiredView(source, R.id.iv_right_add, "field 'ivRightAdd' and method 'takeRecord'");
    target.ivRightAdd = Utils.castView(view, R.id.iv_right_add, "field 'ivRightAdd'", ImageView.class);
    ivRightAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takeRecord();
      }
    });
    // fmiHcg is stored as a plain View with no cast, so any view type with this id is accepted.
    view = Utils.findRequiredView(source, R.id.fmi_hcg, "field 'fmiHcg' and method 'changeFilterMode'");
    target.fmiHcg = view;
    fmiHcgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeFilterMode();
      }
    });
    target.buyHardwareView = Utils.findRequiredViewAsType(source, R.id.buy_hardware, "field 'buyHardwareView'", BuyHardwareView.class);
  }

  @Override
  public void unbind() {
    HomeInTestPaperActivity target = this.target;
    // The target is read and cleared before any field is touched, so a repeated unbind fails at
    // once instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupSelectSource = null;
    target.btnFromPic = null;
    target.btnFromIvy = null;
    target.rvLhTest = null;
    target.llEmptyLH = null;
    target.llEmptyHCG = null;
    target.tvEmptyTip = null;
    target.titleBar = null;
    target.ivRightAdd = null;
    target.fmiHcg = null;
    target.buyHardwareView = null;

    // Detaching the listeners drops the views' references back to the activity captured by the
    // anonymous classes.
    btnFromPicView.setOnClickListener(null);
    btnFromPicView = null;
    btnFromIvyView.setOnClickListener(null);
    btnFromIvyView = null;
    ivRightAddView.setOnClickListener(null);
    ivRightAddView = null;
    fmiHcgView.setOnClickListener(null);
    fmiHcgView = null;
  }
}
