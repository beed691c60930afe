/*
 * Robolectric tests of start-up and sign-in drive FmActivity screens chosen by key_fragment. These
 * are login (2), register (256), the WeChat bind screen (38), the web screen (37), and screens 20
 * and 258, which link to the agreements. SMS codes are read back from the test backend, and WeChat
 * authorisation is faked by handing UMShareAPI a profile map before the tap. Success is judged by
 * the saved user, the backend's user record and MainActivity starting next; failure is judged by
 * the toast. Started screens are read from the shadow application's queue, where peek leaves an
 * intent and getNextStartedActivity removes it.
 */
package com.example.baby_cheese;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.example.baby_cheese.Activity.FmActivity;
import com.example.baby_cheese.Activity.MainActivity;
import com.example.baby_cheese.Activity.SplashActivity;
import com.example.baby_cheese.Fragment.LoginFragment;
import com.example.baby_cheese.Utils.SpUtil;
import com.example.baby_cheese.entity.SystemBean;
import com.umeng.socialize.UMShareAPI;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Start and sign-in (issue 6, S1–S6).
 */
public class SignInTest extends AppTest {

    /** S1: without a saved user the splash leads to the login screen, with one to MainActivity. */
    @Test
    public void launch() {
        start(SplashActivity.class, null);
        // The splash queues its next screen after a delay, so the test waits for an intent before
        // taking it.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        FmActivity login = (FmActivity) startNext();
        assertTrue(fragment(login) instanceof LoginFragment);
        assertTrue(texts(login.getWindow().getDecorView()).contains("验证码登录"));

        // With a saved user present, the same splash goes to MainActivity.
        signIn("13800000001");
        start(SplashActivity.class, null);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertTrue(startNext() instanceof MainActivity);
    }

    /** S2: send code (countdown), the code, the agreement, login: the user is saved, MainActivity opens. */
    @Test
    public void smsLogin() {
        FmActivity login = startFm(2, null);
        TextView countdown = view(login, R.id.cv_register_countdown);
        // Without a phone number the countdown only shows a toast and stays enabled.
        click(login, R.id.cv_register_countdown);
        assertEquals("请输入手机号", toast());
        assertTrue(countdown.isEnabled());

        text(login, R.id.et_phone, "13800000001");
        click(login, R.id.cv_register_countdown);
        // The label shows 60s right on the tap, before the backend's answer brings the success
        // toast.
        assertEquals("60s", countdown.getText().toString());
        waitFor(() -> "发送成功".equals(toast()));
        String code = backend.smsCode("13800000001");

        text(login, R.id.et_code, code);
        click(login, R.id.btn_login);
        // The right code with the agreement unticked is refused first.
        assertEquals("请同意用户协议隐私政策", toast());
        click(login, R.id.cb_agreement);
        // The wrong code is chosen to differ from the real one: if the backend sent 000000 the
        // test types 111111, otherwise 000000, so it can never match by chance.
        text(login, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.btn_login);
        waitFor(() -> "验证码错误".equals(toast()));
        assertNull(savedUser());

        text(login, R.id.et_code, code);
        click(login, R.id.btn_login);
        waitFor(() -> savedUser() != null);
        // Phone 13800000001 belongs to the backend's user 1.
        assertEquals("1", savedUser().getId());
        assertTrue(startNext() instanceof MainActivity);
    }

    /** S3: register from the login screen's link, with an invitation code. */
    @Test
    public void register() {
        FmActivity login = startFm(2, null);
        click(login, R.id.tv_Register);
        FmActivity register = (FmActivity) startNext();
        assertEquals(256, register.getIntent().getIntExtra("key_fragment", 0));

        // Invitation code "1" is stored by the backend as the new user's inviter.
        signUp(register, "13900000009", "1");
        waitFor(() -> savedUser() != null);
        assertEquals("13900000009", savedUser().getUserphone());
        assertTrue(startNext() instanceof MainActivity);
        assertEquals("1", backend.userByPhone("13900000009").get("inviter").getAsString());
    }

    /** S3: a refused invitation code, once cleared, is not sent again. */
    @Test
    public void registerWithoutARefusedInvitationCode() {
        FmActivity register = startFm(256, null);
        // Code "55" is refused with a toast and no user is saved.
        signUp(register, "18800001111", "55");
        waitFor(() -> "邀请码无效".equals(toast()));
        // Clearing the field and tapping login again registers without the code. The later check
        // that the record has no inviter field shows that the refused code was not sent again.
        text(register, R.id.tv_Invitation_code, "");
        click(register, R.id.btn_login);
        waitFor(() -> savedUser() != null);
        assertFalse(backend.userByPhone("18800001111").has("inviter"));
    }

    /** S4: no WeChat: 授权失败; an unbound openid opens the bind screen, a bound one MainActivity. */
    @Test
    public void wechatLogin() {
        FmActivity login = startFm(2, null);
        // No profile is set yet, so authorisation fails with a toast.
        click(login, R.id.tv_weixin);
        assertEquals("授权失败", toast());

        UMShareAPI.setProfile(profile("wx_new"));
        click(login, R.id.tv_weixin);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent bind = shadowOf(app).getNextStartedActivity();
        // The bind intent carries the openid plus nickname and headimg, taken from the profile's
        // name and iconurl.
        assertEquals(38, bind.getIntExtra("key_fragment", 0));
        assertEquals("wx_new", bind.getStringExtra("openid"));
        assertEquals("小明", bind.getStringExtra("nickname"));
        assertEquals("http://example.com/head.png", bind.getStringExtra("headimg"));
        assertNull(savedUser());

        // wx_openid_2 is already bound at the backend to user 2, so this login saves that user,
        // with isVip 0, and goes straight in.
        UMShareAPI.setProfile(profile("wx_openid_2"));
        click(login, R.id.tv_weixin);
        waitFor(() -> savedUser() != null);
        assertEquals("2", savedUser().getId());
        assertEquals(0, savedUser().getIsVip());
        assertTrue(startNext() instanceof MainActivity);
    }

