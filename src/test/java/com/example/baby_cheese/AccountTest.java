/*
 * Robolectric tests that drive the account screens and the mine and market tabs, most hosted in
 * FmActivity under a fragment number passed to startFm. Each test checks up to three places: what
 * the screen shows or toasts, what the test backend stored, and the user the app saved locally.
 * The helpers at the end tap the mine grid by entry name, walk the address picker, fetch bytes
 * from a URL, drag a wheel and fill in text fields. The names list must follow the grid's order,
 * since tapGrid turns a name into an adapter position.
 */
package com.example.baby_cheese;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baby_cheese.Activity.FmActivity;
import com.example.baby_cheese.Activity.MainActivity;
import com.example.baby_cheese.Fragment.LoginFragment;
import com.example.baby_cheese.Fragment.MarketFragment;
import com.example.baby_cheese.Utils.SpUtil;
import com.google.gson.JsonObject;
import com.hjq.dialog.base.BaseDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Account screens (issue 6, A1–A7) and the market tab (M4).
 */
public class AccountTest extends AppTest {

    /** A1: nickname, a picked avatar and the sex menu saved; logout leads back to the login screen. */
    @Test
    public void userInfo() throws Exception {
        signIn("13800000001");
        // MainActivity is started first so that logging out later can be seen to finish it.
        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class));
        FmActivity info = startFm(6, null);
        assertTrue(texts(info.getWindow().getDecorView()).contains("13800000001"));
        text(info, R.id.nick_name, "小乐");

        // Camera and storage are granted before the avatar tap, and the next activity the screen
        // starts is expected to be a content picker.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        ImageView head = view(info, R.id.head_img);
        // Waits for the first avatar to load, so before holds that image and the later check sees
        // a real change rather than null becoming an image.
        waitFor(() -> head.getDrawable() != null);
        Drawable before = head.getDrawable();
        click(info, R.id.head_img);
        Intent picker = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The picture the picker returns is the backend's head2.png, copied into the cache so it
        // can come back as a file Uri.
        File picked = new File(app.getCacheDir(), "me.png");
        byte[] image = read(backend.url() + "files/head2.png");
        Files.write(picked.toPath(), image);
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        waitFor(() -> head.getDrawable() != null && head.getDrawable() != before);

        click(info, R.id.sex_tv);
        // Row 0 of the sex dialog's list is the one that sets the text to 男.
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.recycle), 0);
        assertEquals("男", ((TextView) view(info, R.id.sex)).getText().toString());

        click(info, R.id.save_tv);
        waitFor(() -> "修改成功".equals(toast()));
        assertTrue(info.isFinishing());
        JsonObject user = backend.user("1");
        assertEquals("小乐", user.get("nickname").getAsString());
        assertEquals("男", user.get("sex").getAsString());
        assertEquals("小乐", savedUser().getNickname());
        // The uploaded bytes and the bytes served from the new headImg link must match, so the
        // upload keeps the picture unchanged, and the saved user points at the same link.
        assertArrayEquals(image, read(user.get("headImg").getAsString()));
        assertEquals(user.get("headImg").getAsString(), savedUser().getHeadImg());

        // The earlier info screen finished on save, so a fresh one is opened for logout.
        info = startFm(6, null);
        click(info, R.id.logout_tv);
        waitFor(() -> savedUser() == null);
        assertTrue(main.isFinishing());
        // After logout the next activity is an FmActivity hosting LoginFragment, and the backend's
        // token for user 1 is emptied.
        assertTrue(fragment((FmActivity) startNext()) instanceof LoginFragment);
        assertEquals("", backend.user("1").get("token").getAsString());
    }

    /** A2 (from user info): a code to the new number, then the change; a wrong code is refused. */
    @Test
    public void changePhone() {
        signIn("13800000001");
        // Opens the phone change screen from user info; startNext picks up the activity that tap
        // started.
        click(startFm(6, null), R.id.update_phone_tv);
        FmActivity phone = (FmActivity) startNext();
        text(phone, R.id.old_phone_edit, "13800000001");
        text(phone, R.id.new_phone_edit, "13900000007");
        click(phone, R.id.cv_reg_countdown);
        waitFor(() -> "发送成功".equals(toast()));
        // The code the backend sent to the new number is read back, so the test can enter both a
        // wrong code and the right one.
        String code = backend.smsCode("13900000007");

        // Picks a code that is certain to be wrong: if the real code is 000000 it types 111111,
        // otherwise 000000.
        text(phone, R.id.yzm_edit, code.equals("000000") ? "111111" : "000000");
        click(phone, R.id.save);
        waitFor(() -> "验证码错误".equals(toast()));
        assertEquals("13800000001", backend.user("1").get("userphone").getAsString());

        text(phone, R.id.yzm_edit, code);
        click(phone, R.id.save);
        waitFor(() -> "设置成功".equals(toast()));
        assertEquals("13900000007", backend.user("1").get("userphone").getAsString());
        assertEquals("13900000007", savedUser().getUserphone());
        assertTrue(phone.isFinishing());
    }

    /** A3: province, then city, from city.json; the choice reaches user info and the agent form. */
    @Test
    public void address() {
        signIn("13800000001");
        FmActivity info = startFm(6, null);
        // The picked province and city show joined by a comma, province first.
        pickAddress(info);
        assertEquals("上海市,徐汇区", ((TextView) view(info, R.id.address)).getText().toString());

        // Screen 25, the agent form, uses the same picker, and the same two taps give the same
        // text.
        FmActivity agent = startFm(25, null);
        pickAddress(agent);
        assertEquals("上海市,徐汇区", ((TextView) view(agent, R.id.address)).getText().toString());
    }

    /** A4: the watch-time limit and the three switches, each sent and saved. */
    @Test
    public void settings() {
        signIn("13800000001");
        FmActivity settings = startFm(16, null);
        TextView limit = view(settings, R.id.card_tv);
        assertEquals("不限制", limit.getText().toString());

        click(settings, R.id.card_tv);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View wheel = dialog.findViewById(R.id.loop_view);
        // The drag runs upward from 90% of the wheel's height by three fifths of it; with a height
        // of 500 it goes from 450 to 150, which is expected to land on 30分钟.
        float from = wheel.getHeight() * 0.9f;
        drag(wheel, from, from - wheel.getHeight() * 3 / 5f);
        dialog.findViewById(R.id.confirm_tv).performClick();
        assertEquals("30分钟", limit.getText().toString());
        // The preference keeps minutes (30), while the user's seeTime holds seconds, "1800" = 30 ×
        // 60, on both the saved user and the backend.
        assertEquals(30, SpUtil.getInt(app, "timelength", 0));
        waitFor(() -> "1800".equals(savedUser().getSeeTime()));
        assertEquals("1800", backend.user("1").get("seeTime").getAsString());

        // Each switch is tapped once, and the test waits for that switch's own flag before the
        // next tap, so each change is stored before the next one starts.
        click(settings, R.id.bb_tv);
        waitFor(() -> savedUser().getIsBohuan() == 1);
        click(settings, R.id.bl_tv);
        waitFor(() -> savedUser().getIsLiuliang() == 2);
        click(settings, R.id.wb_tv);
        waitFor(() -> savedUser().getIsDown() == 2);
        assertEquals("设置成功", toast());
        JsonObject user = backend.user("1");
        assertEquals(1, user.get("isBohuan").getAsInt());
        assertEquals(2, user.get("isLiuliang").getAsInt());
        assertEquals(2, user.get("isDown").getAsInt());
    }

    /** A5: empty feedback toasts; feedback is stored and the screen says so. */
    @Test
    public void feedback() {
        signIn("13800000001");
        FmActivity feedback = startFm(259, null);
        // An empty content field only toasts; the later get(0) check shows this tap stored no
        // record.
        click(feedback, R.id.btn_login);
        assertEquals("请输入反馈意见", toast());

        text(feedback, R.id.et_cont, "希望多一些儿歌");
        text(feedback, R.id.et_phone, "13800000001");
        click(feedback, R.id.btn_login);
        waitFor(() -> "反馈成功".equals(toast()));
        assertTrue(feedback.isFinishing());
        // The first stored feedback record carries the signed-in user's id, 1, beside the content
        // and the contact.
        JsonObject record = backend.records("feedback").get(0);
        assertEquals("1", record.get("userid").getAsString());
        assertEquals("希望多一些儿歌", record.get("content").getAsString());
        assertEquals("13800000001", record.get("contact").getAsString());
    }

    /** A6: about us (mine grid) shows the app's name and the about-us text that the mine tab saved. */
    @Test
    public void aboutUs() {
        MainActivity main = mineTab();
        tapGrid(main, "关于我们");
        FmActivity about = (FmActivity) startNext();
        // key_fragment is the extra that names the hosted screen; 258 is about us.
        assertEquals(258, about.getIntent().getIntExtra("key_fragment", 0));
        assertEquals("宝贝芝士", ((TextView) view(about, R.id.tv_app_name)).getText().toString());
        // Only the opening sentence is compared, since the text comes from the settings the mine
        // tab saved.
        assertTrue(((TextView) view(about, R.id.tv_content)).getText().toString().startsWith("本应用陪伴孩子成长的动画与音频。"));
    }

    /** A7: 用户大本营 shows the QQ number; confirming tries QQ, which is not installed. */
    @Test
    public void joinQqGroup() {
        MainActivity main = mineTab();
        tapGrid(main, "用户大本营");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("加入宝贝芝士大本营QQ群： 123456789，参加活动获好礼",
                ((TextView) dialog.findViewById(R.id.prompt)).getText().toString());
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
        // no installed activity handles, which is how the test makes QQ look missing.
        shadowOf(app).checkActivities(true);
        dialog.findViewById(R.id.confirm_tv).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("您还没有安装QQ，请先安装软件", toast());
    }

    /** A7: tapped before the app's settings have come, 用户大本营 opens nothing. */
    @Test
    public void joinQqGroupBeforeTheSettingsCome() {
        signIn("13800000001");
        // the backend answers nothing while the test holds it
        synchronized (backend) {
            // The activity is started and the entry tapped inside the block, so the settings
            // request cannot have been answered yet.
            MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class));
            ((RadioButton) view(main, R.id.mine_radio_btn)).performClick();
            tapGrid(main, "用户大本营");
        }
        // instanceof is false for null too, so the check passes whether no dialog was shown or
        // only a dialog of another kind.
        assertFalse(ShadowDialog.getLatestDialog() instanceof BaseDialog);
    }

    /** M4: the market tab's page shows in place of the home tab. */
    @Test
    public void marketTab() {
        signIn("13800000001");
        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class));
        ((RadioButton) view(main, R.id.market_radio_btn)).performClick();
        // Gives the tab switch time to run before its fragments are looked up.
        settle(100);
        Fragment market = main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.market_radio_btn));
        assertTrue(market instanceof MarketFragment);
        assertTrue(market.getView().isShown());
        // The home fragment stays attached but hidden, rather than being removed.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.home_radio_btn)).isHidden());
    }

    /**
     * Must follow the mine grid's order exactly: tapGrid uses a name's index as the adapter
     * position, so a reordered grid taps the wrong entry and a missing name gives -1.
     */
    private static final List<String> names = Arrays.asList("我的钱包", "我要代理", "播放记录", "缓存中心", "我的下载",
            "设置", "意见反馈", "用户大本营", "分享", "关于我们", "好友助力成VIP");

    /** MainActivity on the mine tab, once the tab has saved the app's common settings. */
    private MainActivity mineTab() {
        signIn("13800000001");
        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class));
        ((RadioButton) view(main, R.id.mine_radio_btn)).performClick();
        // Waits until the mine tab has saved systembean, the common settings that the about-us
        // text and the QQ entry depend on.
        waitFor(() -> SpUtil.getObject(app, "systembean") != null);
        return main;
    }

    /** Taps the mine grid's entry of that name, scrolled into view. */
    private void tapGrid(MainActivity main, String name) {
        RecyclerView grid = main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.mine_radio_btn))
                .getView().findViewById(R.id.recycle);
        int position = names.indexOf(name);
        // Scrolls first and lets the looper run for 100 ms, so the row has a laid-out view holder
        // for tapRow to find.
        grid.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tapRow(grid, position);
    }

    /** From the opener's region entry: 上海市, then 徐汇区, then 完成. */
    private void pickAddress(FmActivity opener) {
        click(opener, R.id.address_tv);
        FmActivity address = (FmActivity) startNext();
        RecyclerView list = view(address, R.id.recycle);
        // Row 1 is the province; its city is then clicked inside that same row's view holder, and
        // right_tv confirms the choice.
        tapRow(list, 1);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.city_tv).performClick();
        click(address, R.id.right_tv);
        assertTrue(address.isFinishing());
    }

    private static byte[] read(String url) throws IOException {
        // Reads the whole stream; used both for the backend's image file and for the uploaded
        // avatar's link.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    private static void drag(View view, float fromY, float toY) {
        // All three events share t as their down time, with the move and up events 50 and 100 ms
        // later at x = 10, so they form one gesture.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, toY, 0));
    }

    /**
     * Sets the text directly, with no key events or focus changes.
     */
    private static void text(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
