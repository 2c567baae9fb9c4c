/*
 * Binds InvieAndEarnActivity's annotated fields and wires its three click handlers. The back
 * arrow, invitation code and invite button each get a debouncing listener that calls onclickBack,
 * onclickInviteCode and onclickInviteYourFriend. The binding keeps those three views so unbind can
 * detach the listeners. The ad container is bound as a plain View without a cast. unbind nulls
 * every field and listener and throws if called twice.
 */
package com.galtevel.buster_voucher.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.buster_voucher.R;

public class InvieAndEarnActivity_ViewBinding<T extends InvieAndEarnActivity> implements Unbinder {
  protected T target;

  /**
   * These three views are held only for unbind, which clears their click listeners.
   */
  private View imgBackListView;

  private View txtInviteCodeView;

  private View btnInviteYourFriendView;

  @UiThread
  public InvieAndEarnActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the ID or the view has another type, so a
    // layout change must keep these IDs.
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    imgBackListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtInviteCode, "field 'txtInviteCode' and method 'onclickInviteCode'");
    target.txtInviteCode = Utils.castView(view, R.id.txtInviteCode, "field 'txtInviteCode'", TextView.class);
    txtInviteCodeView = view;
    // Debouncing ignores a further click until the current one has run, so a double tap copies
    // once and shows one toast.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickInviteCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInviteYourFriend, "field 'btnInviteYourFriend' and method 'onclickInviteYourFriend'");
    target.btnInviteYourFriend = Utils.castView(view, R.id.btnInviteYourFriend, "field 'btnInviteYourFriend'", TextView.class);
    btnInviteYourFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickInviteYourFriend();
      }
    });
    target.txtNotice = Utils.findRequiredViewAsType(source, R.id.txtNotice, "field 'txtNotice'", TextView.class);
    // findRequiredView does no type check, matching the plain View field. The activity casts this
    // container to LinearLayout itself.
    target.layoutViewAdd = Utils.findRequiredView(source, R.id.layoutViewAdd, "field 'layoutViewAdd'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the view fields below are already null after the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtAppbarList = null;
    target.imgBackList = null;
    target.txtInviteCode = null;
    target.btnInviteYourFriend = null;
    target.txtNotice = null;
    target.layoutViewAdd = null;

    imgBackListView.setOnClickListener(null);
    imgBackListView = null;
    txtInviteCodeView.setOnClickListener(null);
    txtInviteCodeView = null;
    btnInviteYourFriendView.setOnClickListener(null);
    btnInviteYourFriendView = null;

    // Clearing target marks the binding as used, which the check above relies on.
    this.target = null;
  }
}