    /** S5: the bind screen binds the WeChat account to a phone; the next WeChat login goes straight in. */
    @Test
    public void bindPhone() {
        Map<String, String> extras = profile("wx_new");
        // Map.remove returns the old value, so each put renames a profile key to the extra name
        // the login screen passes to the bind screen.
        extras.put("nickname", extras.remove("name"));
        extras.put("headimg", extras.remove("iconurl"));
        FmActivity bind = startFm(38, extras);
        text(bind, R.id.phone_edit, "13900000008");
        click(bind, R.id.cv_reg_countdown);
        waitFor(() -> backend.smsCode("13900000008") != null);
        text(bind, R.id.yzm_edit, backend.smsCode("13900000008"));
        click(bind, R.id.bundle);
        waitFor(() -> savedUser() != null);
        assertEquals("13900000008", savedUser().getUserphone());
        assertTrue(startNext() instanceof MainActivity);
        assertEquals("wx_new", backend.userByPhone("13900000008").get("openid").getAsString());
        assertEquals("小明", backend.userByPhone("13900000008").get("nickname").getAsString());

        // Clearing the saved user and logging in again with the same openid must find the phone
        // bound above.
        SpUtil.putObject(app, "user", null);
        FmActivity login = startFm(2, null);
        UMShareAPI.setProfile(profile("wx_new"));
        click(login, R.id.tv_weixin);
        waitFor(() -> savedUser() != null);
        assertEquals("13900000008", savedUser().getUserphone());
        assertTrue(startNext() instanceof MainActivity);
    }

    /** S6: the agreement and privacy links open the web screen with their URL and title; back leaves it. */
    @Test
    public void agreementPages() {
        FmActivity login = startFm(2, null);
        clickSpan(view(login, R.id.cb_agreement), "《用户协议》");
        assertWeb("agreent.html", "用户协议");
        clickSpan(view(login, R.id.cb_agreement), "《隐私政策》");
        assertWeb("privacy.html", "隐私政策");

        FmActivity register = startFm(256, null);
        clickSpan(view(register, R.id.cb_agreement), "《用户协议》");
        assertWeb("agreent.html", "用户协议");
        clickSpan(view(register, R.id.cb_agreement), "《隐私政策》");
        assertWeb("privacy.html", "隐私政策");

        signIn("13800000001");
        FmActivity wallet = startFm(20, null);
        clickSpan(view(wallet, R.id.private_prompt), "《充值服务协议》");
        assertWeb("agreent.html", "充值服务协议");

        // Screen 258 reads the saved SystemBean, so one is stored before it opens.
        SystemBean system = new SystemBean();
        system.setAboutUs("");
        SpUtil.putObject(app, "systembean", system);
        FmActivity about = startFm(258, null);
        click(about, R.id.yong);
        assertWeb("agreent.html", "用户协议");
        click(about, R.id.yin);
        // Peeking leaves this intent queued for assertWeb, which removes it; the same intent then
        // starts the web screen itself.
        Intent privacy = shadowOf(app).peekNextStartedActivity();
        assertWeb("privacy.html", "隐私政策");

        FmActivity web = start(FmActivity.class, privacy);
        WebView webView = view(web, R.id.web_view);
        assertEquals(privacy.getStringExtra("web_url"), shadowOf(webView).getLastLoadedUrl());
        // The page title reported by the WebView must not replace the title passed in the intent.
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "privacy");
        assertEquals("隐私政策", ((TextView) view(web, R.id.top_title)).getText().toString());
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(web.isFinishing());
    }

    private static Map<String, String> profile(String openid) {
        Map<String, String> profile = new HashMap<>();
        profile.put("openid", openid);
        profile.put("name", "小明");
        profile.put("iconurl", "http://example.com/head.png");
        return profile;
    }

    /** The web screen was asked for, with the page at the backend setting and its title. */
    private void assertWeb(String page, String title) {
        // getNextStartedActivity removes the intent, so successive calls check the requested
        // screens in order.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(37, intent.getIntExtra("key_fragment", 0));
        // The agreement and privacy pages are addressed as the backend URL plus the page name.
        assertEquals(backend.url() + page, intent.getStringExtra("web_url"));
        assertEquals(title, intent.getStringExtra("web_title"));
    }

    /** Taps the link on that part of the text. */
    private static void clickSpan(TextView view, String link) {
        // The span covering the link's first character is clicked directly, so the link text must
        // appear in the view's text.
        int at = view.getText().toString().indexOf(link);
        ((Spanned) view.getText()).getSpans(at, at + 1, ClickableSpan.class)[0].onClick(view);
    }

    /** The phone, its SMS code, the invitation code and the agreement, then register. */
    private void signUp(FmActivity register, String phone, String invitation) {
        // Fills the phone, waits for the backend to hold an SMS code for it, types that code and
        // the invitation code, then ticks the agreement and submits.
        text(register, R.id.et_phone, phone);
        click(register, R.id.cv_register_countdown);
        waitFor(() -> backend.smsCode(phone) != null);
        text(register, R.id.et_code, backend.smsCode(phone));
        text(register, R.id.tv_Invitation_code, invitation);
        click(register, R.id.cb_agreement);
        click(register, R.id.btn_login);
    }

    /**
     * Replaces the field's text as typing would; the view must be an EditText.
     */
    private static void text(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
