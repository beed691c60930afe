/*
 * Drives VideoActivtiy under Robolectric against the backend object that the base class provides.
 * Each test signs in a phone number, calls open() to start the activity for video 101, and waits
 * until three episode rows are attached. Playback is fake: media() registers a ShadowMediaPlayer
 * entry for every episode and quality URL, playing() hands the player a surface and advances the
 * main looper until it reports STATE_PLAYING, and toEnd() advances the clip's full 20 minutes. The
 * tests share the controller and activity fields that open() sets, the static Jzvd.CURRENT_JZVD
 * that player() reads, and ShadowDialog.getLatestDialog(), so each dialog is fetched right after
 * the click that opens it.
 */
package com.example.baby_cheese;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.baby_cheese.Activity.VideoActivtiy;
import com.example.baby_cheese.Utils.CustomJzvd;
import com.example.baby_cheese.Utils.SpUtil;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import cn.jzvd.Jzvd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The video player (W6) and its settings (W7) and extras (W8), as the home tab opens it.
 */
public class VideoTest extends AppTest {

    /**
     * Kept so a test can pause, stop and destroy the activity to leave the screen, then call
     * open() again, which replaces both fields.
     */
    private ActivityController<VideoActivtiy> controller;
    private VideoActivtiy activity;

    @Before
    public void media() {
        // The download in settings() writes a file that is then read from external storage, which
        // this state reports as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Three episodes times three qualities gives nine URLs, one for each episode and quality
        // the player may request.
        for (String episode : new String[]{"1011", "1012", "1013"}) {
            for (String quality : new String[]{"sd", "hd", "fhd"}) {
                // A duration of 20 * 60000 = 1,200,000 ms, or 20 minutes, which is why toEnd() and
                // the sleep tests idle 20 minutes; the second argument is a preparation delay of
                // 0.
                ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(20 * 60000, 0);
                // the first frame, which tells the player that playing has begun
                info.scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
                // Keyed by the exact URL that url() builds, so the player's data source must equal
                // it character for character or the shadow has no info for it.
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url(episode, quality)), info);
            }
        }
    }

    @Test
    public void playsTheEpisodes() {
        signIn("13800000001");
        open();
        RecyclerView list = view(activity, R.id.recycle);
        // Texts are read from the list's rows in order, so this pins both the episode order and
        // the count of three.
        assertEquals(List.of("小熊过河 第1集", "小熊过河 第2集", "小熊过河 第3集"), texts(list));
        playing("1011", "sd");
        // When 1011 finishes, the player moves on to the next row, 1012, without a tap.
        toEnd();
        playing("1012", "sd");
        // Row index 2 is the third episode, 1013.
        tapRow(list, 2);
        playing("1013", "sd");
        // Each played episode appears once, in the order it was played, among the backend's type
        // "1" records.
        assertEquals(List.of("1011", "1012", "1013"), recentPlays());
    }

    @Test
    public void settings() {
        signIn("13800000001");
        open();
        playing("1011", "sd");
        click(activity, R.id.shehzi_img);
        Dialog settings = ShadowDialog.getLatestDialog();
        // The first quality option stores 1 under "qinxi" and restarts the same episode at its hd
        // URL, as the next two lines check.
        settings.findViewById(R.id.qinxi_1).performClick();
        assertEquals(1, SpUtil.getInt(app, "qinxi", 0));
        playing("1011", "hd");
        // The second option is refused with a toast and leaves the stored value at 1.
        settings.findViewById(R.id.qinxi_2).performClick();
        assertEquals("VIP专享", toast());
        assertEquals(1, SpUtil.getInt(app, "qinxi", 0));

        ((CompoundButton) settings.findViewById(R.id.xunhuan_switch)).setChecked(true);
        // With looping on, the end of 1011 restarts 1011 at hd instead of moving on to 1012.
        assertTrue(SpUtil.getBoolean(app, "isxunhuan", false));
        toEnd();
        playing("1011", "hd");

        // Granted before the download sheet opens, because the download writes to external
        // storage.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        settingsButton(R.id.xiazai);
        Dialog download = ShadowDialog.getLatestDialog();
        RecyclerView episodes = download.findViewById(R.id.recycle);
        assertEquals(List.of("小熊过河 第1集", "小熊过河 第2集", "小熊过河 第3集"), texts(episodes));
        // Row 1 is the second episode, and the file below is named after it.
        row(episodes, 1).findViewById(R.id.item).performClick();
        assertEquals("开始下载", toast());
        waitFor(() -> "下载成功".equals(toast()));
        File file = new File(Environment.getExternalStorageDirectory(), "lfmf/小熊过河 第2集.mp4");
        // The saved file must have exactly this length, so a partial write fails here.
        assertEquals(2048, file.length());
        // a device with Wi-Fi and no mobile networking downloads too
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Wi-Fi is connected and mobile is absent, so the second download runs with Wi-Fi only.
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        // Cleared so that the wait below can only pass on a new success toast, not on the one from
        // the first download.
        ShadowToast.reset();
        row(episodes, 2).findViewById(R.id.item).performClick();
        waitFor(() -> "下载成功".equals(toast()));
        // Closed before the next settingsButton call opens a fresh settings sheet.
        download.findViewById(R.id.close).performClick();

        settingsButton(R.id.share_wx);
        assertEquals("分享失败", toast());
        // Reset between the two share buttons so the second assertion reads its own toast.
        ShadowToast.reset();
        settingsButton(R.id.share_wxf);
        assertEquals("分享失败", toast());

        click(activity, R.id.shehzi_img);
        CompoundButton eyeCare = ShadowDialog.getLatestDialog().findViewById(R.id.huyan_switch);
        eyeCare.setChecked(true);
        // The tint must equal getFilterColor(30) as soon as the switch turns on.
        assertEquals(activity.getFilterColor(30), tint());
        // the player opened again starts tinted, as the switch shows
        controller.pause().stop().destroy();
        // open() builds a new activity, so the tint check below shows the setting outlives the
        // destroyed one.
        open();
        assertEquals(activity.getFilterColor(30), tint());
        click(activity, R.id.shehzi_img);
        eyeCare = ShadowDialog.getLatestDialog().findViewById(R.id.huyan_switch);
        assertTrue(eyeCare.isChecked());
        eyeCare.setChecked(false);
        // Turning the switch off makes the layer transparent rather than removing it, since tint()
        // still finds a ColorDrawable.
        assertEquals(Color.TRANSPARENT, tint());
    }

    /** The colour of the eye-care layer, the last view over the player. */
    private int tint() {
        ViewGroup content = view(activity, R.id.content);
        // Reads the background of the last child of the content view, the layer drawn over
        // everything else.
        return ((ColorDrawable) content.getChildAt(content.getChildCount() - 1).getBackground()).getColor();
    }

    @Test
    public void sleepTimer() {
        signIn("13800000001");
        open();
        playing("1011", "sd");
        sleepAfter("10分钟");
        // Ten minutes of looper time fires the 10-minute timer, which pauses the player.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        Jzvd player = player();
        assertEquals(Jzvd.STATE_PAUSE, player.state);
        // The start button resumes the same episode, as playing() checks.
        player.startButton.performClick();
        playing("1011", "sd");

        // The episode playing when this is chosen counts as the first of the two: 1011 ends and
        // 1012 plays, then 1012 ends and the player pauses, still on 1012.
        sleepAfter("播完2集");
        toEnd();
        playing("1012", "sd");
        toEnd();
        assertEquals(Jzvd.STATE_PAUSE, player.state);
        assertEquals(url("1012", "sd"), player.jzDataSource.getCurrentUrl());

        // leaving the player with a minute timer on stops it
        sleepAfter("20分钟");
        // The activity is destroyed with a timer still pending, and 20 minutes then pass; no
        // current player may remain.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(20));
        assertEquals(null, Jzvd.CURRENT_JZVD);
    }

    @Test
    public void aNewSleepChoiceEndsTheCountdownRunning() {
        signIn("13800000001");
        open();
        playing("1011", "sd");
        sleepAfter("10分钟");
        // The second choice must cancel the first; 15 minutes is past the 10-minute timer, yet the
        // player is still playing.
        sleepAfter("不限制");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        assertEquals(Jzvd.STATE_PLAYING, player().state);
    }

    @Test
    public void pauseAndLeaveAtOnce() throws InterruptedException {
        signIn("13800000001");
        open();
        playing("1011", "sd");
        // Exceptions on the player's media thread would not reach the test thread, so they are
        // collected here and asserted at the end.
        HandlerThread media = player().mediaInterface.mMediaHandlerThread;
        List<Throwable> thrown = new ArrayList<>();
        media.setUncaughtExceptionHandler((thread, e) -> thrown.add(e));
        // the player's thread is busy while the pause is asked for and the screen left
        CountDownLatch busy = new CountDownLatch(1);
        // This task blocks the media handler, so the pause from the start button and the work from
        // leaving the screen queue up behind it.
        player().mediaInterface.mMediaHandler.post(() -> {
            try {
                busy.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        player().startButton.performClick();
        controller.pause();
        // Unblocks the queued work; join waits up to 5 s for the thread to end before the
        // assertion.
        busy.countDown();
        media.join(5000);
        // An empty list means none of the queued work threw once it ran.
        assertEquals(List.of(), thrown);
    }

    @Test
    public void extras() {
        signIn("13800000001");
        open();
        playing("1011", "sd");
        click(activity, R.id.baiketv);
        TextView wiki = ShadowDialog.getLatestDialog().findViewById(R.id.prompt_content);
        assertTrue(wiki.getText().toString().startsWith("小熊第一次独自过河，在朋友们的帮助下学会了勇敢。"));
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();

        // The lock button alone turns on fullscreen, locks the screen and asks for landscape.
        click(activity, R.id.suoding_img);
        CustomJzvd player = player();
        assertEquals(Jzvd.SCREEN_FULLSCREEN, player.screen);
        assertTrue(player.isLockScreen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // a tap on the locked player, the finger moving a little, shows the lock
        View lock = player.findViewById(R.id.chang_js);
        assertEquals(View.GONE, lock.getVisibility());
        // Down at (100, 100) and up at (102, 101) moves the finger 2 px and 1 px, a tap with a
        // small slip.
        touch(player.textureViewContainer, MotionEvent.ACTION_DOWN, 100, 100);
        touch(player.textureViewContainer, MotionEvent.ACTION_UP, 102, 101);
        assertEquals(View.VISIBLE, lock.getVisibility());
        // back leaves fullscreen, not the screen
        activity.onBackPressed();
        assertEquals(Jzvd.SCREEN_NORMAL, player.screen);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void volume() {
        signIn("13800000001");
        open();
        playing("1011", "sd");
        AudioManager audio = app.getSystemService(AudioManager.class);
        // Starts from volume 5 so the swipe can be checked as an increase.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        CustomJzvd player = player();
        // A tap on the video area enters fullscreen, where the swipe is handled.
        player.textureViewContainer.performClick();
        assertEquals(Jzvd.SCREEN_FULLSCREEN, player.screen);
        // a swipe up on the right half turns it up
        touch(player.textureViewContainer, MotionEvent.ACTION_DOWN, 300, 200);
        // Moves from y 200 to y 110, 90 px upward, at x 300.
        touch(player.textureViewContainer, MotionEvent.ACTION_MOVE, 300, 110);
        touch(player.textureViewContainer, MotionEvent.ACTION_UP, 300, 110);
        int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        assertTrue(String.valueOf(volume), volume > 5);
        // the volume bar shows it as it is
        player.findViewById(R.id.yinliang).performClick();
        // The bar must show the volume the swipe set, and opening the bar must not change the
        // stream volume.
        assertEquals(volume, player.yinliangSeekbar.getProgress());
        assertEquals(volume, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void audioOnly() {
        signIn("13800000001");
        open();
        playing("1011", "sd");
        // Audio-only mode shows the poster and a prompt naming the episode, in fullscreen.
        click(activity, R.id.yinpin_img);
        CustomJzvd player = player();
        assertEquals(View.VISIBLE, player.posterImageView.getVisibility());
        assertEquals("正在播放:小熊过河 第1集", player.prompt_tv.getText().toString());
        assertEquals(View.VISIBLE, player.prompt_tv.getVisibility());
        assertEquals(Jzvd.SCREEN_FULLSCREEN, player.screen);
    }

    @Test
    public void mobileDataPrompt() {
        // A different phone number from the other tests.
        signIn("13800000002");
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Mobile is made the active network before open(), so the prompt already appears when the
        // activity starts.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        open();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals(List.of("您正在使用移动网络,继续播放将消耗流量", "停止播放", "继续播放"), texts(prompt.getWindow().getDecorView()));
        // Cancelling closes the prompt and leaves no current player.
        prompt.findViewById(R.id.tv_date_cancel).performClick();
        assertFalse(prompt.isShowing());
        assertEquals(null, Jzvd.CURRENT_JZVD);

        // Tapping row 1 asks again; confirming then plays 1012.
        tapRow(view(activity, R.id.recycle), 1);
        prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.findViewById(R.id.tv_date_confirm).performClick();
        playing("1012", "sd");
    }

    private void touch(View view, int action, float x, float y) {
        // Down time and event time are both now; idle() then runs whatever the touch posted to the
        // main looper.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Chooses in the sleep timer that the settings sheet opens. */
    private void sleepAfter(String choice) {
        settingsButton(R.id.dingshi);
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.recycle);
        // Searches the adapter positions for the row whose text matches the choice and clicks its
        // check button; a choice not found throws with its text.
        for (int i = 0; i < choices.getAdapter().getItemCount(); i++) {
            CompoundButton check = choices.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.check);
            if (check.getText().toString().equals(choice)) {
                check.performClick();
                return;
            }
        }
        throw new AssertionError(choice);
    }

    /** A button of the settings sheet, opened anew. */
    private void settingsButton(int id) {
        // The sheet is opened anew each time, so the dialog read next is the sheet just opened.
        click(activity, R.id.shehzi_img);
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        // Runs whatever the click posted, so the caller sees the button's result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void open() {
        // The intent names the home tab and video 101, the series whose three episodes the tests
        // expect.
        Intent intent = new Intent(app, VideoActivtiy.class).putExtra("title", "home").putExtra("video_id", "101");
        // setup() runs the activity through create, start, resume and visible.
        controller = Robolectric.buildActivity(VideoActivtiy.class, intent).setup();
        activity = controller.get();
        RecyclerView list = view(activity, R.id.recycle);
        // The rows arrive after the episode list is loaded, so the method waits until all three
        // are attached.
        waitFor(() -> list.getChildCount() == 3);
    }

    /** The episode plays: its texture view gets its surface, as when the window draws it. */
    private void playing(String episode, String quality) {
        Jzvd player = player();
        // Fails at once if the player is on another episode or quality than expected.
        assertEquals(url(episode, quality), player.jzDataSource.getCurrentUrl().toString());
        if (player.state != Jzvd.STATE_PLAYING) {
            // Skipped when the player is already playing; otherwise a 1 x 1 surface stands in for
            // the window drawing the view.
            player.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1, 1);
        }
        // the first frame comes 1 ms in
        waitFor(() -> {
            // Each poll advances 1 ms, enough to reach the first-frame info that media() scheduled
            // at offset 1.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            return player.state == Jzvd.STATE_PLAYING;
        });
    }

    /** The player playing; in fullscreen it leaves a copy of itself in the layout. */
    private CustomJzvd player() {
        // The cast assumes the current player is a CustomJzvd.
        return (CustomJzvd) Jzvd.CURRENT_JZVD;
    }

    /** Plays the episode to its end. */
    private void toEnd() {
        Jzvd player = player();
        // Twenty minutes is the full duration set in media(), so the clip completes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(20));
        // Waits until the player has left STATE_PLAYING, because it may move to the next episode
        // or pause.
        waitFor(() -> player.state != Jzvd.STATE_PLAYING);
    }

    private List<String> recentPlays() {
        List<String> ids = new ArrayList<>();
        for (JsonObject o : backend.records("recentPlay")) {
            // Only type "1" records are video episodes; other types are skipped.
            if (o.get("type").getAsString().equals("1")) {
                ids.add(o.get("id").getAsString());
            }
        }
        return ids;
    }

    private String url(String episode, String quality) {
        // url() ends in "/", so the path is appended with no leading slash, giving the same
        // strings as the keys registered in media().
        return backend.url() + "files/" + episode + "_" + quality + ".mp4";
    }
}
