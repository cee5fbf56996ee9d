/*
 * Drives the account screens end to end under Robolectric against the local backend: each flow
 * starts at SplashActivity, taps the real views by id, runs the main looper until server replies
 * land, then checks the activity started next, the latest toast and the stored preferences.
 * Verification codes come from the backend's record of the last code per number rather than from
 * SMS, and shared steps such as reaching login, asking for a code and asserting a successful login
 * sit in private helpers.
 */
package com.lanvotix.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvotix.app.AppTestSupport;
import com.lanvotix.app.R;
import com.lanvotix.app.activity.AccountLoginActivity;
import com.lanvotix.app.activity.CurrencyWebViewActivity;
import com.lanvotix.app.activity.ForgotPasswordActivity;
import com.lanvotix.app.activity.MainActivity;
import com.lanvotix.app.activity.PhoneLoginActivity;
import com.lanvotix.app.activity.RegisterActivity;
import com.lanvotix.app.activity.SplashActivity;
import com.lanvotix.app.constant.CommonConstant;
import com.lanvotix.app.constant.ServiceConstant;
import com.lanvotix.app.utils.SPUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;

/** J1–J5: start, SMS login, password login, register, forgot password; and the refused inputs. */
public class AccountTest extends AppTestSupport {
    /**
     * Number the tests log in with; the backend must already hold it with password abc123, which
     * j3 uses.
     */
    private static final String USER = "13800000001";

    @Test
    public void j1_agreementOnFirstStartOnly() {
        SplashActivity splash = start(SplashActivity.class, null);
        // On a first start the splash shows the agreement dialog before anything else.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView arg = dialog.findViewById(R.id.userArgTv);
        // The link is found by locating the privacy-policy title in the agreement text and taking
        // the clickable span over its first character; the dialog stays open after it, as the
        // agree click below needs it.
        int at = arg.getText().toString().indexOf("《隐私政策》");
        ((Spanned) arg.getText()).getSpans(at, at + 1, ClickableSpan.class)[0].onClick(arg);
        CurrencyWebViewActivity page = next(splash, CurrencyWebViewActivity.class);
        assertEquals(ServiceConstant.privacy, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals(string(R.string.privacy_policy), text(page, R.id.mb_tv_title_view_title));

        // Agreeing closes the dialog, leads to SMS login and stores the choice that the second
        // start relies on.
        click(dialog.findViewById(R.id.agreeBtn));
        assertFalse(dialog.isShowing());
        next(splash, PhoneLoginActivity.class);

        SplashActivity again = start(SplashActivity.class, null);
        // No new dialog appeared on the second start: the latest one is still the first.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        next(again, PhoneLoginActivity.class);

        // Clearing the stored flag brings the dialog back, and refusing must finish the splash
        // without starting anything.
        SPUtil.saveBoolean(context(), CommonConstant.IS_YINSHI, false);
        SplashActivity refused = start(SplashActivity.class, null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.notAgreeBtn));
        assertTrue(refused.isFinishing());
        assertNull(shadowOf(refused).getNextStartedActivity());
    }

    @Test
    public void j2_smsLogin() {
        PhoneLoginActivity login = toLogin();
        type(login.findViewById(R.id.iev_sms_login_phone), USER);
        View getCode = login.findViewById(R.id.vercode_view_sms_login);
        click(getCode);
        // The get-code view turns disabled when its countdown starts after the request, so this
        // waits for the server round trip.
        waitFor(() -> !getCode.isEnabled());
        click(login.findViewById(R.id.tv_verify_edit_text_un_receive_sms));
        // Tapping the no-SMS link must swap in the un_receive_verify_tishi hint.
        waitFor(() -> text(login, R.id.tv_verify_edit_text_un_receive_sms).equals(string(R.string.un_receive_verify_tishi)));
        type(login.findViewById(R.id.verify_phone_login_sms), backend.lastCode(USER));
        // Login is refused while the agreement box is unticked, as refusals shows.
        click(login.findViewById(R.id.checkBox_sms_login));
        click(login.findViewById(R.id.btn_sms_login_login));
        assertMainStarted(login);
        assertEquals(USER, SPUtil.getStringPreference(context(), "user_phone", ""));
        // A non-empty login_time shows the login was recorded along with the phone.
        assertFalse(SPUtil.getStringPreference(context(), "login_time", "").isEmpty());
        assertTrue(login.isFinishing());
    }

