/*
 * Drives a music playback screen over the shared MusicManager player. initView registers the
 * fragment as a player listener, initData loads the current track into setdata, and onMusicSwitch
 * calls setdata again for each new track. setdata refreshes the labels and restarts a 500 ms
 * Timer; each tick sends a message that makes handler copy the player's progress into the seek bar
 * and the start-time label, while a worker thread measures the track's duration. Taps go through
 * onViewClicked to playback control, dialogs, a sleep timer and a download. The download, like the
 * optional cache copy, streams an HTTP URL into a file named by its musicname query parameter.
 * onDestroy removes the listener and cancels the timer.
 */
package com.example.baby_cheese.Fragment.music;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.baby_cheese.Persenter.MusicPersenter;
import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.AppTools;
import com.example.baby_cheese.Utils.TimeUtils;
import com.example.baby_cheese.Utils.ToastUtils;
import com.example.baby_cheese.View.MusicView;
import com.example.baby_cheese.base.BaseFragment;
import com.example.baby_cheese.common.Constants;
import com.example.baby_cheese.dialog.AlubmDialog;
import com.example.baby_cheese.dialog.TimingDlalog;
import com.lzx.musiclibrary.aidl.listener.OnPlayerEventListener;
import com.lzx.musiclibrary.aidl.listener.OnTimerTaskListener;
import com.lzx.musiclibrary.aidl.model.SongInfo;
import com.lzx.musiclibrary.manager.MusicManager;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;

//音乐播放
public class MusicFragment extends BaseFragment<MusicView, MusicPersenter> implements MusicView, OnPlayerEventListener {
    /**
     * MusicFragment_ViewBinding assigns these fields and unbind sets them back to null, which is
     * why some later callbacks check them for null before use.
     */
    @BindView(R.id.back_img)
    ImageButton backImg;
    @BindView(R.id.bf_tv)
    ImageView bfTv;
    @BindView(R.id.left_img)
    ImageButton leftImg;
    @BindView(R.id.right_img)
    ImageButton rightImg;
    @BindView(R.id.right_img_2)
    ImageView rightImg2;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.prompt_tv)
    TextView promptTv;
    @BindView(R.id.top_view)
    ConstraintLayout topView;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_down)
    TextView tvDown;
    @BindView(R.id.tv_dingshi)
    TextView tvDingshi;
    @BindView(R.id.seekbar)
    SeekBar seekbar;
    /**
     * Set in initView from MusicManager.get(); every other method that touches it relies on
     * initView having run first.
     */
    private MusicManager musicplay;
    /**
     * Set by the "播完当前音频" timing choice and cleared by "不限制" and by every track switch;
     * onPlayCompletion stops the player only while it is true.
     */
    boolean isStop=false;
    /**
     * Holds the play/pause button state, as the last tap on bf_tv left it.
     */
    public boolean isbf = true;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setStatusBarToView(topView);
    }
    @Override
    public void initView() {
        adapterStatus(topView);
        // Registering here is what routes onMusicSwitch, onPlayerStart, onPlayerPause,
        // onPlayerStop and onPlayCompletion to this fragment; onDestroy removes it again.
        musicplay = MusicManager.get();
        musicplay.addPlayerEventListener(this);

    }
    private boolean isSeekBarChanging;
    /**
     * Ticks the progress; a track switch and onDestroy cancel it.
     */
    private Timer schTimer;
    /**
     * Refreshes the whole screen for songInfo; both callers run it through runOnUiThread because
     * it sets views directly.
     */
    public void setdata(SongInfo songInfo) {
        // When the user's getIsBohuan() flag is 1 a cache copy is fetched; the song name is
        // URL-encoded into a musicname query parameter that getFileFromServerChech reads back as
        // the file name, e.g. name "Song 1" gives "...?musicname=Song%201".
        if (user.getIsBohuan() == 1) {
            ChechMp3(songInfo.getSongUrl()+"?musicname="+Uri.encode(songInfo.getSongName()));
        }
        // Only URLs containing "http" are reported to the presenter as recent plays, with type
        // "2", the song id and the user id put into the shared map.
        if(songInfo.getSongUrl().contains("http")) {
            map.put("type",String.valueOf(2));
            map.put("id", songInfo.getSongId());
            map.put("userid", user.getId());
           getPresenter().addRecentPlay(map);
        }
        // Same path that downMp3 writes to, so a track saved earlier shows "已下载" at once.
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/music/" + songInfo.getSongName() + ".mp3");
        if(file.exists()){
            tvDown.setText("已下载");
        }else{
            tvDown.setText("下载");
        }
        title.setText(songInfo.getSongName());
            try {
                // The previous track's timer is cancelled so that only one ticks at a time; a
                // cancelled Timer cannot be scheduled again, hence the new instance.
                if (schTimer != null) {
                    schTimer.cancel();
                }
                schTimer = new Timer();
                TimerTask mTimerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // handleMessage never reads the message contents; every message triggers a
                        // refresh.
                        Message msg = new Message();
                        msg.obj = 1000;
                        handler.sendMessage(msg);
                    }
                };
                schTimer.schedule(mTimerTask, 0, 500);// 立即开始，每500毫秒刷新一次进度
            } catch (Exception e) {
                ToastUtils.showToast(getContext(),e.getMessage());
                e.printStackTrace();
            }
        // A new listener is added on each call; when the player's timer task finishes, it stops
        // the music.
        musicplay.addTimerTaskEventListener(new OnTimerTaskListener() {
            @Override
            public void onTimerTick(long millis, long interval) {

            }

            @Override
            public void onTimerFinish() {
                musicplay.stopMusic();
            }
        });
