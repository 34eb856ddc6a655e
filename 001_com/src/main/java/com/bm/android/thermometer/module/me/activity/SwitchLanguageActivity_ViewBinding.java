/*
 * Connects SwitchLanguageActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up the dash line, the help-translate text and the fourteen language rows, and
 * assigns them to the activity's fields. It also sets a debounced click listener on the
 * help-translate row that calls showHelpTranslate. unbind reverses this by nulling those fields
 * and the listener, and it throws if called a second time.
 */
package com.bm.android.thermometer.module.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.view.SingleChoiceItem;

public class SwitchLanguageActivity_ViewBinding implements Unbinder {
  private SwitchLanguageActivity target;

  /**
   * Kept so unbind can remove the click listener from the help-translate row.
   */
  private View view2131364227;

  public SwitchLanguageActivity_ViewBinding(SwitchLanguageActivity target) {
    // Searches from the window decor view, so the activity's layout must already be set before
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public SwitchLanguageActivity_ViewBinding(final SwitchLanguageActivity target, View source) {
    this.target = target;

    View view;
    target.ivDashLine = Utils.findRequiredViewAsType(source, R.id.iv_dash_line, "field 'ivDashLine'", ImageView.class);
    target.tvHelpTranslate = Utils.findRequiredViewAsType(source, R.id.tv_help_translate, "field 'tvHelpTranslate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_help_translate, "method 'showHelpTranslate'");
    view2131364227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHelpTranslate();
      }
    });
    // Each row lookup is required, so a missing id fails here. arrayFilteringNull then drops null
    // entries, and the array follows the BindViews order from zh first to nl last.
    target.languageChoices = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.choice_zh, "field 'languageChoices'", SingleChoiceItem.class), 
        Utils.findRequiredViewAsType(source, R.id.choice_en, "field 'languageChoices'", SingleChoiceItem.class), 
        Utils.findRequiredViewAsType(source, R.id.choice_de, "field 'languageChoices'", SingleChoiceItem.class), 
        Utils.findRequiredViewAsType(source, R.id.choice_tr, "field 'languageChoices'", SingleChoiceItem.class), 
        Utils.findRequiredViewAsType(source, R.id.choice_es, "field 'languageChoices'", SingleChoiceItem.class), 
        Utils.findRequiredViewAsType(source, R.id.choice_fr, "field 'languageChoices'", SingleChoiceItem.class), 
        Utils.findRequiredViewAsType(source, R.id.choice_it, "field 'languageChoices'", SingleChoiceItem.class), 
        Utils.findRequiredViewAsType(source, R.id.choice_id, "field 'languageChoices'", SingleChoiceItem.class), 
        Utils.findRequiredViewAsType(source, R.id.choice_ja, "field 'languageChoices'", SingleChoiceItem.class), 
        Utils.findRequiredViewAsType(source, R.id.choice_pt, "field 'languageChoices'", SingleChoiceItem.class), 
        Utils.findRequiredViewAsType(source, R.id.choice_rqb, "field 'languageChoices'", SingleChoiceItem.class), 
        Utils.findRequiredViewAsType(source, R.id.choice_ru, "field 'languageChoices'", SingleChoiceItem.class), 
        Utils.findRequiredViewAsType(source, R.id.choice_tw, "field 'languageChoices'", SingleChoiceItem.class), 
        Utils.findRequiredViewAsType(source, R.id.choice_nl, "field 'languageChoices'", SingleChoiceItem.class));
  }

  @Override
  public void unbind() {
    SwitchLanguageActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views after teardown.
    target.ivDashLine = null;
    target.tvHelpTranslate = null;
    target.languageChoices = null;

    view2131364227.setOnClickListener(null);
    view2131364227 = null;
  }
}
