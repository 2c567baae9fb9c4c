/*
 * Binds MoreappsFragmnet's single RecyclerView field by id and clears it in unbind. The
 * constructor fails if the view is missing, and a second unbind throws.
 */
package com.galtevel.buster_voucher.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.buster_voucher.R;

public class MoreappsFragmnet_ViewBinding<T extends MoreappsFragmnet> implements Unbinder {
    protected T target;

    @UiThread
    public MoreappsFragmnet_ViewBinding(T target, View source) {
        this.target = target;

        target.recycler_view1 = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recycler_view1'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recycler_view1 = null;

        this.target = null;
    }
}
