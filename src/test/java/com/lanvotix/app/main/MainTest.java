/*
 * Robolectric tests drive the main screen, settings, Mine tab and profile screens through real
 * taps, then check the next started intent, dialogs, toasts, shared preferences and the backend's
 * replies. Most tests log in or register an account over HTTP, launch MainActivity, and move
 * around with the private helpers. Those helpers idle the main looper after each tap, so posted
 * work runs before the assertions. The Media content provider shares the static photo file with
 * photo(). That field must be set before the camera result is delivered, so the provider's query
 * and openFile can hand back the JPEG the test wrote.
 */
package com.lanvotix.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvotix.app.AppTestSupport;
import com.lanvotix.app.R;
import com.lanvotix.app.activity.BaseInfoActivity;
import com.lanvotix.app.activity.CommonProblemActivity;
import com.lanvotix.app.activity.CurrencyWebViewActivity;
import com.lanvotix.app.activity.EquipmentAlarmActivity;
import com.lanvotix.app.activity.FaultReportingActivity;
import com.lanvotix.app.activity.FeedBackActivity;
import com.lanvotix.app.activity.MainActivity;
import com.lanvotix.app.activity.MineAdminActivity;
import com.lanvotix.app.activity.NewMobileVerifyActivity;
import com.lanvotix.app.activity.OriginalMobileVerifyActivity;
import com.lanvotix.app.activity.PhoneLoginActivity;
import com.lanvotix.app.activity.SeekHelpActivity;
import com.lanvotix.app.activity.SettingsActivity;
import com.lanvotix.app.activity.SplashActivity;
import com.lanvotix.app.constant.ServiceConstant;
import com.lanvotix.app.fragment.HomeFragment;
import com.lanvotix.app.fragment.MessageFragment;
import com.lanvotix.app.fragment.MineFragment;
import com.lanvotix.app.fragment.ShipsFragment;
import com.lanvotix.app.utils.SPUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** J6 main screen, J7 settings, J8 Mine tab, J9 profile; and the rules they rest on. */
public class MainTest extends AppTestSupport {
    /**
     * Account whose existing messages, ships and profile the read-only tests rely on; tests that
     * change an account register a fresh mobile instead.
     */
    private static final String USER = "13800000001";

    @Test
    public void j6_tabsKeepTheirFragmentsBadgeFollowsMessagesAndBackTwiceExits() {
        MainActivity main = launch(USER, "abc123");
        View badge = main.findViewById(R.id.tv_msg_count);
        // The badge can only turn visible after the message reply comes back, so the test waits
        // for it instead of asserting at once.
        waitFor(() -> visible(badge));
        Fragment home = fragment(main, HomeFragment.class);
        assertTrue(home.isVisible());
        assertTrue(home.isResumed());

        tab(main, R.id.menu_ships);
        assertTrue(fragment(main, ShipsFragment.class).isVisible());
        assertTrue(home.isHidden());
        // the shown tab is resumed, the hidden one paused
        assertTrue(fragment(main, ShipsFragment.class).isResumed());
        assertFalse(home.isResumed());
        tab(main, R.id.menu_message);
        assertTrue(fragment(main, MessageFragment.class).isVisible());
        tab(main, R.id.menu_mine);
        assertTrue(fragment(main, MineFragment.class).isVisible());
        tab(main, R.id.menu_home);
        // assertSame shows that switching tabs hides and shows the same HomeFragment instance
        // instead of creating a new one.
        assertSame(home, fragment(main, HomeFragment.class));
        assertTrue(home.isVisible());
        assertTrue(home.isResumed());
        assertFalse(fragment(main, MineFragment.class).isResumed());

        // The first Back press only shows the toast and leaves the activity running; the second
        // press right after finishes it.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", toastText());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void badgeIsShownForAnUnreadMessageOnlyAndFollowsTheBroadcast() {
        // every message already read: the badge stays hidden after the reply
        List<Integer> ids = new ArrayList<>();
        // The message list is read straight from the backend with a logged-in token, so the stored
        // read set holds exactly the server's ids.
        for (JsonElement m : JsonParser.parseString(get("/frontApp/messagePublish?time=", token(USER)))
                .getAsJsonObject().getAsJsonArray("data")) {
            ids.add(m.getAsJsonObject().get("id").getAsInt());
        }
        // The ids are saved in the list's toString form, e.g. "[3, 7]"; with every id marked read,
        // the badge is expected to stay hidden.
        SPUtil.setStringPreference(context(), "read_message", ids.toString());
        // MainActivity is reached through SplashActivity's own start request, with the read
        // preference already in place.
        MainActivity main = next(start(SplashActivity.class, new Intent()), MainActivity.class);
        View badge = main.findViewById(R.id.tv_msg_count);
        // A hidden badge gives no change to wait for, so a fixed wait lets the first replies
        // arrive before asserting.
        settle();
        assertFalse(visible(badge));

        // status(false) reports messages not all read and shows the badge; status(true) hides it
        // again; each idle runs the receiver's work.
        main.sendBroadcast(status(false));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(visible(badge));
        main.sendBroadcast(status(true));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(visible(badge));
    }