    @Test
    public void j3_passwordLogin() {
        PhoneLoginActivity login = toLogin();
        click(login.findViewById(R.id.tv_sms_login_pwd_login));
        AccountLoginActivity account = next(login, AccountLoginActivity.class);
        passwordLogin(account, USER, "abc123");
        assertMainStarted(account);
        // A password login finishes both the account screen and the SMS login screen it was opened
        // from.
        assertTrue(login.isFinishing() && account.isFinishing());
    }

    @Test
    public void j4_register() {
        // Each registering test uses its own number so it cannot clash with accounts other tests
        // create.
        String mobile = "13911110004";
        PhoneLoginActivity login = toLogin();
        click(login.findViewById(R.id.tv_sms_login_new_account_register));
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register.findViewById(R.id.iev_sms_login_phone), mobile);
        type(register.findViewById(R.id.iev_sms_login_pwd1), "reg123");
        type(register.findViewById(R.id.iev_sms_login_pwd2), "reg123");
        askCode(register, mobile);
        click(register.findViewById(R.id.checkBox_sms_login));
        click(register.findViewById(R.id.btn_register));
        waitFor(register::isFinishing);
        assertEquals(string(R.string.register_success), toastText());
        assertFalse(SPUtil.getStringPreference(context(), "token", "").isEmpty());
        // The final direct login through the backend shows the new password was stored there, not
        // only in the app.
        assertTrue(post("/frontApp/login", "{\"mobile\":\"" + mobile + "\",\"password\":\"reg123\"}").contains("\"code\":200"));
    }

    @Test
    public void j5_forgotPassword() throws Exception {
        String mobile = "13911110005";
        // Setup outside the app: asks the backend for a code for this number and registers it over
        // HTTP with old123, so the app only has to reset it.
        new URL(System.getProperty("base_url") + "/frontApp/vCode?mobile=" + mobile + "&type=3").openStream().close();
        post("/frontApp/register", "{\"mobile\":\"" + mobile + "\",\"password\":\"old123\",\"code\":\"" + backend.lastCode(mobile) + "\"}");
        PhoneLoginActivity login = toLogin();
        click(login.findViewById(R.id.tv_sms_login_pwd_login));
        AccountLoginActivity account = next(login, AccountLoginActivity.class);
        click(account.findViewById(R.id.tv_forgot_password));
        ForgotPasswordActivity forgot = next(account, ForgotPasswordActivity.class);
        type(forgot.findViewById(R.id.iev_sms_login_phone), mobile);
        type(forgot.findViewById(R.id.iev_sms_login_pwd), "new456");
        askCode(forgot, mobile);
        click(forgot.findViewById(R.id.checkBox_sms_login));
        click(forgot.findViewById(R.id.btn_forot_password));
        waitFor(forgot::isFinishing);
        assertEquals(string(R.string.reset_login_password_success), toastText());

        // Counting toasts first lets the test wait for the reply to the old password, then check
        // it is not the success text and nothing started.
        int toasts = ShadowToast.shownToastCount();
        // The account screen left under the reset screen is reused; its agreement box is still
        // unticked here, so passwordLogin ticks it.
        passwordLogin(account, mobile, "old123");
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertNotEquals(string(R.string.login_success), toastText());
        assertNull(shadowOf(account).getNextStartedActivity());
        // Phone and ticked box remain from the failed attempt, so only the password changes before
        // logging in again.
        type(account.findViewById(R.id.iev_sms_login_pwd), "new456");
        click(account.findViewById(R.id.btn_sms_login_login));
        assertMainStarted(account);
    }

    @Test
    public void refusals() {
        PhoneLoginActivity login = toLogin();
        View getCode = login.findViewById(R.id.vercode_view_sms_login);
        // A ten-digit number starting with 2 is refused locally: the toast shows and the get-code
        // view stays enabled, so no countdown started.
        type(login.findViewById(R.id.iev_sms_login_phone), "2380000000");
        click(getCode);
        assertEquals(string(R.string.input_correct_phone), toastText());
        assertTrue(getCode.isEnabled());
        refused(login, R.id.btn_sms_login_login, R.string.input_correct_phone);
        type(login.findViewById(R.id.iev_sms_login_phone), "13800000002");
        // Checks run in the order phone, code, agreement: each step fixes one field and then meets
        // the next refusal, a five-digit code first.
        type(login.findViewById(R.id.verify_phone_login_sms), "12345");
        refused(login, R.id.btn_sms_login_login, R.string.input_your_receive_verify);
        type(login.findViewById(R.id.verify_phone_login_sms), "000000");
        refused(login, R.id.btn_sms_login_login, R.string.read_agree_protocol_txt);
        click(login.findViewById(R.id.checkBox_sms_login));
        // With every local check passed, 000000 reaches the server and is rejected there; wait for
        // that toast.
        int toasts = ShadowToast.shownToastCount();
        click(login.findViewById(R.id.btn_sms_login_login));
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertNotEquals(string(R.string.login_success), toastText());
        assertNull(shadowOf(login).getNextStartedActivity());

        click(login.findViewById(R.id.tv_sms_login_pwd_login));
        AccountLoginActivity account = next(login, AccountLoginActivity.class);
        type(account.findViewById(R.id.iev_sms_login_phone), "13800000002");
        // Digits only here and letters only on the register screen both get
        // prompt_input_pwd_error, while the passwords that succeed mix letters and digits.
        type(account.findViewById(R.id.iev_sms_login_pwd), "123456");
        refused(account, R.id.btn_sms_login_login, R.string.prompt_input_pwd_error);

        click(account.findViewById(R.id.tv_sms_login_new_account_register));
        RegisterActivity register = next(account, RegisterActivity.class);
        type(register.findViewById(R.id.iev_sms_login_phone), "13911110009");
        type(register.findViewById(R.id.iev_sms_login_pwd1), "abcdef");
        refused(register, R.id.btn_register, R.string.prompt_input_pwd_error);
        type(register.findViewById(R.id.iev_sms_login_pwd1), "abc123");
        // Two different passwords get the mismatch message.
        type(register.findViewById(R.id.iev_sms_login_pwd2), "abc124");
        refused(register, R.id.btn_register, R.string.prompt_input_pwd_error1);
    }

    /** From the launcher, with the agreement already accepted, to the SMS login screen. */
    private static PhoneLoginActivity toLogin() {
        SPUtil.saveBoolean(context(), CommonConstant.IS_YINSHI, true);
        return next(start(SplashActivity.class, null), PhoneLoginActivity.class);
    }

    private static void passwordLogin(AccountLoginActivity account, String mobile, String password) {
        type(account.findViewById(R.id.iev_sms_login_phone), mobile);
        type(account.findViewById(R.id.iev_sms_login_pwd), password);
        // Ticks only an unticked box, since a click toggles it and a second call on the same
        // screen would untick it.
        if (!((CheckBox) account.findViewById(R.id.checkBox_sms_login)).isChecked()) {
            click(account.findViewById(R.id.checkBox_sms_login));
        }
        click(account.findViewById(R.id.btn_sms_login_login));
    }

    /** Taps "get code", waits for the countdown and types the code the backend made. */
    private static void askCode(Activity screen, String mobile) {
        View getCode = screen.findViewById(R.id.vercode_view_sms_login);
        click(getCode);
        // The code is read only after the countdown starts, so the backend has already issued it.
        waitFor(() -> !getCode.isEnabled());
        type(screen.findViewById(R.id.verify_edit_view_sms), backend.lastCode(mobile));
    }

    private static void assertMainStarted(Activity from) {
        // Waits with peek so the intent stays queued for the get that follows; the main screen
        // must be asked for tab index 0.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra("index", -1));
        assertEquals(string(R.string.login_success), toastText());
        assertFalse(SPUtil.getStringPreference(context(), "token", "").isEmpty());
    }

    private static void refused(Activity screen, int button, int toast) {
        // No wait follows the click, so these refusals must be raised on the main looper without a
        // server round trip.
        click(screen.findViewById(button));
        assertEquals(string(toast), toastText());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** Types into the EditText of an ImgEditView or VercodeEditView. */
    private static void type(View field, String text) {
        ((EditText) field.findViewById(R.id.et_view_edit_text_input)).setText(text);
    }

}
