/*
 * Connects a MeFragment to its inflated layout. The constructor lets the base binding attach its
 * views first, then looks up each required view by id and stores it in the fragment's fields.
 * Sixteen views get a debounced click listener, and every listener forwards to the fragment's
 * single onClick, which has to tell them apart by view id. Each clickable view is also kept in a
 * private field here so unbind can detach its listener later. unbind works once per binding: it
 * clears the fragment's fields, detaches the listeners, then hands off to the base binding.
 */
package com.bm.android.thermometer.module.me;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.widgets.HomeMessageCenterView;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;
import com.bm.android.thermometer.widgets.SimpleScrollView;

public class MeFragment_ViewBinding extends BaseMeFragment_ViewBinding {
  /**
   * Fragment whose fields this binding fills; it is set to null in unbind, which is how a second
   * unbind call is detected.
   */
  private MeFragment target;

  /**
   * Views kept only so unbind can remove the click listeners set on them; the twelve rows that are
   * also fragment fields and the four click-only views further down all follow this pattern.
   */
  private View cvReminderView;

  private View cvExportView;

  private View cvAccountView;

  private View civSettingsView;

  private View civInviteView;

  private View civHelpCenterView;

  private View civPointView;

  private View civInstagramView;

  private View civFacebookView;

  private View civGiftCardView;

  private View civMallView;

  private View civOrdersView;

  private View ivBackView;

  private View civAppThemeView;

  private View cvAboutView;

  private View privacyAndTermsView;

  /**
   * Runs the base binding first, so the inherited fields exist before this class adds its own.
   * Each lookup throws if the id is absent from source, so source must contain every id below. A
   * view of the wrong class also fails in castView or findRequiredViewAsType, and the quoted
   * descriptions are used only in those error messages.
   */
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    super(target, source);

    this.target = target;

