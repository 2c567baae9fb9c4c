/*
 * Connects CreaditHistoyActivity's views to its fields and its back image to onclickBack, in the
 * ButterKnife Unbinder pattern. The constructor looks up each required view by id and fails if the
 * layout lacks one. unbind clears those fields and the listener, and may run only once.
 */
package com.galtevel.buster_voucher.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.buster_voucher.R;

public class CreaditHistoyActivity_ViewBinding<T extends CreaditHistoyActivity> implements Unbinder {
  protected T target;

  private View imgBackListView;

  @UiThread
  public CreaditHistoyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    imgBackListView = view;
    // The debouncing listener ignores clicks that follow too quickly, so a rapid double tap calls
    // onclickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtAppbarList = null;
    target.listView = null;
    target.imgBackList = null;

    // Removing the listener drops its reference to the target.
    imgBackListView.setOnClickListener(null);
    imgBackListView = null;

    this.target = null;
  }
}
