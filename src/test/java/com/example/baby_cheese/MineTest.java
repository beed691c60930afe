/*
 * Drives the mine tab of MainActivity, the friends-help screen and the share popup against the
 * backend that AppTest starts, checking what each screen shows and which FmActivity key every
 * entry starts. Each test signs in a seeded user by phone, opens the screen, then polls with
 * waitFor, since the views only fill in once the backend's answers reach the main thread. The
 * private helpers act and then idle the main looper so the next step sees the app's reaction. The
 * tap helper searches only grid cells that have been laid out, so it depends on the configured
 * screen size.
 */
package com.example.baby_cheese;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baby_cheese.Activity.FmActivity;
import com.example.baby_cheese.Activity.MainActivity;
import com.example.baby_cheese.Utils.SpUtil;
import com.example.baby_cheese.entity.SystemBean;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mine tab (M5), friends help (V11) and sharing the app (V12).
 * A phone of 640dp shows the whole grid.
 */
@Config(qualifiers = "w360dp-h640dp")
public class MineTest extends AppTest {

    @Test
    public void mineTabShowsTheUserAndOpensEachEntry() {
        signIn("13800000001");
        View mine = mineTab();
        // Both the head image and the stored system settings arrive asynchronously, so waiting on
        // just one could let the other assertion run too early.
        waitFor(() -> ((ImageView) mine.findViewById(R.id.nick_img)).getDrawable() != null
                && SpUtil.getObject(app, "systembean") != null);
        assertEquals("乐乐妈妈", ((TextView) mine.findViewById(R.id.login_nick_name)).getText().toString());
        assertEquals("您尚未开通VIP会员", ((TextView) mine.findViewById(R.id.vip_status_prompt)).getText().toString());
        assertEquals(View.INVISIBLE, mine.findViewById(R.id.is_vip_tv).getVisibility());
        assertEquals("stand-in-qq-key", ((SystemBean) SpUtil.getObject(app, "systembean")).getQqKey());

        // Each row holds a label, the expected key_fragment and the expected "title" extra; null
        // means the intent carries no title, so getStringExtra's null must match. Three entries
        // share key 257 and differ only by title.
        String[][] entries = {{"我的钱包", "20", null}, {"我要代理", "25", null}, {"播放记录", "257", "播放记录"},
                {"缓存中心", "257", "缓存中心"}, {"我的下载", "257", "本地下载"}, {"设置", "16", null},
                {"意见反馈", "259", null}, {"关于我们", "258", null}, {"好友助力成VIP", "35", null}};
        for (String[] e : entries) {
            tap(mine, e[0]);
            // getNextStartedActivity removes the intent from Robolectric's queue, so each pass
            // sees only what its own tap started; a tap that starts nothing gives null and the
            // next line throws instead of failing an assertion.
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(e[0], Integer.parseInt(e[1]), next.getIntExtra("key_fragment", 0));
            assertEquals(e[2], next.getStringExtra("title"));
        }
        // These two are plain views outside the grid, so they are clicked by id rather than found
        // by label.
        press(mine, R.id.join_vip);
        assertEquals(7, shadowOf(app).getNextStartedActivity().getIntExtra("key_fragment", 0));
        press(mine, R.id.nick_img);
        assertEquals(6, shadowOf(app).getNextStartedActivity().getIntExtra("key_fragment", 0));
    }