    @Test
    public void j7_settingsOpenTheirPagesShareWipeTheCacheAndLogOut() throws Exception {
        SettingsActivity settings = settings(launch(USER, "abc123"));
        click(settings, R.id.gv_common_problem);
        CommonProblemActivity problems = next(settings, CommonProblemActivity.class);
        assertEquals(string(R.string.common_problem_q1), text(problems, R.id.tvq1));
        click(settings, R.id.gv_feedback);
        assertEquals(FeedBackActivity.class.getName(), started(settings).getComponent().getClassName());
        // The three rows map in order to the web page with type 1, 2 and 3; e.g. the about row is
        // index 2, so it must send ServiceConstant.about with type 3.
        int[] rows = {R.id.gv_privacy_policy, R.id.gv_user_agreement, R.id.gv_about};
        String[] urls = {ServiceConstant.privacy, ServiceConstant.user, ServiceConstant.about};
        for (int i = 0; i < rows.length; i++) {
            click(settings, rows[i]);
            Intent page = started(settings);
            assertEquals(CurrencyWebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(urls[i], page.getStringExtra("url"));
            assertEquals(i + 1, page.getIntExtra("type", 0));
        }

        click(settings, R.id.gv_app_sharing);
        // The share dialog must close once its rl_wxhy row is tapped.
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        share.findViewById(R.id.rl_wxhy).performClick();
        assertFalse(share.isShowing());

        // A file inside the image disk cache folder under cacheDir shows that cancelling keeps the
        // cache and confirming empties it.
        File cached = new File(settings.getCacheDir(), "image_manager_disk_cache/photo.0");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());
        click(settings, R.id.gv_wipe_cache);
        assertEquals(string(R.string.wipe_cache_tishi), dialogText(R.id.tv_content));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(cached.exists());
        click(settings, R.id.gv_wipe_cache);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The listing of the cache dir must be empty, so the image_manager_disk_cache folder goes
        // as well, not just the file.
        assertEquals(0, settings.getCacheDir().list().length);
        assertEquals("缓存已清除", toastText());

        click(settings, R.id.gv_exit);
        assertEquals(string(R.string.exit_tishi), dialogText(R.id.tv_content));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The asserts expect "" rather than the null default, so logout keeps the keys with empty
        // values.
        assertEquals("", SPUtil.getStringPreference(settings, "token", null));
        assertEquals("", SPUtil.getStringPreference(settings, "user_phone", null));
        assertTrue(settings.isFinishing());
        next(settings, PhoneLoginActivity.class);
    }

