/*
 * Exercises the VIP centre, buying VIP, redeem codes, the wallet, top-up, withdrawal with their
 * records, and the agent form, each opened as FmActivity with a key_fragment, against the
 * in-process backend. The tests check the screen (toasts, texts, the next intent) and also the
 * backend's stored rows through backend.records and backend.user, so a change in what the app
 * sends shows up as a wrong field. No payment completes here: orders are checked to stay unpaid
 * while the user's VIP flag and balance stay unchanged. The helpers act and then idle the main
 * looper or poll with waitFor, because answers come back on background threads, and the pull
 * helpers wait out the last pull before starting another.
 */
package com.example.baby_cheese;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.baby_cheese.Activity.FmActivity;
import com.example.baby_cheese.Utils.SpUtil;
import com.example.baby_cheese.entity.UserBean;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * VIP and money: the VIP centre, equities, buying VIP, redeem codes (V1-V4), the wallet, top-up,
 * its record, withdrawal, its record (V5-V9) and becoming an agent (V10).
 */
@Config(qualifiers = "w360dp-h640dp")
public class MoneyTest extends AppTest {

    @Test
    public void vipCentreShowsPackagesAndStatusAndLinks() {
        signIn("13800000001");
        FmActivity vip = startFm(7, null);
        RecyclerView packages = view(vip, R.id.vip_recycle);
        waitFor(() -> packages.getAdapter().getItemCount() == 3);
        // texts walks visible TextViews in tree order, so this list pins the order of the row's
        // name, description and both prices.
        assertEquals("[月度会员, 畅看全部会员内容, ￥15.00, ￥25.00]", texts(row(packages, 0)).toString());
        assertEquals("您尚未开通VIP会员", text(vip, R.id.vip_status_prompt));

        tapRow(packages, 1);
        Intent buy = shadowOf(app).getNextStartedActivity();
        // The second package opens the buy screen (key 9) with its id passed as the string extra
        // vipid.
        assertEquals(9, buy.getIntExtra("key_fragment", 0));
        assertEquals("2", buy.getStringExtra("vipid"));
        click(vip, R.id.ji_tv);
        assertEquals(39, shadowOf(app).getNextStartedActivity().getIntExtra("key_fragment", 0));
    }

    @Test
    public void equitiesShowTheVipCentresText() {
        signIn("13800000001");
        FmActivity vip;
        // tapped while the backend, held by the test, has not answered: nothing opens
        synchronized (backend) {
            vip = startFm(7, null);
            // startFm returns after setup and one idle while the backend is held, so the package
            // list is still empty when this click lands.
            click(vip, R.id.quanyi_tv);
        }
        assertNull(shadowOf(app).getNextStartedActivity());
        waitFor(() -> ((RecyclerView) view(vip, R.id.vip_recycle)).getAdapter().getItemCount() == 3);
        // The same click opens the equities screen once the packages have loaded.
        click(vip, R.id.quanyi_tv);
        Activity equities = startNext();
        assertEquals("权益说明", text(equities, R.id.top_title));
        // trim drops whitespace around the text, so only the lines and their blank separators are
        // compared.
        assertEquals("1. 会员专区内容免费看\n\n2. 超清画质\n\n3. 无限下载", text(equities, R.id.about_v).trim());
    }

    @Test
    public void buyingVipStaysUnpaid() {
        signIn("13800000001");
        FmActivity buy = startFm(9, extras("vipid", "2"));
        click(buy, R.id.ali);
        click(buy, R.id.pay_tv);
        waitFor(() -> "支付失败".equals(toast()));
        JsonObject order = backend.records("order").get(0);
        // The four fields are joined with spaces so one assertion reports all of them on failure;
        // here type is 2 and pay_type 2 after choosing ali.
        assertEquals("2 2 2 unpaid", order.get("type").getAsString() + " " + order.get("pay_type").getAsString()
                + " " + order.get("vipid").getAsString() + " " + order.get("status").getAsString());
        assertEquals(0, backend.user("1").get("isVip").getAsInt());
        // A failed payment leaves the buy screen open.
        assertFalse(buy.isFinishing());

        click(buy, R.id.wx);
        click(buy, R.id.pay_tv);
        waitFor(() -> "手机中没有安装微信客户端!".equals(toast()));
        // Choosing wx records a second order, with pay_type 3.
        assertEquals("3", backend.records("order").get(1).get("pay_type").getAsString());
        assertEquals(0, backend.user("1").get("isVip").getAsInt());
    }

