package com.lanvotix.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;

import com.lanvotix.app.activity.MainActivity;
import com.lanvotix.app.activity.SplashActivity;
import com.lanvotix.app.utils.SPUtil;
import com.lanvotix.backend.BackendServer;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * Runs the app under Robolectric against the backend stand-in, started once on a free port of 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
    protected static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        if (backend == null) {
            backend = BackendServer.start(0);
            System.setProperty("base_url", "http://127.0.0.1:" + backend.port() + "/prod-api");
        }
    }

    /** PictureSelector drops an open within 600 ms of its last one, kept in a static field while Robolectric's clock
     * starts again with each test: each test starts with it as a new process has it. */
    @Before
    public void freshPictureSelectorClock() throws Exception {
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts an activity the way Android does: created, started, resumed, visible. */
    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the activity that the given one asked for last, and checks its class. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        if (!intent.getComponent().getClassName().equals(expected.getName())) {
            fail("expected " + expected.getSimpleName() + " but started " + intent.getComponent().getClassName());
        }
        return start(expected, intent);
    }

    /** Starts the app from its launcher, logged in as this user, and returns the main screen it opens. */
    protected static MainActivity launch(String mobile, String password) {
        loggedInAs(mobile, password);
        return next(start(SplashActivity.class, new Intent()), MainActivity.class);
    }

    /** The view under this one that shows exactly this text. */
    protected static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds (server replies come back on OkHttp threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Clicks and lets the main looper run (ButterKnife's click debounce re-enables clicks there). */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Text of the latest toast (ToastUtil shows a custom view with the text in textItem). */
    protected static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            TextView text = toast.getView().findViewById(R.id.textItem);
            if (text != null) {
                return text.getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String string(int id, Object... args) {
        return context().getString(id, args);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static boolean visible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /** Logs in through the backend's own login call and stores the token as the app does. */
    protected static void loggedInAs(String mobile, String password) {
        String reply = post("/frontApp/login", "{\"mobile\":\"" + mobile + "\",\"password\":\"" + password + "\"}");
        String token = com.google.gson.JsonParser.parseString(reply).getAsJsonObject()
                .getAsJsonObject("data").get("token").getAsString();
        SPUtil.saveBoolean(context(), "is_yinshi", true);
        SPUtil.setStringPreference(context(), "token", token);
        SPUtil.setStringPreference(context(), "user_phone", mobile);
    }

    protected static String post(String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("base_url") + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
