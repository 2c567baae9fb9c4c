/*
 * Tests of the screens reached off the main tabs: the More Apps list, the friend list, the support
 * ticket form, and the support screen with its FAQ. Each test signs in first so that the screens
 * have a stored session, then checks views or started intents. Lists fill asynchronously, so
 * waitFor polls until a view holder or adapter exists before anything is asserted. The friend-list
 * test also posts to the server directly to act as a second user.
 */
package com.galtevel.buster_voucher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galtevel.buster_voucher.activity.FaqActivity;
import com.galtevel.buster_voucher.activity.FriendListActivity;
import com.galtevel.buster_voucher.activity.ShowFeedbackActivity;
import com.galtevel.buster_voucher.activity.SupportUsActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MoreScreensTest extends WithServer {

    @Test
    public void moreAppsListsRatedAppsAndOpensTheirLink() throws Exception {
        MainActivity main = signIn("9876543210");
        click(main, R.id.layout_moreappmain);
        RecyclerView list = (RecyclerView) main.findViewById(R.id.recycler_view1);
        // The first view holder only exists once the adapter has data and is laid out, which makes
        // it a usable readiness check for the whole list.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 1 is the second listed app; clicking its card opens that app's own market link.
        View card = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Daily Puzzles", text(card, R.id.txtAppName));
        click(card);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("market://details?id=com.example.app2", open.getDataString());
    }

    /**
     * Builds a fresh FriendListActivity on each call and waits for whichever comes first: an
     * adapter on the list or the empty message becoming visible. The caller can therefore check
     * either outcome.
     */
    private static ListView friendList() throws Exception {
        FriendListActivity screen = Robolectric.setupActivity(FriendListActivity.class);
        ListView list = (ListView) screen.findViewById(R.id.listView);
        TextView message = (TextView) screen.findViewById(R.id.txtGiftCardMessage);
        waitFor(() -> list.getAdapter() != null || message.getVisibility() == View.VISIBLE);
        return list;
    }

    @Test
    public void friendListShowsWhoUsedTheCode() throws Exception {
        signIn("9876543210");
        ListView list = friendList();
        // The empty-state message is looked up two parents above the list, where the screen's
        // layout keeps it.
        assertEquals(list.getContext().getString(R.string.no_friends),
                text((View) list.getParent().getParent(), R.id.txtGiftCardMessage));

        // A friend on another phone enters this user's code.
        JSONObject friend = post("login", "mobileNo", "9000000001", "deviceId", "device-2").getJSONObject("data");
        // The second user submits the signed-in user's invitation code as their parent code, which
        // makes them that user's friend.
        post("parent_code_verify", "uniqueId", friend.getString("uniqueId"), "token", friend.getString("token"),
                "parentCode", Application.preferences.getUserInvitationCode());
        // A new screen is built so that the list is loaded again after the server change.
        list = friendList();
        assertEquals(1, list.getAdapter().getCount());
        // Each row uses the platform's text1 view, which holds the friend's mobile number.
        assertEquals("9000000001", text(list.getAdapter().getView(0, null, list), android.R.id.text1));
    }

    @Test
    public void aTicketNeedsAMessage() throws Exception {
        signIn("9876543210");
        ShowFeedbackActivity screen = Robolectric.setupActivity(ShowFeedbackActivity.class);
        // Submitting an empty message only raises a toast asking for one.
        click(screen, R.id.txtSubmit);
        assertEquals(screen.getString(R.string.enter_message), ShadowToast.getTextOfLatestToast());

        ((TextView) screen.findViewById(R.id.editMessage)).setText("My voucher has not arrived");
        click(screen, R.id.txtSubmit);
        // The reply numbers the ticket, and this is the first ticket raised in the test.
        assertEquals("Ticket #1 raised, we will reply soon", awaitMessage());
        // The message field is cleared once the ticket has been accepted.
        assertEquals("", text(screen, R.id.editMessage));
    }

    @Test
    public void supportShowsTheNumberAndTheFaq() throws Exception {
        signIn("9876543210");
        SupportUsActivity support = Robolectric.setupActivity(SupportUsActivity.class);
        assertEquals("9000000000", text(support, R.id.txtWhatsappNumber));
        click(support, R.id.txtFaq);
        Intent start = shadowOf(support).getNextStartedActivity();
        assertEquals(FaqActivity.class.getName(), start.getComponent().getClassName());

        // The started intent is replayed into a real FaqActivity so that its title and back button
        // can be checked.
        FaqActivity faq = Robolectric.buildActivity(FaqActivity.class, start).setup().get();
        assertEquals("FAQ", text(faq, R.id.txtAppbarList));
        click(faq, R.id.imgBackList);
        assertTrue(faq.isFinishing());
        // Each screen's back image finishes only that screen: the FAQ first, then support.
        click(support, R.id.imgBackList);
        assertTrue(support.isFinishing());
    }
}