    @Test
    public void buyingVipFromTheBalanceIsRefused() {
        signIn("13800000001");
        // 余额支付 is checked; 128.00 is over the balance, 15.00 is not
        click(startFm(9, extras("vipid", "3")), R.id.pay_tv);
        waitFor(() -> "余额不足".equals(toast()));
        click(startFm(9, extras("vipid", "1")), R.id.pay_tv);
        waitFor(() -> "支付失败".equals(toast()));
        // Index 1 is the second order the backend holds in this test; the balance below is still
        // 88.50 because the order stays unpaid.
        JsonObject order = backend.records("order").get(1);
        assertEquals("1 unpaid", order.get("pay_type").getAsString() + " " + order.get("status").getAsString());
        assertEquals(0, backend.user("1").get("isVip").getAsInt());
        assertEquals("88.50", backend.user("1").get("umoney").getAsString());
    }

    @Test
    public void redeemingACodeMakesTheUserVipOnce() {
        signIn("13800000001");
        // Built directly rather than with startFm so the test keeps the controller and can pause
        // and later resume the VIP centre.
        ActivityController<FmActivity> vip = Robolectric.buildActivity(FmActivity.class,
                new Intent(app, FmActivity.class).putExtra("key_fragment", 7)).setup();
        click(vip.get(), R.id.ji_tv);
        vip.pause();
        Activity code = startNext();
        waitFor(() -> texts(view(code, R.id.instructions_recycle)).contains("每个兑换码只能使用一次"));
        // an empty code cannot be sent
        assertFalse(view(code, R.id.now_open).isEnabled());
        // the seed holds no unused code: the test adds one
        redeem(code, "CDK30A1B2");
        // The first attempt fails because the code does not exist yet; addCdk then makes it valid.
        waitFor(() -> "兑换码不存在".equals(toast()));
        backend.addCdk("CDK30A1B2", 30);
        redeem(code, "CDK30A1B2");
        waitFor(() -> "兑换成功".equals(toast()));
        // A successful redemption finishes the redeem screen and flips the backend's isVip to 1.
        assertTrue(code.isFinishing());
        assertEquals(1, backend.user("1").get("isVip").getAsInt());

        // Resuming makes the VIP centre show the new state, and the saved user now matches the
        // backend's isVip and etime.
        vip.resume();
        waitFor(() -> text(vip.get(), R.id.vip_status_prompt).startsWith("宝贝芝士VIP :"));
        assertEquals(1, savedUser().getIsVip());
        assertEquals(backend.user("1").get("etime").getAsString(), savedUser().getEtime());

        click(vip.get(), R.id.ji_tv);
        Activity again = startNext();
        redeem(again, "CDK30A1B2");
        // The same code used a second time is refused.
        waitFor(() -> "兑换码已被使用".equals(toast()));
    }

    @Test
    public void walletShowsTheBalanceAndLinks() {
        UserBean stale = signIn("13800000001");
        // A stale 0.00 is saved locally before the wallet opens; seeing 88.50 on screen and in the
        // saved user shows the wallet reads the backend and rewrites the stored user.
        stale.setUmoney("0.00");
        SpUtil.putObject(app, "user", stale);
        FmActivity wallet = startFm(20, null);
        waitFor(() -> text(wallet, R.id.wallet).equals("88.50"));
        assertEquals("88.50", savedUser().getUmoney());

        click(wallet, R.id.chong);
        assertEquals(21, shadowOf(app).getNextStartedActivity().getIntExtra("key_fragment", 0));
        click(wallet, R.id.tixian);
        assertEquals(24, shadowOf(app).getNextStartedActivity().getIntExtra("key_fragment", 0));
        TextView prompt = view(wallet, R.id.private_prompt);
        Spanned text = (Spanned) prompt.getText();
        // Calls the prompt's first ClickableSpan directly, as a tap on the link would, which opens
        // key 37 with the agreement's web_title.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(prompt);
        Intent agreement = shadowOf(app).getNextStartedActivity();
        assertEquals(37, agreement.getIntExtra("key_fragment", 0));
        assertEquals("充值服务协议", agreement.getStringExtra("web_title"));
    }

