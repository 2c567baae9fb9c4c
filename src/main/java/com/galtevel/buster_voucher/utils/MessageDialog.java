/*
 * Builds a new dialog on every call, shows it at once and returns it so the caller can dismiss or
 * track it.
 */
package com.galtevel.buster_voucher.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.galtevel.buster_voucher.R;

public class MessageDialog {

    /**
     * Shows the message in the app's full-screen layout_dialog; its OK closes it.
     */
    public static Dialog show(Context context, CharSequence message) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        // Window features must be requested before setContentView, so this order is required.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        TextView taxtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
        taxtMessage.setText(message);
        dialog.show();
        // findViewById returns null if layout_dialog lacks txtOk, which would throw here after the
        // dialog is already visible.
        dialog.findViewById(R.id.txtOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }
}