    target.profileLayout = Utils.findRequiredViewAsType(source, R.id.layout_profile, "field 'profileLayout'", FrameLayout.class);
    target.layoutPrimeSubscribe = Utils.findRequiredViewAsType(source, R.id.layout_prime_subscribe, "field 'layoutPrimeSubscribe'", FrameLayout.class);
    // titleBar, titleBarLine and topBgView are bound as plain View, so no type check happens for
    // them.
    target.titleBar = Utils.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBarLine = Utils.findRequiredView(source, R.id.line, "field 'titleBarLine'");
    target.topBgView = Utils.findRequiredView(source, R.id.setbackground, "field 'topBgView'");
    target.messageView = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'messageView'", HomeMessageCenterView.class);
    target.giftAnimView = Utils.findRequiredViewAsType(source, R.id.lottie_gift_box, "field 'giftAnimView'", LottieAnimationView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", SimpleScrollView.class);
    // One lookup serves both the field and the click listener, and the description names both uses
    // so a missing view reports both.
    View view = Utils.findRequiredView(source, R.id.civ_app_reminder, "field 'cvReminder' and method 'onClick'");
    target.cvReminder = Utils.castView(view, R.id.civ_app_reminder, "field 'cvReminder'", CommonItemView.class);
    cvReminderView = view;
    // Every listener in this constructor calls the same target.onClick with the clicked view, so
    // the fragment must branch on that view's id; a new row needs its own case there too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_export, "field 'cvExport' and method 'onClick'");
    target.cvExport = Utils.castView(view, R.id.cv_export, "field 'cvExport'", CommonItemView.class);
    cvExportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_app_accounts, "field 'cvAccount' and method 'onClick'");
    target.cvAccount = Utils.castView(view, R.id.civ_app_accounts, "field 'cvAccount'", CommonItemView.class);
    cvAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_settings, "field 'civSettings' and method 'onClick'");
    target.civSettings = Utils.castView(view, R.id.civ_settings, "field 'civSettings'", CommonItemView.class);
    civSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_invite, "field 'civInvite' and method 'onClick'");
    target.civInvite = Utils.castView(view, R.id.civ_invite, "field 'civInvite'", CommonItemView.class);
    civInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_help_center, "field 'civhelpcenter' and method 'onClick'");
    target.civhelpcenter = Utils.castView(view, R.id.civ_help_center, "field 'civhelpcenter'", CommonItemView.class);
    civHelpCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_point, "field 'civPoint' and method 'onClick'");
    target.civPoint = Utils.castView(view, R.id.civ_point, "field 'civPoint'", CommonItemView.class);
    civPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_instagram, "field 'civInstagram' and method 'onClick'");
    target.civInstagram = Utils.castView(view, R.id.civ_instagram, "field 'civInstagram'", CommonItemView.class);
    civInstagramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_facebook, "field 'civFacebook' and method 'onClick'");
    target.civFacebook = Utils.castView(view, R.id.civ_facebook, "field 'civFacebook'", CommonItemView.class);
    civFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_gift_card, "field 'civGiftCard' and method 'onClick'");
    target.civGiftCard = Utils.castView(view, R.id.civ_gift_card, "field 'civGiftCard'", CommonItemView.class);
    civGiftCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_mall, "field 'civMall' and method 'onClick'");
    target.civMall = Utils.castView(view, R.id.civ_mall, "field 'civMall'", CommonItemView.class);
    civMallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_orders, "field 'civOrders' and method 'onClick'");
    target.civOrders = Utils.castView(view, R.id.civ_orders, "field 'civOrders'", CommonItemView.class);
    civOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // inviteLayout gets a field but no listener, so unbind only sets it to null.
    target.inviteLayout = Utils.findRequiredView(source, R.id.invite_layout, "field 'inviteLayout'");
    // From here on the views get listeners only; the fragment keeps no field for them, so the
    // reference to each lives solely in this class.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_app_theme, "method 'onClick'");
    civAppThemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_about, "method 'onClick'");
    cvAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.PrivacyAndTerms, "method 'onClick'");
    privacyAndTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Detaches everything the constructor attached. Reading target into a local and setting the
   * field to null first makes a second call throw instead of clearing twice.
   */
  @Override
  public void unbind() {
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these fields to null means the fragment no longer holds references to the unbound
    // views.
    target.profileLayout = null;
    target.layoutPrimeSubscribe = null;
    target.titleBar = null;
    target.titleBarLine = null;
    target.topBgView = null;
    target.messageView = null;
    target.giftAnimView = null;
    target.scrollView = null;
    target.cvReminder = null;
    target.cvExport = null;
    target.cvAccount = null;
    target.civSettings = null;
    target.civInvite = null;
    target.civhelpcenter = null;
    target.civPoint = null;
    target.civInstagram = null;
    target.civFacebook = null;
    target.civGiftCard = null;
    target.civMall = null;
    target.civOrders = null;
    target.inviteLayout = null;

    // Removing each listener breaks the link from the view back to the fragment, because the
    // anonymous listener captured target.
    cvReminderView.setOnClickListener(null);
    cvReminderView = null;
    cvExportView.setOnClickListener(null);
    cvExportView = null;
    cvAccountView.setOnClickListener(null);
    cvAccountView = null;
    civSettingsView.setOnClickListener(null);
    civSettingsView = null;
    civInviteView.setOnClickListener(null);
    civInviteView = null;
    civHelpCenterView.setOnClickListener(null);
    civHelpCenterView = null;
    civPointView.setOnClickListener(null);
    civPointView = null;
    civInstagramView.setOnClickListener(null);
    civInstagramView = null;
    civFacebookView.setOnClickListener(null);
    civFacebookView = null;
    civGiftCardView.setOnClickListener(null);
    civGiftCardView = null;
    civMallView.setOnClickListener(null);
    civMallView = null;
    civOrdersView.setOnClickListener(null);
    civOrdersView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    civAppThemeView.setOnClickListener(null);
    civAppThemeView = null;
    cvAboutView.setOnClickListener(null);
    cvAboutView = null;
    privacyAndTermsView.setOnClickListener(null);
    privacyAndTermsView = null;

    // The base binding is released last, the reverse of the constructor, where it ran first.
    super.unbind();
  }
}