    @Test
    public void topUpByAlipayStaysUnpaid() {
        signIn("13800000001");
        FmActivity topUp = startFm(21, null);
        ((EditText) view(topUp, R.id.edit_money)).setText("30");
        click(topUp, R.id.way_tv);
        // way_tv opens a payment dialog; its ali view sets the label that the next line checks.
        ShadowDialog.getLatestDialog().findViewById(R.id.ali).performClick();
        assertEquals("支付宝", text(topUp, R.id.way));
        click(topUp, R.id.chongzhi);
        waitFor(() -> "支付失败".equals(toast()));
        JsonObject order = backend.records("order").get(0);
        // Typed as "30", the amount is stored as "30.00"; type 1 marks a top-up, where a VIP order
        // has type 2.
        assertEquals("1 2 30.00 unpaid", order.get("type").getAsString() + " " + order.get("pay_type").getAsString()
                + " " + order.get("money").getAsString() + " " + order.get("status").getAsString());
        assertEquals("88.50", backend.user("1").get("umoney").getAsString());

        click(topUp, R.id.right_tv);
        assertEquals(19, shadowOf(app).getNextStartedActivity().getIntExtra("key_fragment", 0));
    }

    @Test
    public void topUpRecordLoadsAPageAtATime() {
        signIn("13800000001");
        FmActivity record = startFm(19, null);
        RecyclerView list = view(record, R.id.recycle);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("[微信充值, 2025-03-08 19:05:00, 30.00]", texts(row(list, 0)).toString());
        // Brings the last of the ten rows into sight, so the drag in pullUp reaches the end of the
        // list and asks for more.
        list.scrollToPosition(9);
        // offline, a pull for more ends, and the next pull asks for the same page
        offline(() -> pullUp(view(record, R.id.refresh)));
        pullUp(view(record, R.id.refresh));
        // The retried page adds two rows, 10 + 2 = 12, and row 11 is the oldest entry.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("[微信充值, 2025-02-02 08:00:00, 11.00]", texts(row(list, 11)).toString());
    }

    @Test
    public void withdrawalChecksAndSends() {
        signIn("13800000001");
        FmActivity withdrawal = startFm(24, null);
        click(withdrawal, R.id.withdrawal_btn);
        // The empty form is checked on the device, so the toast is already there without waiting.
        assertEquals("请输入提现支付宝账户姓名", toast());

        withdraw(withdrawal, "100");
        // 100 exceeds the 88.50 balance and is refused; 20 is accepted, leaving 88.50 - 20 =
        // 68.50.
        waitFor(() -> "余额不足".equals(toast()));
        withdraw(withdrawal, "20");
        waitFor(() -> "提现申请成功".equals(toast()));
        assertTrue(withdrawal.isFinishing());
        List<JsonObject> account = backend.records("account");
        // The seed already holds account rows, so the one just sent is the last.
        JsonObject sent = account.get(account.size() - 1);
        assertEquals("2 20.00 李四 lisi@example.com", sent.get("type").getAsString() + " " + sent.get("payMoney").getAsString()
                + " " + sent.get("username").getAsString() + " " + sent.get("accountno").getAsString());
        // The image URL under the backend's files/ path shows the picked image was uploaded before
        // the request was sent.
        assertTrue(sent.get("alipay_img").getAsString().startsWith(backend.url() + "files/"));
        assertEquals("68.50", backend.user("1").get("umoney").getAsString());
    }

