/*
 * Binds GiftcardHistoryActivity's message text, app-bar title, back image, list and background
 * layout by id, in the ButterKnife Unbinder pattern, and undoes this in unbind. The constructor
 * fails on the first required view the layout lacks. The back click runs backClick through a
 * debouncing listener. unbind nulls every bound field and the listener, and throws if called
 * twice.
 */
package com.galtevel.buster_voucher.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.buster_voucher.R;

public class GiftcardHistoryActivity_ViewBinding<T extends GiftcardHistoryActivity> implements Unbinder {
  protected T target;

  private View imgBackListView;

  @UiThread
  public GiftcardHistoryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.txtGiftCardMessage = Utils.findRequiredViewAsType(source, R.id.txtGiftCardMessage, "field 'txtGiftCardMessage'", TextView.class);
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'backClick'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    // Kept separately so unbind can still remove the click listener after the target's field is
    // cleared.
    imgBackListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    // The binding order only decides which missing view is reported first.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.layoutbg = Utils.findRequiredViewAsType(source, R.id.layoutbg, "field 'layoutbg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, after which target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtGiftCardMessage = null;
    target.txtAppbarList = null;
    target.imgBackList = null;
    target.listView = null;
    target.layoutbg = null;

    imgBackListView.setOnClickListener(null);
    imgBackListView = null;

    this.target = null;
  }
}
