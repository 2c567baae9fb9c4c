/*
 * Binds a FaqActivity to its layout. It finds the back ImageView and the app-bar TextView, stores
 * them in the activity, and routes debounced clicks on the back view to onclickBack. The clicked
 * view is also kept here, so unbind can remove its listener after nulling the activity's fields. A
 * second unbind call throws.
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

public class FaqActivity_ViewBinding<T extends FaqActivity> implements Unbinder {
  protected T target;

  private View imgBackListView;

  @UiThread
  public FaqActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // This is a required lookup, so a layout without imgBackList, or where that view is not an
    // ImageView, fails here with an IllegalStateException.
    View view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    imgBackListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBackList = null;
    target.txtAppbarList = null;

    imgBackListView.setOnClickListener(null);
    imgBackListView = null;

    this.target = null;
  }
}
