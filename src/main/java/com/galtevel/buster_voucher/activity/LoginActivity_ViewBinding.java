/*
 * Binds LoginActivity's number field and sign-in button, and routes button clicks to onclick
 * through a debouncing listener, so a rapid double tap runs the checks and any activity switch
 * once. The button is kept in signInButtonView only so unbind can remove its listener. unbind
 * nulls both fields and throws if the binding was already cleared.
 */
package com.galtevel.buster_voucher.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.buster_voucher.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View signInButtonView;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.et_login = Utils.findRequiredViewAsType(source, R.id.et_login, "field 'et_login'", EditText.class);
    // The description names both the field and the method, so a missing sign_in_button fails with
    // a message that points at both.
    view = Utils.findRequiredView(source, R.id.sign_in_button, "field 'btn_signin' and method 'onclick'");
    target.btn_signin = Utils.castView(view, R.id.sign_in_button, "field 'btn_signin'", Button.class);
    signInButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_login = null;
    target.btn_signin = null;

    signInButtonView.setOnClickListener(null);
    signInButtonView = null;

    this.target = null;
  }
}