//        进度条归零
        seekbar.setProgress(0);
//        歌手
        if(songInfo.getArtist()!=null) {
            promptTv.setText(songInfo.getArtist());
        }

        // Preparing a remote URL waits on the network, so it runs off the main thread.
        new Thread() {
            public void run() {
                try {
                    Thread.sleep(300);
                    // getMusicD blocks on prepare, and its result goes back through handler
                    // because views are only set on the thread that handler runs on; endTime may
                    // already be null after unbinding.
                    String time = getMusicD(songInfo.getSongUrl());
                    handler.post(() -> {
                        if (endTime != null) {
                            endTime.setText(time);
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
//        音频控制进度条
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }



            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Seeks only when the finger lifts, not on every step of a drag; the bar's values are
            // the ones handler copies from getProgress, so they go back to seekTo in the same
            // units.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            musicplay.seekTo(seekBar.getProgress());
            }
        });
    }
//设定进度条总时长
    public String getMusicD(String musicPath) {

        MediaPlayer mediaplayer = new MediaPlayer();

        try {

            mediaplayer.setDataSource(musicPath); //设置需要获取时间的音频源

           // prepare blocks until the source is ready, which for a remote URL means reading from
           // the network.
           mediaplayer.prepare();

//  获取长度成功之前需要prepare

            int time =mediaplayer.getDuration();
            if(time!=0) {
                if (seekbar != null) {
                    seekbar.setMax(time);
                }

                int seconds = time / 1000;

                int fen = seconds / 60;

                int miao = seconds % 60;

                String threetime = fen + ":" + miao;

                mediaplayer.release();

                return threetime;
            }

        } catch (IOException e) {

            e.printStackTrace();

        }
        mediaplayer.release();
        return "";
    }
    /**
     * Built without a Looper argument, so it runs messages on the thread that constructs the
     * fragment; both the ticker's messages and the runnables posted by worker threads land here.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
//            进度条

                if (seekbar != null) {
                    seekbar.setProgress((int) musicplay.getProgress());
                }
                if(startTime!=null) {
                    startTime.setText(TimeUtils.timeParse(musicplay.getProgress()));
                }



        }
    };
    //    加载当前播放的音频
    @Override
    public void initData() {
        // runOnUiThread runs the runnable at once when called on the UI thread and queues it
        // otherwise; either way the 500 ms sleep and setdata happen on the UI thread. Nothing is
        // shown when no track is playing.
        SongInfo songInfo = musicplay.getCurrPlayingMusic();
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
               if(songInfo!=null) {
                  setdata(songInfo);
              }
            }
        });
    }

    @Override
    public MusicPersenter createPresenter() {
        return new MusicPersenter(getApp());
    }

    @Override
    public void showProgress() {

    }
    @OnClick({R.id.back_img, R.id.bf_tv, R.id.left_img, R.id.right_img, R.id.right_img_2,R.id.tv_text, R.id.tv_down, R.id.tv_dingshi})
    public void onViewClicked(View view) {
        // Read once up front for the text and download cases, both of which skip when it is null.
        SongInfo currPlayingMusic = musicplay.getCurrPlayingMusic();

        switch (view.getId()) {
            //返回
            case R.id.back_img:
                finish();
                break;
            //        播放和暂停
            case R.id.bf_tv:
                // The flag takes the state after the tap, the player's own turned over: true means
                // playing, with the pause icon shown.
                isbf = !MusicManager.isPlaying();
                if (isbf) {
                    bfTv.setImageResource(R.mipmap.yinpin_zanting);
                   musicplay.resumeMusic();
                } else {
                    musicplay.pauseMusic();
                    bfTv.setImageResource(R.mipmap.yinpin_bofang);
                }
                break;
            //        上一首
            case R.id.left_img:
                // hasPre and hasNext gate the skip, so at either end of the list the user gets a
                // toast instead.
                if(musicplay.hasPre()) {
                    musicplay.playPre();
                }else{
                    ToastUtils.showToast(getContext(),"没有上一首了");
                }
                break;
            //        下一首
            case R.id.right_img:
                if(MusicManager.get().hasNext()) {
                    musicplay.playNext();
                }else{
                    ToastUtils.showToast(getContext(),"没有下一首了");
                }
                break;
//            专辑
            case R.id.right_img_2:
                new AlubmDialog.Builder(getActivity())
                        .setOnLisenter(new AlubmDialog.OnLisenter() {
                            @Override
                            public void select(int index) {
                                // The dialog's chosen index is passed straight to the player.
                                musicplay.playMusicByIndex(index);
                            }
                        })
                        .show();
                break;
//            文本
            case R.id.tv_text:
                if (currPlayingMusic == null) {
                    break;
                }
                // The track description travels in the shared map under "content" to the screen
                // opened for Constants.Manuscript_frag.
                map.put("content", currPlayingMusic.getDescription());
                AppTools.startFmActivity(getContext(),Constants.Manuscript_frag,map);
                break;
//            下载
            case R.id.tv_down:
                // Acts only while the label reads "下载" and a track is loaded; once it reads "已下载"
                // a tap does nothing.
                if(tvDown.getText().equals("下载") && currPlayingMusic != null) {
                    File file = new File(Environment.getExternalStorageDirectory().getPath() + "/music/" + currPlayingMusic.getSongName() + ".mp3");
                    // An existing file while the label still reads "下载" is taken as a download
                    // under way, and no new one starts.
                    if (file.exists()) {
                        ToastUtils.showToast(getContext(),"正在下载");
                        return;
                    }
                    // Starts only when iswifi allows it, otherwise nothing happens and no message
                    // is shown. The label flips to "已下载" before the thread starts, so a second tap
                    // is ignored; downMp3 resets the label on failure.
                    if(iswifi()){
                        tvDown.setText("已下载");
                        downMp3(currPlayingMusic.getSongUrl()+"?musicname="+Uri.encode(currPlayingMusic.getSongName()));
                        ToastUtils.showToast(getContext(),"开始下载");
                    }
                }
                break;
//            定时
            case R.id.tv_dingshi:
                new TimingDlalog.Builder(getActivity())
                        .setOnListener(new TimingDlalog.OnListener() {
                            @Override
                            public void confirm(String type) {
                                // An empty choice leaves the current timer as it was.
                                if(type.equals("")){
                                    return;
                                }
                                switch (type){
//                                  十分钟
                                    case "10分钟后":
                                        // Each choice passes minutes as milliseconds: 10 minutes
                                        // is 1000*60*10 = 600000.
                                        musicplay.pausePlayInMillis(1000*60*10);
                                        break;
//                                        二十分钟
                                    case "20分钟后":
                                        musicplay.pausePlayInMillis(1000*60*20);
                                        break;
//                                        三十分钟
                                    case "30分钟后":
                                        musicplay.pausePlayInMillis(1000*60*30);
                                        break;
//                                        四十分钟
                                    case "40分钟后":
                                        musicplay.pausePlayInMillis(1000*60*40);
                                        break;
//                                        五十分钟
                                    case "50分钟后":
                                        musicplay.pausePlayInMillis(1000*60*50);
                                        break;
//                                        六十分钟
                                    case "60分钟后":
                                        musicplay.pausePlayInMillis(1000*60*60);
                                        break;
//                                        没有定时
                                    case "不限制":
                                        // Clearing isStop means a finished track no longer stops
                                        // playback.
                                        isStop=false;
                                        musicplay.pausePlayInMillis(-1);
                                        break;
//                                        播放当前音频一遍，同时设定十分钟后暂停
                                    case "播完当前音频":
                                        // Sets isStop so onPlayCompletion stops playback at the
                                        // end of this track, and also sets the same 10-minute
                                        // pause as the first choice.
                                        isStop=true;
                                        musicplay.pausePlayInMillis(1000*60*10);
                                        break;

                                }
                            }
                        })
                        .show();


                break;
        }
    }
    //    判断网络为什么网络
    public boolean iswifi() {
        boolean iswifi = false;
        boolean ismobile = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // A device without the radio has no info for it.
        if (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED) {
            iswifi = true;
        }
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) {
            ismobile = true;
        }
        //        判断网络类型
        if (iswifi) {
            return true;

        } else if (ismobile) {
//            判断是否允许使用数据流量下载
            if (user.getIsDown() == 1) {
                return true;
            }
        }
        return false;
    }

    //    下载音频
    private void downMp3(final String url) {
        // Network and file IO run off the UI thread; a failure puts the label back.
        new Thread() {
            public void run() {
                try {
                    File file = getFileFromServer(url);//返回已下载MP3文件的路径
                    // The media scanner broadcast makes the saved file visible to other media
                    // apps.
                    getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.parse("file://" + file)));
                    sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.post(() -> {
                        if (tvDown != null) {
                            tvDown.setText("下载");
                            ToastUtils.showToast(getContext(), "下载失败");
                        }
                    });
                }
            }
        }.start();
    }
    //    切换音频
    @Override
    public void onMusicSwitch(SongInfo music) {
        // Clearing isStop makes the "play current then stop" choice apply to one track only; the
        // screen is then reloaded on the UI thread for the new track.
        isStop=false;
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                setdata(music);
            }
        });
    }

    /**
     * Downloads path into <external storage>/music/<musicname>.mp3 and returns that file, or
     * returns null when external storage is not mounted. Connecting is limited to 5 s. The folder
     * is created with mkdir when missing.
     */
    public static File getFileFromServer(String path) throws Exception {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5 * 1000);
            InputStream is = conn.getInputStream();
            String filepath = Environment.getExternalStorageDirectory().getPath() + "/music";
            File f = new File(filepath);
            if (!f.exists()) {
                f.mkdir();
            }
            Uri uri = Uri.parse(path);
            // getQueryParameter decodes the value, so "Song%201" comes back as "Song 1" for the
            // file name.
            String musicname = uri.getQueryParameter("musicname");

            File mp3file;
            try {
                // When the name would leave the folder, the open network stream is closed before
                // the exception is rethrown.
                mp3file = resolveInDir(f, musicname + ".mp3");
            } catch (IOException e) {
                is.close();
                throw e;
            }
            writeMp3(is, mp3file);
            return mp3file;

        }
        return null;
    }

    /**
     * Builds dir/name and rejects it unless its canonical path starts with dir's canonical path
     * plus a separator, so "../x.mp3" throws. The added separator also stops a sibling folder such
     * as "music2" from matching "music".
     */
    private static File resolveInDir(File dir, String name) throws IOException {
        File file = new File(dir, name);
        String base = dir.getCanonicalPath() + File.separator;
        if (!file.getCanonicalPath().startsWith(base)) {
            throw new IOException("Invalid file name: " + name);
        }
        return file;
    }

    /**
     * Copies is into mp3file and closes both. A broken download leaves no part of a file that
     * would pass for the whole.
     */
    private static void writeMp3(InputStream is, File mp3file) throws IOException {
        // Opening the stream creates or truncates the file before any byte is read, so an older
        // file of the same name is overwritten.
        FileOutputStream fos = new FileOutputStream(mp3file);

        BufferedInputStream bis = new BufferedInputStream(is);
        byte[] buffer = new byte[1024];
        int len;
        try {
            // read returns -1 at the end of the stream; each chunk of up to 1024 bytes is written
            // as it arrives.
            while ((len = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
        } catch (IOException e) {
            fos.close();
            is.close();
            mp3file.delete();
            throw e;
        }
        fos.close();
        bis.close();
        is.close();
    }

    //        缓存音频到music_chech目录
    private void ChechMp3(final String url) {
        new Thread() {
            public void run() {
                try {
                    File file = getFileFromServerChech(url);//返回缓存的MP3文件
                    getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.parse("file://" + file)));
                    sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
    /**
     * Same steps as getFileFromServer, but with the "/music_chech" folder.
     */
    public static File getFileFromServerChech(String path) throws Exception {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5 * 1000);
            InputStream is = conn.getInputStream();
            String filepath = Environment.getExternalStorageDirectory().getPath() + "/music_chech";
            File f = new File(filepath);
            if (!f.exists()) {
                f.mkdir();
            }
            Uri uri = Uri.parse(path);
            String musicname = uri.getQueryParameter("musicname");
            File mp3file;
            try {
                mp3file = resolveInDir(f, musicname + ".mp3");
            } catch (IOException e) {
                is.close();
                throw e;
            }
            writeMp3(is, mp3file);
            return mp3file;

        }
        return null;
    }
    @Override
    public void onAsyncLoading(boolean isFinishing) {

    }
    //    当前播放
    @Override
    public void onPlayerStart() {
        // The play/pause icon follows the player's own events, so it also updates when playback
        // changes without a tap on bf_tv, for example through the sleep timer.
        bfTv.setImageResource(R.mipmap.yinpin_zanting);
    }
//    当前暂停
    @Override
    public void onPlayerPause() {
        bfTv.setImageResource(R.mipmap.yinpin_bofang);
    }

    @Override
    public void onPlayCompletion(SongInfo music) {
        // Only the "播完当前音频" choice stops playback at the end of a track; otherwise the player
        // carries on as it would.
        if(isStop){
            musicplay.stopMusic();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the listener and cancelling the Timer stop callbacks and ticks from reaching
        // views that are being torn down.
        musicplay.removePlayerEventListener(this);
        if (schTimer != null) {
            schTimer.cancel();
        }
    }

    @Override
    public void onPlayerStop() {
        bfTv.setImageResource(R.mipmap.yinpin_bofang);
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtils.showToast(getContext(),errorMsg);

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable th) {
        ToastUtils.showToast(getActivity(),th.getMessage());

    }

    @Override
    public void onAddRecentPlay(String s) {
        // Logs the presenter's recent-play response under the tag "sss".
        Log.e("sss",s);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_music;
    }

}
