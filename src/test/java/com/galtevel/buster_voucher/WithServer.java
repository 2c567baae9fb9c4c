package com.galtevel.buster_voucher;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.galtevel.buster_voucher.activity.LoginActivity;
import com.squareup.picasso.Picasso;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Random;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import voucherserver.VoucherServer;

/**
 * Runs each test against a new voucher server stand-in on the port that base_url names, with the
 * phone permission granted and a device id set, as an install on a phone would have them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class WithServer {
    protected VoucherServer server;
    /** The lifecycle of the MainActivity that signIn opened last. */
    protected ActivityController<MainActivity> mainController;

    @Before
    public void startServer() throws Exception {
        // Seed 0 makes the first coin flip come up heads.
        server = new VoucherServer(8080, new Random(0));
        server.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        TelephonyManager telephonyManager = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        shadowOf(telephonyManager).setDeviceId("device-1");
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // Picasso keeps one instance per process, bound to the first test's application.
        java.lang.reflect.Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    /**
     * Taps the view and runs the main looper, which also lets ButterKnife's debouncer take the
     * next tap (its flag is static, so it would otherwise carry into the next test).
     */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Runs the main looper, where the server's answers arrive, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
        }
    }

    /** Signs in from the launcher screen and returns MainActivity once the account has loaded. */
    protected MainActivity signIn(String mobileNo) throws InterruptedException {
        MainActivity main = openMain(mobileNo);
        waitFor(() -> Application.preferences.getToken().length() > 0);
        return main;
    }

    /** Signs in from the launcher screen and returns MainActivity as it opens. */
    protected MainActivity openMain(String mobileNo) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((TextView) login.findViewById(R.id.et_login)).setText(mobileNo);
        click(login, R.id.sign_in_button);
        Intent next = shadowOf(login).getNextStartedActivity();
        mainController = Robolectric.buildActivity(MainActivity.class, next).setup();
        return mainController.get();
    }

    /** The message of the app's layout_dialog that shows last. */
    protected static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.taxtMessage)).getText().toString();
    }

    /** Waits for the app's layout_dialog, closes it and returns its message. */
    protected static String awaitMessage() throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.taxtMessage) != null);
        String message = dialogMessage();
        ShadowDialog.getLatestDialog().dismiss();
        return message;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Calls the server directly, as another device would. */
    protected static JSONObject post(String path, String... namesAndValues) throws Exception {
        JSONObject body = new JSONObject();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            body.put(namesAndValues[i], namesAndValues[i + 1]);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:8080/" + path).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }
}