    @Test
    public void withdrawalRecordListsTheWithdrawalJustMade() {
        signIn("13800000001");
        FmActivity withdrawal = startFm(24, null);
        withdraw(withdrawal, "20");
        waitFor(() -> "提现申请成功".equals(toast()));

        // A second withdrawal screen is opened only to reach its record link.
        click(startFm(24, null), R.id.right_tv);
        Activity record = startNext();
        RecyclerView list = view(record, R.id.recycle);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The record lists the newest first: the withdrawal just made, then the seeded one.
        assertEquals("提现到支付宝(李四)", texts(row(list, 0)).get(0));
        assertEquals("20.00", texts(row(list, 0)).get(2));
        assertEquals("提现到支付宝(张三)", texts(row(list, 1)).get(0));
        // offline, a refresh ends, so the next one can start
        SmartRefreshLayout refresh = view(record, R.id.refresh);
        // The offline refresh must end; otherwise the next autoRefresh returns false and
        // pullDown's assertTrue fails.
        offline(() -> pullDown(refresh));
        pullDown(refresh);
    }

    @Test
    public void agentApplicationSendsTheDetailsAndRegion() {
        signIn("13800000001");
        FmActivity agent = startFm(25, null);
        click(agent, R.id.agent_btn);
        assertEquals("请输入姓名", toast());

        ((EditText) view(agent, R.id.edit_name)).setText("王五");
        ((EditText) view(agent, R.id.edit_phone)).setText("13900000003");
        ((EditText) view(agent, R.id.edit_reason)).setText("有渠道");
        click(agent, R.id.address_tv);
        Activity address = startNext();
        RecyclerView regions = view(address, R.id.recycle);
        // Tapping the first province row shows its cities; the city view in that row is then
        // picked, and right_tv confirms, so the form gets province and district joined by a comma.
        tapRow(regions, 0);
        row(regions, 0).findViewById(R.id.city_tv).performClick();
        click(address, R.id.right_tv);
        assertEquals("北京市,东城区", text(agent, R.id.address));

        click(agent, R.id.agent_btn);
        waitFor(() -> "申请成功".equals(toast()));
        // The five fields of the stored agent application are joined so one assertion shows them
        // all.
        JsonObject daili = backend.records("daili").get(0);
        assertEquals("1 王五 北京市,东城区 13900000003 有渠道", daili.get("userid").getAsString() + " " + daili.get("username").getAsString()
                + " " + daili.get("address").getAsString() + " " + daili.get("phone").getAsString() + " " + daili.get("remark").getAsString());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void redeem(Activity code, String cdk) {
        ((EditText) view(code, R.id.edit_code)).setText(cdk);
        // now_open is enabled only once the code field has text, as the empty-code check above
        // shows.
        click(code, R.id.now_open);
    }

    /** Fills the form, picks the payment code image (uploaded at once) and sends it. */
    private void withdraw(Activity withdrawal, String money) {
        ((EditText) view(withdrawal, R.id.edit_money)).setText(money);
        ((EditText) view(withdrawal, R.id.edit_account)).setText("lisi@example.com");
        ((EditText) view(withdrawal, R.id.edit_name)).setText("李四");
        // With both permissions granted, tapping ali_img goes straight to the picker instead of
        // asking first.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(withdrawal, R.id.ali_img);
        // Any file is enough for the upload; a few bytes are written to the cache directory to
        // stand as the picked image.
        File image = new File(app.getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // Answers the pick request the tap started, as if the user chose the file; the upload
        // starts at once.
        shadowOf(withdrawal).receiveResult(shadowOf(withdrawal).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        Dialog loading = ShadowDialog.getLatestDialog();
        // The loading dialog closes when the upload answers, so the form is sent only after the
        // image URL is known.
        waitFor(() -> !loading.isShowing());
        click(withdrawal, R.id.withdrawal_btn);
    }

    /** Pulls the list down to refresh, once the last pull has finished. */
    private void pullDown(SmartRefreshLayout layout) {
        // The 200 ms idle lets the previous pull finish, since autoRefresh returns false while one
        // is still running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(layout.autoRefresh());
    }

    /** A finger drags the list up past its end. */
    private void pullUp(View layout) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The finger drags from 80% to 20% of the layout's height through a midpoint; in a 1000 px
        // tall layout that is 800, then 500, then 200.
        float x = layout.getWidth() / 2f;
        float from = layout.getHeight() * 0.8f;
        float to = layout.getHeight() * 0.2f;
        // The events are 10 ms apart in one gesture, so the layout reads them as one continuous
        // drag up past the end.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, from, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, (from + to) / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, x, to, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, x, to, 0));
    }
}
