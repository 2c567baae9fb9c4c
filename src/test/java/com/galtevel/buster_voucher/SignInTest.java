/*
 * Tests of the sign-in flow: a valid ten-digit number through the base class's signIn, the input
 * checks on the login screen, and the behaviour when there is no network. A successful sign-in is
 * checked against preferences and against the account details shown on the main screen.
 */
package com.galtevel.buster_voucher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.galtevel.buster_voucher.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SignInTest extends WithServer {

    @Test
    public void signInStoresTheNumberAndLoadsTheAccount() throws Exception {
        MainActivity main = signIn("9876543210");

        // The number that was typed and the server-assigned unique id are both kept in
        // preferences.
        assertEquals("9876543210", Application.preferences.getLogin_MBnumber());
        assertEquals("U1001", Application.preferences.getUniqueId());
        // A new account shows a balance of 0 both in the balance line and in the point counter,
        // and the drawer header shows the id and the number.
        assertEquals("Your Balance: 0 Credits", text(main, R.id.txtMesgaeBalance));
        assertEquals("0", text(main, R.id.txtPoint));
        assertEquals("U1001", text(main, R.id.txtName));
        assertEquals("9876543210", text(main, R.id.textEmail));
        // The drawer's slide list holds eight rows.
        assertEquals(8, main.slideList.getAdapter().getCount());
    }

    @Test
    public void aNumberMustHaveTenDigits() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // An empty field is rejected with a toast before any request is made.
        click(login, R.id.sign_in_button);
        assertEquals("please enter mobile number", ShadowToast.getTextOfLatestToast());

        ((TextView) login.findViewById(R.id.et_login)).setText("987654321");
        click(login, R.id.sign_in_button);
        // Nine digits fail the length check, and no other screen is started.
        assertEquals("Please Enter 10 digit Mobile Number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void offlineSignInShowsTheConnectionDialog() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the login screen sees the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((TextView) login.findViewById(R.id.et_login)).setText("9876543210");
        click(login, R.id.sign_in_button);

        // A ten-digit number is accepted, but the missing connection shows a dialog instead of
        // starting the main screen.
        assertEquals(login.getString(R.string.check_connection), dialogMessage());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