    @Test
    public void vipUserSeesVipStateAndLosesTheHelpEntry() {
        // The change is made before signIn, which reads the user from the backend, so the saved
        // user already carries the VIP state.
        backend.makeVip("2", 30);
        signIn("13800000002");
        View mine = mineTab();
        TextView prompt = mine.findViewById(R.id.vip_status_prompt);
        // The prompt and the grid change on separate answers; both must settle before the badge is
        // checked.
        waitFor(() -> prompt.getText().toString().startsWith("VIP会员")
                && !texts(mine.findViewById(R.id.recycle)).contains("好友助力成VIP"));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.is_vip_tv).getVisibility());
        // With the help entry gone the cells shift, but tap finds the entry by its label, so the
        // key still matches.
        tap(mine, "关于我们");
        assertEquals(258, shadowOf(app).getNextStartedActivity().getIntExtra("key_fragment", 0));
    }

    @Test
    public void friendsHelpListsInvitedUsersAndShares() {
        signIn("13800000001");
        tap(mineTab(), "好友助力成VIP");
        // startNext builds the requested activity, so the help screen runs its own lifecycle and
        // requests.
        Activity help = startNext();
        TextView yi = view(help, R.id.yi);
        // The seed gives this user one helper; with ten cells to fill, 10 - 1 leaves the nine the
        // next line expects.
        waitFor(() -> yi.getText().toString().equals("已有1人为你助力，继续加油"));
        assertEquals("还差9助力就可以成为VIP了 去分享~", ((TextView) view(help, R.id.cha)).getText().toString());
        RecyclerView grid = view(help, R.id.friends_recycle);
        assertEquals(10, grid.getAdapter().getItemCount());
        // the helper's head image in the first cell, the other nine empty
        waitFor(() -> ((ImageView) grid.getChildAt(0).findViewById(R.id.head_img)).getDrawable() != null);
        assertEquals(null, ((ImageView) grid.getChildAt(1).findViewById(R.id.head_img)).getDrawable());

        // The share ends in the failure toast, which arrives asynchronously, hence the wait.
        click(help, R.id.share_friend);
        waitFor(() -> "分享失败".equals(toast()));
    }

    @Test
    public void friendsHelpListsTenHelpersAndMore() throws IOException {
        // ten more sign up with the invitation code 1
        for (int i = 0; i < 10; i++) {
            String phone = "1390000100" + i;
            // Each new phone first asks for an SMS so that backend.smsCode has a code to hand to
            // the register call.
            new URL(backend.url() + "app/login/sendSms?loginName=" + phone).openStream().close();
            new URL(backend.url() + "app/login/register?userphone=" + phone + "&smscode=" + backend.smsCode(phone) + "&code=1").openStream().close();
        }
        signIn("13800000001");
        FmActivity help = startFm(35, null);
        TextView yi = view(help, R.id.yi);
        // One seeded helper plus ten new ones gives 11; the shortfall shows 0 rather than 10 - 11
        // = -1, and the grid grows to one cell per helper.
        waitFor(() -> yi.getText().toString().equals("已有11人为你助力，继续加油"));
        assertEquals("还差0助力就可以成为VIP了 去分享~", ((TextView) view(help, R.id.cha)).getText().toString());
        assertEquals(11, ((RecyclerView) view(help, R.id.friends_recycle)).getAdapter().getItemCount());
    }

    @Test
    public void shareShowsTheQrCodeAndSharesIt() {
        signIn("13800000001");
        View mine = mineTab();
        tap(mine, "分享");
        // The popup appears only after asynchronous work, so it is polled for rather than read
        // right after the tap.
        waitFor(() -> shadowOf(app).getLatestPopupWindow() != null);
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        ImageView qr = pop.getContentView().findViewById(R.id.qr_img);
        waitFor(() -> qr.getDrawable() != null);

        // Choosing the WeChat target closes the popup as well as toasting the failure.
        pop.getContentView().findViewById(R.id.share_wx).performClick();
        waitFor(() -> "分享失败".equals(toast()));
        assertFalse(pop.isShowing());
    }

    /** The mine tab's view (the hidden home tab has views of the same ids). */
    private View mineTab() {
        FragmentActivity main = start(MainActivity.class, null);
        ((RadioButton) main.findViewById(R.id.mine_radio_btn)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.mine_radio_btn)).requireView();
    }

    /** A ButterKnife click, then the idle that lets it take the next click. */
    private void press(View mine, int id) {
        mine.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the grid cell with this label. */
    private void tap(View mine, String label) {
        RecyclerView grid = mine.findViewById(R.id.recycle);
        for (int i = 0; i < grid.getChildCount(); i++) {
            // texts skips views that are not shown, so only a visible label matches; an entry
            // scrolled out of the grid is not a child and ends in the AssertionError below.
            if (texts(grid.getChildAt(i)).contains(label)) {
                grid.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no entry " + label);
    }
}