    @Test
    public void cancellingTheAccountLogsItOffOnTheServer() {
        // A freshly registered account is used, since cancelling it on the server would break the
        // shared USER for the other tests.
        String mobile = registered("13922220001");
        SettingsActivity settings = settings(launch(mobile, "abc123"));
        click(settings, R.id.gv_cancellation);
        assertEquals(string(R.string.cancellation_tishi), dialogText(R.id.tv_content));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        // Cancel in the confirm dialog starts no screen.
        assertNull(shadowOf(settings).getNextStartedActivity());

        // The token is read before confirming because cancellation clears it locally; the old
        // token then asks the server, which must answer with code 401.
        String token = SPUtil.getStringPreference(settings, "token", "");
        click(settings, R.id.gv_cancellation);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(settings::isFinishing);
        next(settings, PhoneLoginActivity.class);
        assertEquals("", SPUtil.getStringPreference(settings, "token", null));
        assertTrue(get("/frontApp/user/userInfo", token).contains("\"code\":401"));
    }

    @Test
    public void j8_mineTabShowsTheUserAndCallsEmergencyNumbersAndAdministrators() {
        MainActivity main = launch(USER, "abc123");
        tab(main, R.id.menu_mine);
        // Waits for the profile reply to fill the name; the phone is shown masked, keeping the
        // first three and last four digits.
        waitFor(() -> "张海涛".equals(text(main, R.id.mine_user_nine)));
        assertEquals("138****0001", text(main, R.id.mine_user_phone));
        assertEquals("张海涛", SPUtil.getStringPreference(main, "real_name", ""));
        waitFor(() -> loaded(main.findViewById(R.id.mine_user_img)));
        // Each Mine row must start its own screen, in the same order as screens.
        int[] rows = {R.id.rl_user_info, R.id.rl_mine_guzhang, R.id.rl_mine_warr, R.id.rl_mine_sos, R.id.rl_mine_seeting};
        Class<?>[] screens = {BaseInfoActivity.class, FaultReportingActivity.class, EquipmentAlarmActivity.class,
                SeekHelpActivity.class, SettingsActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            assertEquals(screens[i].getName(), started(main).getComponent().getClassName());
        }
        // With CALL_PHONE granted, a chosen number goes straight to an ACTION_CALL intent instead
        // of a permission request.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);

        click(main, R.id.rl_mine_phone);
        // a title with a space of its own: the number is what follows the last space
        choose("海上搜救中心 值班室 12395");
        assertCall(main, "12395");

        click(main, R.id.rl_mine_admin);
        MineAdminActivity admins = next(main, MineAdminActivity.class);
        RecyclerView list = admins.findViewById(R.id.recycler_my_admin);
        layout(list);
        // the user's ships are all in one area: its town contact only
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("管理员1", ((TextView) row.findViewById(R.id.tv_my_admin_item_admin)).getText().toString());
        assertEquals("陈建国", ((TextView) row.findViewById(R.id.tv_my_admin_item_name)).getText().toString());
        // The phone icon opens a list popup with the contact's number; choosing it places the call
        // from MineAdminActivity.
        row.findViewById(R.id.rl_phone).performClick();
        choose("13900000011");
        assertCall(admins, "13900000011");

        // A MineAdminActivity started with no extras has no rows and must show the rl_no_data
        // view.
        Activity empty = start(MineAdminActivity.class, new Intent());
        assertTrue(visible(empty.findViewById(R.id.rl_no_data)));
    }

