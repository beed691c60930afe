/*
 * Robolectric tests drive FmActivity screens, chosen by the key_fragment value, against the test
 * backend and MusicManager: the album list (key 32), the player (key 34) and the track text screen
 * (key 33). Before each test, every track file URL gets media info so ShadowMediaPlayer can play
 * it, and user 13800000001 is signed in. Each test opens an album or the player and waits for
 * MusicManager to report playback before it checks titles, toasts, seeking, the sleep timer,
 * downloads or the plays the backend records. The private helpers build those screens and read
 * backend records and live timer threads.
 */
package com.example.baby_cheese;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.baby_cheese.Activity.FmActivity;
import com.google.gson.JsonObject;
import com.lzx.musiclibrary.manager.MusicManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The album, the music player and the track text (W3-W5). */
public class MusicTest extends AppTest {

    /**
     * Every track id the album tests can reach; each one gets media info below.
     */
    private static final String[] TRACKS = {"2011", "2012", "2013", "2021", "2022", "2031", "2032", "2041"};

    @Before
    public void tracks() {
        // an hour each, so no track ends during a test
        for (String id : TRACKS) {
            // The URL must match the one the app asks the player for: the backend URL plus
            // files/<id>.wav. MediaInfo(3600000, 0) gives a 3600000 ms duration and no preparation
            // delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(backend.url() + "files/" + id + ".wav"),
                    new ShadowMediaPlayer.MediaInfo(3600000, 0));
        }
        // The user signed in here is the one played() filters on, userid "1".
        signIn("13800000001");
    }

    @Test
    public void album() {
        FmActivity album = openAlbum();
        RecyclerView list = view(album, R.id.recycle);
        assertEquals("睡前故事", text(album, R.id.title));
        assertTrue(texts(list).containsAll(Arrays.asList("小兔子乖乖", "月亮船", "小星星的梦")));
        // Row 1 is the second track, so the player opens on "月亮船"; all_bofang later starts from
        // the first track instead.
        tapRow(list, 1);
        FmActivity player = (FmActivity) startNext();
        waitFor(MusicManager::isPlaying);
        assertEquals("月亮船", text(player, R.id.title));
        click(album, R.id.all_bofang);
        player = (FmActivity) startNext();
        waitFor(MusicManager::isPlaying);
        assertEquals("小兔子乖乖", text(player, R.id.title));
    }

    @Test
    public void aTrackOfAnotherAlbumOfAsManyTracks() {
        // Albums 203 and 202 both hold two tracks, so the second tap has the same list length and
        // row index as the first. The player must still switch to 202's first track rather than
        // keep 203's.
        tapRow(view(openAlbum("203", "国学启蒙", 2), R.id.recycle), 0);
        startNext();
        waitFor(MusicManager::isPlaying);
        tapRow(view(openAlbum("202", "经典儿歌", 2), R.id.recycle), 0);
        FmActivity player = (FmActivity) startNext();
        waitFor(() -> "两只老虎".equals(text(player, R.id.title)) && MusicManager.isPlaying());
    }

    @Test
    public void musicPlayer() {
        FmActivity player = play();
        // Baseline count taken once playback runs; the end of the test waits for the count to come
        // back to it.
        long timers = timers();
        assertEquals("小兔子乖乖", text(player, R.id.title));
        assertEquals("睡前故事", text(player, R.id.prompt_tv));
        click(player, R.id.bf_tv);
        assertFalse(MusicManager.isPlaying());
        click(player, R.id.bf_tv);
        assertTrue(MusicManager.isPlaying());
        // On the first track left_img has no earlier track and only shows a toast; right_img then
        // moves forward, and left_img can come back.
        click(player, R.id.left_img);
        assertEquals("没有上一首了", toast());
        click(player, R.id.right_img);
        waitFor(() -> "月亮船".equals(text(player, R.id.title)) && MusicManager.isPlaying());
        click(player, R.id.left_img);
        waitFor(() -> "小兔子乖乖".equals(text(player, R.id.title)) && MusicManager.isPlaying());

        // seek: a drag to the middle of the bar
        SeekBar seekbar = view(player, R.id.seekbar);
        // A drag to half the width asks for about half of the 3600000 ms track, 1800000 ms. The
        // check accepts 300000 ms either side instead of one exact value.
        drag(seekbar, seekbar.getWidth() / 2f);
        long middle = MusicManager.get().getProgress();
        assertTrue(String.valueOf(middle), middle > 1500000 && middle < 2100000);

        // the play list: the last track, then no next one
        click(player, R.id.right_img_2);
        // right_img_2 opens a dialog listing the album. Row 2 is its third and last track, so
        // right_img then has no next track and only shows a toast.
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.recycle), 2);
        waitFor(() -> "小星星的梦".equals(text(player, R.id.title)) && MusicManager.isPlaying());
        click(player, R.id.right_img);
        assertEquals("没有下一首了", toast());

        // With a track playing, tv_text asks for the text screen, key 33, carrying that track's
        // HTML as content.
        click(player, R.id.tv_text);
        Intent text = next(FmActivity.class);
        assertEquals(33, text.getIntExtra("key_fragment", 0));
        assertEquals("<p>小星星做了一个梦。</p>", text.getStringExtra("content"));

        // each track played is recorded for the user, as audio
        waitFor(() -> played().containsAll(Arrays.asList("2011", "2012", "2013")));
        // one progress timer, however many tracks were played
        waitFor(() -> timers() == timers);
    }

    @Test
    public void sleepTimer() {
        FmActivity player = play();
        click(player, R.id.tv_dingshi);
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.recycle);
        // Row 5 of the timer choices is the 40-minute entry, as the label check below confirms.
        tapRow(choices, 5);
        assertEquals("40分钟后", ((TextView) row(choices, 5).findViewById(R.id.title)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
        // 40*60-10 = 2390 s of main-looper time, ten seconds short of the 2400 s timer, so
        // playback must still run. Twenty more seconds reach 2410 s, past the deadline.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40 * 60 - 10));
        assertTrue(MusicManager.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertFalse(MusicManager.isPlaying());
    }

    @Test
    public void download() {
        // Mounted external storage and a connected Wi-Fi network are the conditions this download
        // runs under.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // a tablet: no mobile radio
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        FmActivity player = play();
        assertEquals("下载", text(player, R.id.tv_down));
        click(player, R.id.tv_down);
        assertEquals("开始下载", toast());
        // The download goes to the external music folder, named after the track title with an .mp3
        // suffix.
        File file = new File(Environment.getExternalStorageDirectory(), "music/小兔子乖乖.mp3");
        // length() is 0 for a missing file and for an empty one, so this waits until bytes are
        // written.
        waitFor(() -> file.length() > 0);
        assertEquals("已下载", text(player, R.id.tv_down));
        // the player opened again finds it
        assertEquals("已下载", text(startFm(34, null), R.id.tv_down));

        // with the network gone a download fails, and the label offers it again
        click(player, R.id.right_img);
        waitFor(() -> "月亮船".equals(text(player, R.id.title)));
        // The second track is not downloaded yet, so with the backend stopped its download fails
        // and the label offers the download again.
        backend.stop();
        click(player, R.id.tv_down);
        waitFor(() -> "下载失败".equals(toast()));
        assertEquals("下载", text(player, R.id.tv_down));
    }

    @Test
    public void nothingPlaying() {
        // With nothing chosen, key 34 opens an empty player; tapping neither tv_text nor tv_down
        // may start another screen.
        FmActivity player = startFm(34, null);
        click(player, R.id.tv_text);
        click(player, R.id.tv_down);
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void trackText() {
        FmActivity text = startFm(33, extras("content", "<p>床前明月光，疑是地上霜。</p>"));
        assertEquals("内容文稿", text(text, R.id.top_title));
        // The paragraph tags are rendered away; trim drops whitespace left around the rendered
        // text.
        assertEquals("床前明月光，疑是地上霜。", text(text, R.id.text).trim());
    }

    /** Album 201 as the listening tab opens it. */
    private FmActivity openAlbum() {
        return openAlbum("201", "睡前故事", 3);
    }

    private FmActivity openAlbum(String id, String name, int tracks) {
        // The cover URL follows the files/a<id>.png naming. The wait ends when the adapter holds
        // exactly the expected number of tracks, which tells callers that the backend's list is
        // bound.
        FmActivity album = startFm(32, extras("id", id, "img", backend.url() + "files/a" + id + ".png", "name", name));
        RecyclerView list = view(album, R.id.recycle);
        waitFor(() -> list.getAdapter().getItemCount() == tracks);
        return album;
    }

    /** The album played from its first track, and the player screen it opens. */
    private FmActivity play() {
        // Plays the album from its first track.
        click(openAlbum(), R.id.all_bofang);
        FmActivity player = (FmActivity) startNext();
        waitFor(MusicManager::isPlaying);
        return player;
    }

    /** The threads of the timers running. */
    private static long timers() {
        // java.util.Timer names its threads "Timer-" plus a serial number by default, so this
        // counts the live Timer threads in the process.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }

    /** Ids of the audio tracks recorded as the user's recent plays. */
    private List<String> played() {
        List<String> ids = new ArrayList<>();
        for (JsonObject o : backend.records("recentPlay")) {
            // Only user "1" and type "2" count; type "2" records are the ones the audio page lists
            // in RecentPlayTest.
            if (o.get("userid").getAsString().equals("1") && o.get("type").getAsString().equals("2")) {
                ids.add(o.get("id").getAsString());
            }
        }
        return ids;
    }

    private void drag(SeekBar bar, float x) {
        // Both events share the down time, and the up comes 10 ms later at the same point. The
        // idle then runs the main-looper work the touch queued, before the caller reads the
        // progress.
        long now = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        // The view must be a TextView; its current text is returned as a String.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
