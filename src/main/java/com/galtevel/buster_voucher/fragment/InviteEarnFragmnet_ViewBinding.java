/*
 * Connects an InviteEarnFragmnet to its inflated layout for ButterKnife. The constructor looks up
 * six views by id and stores them in the fragment's fields. It also routes taps on the invite-code
 * text and the invite button to the fragment's two click methods. unbind undoes all of this and
 * may run only once per binding; afterwards the fragment's view fields are null.
 */
package com.galtevel.buster_voucher.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.buster_voucher.R;

public class InviteEarnFragmnet_ViewBinding<T extends InviteEarnFragmnet> implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and that null is how a second unbind call
     * is detected.
     */
    protected T target;

    /**
     * Kept apart from the target's field so unbind can still detach this view's click listener
     * after the target's fields have been cleared; the same holds for the invite button field
     * below.
     */
    private View txtInviteCodeView;

    private View btnInviteYourFriendView;

    @UiThread
    public InviteEarnFragmnet_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the quoted field when the id is
        // missing from source. A layout lacking any of these views therefore fails here instead of
        // later.
        target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
        target.imgBackList = Utils.findRequiredViewAsType(source, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.txtInviteCode, "field 'txtInviteCode' and method 'onclickInviteCode'");
        target.txtInviteCode = Utils.castView(view, R.id.txtInviteCode, "field 'txtInviteCode'", TextView.class);
        txtInviteCodeView = view;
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
        target.layoutViewAdd = Utils.findRequiredView(source, R.id.layoutViewAdd, "field 'layoutViewAdd'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target null and throws, instead of touching listeners that were
        // already removed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.txtAppbarList = null;
        target.imgBackList = null;
        target.txtInviteCode = null;
        target.btnInviteYourFriend = null;
        target.txtNotice = null;
        target.layoutViewAdd = null;

        txtInviteCodeView.setOnClickListener(null);
        txtInviteCodeView = null;
        btnInviteYourFriendView.setOnClickListener(null);
        btnInviteYourFriendView = null;

        this.target = null;
    }
}
