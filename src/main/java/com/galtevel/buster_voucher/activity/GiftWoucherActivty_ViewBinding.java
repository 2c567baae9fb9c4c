/*
 * Connects GiftWoucherActivty's annotated fields and click methods to the views inside a source
 * view. The constructor looks up each required view by id, casts it to the field's type, and
 * attaches debouncing click listeners to imgBackList, txtMobileNo and txtReddem, which forward to
 * onclickBack, onclick and onclcikRedeem. It keeps references to those three views so unbind can
 * remove their listeners. unbind clears every field and may run only once.
 */
package com.galtevel.buster_voucher.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.buster_voucher.R;

public class GiftWoucherActivty_ViewBinding<T extends GiftWoucherActivty> implements Unbinder {
  /**
   * Holds the bound activity until unbind. It becomes null afterwards, which is how a second
   * unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View imgBackListView;

  private View txtMobileNoView;

  private View txtReddemView;

  @UiThread
  public GiftWoucherActivty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    // Looked up once as a plain View, then cast for the field and reused to attach the listener.
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    imgBackListView = view;
    // The debouncing listener keeps rapid repeated taps from each reaching onclickBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
    target.txtFirstNname = Utils.findRequiredViewAsType(source, R.id.txtFirstNname, "field 'txtFirstNname'", EditText.class);
    target.txtLastNname = Utils.findRequiredViewAsType(source, R.id.txtLastNname, "field 'txtLastNname'", EditText.class);
    target.img_info = Utils.findRequiredViewAsType(source, R.id.img_info, "field 'img_info'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txtMobileNo, "field 'txtMobileNo' and method 'onclick'");
    target.txtMobileNo = Utils.castView(view, R.id.txtMobileNo, "field 'txtMobileNo'", EditText.class);
    txtMobileNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
    // The redeem button goes through the same debounced path, which limits duplicate
    // redeemGiftCardVoucher requests from quick double taps.
    view = Utils.findRequiredView(source, R.id.txtReddem, "field 'txtReddem' and method 'onclcikRedeem'");
    target.txtReddem = Utils.castView(view, R.id.txtReddem, "field 'txtReddem'", TextView.class);
    txtReddemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclcikRedeem();
      }
    });
    target.imgPaytmPaypal = Utils.findRequiredViewAsType(source, R.id.imgPaytmPaypal, "field 'imgPaytmPaypal'", ImageView.class);
    target.mobileNo = Utils.findRequiredViewAsType(source, R.id.mobileNo, "field 'mobileNo'", TextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", EditText.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtAppbarList = null;
    target.imgBackList = null;
    target.txtFirstNname = null;
    target.txtLastNname = null;
    target.img_info = null;
    target.txtMobileNo = null;
    target.txtReddem = null;
    target.imgPaytmPaypal = null;
    target.mobileNo = null;
    target.txtEmail = null;
    target.txtDescription = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the activity.
    imgBackListView.setOnClickListener(null);
    imgBackListView = null;
    txtMobileNoView.setOnClickListener(null);
    txtMobileNoView = null;
    txtReddemView.setOnClickListener(null);
    txtReddemView = null;

    // Cleared last so that the guard above rejects any later call.
    this.target = null;
  }
}
