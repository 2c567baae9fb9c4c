/*
 * Wires MainActivity's views to its fields and click methods through ButterKnife. The constructor
 * looks up each required view in the source hierarchy and stores it on the target. Each clickable
 * view gets a debounced listener that calls the matching target method, and the view is also kept
 * in a private field here. The order of use is construct once, then unbind once: unbind nulls the
 * target's view fields, detaches every listener and clears the target, so a second call throws.
 */
package com.galtevel.buster_voucher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; a null value is how unbind detects a
   * repeat call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for the other private view
   * fields below.
   */
  private View viewSupport;

  private View viewCredit;

  private View viewTicket;

  private View viewHistory;

  private View viewRate;

  private View viewShare;

  private View viewLogout;

  private View viewWapsupport;

  private View viewMenuImg;

  /**
   * Unlike the others, this view has no matching field on the target, so only its listener needs
   * clearing in unbind.
   */
  private View viewFriendlist;
  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.setting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'setting'", LinearLayout.class);
    // Reused for each clickable view: found once, cast into the target field, saved in its own
    // field, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.layout_support, "field 'layout_support' and method 'onclick_support'");
    target.layout_support = Utils.castView(view, R.id.layout_support, "field 'layout_support'", LinearLayout.class);
    viewSupport = view;
    // DebouncingOnClickListener ignores clicks that arrive before an earlier click has finished
    // being handled, so a quick double tap calls onclick_support once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_support();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_credit, "field 'layout_credit' and method 'onclick_credit'");
    target.layout_credit = Utils.castView(view, R.id.layout_credit, "field 'layout_credit'", LinearLayout.class);
    viewCredit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_credit();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_ticket, "field 'layout_ticket' and method 'onclick_ticket'");
    target.layout_ticket = Utils.castView(view, R.id.layout_ticket, "field 'layout_ticket'", LinearLayout.class);
    viewTicket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_ticket();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_gifthistory, "field 'layout_gifthistory' and method 'onclick_history'");
    target.layout_gifthistory = Utils.castView(view, R.id.layout_gifthistory, "field 'layout_gifthistory'", LinearLayout.class);
    viewHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_history();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_rate, "field 'layout_rate' and method 'onclick_rate'");
    target.layout_rate = Utils.castView(view, R.id.layout_rate, "field 'layout_rate'", LinearLayout.class);
    viewRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_rate();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share, "field 'layout_share' and method 'onclick_share'");
    target.layout_share = Utils.castView(view, R.id.layout_share, "field 'layout_share'", LinearLayout.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_share();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_logout, "field 'layout_logout' and method 'onclick_logout'");
    target.layout_logout = Utils.castView(view, R.id.layout_logout, "field 'layout_logout'", LinearLayout.class);
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_logout();
      }
    });
    target.txt_wappsupport = Utils.findRequiredViewAsType(source, R.id.txt_wappsupport, "field 'txt_wappsupport'", TextView.class);
    // This view's click goes to the general onclick method rather than one named after the layout.
    view = Utils.findRequiredView(source, R.id.layout_wapsupport, "field 'layout_wapsupport' and method 'onclick'");
    target.layout_wapsupport = Utils.castView(view, R.id.layout_wapsupport, "field 'layout_wapsupport'", LinearLayout.class);
    viewWapsupport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
    target.txtTask = Utils.findRequiredViewAsType(source, R.id.txtTask, "field 'txtTask'", TextView.class);
    target.txtMOreApps = Utils.findRequiredViewAsType(source, R.id.txtMOreApps, "field 'txtMOreApps'", TextView.class);
    target.txtinvite = Utils.findRequiredViewAsType(source, R.id.txtinvite, "field 'txtinvite'", TextView.class);
    target.txtGiftWouchar = Utils.findRequiredViewAsType(source, R.id.txtGiftWouchar, "field 'txtGiftWouchar'", TextView.class);
    // The field and the handler share the name menu_img; the listener calls the method, while the
    // cast result goes to the field.
    view = Utils.findRequiredView(source, R.id.menu_img, "field 'menu_img' and method 'menu_img'");
    target.menu_img = Utils.castView(view, R.id.menu_img, "field 'menu_img'", ImageView.class);
    viewMenuImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu_img();
      }
    });
    // Found but never assigned to the target, since only the click handler is bound for this view.
    view = Utils.findRequiredView(source, R.id.layout_friendlist, "method 'onclick_friend'");
    viewFriendlist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_friend();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is set to null at the end of this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields lets the activity drop its references to views of a layout that is
    // being torn down.
    target.setting = null;
    target.layout_support = null;
    target.layout_credit = null;
    target.layout_ticket = null;
    target.layout_gifthistory = null;
    target.layout_rate = null;
    target.layout_share = null;
    target.layout_logout = null;
    target.txt_wappsupport = null;
    target.layout_wapsupport = null;
    target.txtTask = null;
    target.txtMOreApps = null;
    target.txtinvite = null;
    target.txtGiftWouchar = null;
    target.menu_img = null;

    // Each anonymous listener captures the target, so removing it also drops the view's path back
    // to the activity.
    viewSupport.setOnClickListener(null);
    viewSupport = null;
    viewCredit.setOnClickListener(null);
    viewCredit = null;
    viewTicket.setOnClickListener(null);
    viewTicket = null;
    viewHistory.setOnClickListener(null);
    viewHistory = null;
    viewRate.setOnClickListener(null);
    viewRate = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewWapsupport.setOnClickListener(null);
    viewWapsupport = null;
    viewMenuImg.setOnClickListener(null);
    viewMenuImg = null;
    viewFriendlist.setOnClickListener(null);
    viewFriendlist = null;

    // Cleared last, so any later call to unbind reaches the guard above and throws.
    this.target = null;
  }
}