    @Test
    public void refusedCallPermissionOffersTheSettingsPage() {
        MainActivity main = launch(USER, "abc123");
        tab(main, R.id.menu_mine);
        waitFor(() -> "张海涛".equals(text(main, R.id.mine_user_nine)));
        click(main, R.id.rl_mine_phone);
        // Without CALL_PHONE granted, the tap requests it; the test answers that request itself
        // with a denial.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, request.requestedPermissions[0]);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(string(R.string.permission_warning_dianhua), dialogText(R.id.tv_content));
        assertEquals(string(R.string.setting), dialogText(R.id.tv_confirm));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Confirming the warning dialog opens the app-details settings page.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started(main).getAction());
    }

    @Test
    public void j9_profileChangesAvatarNameAndMobile() throws Exception {
        // A fresh account is used because its name, avatar and mobile are all changed here.
        String mobile = registered("13922220002");
        MainActivity main = launch(mobile, "abc123");
        tab(main, R.id.menu_mine);
        click(main, R.id.rl_user_info);
        BaseInfoActivity profile = next(main, BaseInfoActivity.class);
        waitFor(() -> mobile.equals(text(profile, R.id.tv_baseinfo_mobile_phone)));
        assertEquals("用户0002", text(profile, R.id.et_baseinfo_name));

        // Saving the name is detected by the stored token changing; the earlier token still reads
        // the server's user info afterwards.
        String token = SPUtil.getStringPreference(profile, "token", "");
        EditText name = profile.findViewById(R.id.et_baseinfo_name);
        name.requestFocus();
        name.setText("王海");
        // An Enter key-up while the name field has focus submits the new name.
        profile.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> !token.equals(SPUtil.getStringPreference(profile, "token", "")));
        assertTrue(get("/frontApp/user/userInfo", token).contains("\"realname\":\"王海\""));

        // a new avatar from the camera: uploaded, saved and shown
        Intent shot = photo(profile);
        // The camera result is faked by writing a 40x30 JPEG into the file Media serves, before
        // the result is delivered.
        try (FileOutputStream out = new FileOutputStream(Media.photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(profile).receiveResult(shot, Activity.RESULT_OK, new Intent());
        waitFor(() -> loaded(profile.findViewById(R.id.iv_baseinfo_user_img)));
        // The server's user info must now hold an uploaded avatar path.
        assertTrue(get("/frontApp/user/userInfo", token).contains("\"avatar\":\"/profile/upload/"));

        click(profile, R.id.ll_baseinfo_mobile_phone);
        choose("更换手机号");
        OriginalMobileVerifyActivity old = next(profile, OriginalMobileVerifyActivity.class);
        EditText oldPhone = old.findViewById(R.id.iev_original_mobile_verify_phone).findViewById(R.id.et_view_edit_text_input);
        assertEquals(mobile, oldPhone.getText().toString());
        assertFalse(oldPhone.isEnabled());
        // Requests a real code for the old mobile, then types another six-digit code (000000, or
        // 111111 if the real one is 000000) so the old code is sure to be wrong.
        String oldCode = code(old.findViewById(R.id.verify_edit_view_sms), mobile);
        type(old.findViewById(R.id.verify_edit_view_sms), oldCode.equals("000000") ? "111111" : "000000");
        click(old, R.id.btn_original_mobile_verify_next);
        // A wrong old code still reaches the new-mobile screen; only the final submit is refused,
        // with a toast, and the screen stays open.
        NewMobileVerifyActivity refused = next(old, NewMobileVerifyActivity.class);
        String newMobile = "13922220003";
        type(refused.findViewById(R.id.iev_new_mobile_verify_phone), newMobile);
        String newCode = code(refused.findViewById(R.id.verify_new_mobile_verify_sms), newMobile);
        type(refused.findViewById(R.id.verify_new_mobile_verify_sms), newCode);
        click(refused, R.id.btn_new_mobile_verify_next);
        waitFor(() -> "原手机号验证码错误或已失效".equals(toastText()));
        assertFalse(refused.isFinishing());

        // back on the old number's screen with the right code: both codes still go through
        type(old.findViewById(R.id.verify_edit_view_sms), oldCode);
        Thread.sleep(600); // the button's 500 ms double-click guard
        click(old, R.id.btn_original_mobile_verify_next);
        // The same new code is typed again without requesting another, so the earlier code must
        // still be accepted.
        NewMobileVerifyActivity fresh = next(old, NewMobileVerifyActivity.class);
        type(fresh.findViewById(R.id.iev_new_mobile_verify_phone), newMobile);
        type(fresh.findViewById(R.id.verify_new_mobile_verify_sms), newCode);
        click(fresh, R.id.btn_new_mobile_verify_next);
        waitFor(fresh::isFinishing);
        // Success stores the new mobile and returns to a new BaseInfoActivity that loads it; the
        // name set earlier survives.
        assertEquals(newMobile, SPUtil.getStringPreference(fresh, "user_phone", ""));
        BaseInfoActivity updated = next(fresh, BaseInfoActivity.class);
        waitFor(() -> newMobile.equals(text(updated, R.id.tv_baseinfo_mobile_phone)));
        assertEquals("王海", text(updated, R.id.et_baseinfo_name));
    }

    @Test
    public void newMobileIsRefusedWhenTheNumberOrCodeIsWrong() {
        loggedInAs(USER, "abc123");
        NewMobileVerifyActivity fresh = start(NewMobileVerifyActivity.class, new Intent());
        // Seven digits is too short, so asking for a code only toasts the correct-phone prompt.
        type(fresh.findViewById(R.id.iev_new_mobile_verify_phone), "1392222");
        fresh.findViewById(R.id.verify_new_mobile_verify_sms).findViewById(R.id.vercode_view_sms_login).performClick();
        assertEquals(string(R.string.input_correct_phone), toastText());
        type(fresh.findViewById(R.id.iev_new_mobile_verify_phone), "13922220004");
        // A code that was never sent is refused by the server with a toast, and the screen stays
        // open.
        type(fresh.findViewById(R.id.verify_new_mobile_verify_sms), "123456");
        click(fresh, R.id.btn_new_mobile_verify_next);
        waitFor(() -> "验证码错误或已失效".equals(toastText()));
        assertFalse(fresh.isFinishing());
    }

    // ---------------------------------------------------------------- helpers


    private static SettingsActivity settings(MainActivity main) {
        // Reaches SettingsActivity the way a user does: Mine tab, then its settings row.
        tab(main, R.id.menu_mine);
        click(main, R.id.rl_mine_seeting);
        return next(main, SettingsActivity.class);
    }

    private static void tab(MainActivity main, int item) {
        // Tabs are items inside nav_tab; idling runs the fragment transaction before the caller
        // checks the fragments.
        main.findViewById(R.id.nav_tab).findViewById(item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first fragment of that class in the fragment manager, and fails the test when
     * none was added.
     */
    private static Fragment fragment(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent started(Activity from) {
        // Each call takes the next started intent off the shadow's queue, so tests read them in
        // the order they were started.
        return shadowOf(from).getNextStartedActivity();
    }

    private static void assertCall(Activity from, String number) {
        Intent call = started(from);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + number, call.getDataString());
    }

    private static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    /** Taps the row of the open list popup that shows this text. */
    private static void choose(String row) {
        // The popup's RecyclerView is laid out by hand so its rows exist; the match is the text
        // view, and the click goes to its parent row.
        Dialog dialog = ShadowDialog.getLatestDialog();
        layout(dialog.findViewById(R.id.recyclerView));
        View found = find(dialog.getWindow().getDecorView(), row);
        ((View) found.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The popup must close once a row is chosen.
        assertFalse(dialog.isShowing());
    }


    private static void layout(View view) {
        // Measures at exactly 720 px wide and at most 1280 tall, then lays out at the measured
        // height so a RecyclerView binds its rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 720, view.getMeasuredHeight());
    }

    private static void type(View field, String text) {
        ((EditText) field.findViewById(R.id.et_view_edit_text_input)).setText(text);
    }

    /** Taps the field's get-code link and reads the code the backend made for the mobile. */
    private static String code(View field, String mobile) {
        // The code from before the tap is kept, so the wait only ends on a new code for this
        // mobile, not one left from an earlier request.
        String before = backend.lastCode(mobile);
        field.findViewById(R.id.vercode_view_sms_login).performClick();
        waitFor(() -> backend.lastCode(mobile) != null && !backend.lastCode(mobile).equals(before));
        return backend.lastCode(mobile);
    }

    /** True once Glide has put the loaded picture in place of the layout's or placeholder's. */
    private static boolean loaded(ImageView image) {
        // A drawable made from a resource carries its id; -1 means it was not, so the layout's or
        // placeholder image has been replaced.
        return image.getDrawable() != null && shadowOf(image.getDrawable()).getCreatedFromResId() == -1;
    }

    /** Taps the avatar and picks the camera; returns the camera request the host sent. */
    private static Intent photo(BaseInfoActivity profile) {
        // CAMERA is granted and a camera activity is registered for ACTION_IMAGE_CAPTURE, so the
        // picker can resolve a camera app.
        shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Camera";
        shadowOf(profile.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // Registers Media under the "media" authority; photo is set right after, and it must be
        // set before the camera result arrives.
        Robolectric.setupContentProvider(Media.class, "media");
        Media.photo = new File(profile.getCacheDir(), "photo.jpg");
        // PictureSelector ignores a tap that comes within 600 ms of its last one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(profile, R.id.iv_baseinfo_user_img);
        choose("拍照");
        // The camera request is returned so the test can answer it with receiveResult after
        // writing the picture.
        Intent shot = started(profile);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        return shot;
    }

    /** Plain stand-in for the device's media store: the camera's picture is the file at _data. */
    public static class Media extends ContentProvider {
        /**
         * Shared with the test: photo() sets it, the test writes the JPEG into it, and query and
         * openFile serve it.
         */
        static File photo;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // With no projection asked for, three default columns are used; every column except
            // _data is null, and there is always exactly one row.
            String[] columns = projection == null ? new String[]{"_id", "bucket_id", "_data"} : projection;
            MatrixCursor cursor = new MatrixCursor(columns);
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                row[i] = "_data".equals(columns[i]) ? photo.getPath() : null;
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Every insert returns id 1 appended to the given uri.
            return ContentUris.withAppendedId(uri, 1);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the same shared photo file read-only for whatever uri is asked.
            return ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static Intent status(boolean allRead) {
        // The broadcast is limited to the app's own package; isMessageStatus true means all
        // messages are read.
        return new Intent("com.lanvotix.app.action.MESSAGE_STATUS").setPackage(context().getPackageName())
                .putExtra("isMessageStatus", allRead);
    }

    /** Lets the replies of the screen's first requests come back. */
    private static void settle() {
        // Waits until 1.5 s of wall clock have passed, going through waitFor so its polling lets
        // the replies in.
        long until = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > until);
    }

    /** A new account made through the backend's own code and register calls; password abc123. */
    private static String registered(String mobile) {
        get("/frontApp/vCode?mobile=" + mobile + "&type=3", null);
        post("/frontApp/register", "{\"mobile\":\"" + mobile + "\",\"password\":\"abc123\",\"code\":\""
                + backend.lastCode(mobile) + "\"}");
        return mobile;
    }

    private static String token(String mobile) {
        // Logs in through loggedInAs, then reads the token it stored in preferences.
        loggedInAs(mobile, "abc123");
        return SPUtil.getStringPreference(context(), "token", "");
    }

    private static String get(String path, String token) {
        try {
            // The server address comes from the base_url system property; the token header is
            // added only when a token is given.
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("base_url") + path).openConnection();
            if (token != null) {
                c.setRequestProperty("token", token);
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), "UTF-8");
            }
        } catch (Exception e) {
            // Any network or read error fails the test as an unchecked exception.
            throw new RuntimeException(e);
        }
    }
}
