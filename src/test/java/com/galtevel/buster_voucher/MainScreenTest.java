/*
 * Robolectric tests of the main screen after sign-in, built with the base class's helpers. The
 * tests cover four areas: the bottom tabs and the back stack, the phone-state permission flow that
 * rebuilds the activity, the drawer entries and slide-list rows that start other screens or share
 * intents, and the logout confirmation dialog. Checks read four things: the fragment in
 * R.id.content through shown, the app bar title, intents taken from the shadow activity, and
 * values stored in Application.preferences. Each test therefore depends on the state its sign-in
 * leaves in those preferences.
 */
package com.galtevel.buster_voucher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;

import com.galtevel.buster_voucher.activity.CreaditHistoyActivity;
import com.galtevel.buster_voucher.activity.FriendListActivity;
import com.galtevel.buster_voucher.activity.GiftcardHistoryActivity;
import com.galtevel.buster_voucher.activity.LoginActivity;
import com.galtevel.buster_voucher.activity.ShowFeedbackActivity;
import com.galtevel.buster_voucher.activity.SupportUsActivity;
import com.galtevel.buster_voucher.fragment.GiftCrdFragment;
import com.galtevel.buster_voucher.fragment.InviteEarnFragmnet;
import com.galtevel.buster_voucher.fragment.MoreappsFragmnet;
import com.galtevel.buster_voucher.fragment.TaskBanner;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class MainScreenTest extends WithServer {

    /**
     * Returns whichever fragment currently sits in the R.id.content container, or null while none
     * has been added, which the permission test relies on.
     */
    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    @Test
    public void tabsShowTheirFragmentAndBackReturns() throws Exception {
        MainActivity main = signIn("9876543210");
        // The highlight colour of the selected tab label, compared against the label of each tab
        // after it is chosen.
        int blue = main.getResources().getColor(R.color.colorBlue);

        click(main, R.id.layoutGiftVouchar);
        assertTrue(shown(main) instanceof GiftCrdFragment);
        assertEquals("Gift Voucher", text(main, R.id.txtAppbar));
        assertEquals(blue, main.txtGiftWouchar.getCurrentTextColor());
        click(main, R.id.layout_moreappmain);
        assertTrue(shown(main) instanceof MoreappsFragmnet);
        assertEquals("More Apps", text(main, R.id.txtAppbar));
        click(main, R.id.layout_invite);
        assertTrue(shown(main) instanceof InviteEarnFragmnet);
        assertEquals("Invite", text(main, R.id.txtAppbar));
        assertEquals(blue, main.txtinvite.getCurrentTextColor());

        // Back undoes only the last tab switch, so More Apps reappears with its title and
        // highlighted label, not Gift Voucher.
        main.onBackPressed();
        assertTrue(shown(main) instanceof MoreappsFragmnet);
        assertEquals("More Apps", text(main, R.id.txtAppbar));
        assertEquals(blue, main.txtMOreApps.getCurrentTextColor());
        click(main, R.id.layout_taskmain);
        assertTrue(shown(main) instanceof TaskBanner);
        assertEquals("Task", text(main, R.id.txtAppbar));
        // From the Task tab a single back press finishes the activity instead of returning to More
        // Apps, so the Task tab is expected to leave nothing to pop.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void withoutThePhonePermissionTheScreenAsksAndThenBuilds() throws Exception {
        // Denying READ_PHONE_STATE before the activity opens makes it ask for the permission
        // instead of building its tabs, so no fragment is shown yet.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        MainActivity main = openMain("9876543210");
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE}, request.requestedPermissions);
        assertEquals(null, shown(main));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The shadow grants the permission first, then the result is delivered with the request
        // code the activity itself used, as the system would.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Completion is asynchronous, so the test waits until a non-empty token has been stored.
        waitFor(() -> Application.preferences.getToken().length() > 0);
        // recreate() builds a new instance, which the lifecycle monitor knows.
        main = (MainActivity) ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
                .stream().filter(activity -> activity instanceof MainActivity).findFirst().get();
        // The rebuilt instance starts on the Task tab, and the tabs respond normally afterwards.
        assertTrue(shown(main) instanceof TaskBanner);
        assertEquals("device-1", Application.preferences.getDevicIde());
        click(main, R.id.layoutGiftVouchar);
        assertTrue(shown(main) instanceof GiftCrdFragment);
    }

    @Test
    public void drawerEntriesOpenTheirScreens() throws Exception {
        MainActivity main = signIn("9876543210");
        // rows and screens are parallel arrays: clicking rows[i] must start screens[i].
        // getNextStartedActivity removes each intent from the shadow's queue, so every check sees
        // only the activity that its own click started.
        int[] rows = {R.id.layout_credit, R.id.layout_gifthistory, R.id.layout_ticket, R.id.layout_support,
                R.id.layout_friendlist};
        Class<?>[] screens = {CreaditHistoyActivity.class, GiftcardHistoryActivity.class,
                ShowFeedbackActivity.class, SupportUsActivity.class, FriendListActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        // Rating opens a market URI for the app's own package through ACTION_VIEW.
        click(main, R.id.layout_rate);
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.galtevel.buster_voucher", rate.getDataString());

        click(main, R.id.layout_share);
        // Share and WhatsApp support are started through a chooser, so the intent that matters is
        // taken from the chooser's EXTRA_INTENT.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the TaskBanner message constant followed directly by the app's market
        // link.
        assertEquals(TaskBanner.SendMessageFriedn + "market://details?id=com.galtevel.buster_voucher",
                share.getStringExtra(Intent.EXTRA_TEXT));

        assertEquals("9000000000", text(main, R.id.txt_wappsupport));
        click(main, R.id.layout_wapsupport);
        Intent whatsApp = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", whatsApp.getPackage());
        // The WhatsApp intent is addressed to that package, with the support number shown in the
        // drawer as an smsto: URI.
        assertEquals("smsto:9000000000", whatsApp.getDataString());

        // The list rows lead to the same screens; row 6 is the WhatsApp support.
        main.slideList.performItemClick(null, 6, 6);
        whatsApp = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("smsto:9000000000", whatsApp.getDataString());
        // Position 1 of the slide list opens the friend list, just as the drawer row does.
        main.slideList.performItemClick(null, 1, 1);
        assertEquals(FriendListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutAsksThenClearsTheLogin() throws Exception {
        MainActivity main = signIn("9876543210");
        click(main, R.id.layout_logout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // dialogMessage reads the text of the confirmation shown for logout.
        assertEquals(main.getString(R.string.r_u_sure_logout), dialogMessage());

        // Choosing No dismisses the dialog and keeps the stored number.
        click(dialog.findViewById(R.id.txtNo));
        assertEquals("9876543210", Application.preferences.getLogin_MBnumber());

        click(main, R.id.layout_logout);
        // Confirming empties the stored number, starts LoginActivity and finishes the main screen,
        // so signing in again must start from the login screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.txtOk));
        assertEquals("", Application.preferences.getLogin_MBnumber());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
