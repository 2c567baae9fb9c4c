/*
 * Tests of the gift voucher flow: listing vouchers, redeeming one with a mobile number or an
 * email, and the voucher and credit history screens. openVoucher opens the Gift Voucher tab, waits
 * for the requested row, clicks it and builds GiftWoucherActivty from the intent that click
 * started. earnHundredCredits posts a full quiz score straight to the server with the stored
 * uniqueId and token, so it must run after signIn. redeem clears the toast record before clicking,
 * so the text it returns comes from that click alone.
 */
package com.galtevel.buster_voucher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galtevel.buster_voucher.activity.CreaditHistoyActivity;
import com.galtevel.buster_voucher.activity.GiftWoucherActivty;
import com.galtevel.buster_voucher.activity.GiftcardHistoryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class VoucherTest extends WithServer {

    /** Opens the voucher at the given place of the Gift Voucher tab. */
    private static GiftWoucherActivty openVoucher(MainActivity main, int position) throws Exception {
        click(main, R.id.layoutGiftVouchar);
        RecyclerView list = (RecyclerView) main.findViewById(R.id.recycler_view);
        // The row is clicked only after its view holder exists, so the list has loaded.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        click(list.findViewHolderForAdapterPosition(position).itemView);
        Intent start = shadowOf(main).getNextStartedActivity();
        // Building the screen from the started intent gives it the extras of the row that was
        // clicked.
        return Robolectric.buildActivity(GiftWoucherActivty.class, start).setup().get();
    }

    /** Earns 100 credits with a full quiz score, as the app's colour quiz would. */
    private static void earnHundredCredits() throws Exception {
        // A quiz score of 10 is worth 100 credits at 10 per right answer, the same rate as the
        // colour quiz's 7 scoring 70.
        post("task", "uniqueId", Application.preferences.getUniqueId(), "token", Application.preferences.getToken(),
                "task", "quiz", "score", "10");
    }

    private static void fill(GiftWoucherActivty screen, int id, String value) {
        ((TextView) screen.findViewById(id)).setText(value);
    }

    private static String redeem(GiftWoucherActivty screen) throws Exception {
        // Without the reset, a toast left by an earlier call would end the wait at once and be
        // returned again.
        ShadowToast.reset();
        click(screen, R.id.txtReddem);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void theTabListsVouchersAndOpensOne() throws Exception {
        MainActivity main = signIn("9876543210");
        GiftWoucherActivty screen = openVoucher(main, 1);
        RecyclerView list = (RecyclerView) main.findViewById(R.id.recycler_view);
        // Three vouchers are listed, and the first costs 100 credits.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("100 Credits", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.txtGiftPoint));

        Intent start = screen.getIntent();
        // Every extra is passed as a string: the row's id, its card type, its image URL and its
        // price. The description repeats the price of 150.
        assertEquals("2", start.getStringExtra("giftcardId"));
        assertEquals("1", start.getStringExtra("cardType"));
        assertEquals("", start.getStringExtra("imgurl"));
        assertEquals("150", start.getStringExtra("point"));
        assertEquals("It will cost 150 credits to redeem this Gift Voucher", text(screen, R.id.txtDescription));
        // This voucher asks for an email, as the EmailId label shows.
        assertEquals("EmailId", text(screen, R.id.mobileNo));
    }

    @Test
    public void redeemWithTheMobileNumber() throws Exception {
        MainActivity main = signIn("9876543210");
        earnHundredCredits();
        GiftWoucherActivty screen = openVoucher(main, 0);
        // The voucher at position 0 asks for a mobile number, prefilled with the signed-in number.
        assertEquals("9876543210", text(screen, R.id.txtMobileNo));
        // Empty name fields are refused first.
        assertEquals("Please Fill All Field", redeem(screen));
        fill(screen, R.id.txtFirstNname, "Asha");
        fill(screen, R.id.txtLastNname, "Rao");
        fill(screen, R.id.txtMobileNo, "98765");
        // A five-digit number fails the mobile-number check.
        assertEquals("Please Enter Valid Mobile Number", redeem(screen));

        fill(screen, R.id.txtMobileNo, "9876543210");
        assertEquals("Redeem request placed", redeem(screen));
        assertTrue(screen.isFinishing());
        // Redeeming the 100-credit voucher with exactly 100 credits leaves 0 and closes the
        // screen.
        assertEquals("0", Application.preferences.getNetBalance());
        // The main screen is cycled through pause and resume before its counter is read, which
        // then shows 0.
        mainController.pause().resume();
        assertEquals("0", text(main, R.id.txtPoint));
        main.onBackPressed();
        // After back, the balance line also reads 0 credits.
        assertEquals("Your Balance: 0 Credits", text(main, R.id.txtMesgaeBalance));
    }

    @Test
    public void redeemWithAnEmailNeedsAValidOneAndEnoughCredits() throws Exception {
        MainActivity main = signIn("9876543210");
        earnHundredCredits();
        GiftWoucherActivty screen = openVoucher(main, 1);
        fill(screen, R.id.txtFirstNname, "Asha");
        fill(screen, R.id.txtLastNname, "Rao");
        fill(screen, R.id.txtEmail, "asha.example.com");
        // An address without an @ fails the format check.
        assertEquals("Please Enter Valid EmailId", redeem(screen));

        fill(screen, R.id.txtEmail, "asha@example.com");
        // A valid address passes the format check, but 100 credits fall short of the price of 150.
        assertEquals("Not enough credits", redeem(screen));
        fill(screen, R.id.txtEmail, "Asha.Rao+gifts@mail-2.Example.co.in");
        // An address with dots, a plus sign, a hyphen and several domain levels is also accepted
        // as valid, and the refusal is again only about credits.
        assertEquals("Not enough credits", redeem(screen));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void voucherHistoryShowsRequests() throws Exception {
        MainActivity main = signIn("9876543210");
        GiftcardHistoryActivity history = Robolectric.setupActivity(GiftcardHistoryActivity.class);
        TextView message = (TextView) history.findViewById(R.id.txtGiftCardMessage);
        waitFor(() -> message.getVisibility() == View.VISIBLE);
        // With no requests placed yet, the history shows its empty message.
        assertEquals(history.getString(R.string.did_not_place_request), message.getText().toString());

        earnHundredCredits();
        GiftWoucherActivty screen = openVoucher(main, 0);
        fill(screen, R.id.txtFirstNname, "Asha");
        fill(screen, R.id.txtLastNname, "Rao");
        // The prefilled mobile number plus the two names are enough for this voucher, and the
        // toast is not checked here.
        redeem(screen);
        // A new history screen is built so that the request just placed is loaded.
        history = Robolectric.setupActivity(GiftcardHistoryActivity.class);
        ListView list = (ListView) history.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter() != null);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("\u20b910", text(row, R.id.txtPaytm));
        assertEquals("9876543210", text(row, R.id.txtEmailOrMobileNo));
        assertEquals("100 Credits", text(row, R.id.txtCreaditPOint));
        assertEquals("Requested", text(row, R.id.txtStatus));
        // Tapping a request row reports its processing status.
        click(row.findViewById(R.id.relativeLayout));
        assertEquals("Your request is being processed", awaitMessage());
    }

    @Test
    public void creditHistoryListsNewestFirst() throws Exception {
        MainActivity main = signIn("9876543210");
        // awaitMessage makes sure the check-in has been credited before the quiz credit is posted,
        // so the two entries arrive in a fixed order.
        click(main, R.id.btnDailyCheckIn);
        awaitMessage();
        earnHundredCredits();
        CreaditHistoyActivity history = Robolectric.setupActivity(CreaditHistoyActivity.class);
        ListView list = (ListView) history.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        View newest = list.getAdapter().getView(0, null, list);
        // The quiz entry, added last, is listed first with +100, and the earlier check-in follows
        // it.
        assertEquals("Quiz", text(newest, R.id.txtviewAdd));
        assertEquals("+100", text(newest, R.id.txtPoint));
        assertEquals("Daily Check In", text(list.getAdapter().getView(1, null, list), R.id.txtviewAdd));
    }

    @Test
    public void offlineHistoryAsksForAConnection() throws Exception {
        signIn("9876543210");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The connection is removed after sign-in, so only the history request sees the device as
        // offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        CreaditHistoyActivity history = Robolectric.setupActivity(CreaditHistoyActivity.class);
        assertEquals(history.getString(R.string.check_connection), ShadowToast.getTextOfLatestToast());
        // Offline, the screen shows a toast and never sets an adapter on its list.
        assertNull(((ListView) history.findViewById(R.id.listView)).getAdapter());
    }
}
