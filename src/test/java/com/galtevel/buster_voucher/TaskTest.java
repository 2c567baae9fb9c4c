/*
 * Tests of the earning tasks reached from the main screen, each checking the server's reply
 * message and the balance shown afterwards. claim clicks a task control and returns the resulting
 * message. The math-quiz helpers fill and submit an AlertDialog whose view is an EditText. Link
 * and share tasks are claimed when the screen they started returns a result, which the tests
 * deliver with receiveResult. The colour-quiz and friend's-code screens are built from the intent
 * that the main screen started, so they receive the same extras they would in the app. Every
 * expected total assumes a balance of 0 right after sign-in.
 */
package com.galtevel.buster_voucher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.galtevel.buster_voucher.activity.ColorQuizActivity;
import com.galtevel.buster_voucher.activity.InputParentCodeActivity;
import com.galtevel.buster_voucher.activity.InvieAndEarnActivity;
import com.galtevel.buster_voucher.fragment.MoreappsFragmnet;
import com.galtevel.buster_voucher.fragment.TaskBanner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class TaskTest extends WithServer {

    /**
     * Clicks a task control and waits for the message that the claim produces.
     */
    private static String claim(MainActivity main, int button) throws Exception {
        click(main, button);
        return awaitMessage();
    }

    @Test
    public void dailyCheckInCreditsOnceADay() throws Exception {
        MainActivity main = signIn("9876543210");
        // The first check-in adds 10, which appears in preferences, in the balance line and in the
        // point counter.
        assertEquals("Daily Check In: 10 credits added", claim(main, R.id.btnDailyCheckIn));
        assertEquals("10", Application.preferences.getNetBalance());
        assertEquals("Your Balance: 10 Credits", text(main, R.id.txtMesgaeBalance));
        assertEquals("10", text(main, R.id.txtPoint));

        // A second claim on the same day is refused, and the counter stays at 10.
        assertEquals("Daily Check In already done today", claim(main, R.id.btnDailyCheckIn));
        assertEquals("10", text(main, R.id.txtPoint));
    }

    @Test
    public void todaysOfferAndCoinFlipCredit() throws Exception {
        MainActivity main = signIn("9876543210");
        assertEquals("Today's Task: 20 credits added", claim(main, R.id.btnTodayOffer));
        // The server's first flip comes up heads (see WithServer).
        assertEquals("Heads! You won 10 credits", claim(main, R.id.layout_coinflip));
        // 20 from the offer plus 10 from the flip gives 30.
        assertEquals("30", text(main, R.id.txtPoint));
    }

    @Test
    public void mathQuizCreditsOnlyTheRightSum() throws Exception {
        MainActivity main = signIn("9876543210");
        // An empty answer is refused before any check of the sum.
        assertEquals("Enter your answer", answerMathQuiz(main, ""));
        assertTrue(answerMathQuiz(main, "0").startsWith("Wrong answer: "));
        AlertDialog dialog = openMathQuiz(main);
        // The question is parsed so that the right answer can be computed; for example, "What is 3
        // + 4?" yields the groups 3 and 4, giving "7".
        Matcher sum = Pattern.compile("What is (\\d+) \\+ (\\d+)\\?").matcher(shadowOf(dialog).getMessage());
        assertTrue(sum.matches());
        String right = String.valueOf(Integer.parseInt(sum.group(1)) + Integer.parseInt(sum.group(2)));
        // Only the right sum credits 10; the two earlier attempts added nothing, so the counter
        // reads 10.
        assertEquals("Math Quiz: 10 credits added", submit(dialog, right));
        assertEquals("10", text(main, R.id.txtPoint));
    }

    /**
     * Each call opens a new quiz dialog and returns the latest one, so every answer is submitted
     * to a fresh question.
     */
    private static AlertDialog openMathQuiz(MainActivity main) {
        click(main, R.id.layout_mathquiz);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String answerMathQuiz(MainActivity main, String answer) throws Exception {
        return submit(openMathQuiz(main), answer);
    }

    /**
     * The dialog's custom view is the answer field itself, and the positive button submits it.
     */
    private static String submit(AlertDialog dialog, String answer) throws Exception {
        ((EditText) shadowOf(dialog).getView()).setText(answer);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        return awaitMessage();
    }

    @Test
    public void linkAndShareTasksClaimWhenTheirScreenReturns() throws Exception {
        MainActivity main = signIn("9876543210");
        // buttons and messages are parallel arrays: clicking buttons[i] must eventually yield
        // messages[i].
        int[] buttons = {R.id.btnRateUs, R.id.btnFbShare, R.id.btnWhatsUpShare, R.id.btnYouTube, R.id.layout_fblike};
        String[] messages = {"App Rating: 20 credits added", "Facebook Share: 15 credits added",
                "WhatsApp Share: 15 credits added", "YouTube Subscribe: 20 credits added", "Facebook Like: 10 credits added"};
        for (int i = 0; i < buttons.length; i++) {
            click(main, buttons[i]);
            Intent started = shadowOf(main).getNextStartedActivity();
            // A cancelled result from the external screen is enough to trigger the claim, so the
            // reward does not depend on what happened there.
            shadowOf(main).receiveResult(started, Activity.RESULT_CANCELED, null);
            assertEquals(messages[i], awaitMessage());
        }
        // 20 + 15 + 15 + 20 + 10 = 80 credits from the five tasks.
        assertEquals("80", text(main, R.id.txtPoint));
    }

    @Test
    public void shareTasksSendTheAppLink() throws Exception {
        MainActivity main = signIn("9876543210");
        click(main, R.id.btnWhatsUpShare);
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The WhatsApp share is sent to that package through a chooser and carries the same app
        // link as the drawer share.
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals(TaskBanner.SendMessageFriedn + "market://details?id=com.galtevel.buster_voucher",
                share.getStringExtra(Intent.EXTRA_TEXT));
        click(main, R.id.btnYouTube);
        // The YouTube task opens the link stored in the youtube_link string resource.
        assertEquals(main.getString(R.string.youtube_link), shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void hotOfferShowsMoreApps() throws Exception {
        MainActivity main = signIn("9876543210");
        // Hot Offer does not start a new screen; it switches the main screen to the More Apps tab.
        click(main, R.id.btnHotOffer);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof MoreappsFragmnet);
        assertEquals("More Apps", text(main, R.id.txtAppbar));
    }

    /** Plays the ten rounds, tapping the named colour in the first `right` of them. */
    private static Intent playColourQuiz(Intent start, int right) {
        ColorQuizActivity quiz = Robolectric.buildActivity(ColorQuizActivity.class, start).setup().get();
        int[] buttons = {R.id.btnAqua, R.id.btnPink, R.id.btnNaviBlue, R.id.btnRed, R.id.btnSilver, R.id.btnOlive,
                R.id.btnPurple, R.id.btnTeal, R.id.btnGreen, R.id.btnMaroon, R.id.btnGrey, R.id.btnLime,
                R.id.btnBlue, R.id.btnYellow, R.id.btnBlack, R.id.btnPeatch};
        String[] names = {"Aqua", "Pink", "Navy Blue", "Red", "Silver", "Olive", "Purple", "Teal", "Green",
                "Maroon", "Grey", "Lime", "Blue", "Yellow", "Black", "Peach"};
        for (int round = 0; round < 10; round++) {
            // Before each click the counter shows the right answers so far, which is min(round,
            // right); with right = 7, round 9 shows 7.
            assertEquals("Right answers: " + Math.min(round, right), text(quiz, R.id.txtRightAns));
            // The question reads "Tap <name>", and the name's index in names selects its button,
            // so names and buttons must stay in the same order.
            String named = text(quiz, R.id.textQuestion).substring("Tap ".length());
            int colour = java.util.Arrays.asList(names).indexOf(named);
            // The first right rounds tap the named colour. Later rounds tap the next button
            // instead, wrapping modulo 16 so that Peach (15) becomes Aqua (0), which is always a
            // wrong choice.
            click(quiz, buttons[round < right ? colour : (colour + 1) % buttons.length]);
        }
        assertTrue(quiz.isFinishing());
        // After the tenth round the quiz finishes on its own with RESULT_OK and an intent carrying
        // the score.
        assertEquals(Activity.RESULT_OK, shadowOf(quiz).getResultCode());
        return shadowOf(quiz).getResultIntent();
    }

    @Test
    public void colourQuizCreditsItsScore() throws Exception {
        MainActivity main = signIn("9876543210");
        click(main, R.id.Quiz);
        Intent start = shadowOf(main).getNextStartedActivity();
        Intent result = playColourQuiz(start, 7);
        // A default of -1 shows that the score extra was actually set.
        assertEquals(7, result.getIntExtra(ColorQuizActivity.SCORE, -1));
        shadowOf(main).receiveResult(start, Activity.RESULT_OK, result);
        // Seven right answers earn 70 credits, 10 for each right answer.
        assertEquals("Quiz: score 7, 70 credits added", awaitMessage());
        assertEquals("70", text(main, R.id.txtPoint));
    }

    @Test
    public void leavingTheColourQuizGivesNoCredit() throws Exception {
        MainActivity main = signIn("9876543210");
        click(main, R.id.Quiz);
        Intent start = shadowOf(main).getNextStartedActivity();
        ColorQuizActivity quiz = Robolectric.buildActivity(ColorQuizActivity.class, start).setup().get();
        // Going back from the quiz ends it with RESULT_CANCELED.
        quiz.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(quiz).getResultCode());
        // The newest dialog is recorded before the result is delivered, so any claim started by
        // that result would replace it.
        Dialog lastDialog = ShadowDialog.getLatestDialog();
        shadowOf(main).receiveResult(start, Activity.RESULT_CANCELED, null);
        // A claim would show its progress dialog at once.
        assertSame(lastDialog, ShadowDialog.getLatestDialog());
        // No credit was added, so the balance is still 0.
        assertEquals("0", Application.preferences.getNetBalance());
    }

    /** Opens the friend's code screen from the Task tab, as the given user. */
    private static InputParentCodeActivity openFriendsCode(MainActivity main) {
        // Clicking the button starts the friend's-code screen, which is built from the intent that
        // the main screen started.
        click(main, R.id.btnInputFriendCode);
        Intent start = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(InputParentCodeActivity.class, start).setup().get();
    }

    @Test
    public void friendsCodeCreditsOnceAndRefusesTheRest() throws Exception {
        // Signing in as a second number first creates the friend's account, whose invitation code
        // is read before the main user signs in and replaces the stored session.
        signIn("9000000001");
        String friendsCode = Application.preferences.getUserInvitationCode();
        MainActivity main = signIn("9876543210");
        InputParentCodeActivity screen = openFriendsCode(main);
        // The screen's prompt names the reward of 50 credits.
        assertEquals("Enter Your Friend Code And Earn 50", text(screen, R.id.txtInviteYourFriend));

        click(screen, R.id.txtSubmit);
        assertEquals("Enter Code", awaitMessage());
        ((TextView) screen.findViewById(R.id.editYourCode)).setText(Application.preferences.getUserInvitationCode());
        click(screen, R.id.txtSubmit);
        assertEquals("You cannot use your own code", awaitMessage());
        assertFalse(screen.isFinishing());

        ((TextView) screen.findViewById(R.id.editYourCode)).setText(friendsCode);
        click(screen, R.id.txtSubmit);
        // The credit reaches the main screen asynchronously, so the test waits for its counter to
        // read 50 before checking the confirmation.
        waitFor(() -> text(main, R.id.txtPoint).equals("50"));
        assertEquals("Code verified, 50 credits added", dialogMessage());
        // The confirmation's OK button closes the code screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.txtOk));
        assertTrue(screen.isFinishing());

        // A fresh screen is opened for a second try with the same code, which is refused because a
        // code was already verified.
        screen = openFriendsCode(main);
        ((TextView) screen.findViewById(R.id.editYourCode)).setText(friendsCode);
        click(screen, R.id.txtSubmit);
        assertEquals("You have already verified a friend's code", awaitMessage());
    }

    @Test
    public void inviteCopiesTheCodeAndSharesTheLink() throws Exception {
        MainActivity main = signIn("9876543210");
        String code = Application.preferences.getUserInvitationCode();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = TaskBanner.SendMessageFriedn + "market://details?id=com.galtevel.buster_voucher";

        click(main, R.id.layout_invite);
        assertEquals(code, text(main, R.id.txtInviteCode));
        // Tapping the code copies it to the clipboard and shows a toast.
        click(main, R.id.txtInviteCode);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Code Copied", ShadowToast.getTextOfLatestToast());
        click(main, R.id.btnInviteYourFriend);
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(link, share.getStringExtra(Intent.EXTRA_TEXT));

        // The clipboard is emptied so that the next copy check proves the invite screen copied the
        // code itself.
        clipboard.setText("");
        // Back leaves the Invite tab so that the button opening the separate invite screen can be
        // clicked.
        main.onBackPressed();
        click(main, R.id.btnInviteEarn);
        Intent start = shadowOf(main).getNextStartedActivity();
        InvieAndEarnActivity screen = Robolectric.buildActivity(InvieAndEarnActivity.class, start).setup().get();
        assertTrue(text(screen, R.id.txtNotice).startsWith("Refer Your Friends And get 50 Credits"));
        // The separate invite screen copies the same code and shares the same link as the tab
        // does.
        click(screen, R.id.txtInviteCode);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(screen, R.id.btnInviteYourFriend);
        share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(link, share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
