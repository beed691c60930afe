/*
 * Tests FmActivity key 257, whose "title" extra chooses the list: recent plays, local downloads or
 * the cache centre. Each mode shows a pager with a video page (0) and an audio page (1). Each test
 * first puts data in place, either plays posted through the app's API service or files written to
 * external storage. It then opens the screen, taps rows, and deletes through the edit mode behind
 * right_tv and a confirm dialog. Results are checked both in the list and at the source: the
 * backend's recentPlay records or the files on disk.
 */
package com.example.baby_cheese;

import android.app.Activity;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.jzvd.Jzvd;

import com.example.baby_cheese.Activity.FmActivity;
import com.example.baby_cheese.Activity.MainActivity;
import com.example.baby_cheese.Utils.SpUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lzx.musiclibrary.manager.MusicManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Recent plays (W9), downloads and the cache centre (W10): key 257 as the mine tab opens it.
 */
public class RecentPlayTest extends AppTest {

    /**
     * The screen under test; page() looks up its fragments, so each test sets this before calling
     * page().
     */
    private FmActivity activity;

    @Before
    public void signedIn() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        signIn("13800000001");
        // MainActivity's mine tab saves it, hidden under the home tab; the delete confirmation reads it
        start(MainActivity.class, null);
        waitFor(() -> SpUtil.getObject(app, "systembean") != null);
    }

    @Test
    public void recentPlays() {
        // Two videos (type 1) and two audio tracks (type 2) are posted in this order. The lists
        // show the newest first, so 1022 heads the video page and 2012 the audio page.
        played("1", "1011");
        played("1", "1022");
        played("2", "2011");
        played("2", "2012");
        activity = startFm(257, extras("title", "播放记录"));
        View videos = page(0);
        waitFor(() -> texts(videos).contains("小熊过河 第1集"));
        // Each video row gives two texts, the episode title and the series name, so two rows give
        // four entries.
        assertEquals(List.of("数字儿歌 第2集", "数字儿歌", "小熊过河 第1集", "小熊过河"), texts(videos.findViewById(R.id.RecyclerView)));
        tap(rowView(videos, 0, R.id.item));
        startNext();
        waitFor(() -> Jzvd.CURRENT_JZVD != null);
        // Tapping the newest row plays record 1022 from its _sd.mp4 file on the backend.
        assertEquals(backend.url() + "files/1022_sd.mp4", Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl().toString());
        click(activity, R.id.right_tv);
        tap(rowView(videos, 0, R.id.check));
        tap(videos.findViewById(R.id.delete));
        confirm();
        // Deleting row 0 removes only video 1022; the audio records must stay as they were, as the
        // check below shows.
        waitFor(() -> ids("1").equals(List.of("1011")));
        assertEquals(List.of("小熊过河 第1集", "小熊过河"), texts(videos.findViewById(R.id.RecyclerView)));
        assertEquals(List.of("2011", "2012"), ids("2"));

        ((TabLayout) view(activity, R.id.TabLayout)).getTabAt(1).select();
        View audios = page(1);
        waitFor(() -> texts(audios).contains("小兔子乖乖"));
        click(activity, R.id.right_tv);
        // all, but one unticked again: that one stays
        tap(audios.findViewById(R.id.all_select));
        // Row 0 is 2012, the newest audio play, so unticking it keeps 2012 out of the delete.
        tap(rowView(audios, 0, R.id.check));
        tap(audios.findViewById(R.id.delete));
        confirm();
        waitFor(() -> ids("2").equals(List.of("2012")));
        // The remaining row shows its title and two more values, compared here as shown.
        assertEquals(List.of("月亮船", "00:01", "0.02M"), texts(audios.findViewById(R.id.RecyclerView)));
        // after a delete, one tap selects all again
        tap(audios.findViewById(R.id.all_select));
        tap(audios.findViewById(R.id.delete));
        confirm();
        waitFor(() -> ids("2").isEmpty());
        assertEquals(List.of(), texts(audios.findViewById(R.id.RecyclerView)));
        // Both audio deletes leave video record 1011 in place.
        assertEquals(List.of("1011"), ids("1"));
    }

    @Test
    public void downloadsAndCache() throws IOException {
        // A video under lfmf and a song under music, of 2048 and 1536 bytes. Sizes show in KB with
        // two decimals: 2048/1024 = 2.00 and 1536/1024 = 1.50.
        File video = save("lfmf/小熊过河 第2集.mp4", 2048);
        File audio = save("music/小兔子乖乖.mp3", 1536);
        // not songs
        save("music/封面.jpg", 512);
        new File(audio.getParentFile(), "专辑").mkdir();
        // Media info for the local path lets ShadowMediaPlayer accept the song when its row is
        // tapped.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        activity = startFm(257, extras("title", "本地下载"));
        View videos = page(0);
        assertEquals(List.of("小熊过河 第2集", "2.00KB"), texts(videos.findViewById(R.id.RecyclerView)));
        tap(rowView(videos, 0, R.id.item));
        Activity player = startNext();
        // The tapped row starts the video player on the file path itself, not on a backend URL.
        assertEquals(video.getPath(), Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl());
        assertEquals(Jzvd.STATE_PREPARING, Jzvd.CURRENT_JZVD.state);
        // a file has one quality: a choice keeps it playing
        click(player, R.id.shehzi_img);
        ShadowDialog.getLatestDialog().findViewById(R.id.qinxi_1).performClick();
        assertEquals(video.getPath(), Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl());
        click(activity, R.id.right_tv);
        tap(videos.findViewById(R.id.all_select));
        tap(videos.findViewById(R.id.delete));
        confirm();
        // Deleting from the downloads removes the file from disk, not only the row.
        assertFalse(video.exists());
        assertEquals(List.of(), texts(videos.findViewById(R.id.RecyclerView)));

        ((TabLayout) view(activity, R.id.TabLayout)).getTabAt(1).select();
        View audios = page(1);
        assertEquals(List.of("小兔子乖乖", "1.50KB"), texts(audios.findViewById(R.id.RecyclerView)));
        tap(rowView(audios, 0, R.id.item));
        // An audio row opens the player screen, key 34, with MusicManager already holding the
        // local path as the current song.
        assertEquals(34, next(FmActivity.class).getIntExtra("key_fragment", 0));
        assertEquals(audio.getPath(), MusicManager.get().getCurrPlayingMusic().getSongUrl());
        click(activity, R.id.right_tv);
        tap(rowView(audios, 0, R.id.check));
        tap(audios.findViewById(R.id.delete));
        confirm();
        assertFalse(audio.exists());
        assertEquals(List.of(), texts(audios.findViewById(R.id.RecyclerView)));

        // the cache centre lists the players' caches
        save("Android/data/com.example.baby_cheese/cache/video-cache/数字儿歌 第1集.mp4", 4096);
        // The cache centre reads the video cache under the app's own external data directory and
        // the audio cache under music_chech. Sizes give 4096/1024 = 4.00KB and 1024/1024 = 1.00KB.
        save("music_chech/月亮船.mp3", 1024);
        activity = startFm(257, extras("title", "缓存中心"));
        assertEquals(List.of("数字儿歌 第1集", "4.00KB"), texts(page(0).findViewById(R.id.RecyclerView)));
        ((TabLayout) view(activity, R.id.TabLayout)).getTabAt(1).select();
        assertEquals(List.of("月亮船", "1.00KB"), texts(page(1).findViewById(R.id.RecyclerView)));
    }

    /** A file as a player saves it on external storage. */
    private File save(String path, int size) throws IOException {
        // Parent directories are made first. The content is zero bytes of the given length, since
        // only the length reaches the lists.
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[size]);
        return file;
    }

    /** A click, then the idle that ButterKnife's debounce waits for. */
    private void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void confirm() {
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv));
    }

    private View rowView(View page, int position, int id) {
        return row(page.findViewById(R.id.RecyclerView), position).findViewById(id);
    }

    /** The view of the pager's page: 0 videos, 1 audio. */
    private View page(int index) {
        // The screen's fragment sits in fm_frame_layout and hosts the pager pages as child
        // fragments. The index relies on the child fragment manager listing the video page before
        // the audio page.
        Fragment recent = activity.getSupportFragmentManager().findFragmentById(R.id.fm_frame_layout);
        return recent.getChildFragmentManager().getFragments().get(index).getView();
    }

    /** A play the backend records, as the players report it. */
    private void played(String type, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("id", id);
        map.put("userid", "1");
        // blockingFirst waits for the first response, so the record exists at the backend before
        // the screen opens; a failed call surfaces as an exception here.
        app.getApiService().addRecentPlay(map).blockingFirst();
    }

    private List<String> ids(String type) {
        List<String> ids = new ArrayList<>();
        for (JsonObject o : backend.records("recentPlay")) {
            // Every user's records count here; only the type is matched, and the backend's order
            // is kept.
            if (o.get("type").getAsString().equals(type)) {
                ids.add(o.get("id").getAsString());
            }
        }
        return ids;
    }
}
