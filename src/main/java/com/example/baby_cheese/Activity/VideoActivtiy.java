/*
 * Plays a list of videos in a CustomJzvd player, with the list shown in a RecyclerView and the
 * current row highlighted. Rows arrive either as a parcelable extra with a start position, or from
 * the presenter by id, whose callbacks fill list and play the first row. setvideo turns one row
 * into a player source, reports the play to the presenter, and then either starts playback or asks
 * before using mobile data. The fields list, pos and adapter track the current row. dingshi and
 * dingshiji drive a stop after a set number of rows, or a countdown in minutes that stops the
 * player through handler. Dialogs opened from the toolbar re-hide the navigation bar through
 * hideSystemNavigationBar and hideactivtiy.
 */
package com.example.baby_cheese.Activity;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baby_cheese.App;
import com.example.baby_cheese.Persenter.VideoPersenter;
import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.AppTools;
import com.example.baby_cheese.Utils.CustomJzvd;
import com.example.baby_cheese.Utils.CustomMedia.JZMediaExo;
import com.example.baby_cheese.Utils.LoadingUtil;
import com.example.baby_cheese.Utils.SpUtil;
import com.example.baby_cheese.Utils.ToastUtils;
import com.example.baby_cheese.Utils.VideoCacheManager;
import com.example.baby_cheese.View.VideoView;
import com.example.baby_cheese.adapter.VideoaAdapter;
import com.example.baby_cheese.base.BaseActivity;
import com.example.baby_cheese.common.Constants;
import com.example.baby_cheese.dialog.BofangSettingDialog;
import com.example.baby_cheese.dialog.DingshiDialog;
import com.example.baby_cheese.dialog.DownloadDialog;
import com.example.baby_cheese.dialog.PromptDialog;
import com.example.baby_cheese.dialog.WikiDialog;
import com.example.baby_cheese.entity.Amusic;
import com.example.baby_cheese.entity.RecentVideo;
import com.example.baby_cheese.entity.UserBean;
import com.example.baby_cheese.entity.VideoBean;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.hjq.dialog.base.BaseDialog;
import com.lzx.musiclibrary.manager.MusicManager;
import com.squareup.picasso.Picasso;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Implements VideoView so that the presenter from createPresenter can return results through
 * onSelectVideoByid, onSelectJINVideoByid, onAddRecentPlay and onError.
 */
public class VideoActivtiy extends BaseActivity<VideoView, VideoPersenter> implements VideoView {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.baiketv)
    TextView baiketv;
    @BindView(R.id.shehzi_img)
    ImageView shehziImg;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.yinpin_img)
    ImageView yinpinImg;
    @BindView(R.id.video_img)
    CustomJzvd videoImg;
    @BindView(R.id.top_bar)
    ConstraintLayout topBar;
    @BindView(R.id.suoding_img)
    ImageView suodingImg;
    /**
     * Assigned only by the two presenter callbacks. setvideo reads its three video_code values as
     * the quality labels, and the baiketv dialog reads getJieshao from it.
     */
    private VideoBean videoBean;
    private VideoaAdapter adapter;
    /**
     * Backs the adapter and is either replaced by the videolist extra or appended to by presenter
     * callbacks. Its order is what pos indexes.
     */
    private List<VideoBean.ListBean> list = new ArrayList<>();
    /**
     * A non-empty id makes getdata fetch the rows; when it is empty, the rows must come in the
     * videolist extra instead.
     */
    private String video_id;
    /**
     * Index of the current row in list. onNext advances it, row taps set it, and yinpin_img reads
     * the title at it.
     */
    private int pos;
    private BaseDialog settingDialog;
    private UserBean userbean;

    private FrameLayout view;

    /**
     * 0 means no limit. Values 1 to 3 are counted in onNext, and 10, 20 and 30 start dingShi's
     * countdown. It is loaded from timelength in initView and replaced by the pick made in
     * DingshiDialog.
     */
    public int dingshi = 0;
    /**
     * Number of rows already advanced under a count limit. onNext pauses instead of advancing once
     * this reaches dingshi - 1.
     */
    public int dingshiji = 0;
    /**
     * Built by setvideo only for http rows; qinxi changes its currentUrlIndex to switch between
     * qualities.
     */
    JZDataSource jzDataSource;

    VideoBean.ListBean video;
    SensorManager mSensorManager;
    /**
     * Turns accelerometer readings into automatic fullscreen. It is registered in onResume and
     * unregistered in onPause.
     */
    Jzvd.JZAutoFullscreenListener mSensorEventListener;
    /**
     * URLs given to the player for the three qualities, either proxied or raw depending on
     * isBohuan.
     */
    String proxyUrl;
    String proxyUrl2 = "";
    String proxyUrl3 = "";
    private VideoCacheManager cacheManager;
    /**
     * Request body reused for addRecentPlay. setvideo writes the same three keys on every call, so
     * no values from an earlier row remain.
     */
    private Map<String, String> map = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on and lets the window show over the lock screen and wake the device,
        // so playback is visible without unlocking.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mSensorEventListener = new Jzvd.JZAutoFullscreenListener();
    }

    @Override
    public void initView() {
        // Stops the audio player first so that music does not play over the video.
        if (MusicManager.isPlaying()) {
            MusicManager.get().stopMusic();
        }
        // Reads the stored limit, so a stop setting chosen earlier applies as soon as the screen
        // opens.
        dingshi = SpUtil.getInt(this, "timelength", 0);
        // This user object supplies isBohuan, isLiuliang, isVip, the id and the nickname used
        // throughout the class.
        userbean = (UserBean) SpUtil.getObject(this, "user");
        // Must run before openEye, because openEye paints the overlay view that is created here.
        initEye();
        // The tint starts as BofangSettingDialog's switch was left.
        if (SpUtil.getBoolean(this, Constants.isHuYan, false)) {
            openEye();
        }
        cacheManager = VideoCacheManager.getVideoCacheManager(this);
        // The adapter starts empty; initData or the presenter callbacks supply rows through
        // setNewData.
        adapter = new VideoaAdapter(null);

        // CustomJzvd calls onNext when a row finishes and showWifi when it is about to play on
        // mobile data.
        videoImg.setOnLisenter(new CustomJzvd.OnLisenter() {
            @Override
            public void onNext() {
                // Count limit example with dingshi 2: the first completion sees dingshiji 0,
                // raises it to 1 and advances. The next completion sees 1 == dingshi - 1 and
                // pauses instead. Values 10, 20 and 30 skip this block.
                if (dingshi == 1 || dingshi == 2 || dingshi == 3) {
                    if (dingshiji == dingshi - 1) {
                        videoImg.onStatePause();
                        return;
                    } else {
                        dingshiji++;
                    }
                }
                // At the last row nothing happens, so playback ends there instead of wrapping to
                // the start.
                if (pos < list.size() - 1) {
                    pos++;
                    setvideo(list.get(pos));
                    // Re-marking every row leaves only the new current row checked, and setNewData
                    // redraws the list with the new flags.
                    for (int i = 0; i < list.size(); i++) {
                        if (i == pos) {
                            list.get(i).setIscheck(true);
                        } else {
                            list.get(i).setIscheck(false);
                        }
                    }
                    adapter.setNewData(list);
                }
            }

            @Override
            public void showWifi() {
                // Confirm marks the tip as shown and resumes or starts the player; cancel releases
                // every player.
                hideSystemNavigationBar(new PromptDialog.Builder(VideoActivtiy.this)
                        .setPrompt("您正在使用移动网络,继续播放将消耗流量")
                        .setCancel("停止播放")
                        .setConfirm("继续播放")
                        .setOnListener(new PromptDialog.Listener() {
                            @Override
                            public void onConfirm() {
                                hideactivtiy();
                                // This flag is static and shared by all players. setvideo resets
                                // it from isLiuliang for the next row, so a confirm here covers
                                // the current row.
                                CustomJzvd.WIFI_TIP_DIALOG_SHOWED = true;
                                // 6: paused
                                if (videoImg.state == Jzvd.STATE_PAUSE) {
                                    // A paused player resumes through the start button's own
                                    // handling; any other state gets a fresh startVideo.
                                    videoImg.startButton.performClick();
                                } else {
                                    videoImg.startVideo();
                                }
                            }

                            @Override
                            public void onCancel() {
                                hideactivtiy();
                                CustomJzvd.releaseAllVideos();
                                videoImg.clearFloatScreen();
                            }
                        }).show());
            }
        });
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setAdapter(adapter);
        // A tapped row becomes current, and pos moves with it so that onNext continues from that
        // row.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(i).setIscheck(true);
                    } else {
                        list.get(i).setIscheck(false);
                    }
                }
                pos = position;
                setvideo(list.get(position));
                adapter.setNewData(list);
            }
        });
    }

    /**
     * Lays a transparent FrameLayout over the view with id content. It is not focusable and not
     * touchable, so the tint covers the screen while taps still reach the player and the list.
     */
    protected void initEye() {
        ViewGroup decorView = (ViewGroup) findViewById(R.id.content);
        view = new FrameLayout(this);
        view.setBackgroundColor(Color.TRANSPARENT);
        WindowManager.LayoutParams localLayoutParams = new WindowManager.LayoutParams();
        localLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        localLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        localLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        decorView.addView(view, localLayoutParams);
    }

    // 设置蓝光绿光
    public void openEye() {
        // Strength 30 gives alpha 30/80 = 0.375, which yields argb(67, 128, 116, 37) after the int
        // casts truncate.
        view.setBackgroundColor(getFilterColor(30));
    }

    // 关闭蓝光绿光
    public void closeEye() {
        view.setBackgroundColor(Color.TRANSPARENT);
    }

    // 获取蓝光绿光的色值
    public int getFilterColor(int progress) {
        if (progress < 10) {
            progress = 10;
        } else if (progress > 80) {
            progress = 80;
        }
        float alpha = progress / (float) 80;
        int r = (int) (200 - 190 * alpha);
        int g = (int) (180 - 170 * alpha);
        int b = (int) (60 - 60 * alpha);
        return Color.argb((int) (180 * alpha), r, g, b);
    }

    /**
     * Makes listBean the current row: builds its source, records the play, then starts playback or
     * asks about mobile data, and finally loads the poster.
     */
    public void setvideo(VideoBean.ListBean listBean) {
        video = listBean;
        // A local map that shadows the field, which is why the recent-play body below is written
        // as this.map. Insertion order decides which URL each currentUrlIndex value picks: 0 is
        // video_code1, 1 is code2 and 2 is code3.
        LinkedHashMap<String, String> map = new LinkedHashMap();
        // A URL containing http gets the three-quality source; anything else is treated as a local
        // path with a single URL and no recent-play record.
        if (listBean.getUrl().contains("http")) {
            // When isBohuan is 1, each URL goes through the app's proxy with the title appended as
            // a videoname query; otherwise the raw URLs play.
            if (userbean.getIsBohuan() == 1) {
                proxyUrl = App.getProxy(this).getProxyUrl(listBean.getUrl() + "?videoname=" + listBean.getTitil());
                proxyUrl2 = App.getProxy(this).getProxyUrl(listBean.getUrl2() + "?videoname=" + listBean.getTitil());
                proxyUrl3 = App.getProxy(this).getProxyUrl(listBean.getUrl3() + "?videoname=" + listBean.getTitil());
            } else {
                proxyUrl = listBean.getUrl();
                proxyUrl2 = listBean.getUrl2();
                proxyUrl3 = listBean.getUrl3();
            }
            this.map.put("type", String.valueOf(1));
            this.map.put("id", listBean.getId());
            this.map.put("userid", userbean.getId());
            getPresenter().addRecentPlay(this.map);
            // If two video_code values are equal, the later put replaces the earlier URL and the
            // source ends up with fewer entries.
            map.put(videoBean.getVideo_code1(), proxyUrl);
            map.put(videoBean.getVideo_code2(), proxyUrl2);
            map.put(videoBean.getVideo_code3(), proxyUrl3);
            jzDataSource = new JZDataSource(map, listBean.getTitil());
            // Playback starts from the first entry, which is the URL for video_code1.
            jzDataSource.currentUrlIndex = 0;
            jzDataSource.title = listBean.getTitil();
            jzDataSource.headerMap.put("key", "value");
            // Keeps the player's current screen mode, so switching rows in fullscreen stays in
            // fullscreen; -1 falls back to normal.
            videoImg.setUp(jzDataSource, videoImg.screen != -1 ? videoImg.screen : Jzvd.SCREEN_NORMAL, JZMediaExo.class);
            CustomJzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT);
        } else {
            proxyUrl = listBean.getUrl();
            videoImg.setUp(proxyUrl, listBean.getTitil(), videoImg.screen != -1 ? videoImg.screen : Jzvd.SCREEN_NORMAL, JZMediaExo.class);
        }
        // isLiuliang 1 means the user has already allowed mobile data, so no prompt is needed.
        CustomJzvd.WIFI_TIP_DIALOG_SHOWED = userbean.getIsLiuliang() == 1;
        videoImg.mIsWifi = JZUtils.isWifiConnected(getApp());
        // Starts at once on wifi or when mobile data is allowed; otherwise the same prompt as
        // showWifi waits for a choice.
        if (videoImg.mIsWifi || CustomJzvd.WIFI_TIP_DIALOG_SHOWED) {
            Log.e("sss", "videoImg.screen======" + videoImg.screen);
            videoImg.startVideo();
            // The bottom controls are made visible only outside fullscreen.
            if (videoImg.screen != Jzvd.SCREEN_FULLSCREEN) {
                videoImg.bottomContainer.setVisibility(View.VISIBLE);
            }
        } else {
            hideSystemNavigationBar(new PromptDialog.Builder(this)
                    .setPrompt("您正在使用移动网络,继续播放将消耗流量")
                    .setCancel("停止播放")
                    .setConfirm("继续播放")
                    .setOnListener(new PromptDialog.Listener() {
                        @Override
                        public void onConfirm() {
                            hideactivtiy();
                            CustomJzvd.WIFI_TIP_DIALOG_SHOWED = true;
                            // 6: paused
                            if (videoImg.state == Jzvd.STATE_PAUSE) {
                                videoImg.startButton.performClick();
                            } else {
                                videoImg.startVideo();
                            }
                        }

                        @Override
                        public void onCancel() {
                            hideactivtiy();
                            CustomJzvd.releaseAllVideos();
                            videoImg.clearFloatScreen();
                        }
                    }).show());
        }
        videoImg.posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The poster follows the same http test: a remote URL, otherwise a local file path.
        if (listBean.getImg().contains("http")) {
            Picasso.with(VideoActivtiy.this).load(listBean.getImg()).into(videoImg.posterImageView);
        } else {
            Picasso.with(VideoActivtiy.this).load(Uri.fromFile(new File(listBean.getImg()))).into(videoImg.posterImageView);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Sensor accelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // The listener runs only while the screen is resumed; onPause removes it.
        mSensorManager.registerListener(mSensorEventListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
        Jzvd.goOnPlayOnResume();
        // Hides the status and navigation bars each time the screen returns, since dialogs or
        // other screens may have shown them.
        ImmersionBar.with(this).transparentStatusBar().fitsSystemWindows(false).fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
    }

    /**
     * Picks the query from the title extra. "home" fetches with the user id added, any other title
     * uses the JIN query, and a missing title uses the plain one. All three send the id.
     */
    private void getdata() {
        Map<String, String> map = new HashMap<>();
        map.put("id", video_id);
        if (getIntent().getStringExtra("title") != null) {
            if (getIntent().getStringExtra("title").equals("home")) {
                map.put("userid", userbean.getId());
                getPresenter().selectDownVideoByid(map);
            } else {
                getPresenter().selectJINVideoByid(map);
            }
        } else {
            getPresenter().selectVideoByid(map);
        }
    }

    @Override
    public void initData() {
        // Without extras nothing loads and the list stays empty, but the countdown below still
        // starts.
        if (getIntent().getExtras() != null) {
            video_id = getIntent().getStringExtra("video_id");
            if (TextUtils.isEmpty(video_id)) {
                // On this path the rows and start position come ready, so playback begins without
                // any network call. The index in postion must be within the list, or get throws.
                list = getIntent().getParcelableArrayListExtra("videolist");
                pos = getIntent().getIntExtra("postion", 0);
                list.get(pos).setIscheck(true);
                setvideo(list.get(pos));
                adapter.setNewData(list);
            } else {
                getdata();
            }

        }
        // Starts a countdown from the stored value, so a limit in minutes applies from the moment
        // the screen opens.
        dingShi();
    }

    /**
     * Receives the countdown's message with what 1 and presses the player's start control, then
     * refreshes its icon. The no-argument Handler binds to the looper of the thread that builds
     * the activity, which is the main thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // handleMessage already runs on the main looper, so runOnUiThread runs this block
                // immediately.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        videoImg.clickStart();
                        videoImg.updateStartImage();
                    }
                });
            }
        }
    };
    CountDownTimer timer;

    public void dingShi() {
        if (timer != null) {
            // A new choice ends the countdown already running.
            timer.cancel();
        }
        if (dingshi != 0) {
            // Only 10, 20 or 30 start a timer. A value of 0, or the count values 1 to 3, leaves no
            // countdown running after the cancel above.
            if (dingshi == 10 || dingshi == 20 || dingshi == 30) {
                // dingshi is in minutes
                timer = new CountDownTimer(dingshi * 1000 * 60, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        Log.e("qqq","时间到");
                        Message msg = new Message();
                        msg.what = 1;
                        handler.sendMessage(msg);
                        // Clears the limit once it has fired, so a later dingShi call without a
                        // new pick starts nothing.
                        dingshi = 0;
                    }
                };
                timer.start();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            // The countdown stops with the screen: its message would reach a player already
            // released and unbound.
            timer.cancel();
        }
    }


    @NonNull
    @Override
    public VideoPersenter createPresenter() {
        // The presenter receives the application object rather than the activity.
        return new VideoPersenter(getApp());
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Any presenter failure is shown as a toast with the exception's message.
        ToastUtils.showToast(this, e.getMessage());
    }

    /**
     * Marks the first fetched row as checked, appends the rows to list and plays the first one. An
     * empty result leaves the screen unchanged.
     */
    @Override
    public void onSelectVideoByid(VideoBean videoBean) {
        this.videoBean = videoBean;
        if (this.videoBean.getList().size() > 0) {
            this.videoBean.getList().get(0).setIscheck(true);
            list.addAll(videoBean.getList());
            setvideo(this.videoBean.getList().get(0));
            adapter.setNewData(list);
        }
    }

    @Override
    public void onAddRecentPlay(String data) {
        Log.e("sss", data);
    }

    @Override
    public void onDeleteRecentPlay(String data) {

    }

    @Override
    public void onSelectRecentVideoPlay(List<RecentVideo> list) {

    }

    @Override
    public void onSelectRecentMusicPlay(List<Amusic> list) {

    }

    /**
     * Same handling as onSelectVideoByid, used for the JIN query.
     */
    @Override
    public void onSelectJINVideoByid(VideoBean videoBean) {
        this.videoBean = videoBean;
        if (this.videoBean.getList().size() > 0) {
            this.videoBean.getList().get(0).setIscheck(true);
            list.addAll(videoBean.getList());
            setvideo(this.videoBean.getList().get(0));
            adapter.setNewData(list);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activtiy_video;
    }

    @OnClick({R.id.back_img, R.id.baiketv, R.id.suoding_img, R.id.shehzi_img, R.id.yinpin_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                // The sound still plays because finish only schedules the activity to close.
                finish();
                AppTools.playmp3(VideoActivtiy.this, 3);
                break;
            case R.id.baiketv:
                AppTools.playmp3(VideoActivtiy.this, 2);
                // Shows the description of the loaded videoBean; the dialog's cancel re-hides the
                // bars and closes it.
                hideSystemNavigationBar(new WikiDialog.Builder(this)
                        .setOnListener(new WikiDialog.OnListener() {
                            @Override
                            public void cancel(Dialog dialog) {
                                hideactivtiy();
                                dialog.dismiss();
                            }
                        })
                        .setPrompt(videoBean.getJieshao()).show());
                break;
            case R.id.shehzi_img:
                AppTools.playmp3(VideoActivtiy.this, 2);
                // The dialog receives the VIP flag, and its listener routes each choice back here.
                hideSystemNavigationBar(new BofangSettingDialog.Builder(this)
                        .setOnIsVip(userbean.getIsVip() == 1)
                        .setOnListener(new BofangSettingDialog.OnListener() {

                            @Override
                            public void qinxi(int pos) {
                                // A local file has one quality, and jzDataSource is not its own.
                                if (!video.getUrl().contains("http")) {
                                    return;
                                }
                                // VIP users may pick any quality index, while other users get a
                                // toast for index 2. An accepted index is stored as qinxi, and
                                // changeUrl switches the source from the current playback
                                // position.
                                if (userbean.getIsVip() == 1) {
                                    SpUtil.putInt(VideoActivtiy.this, "qinxi", pos);
                                    jzDataSource.currentUrlIndex = pos;
                                    videoImg.changeUrl(jzDataSource, videoImg.getCurrentPositionWhenPlaying());
                                } else {
                                    if (pos == 2) {
                                        ToastUtils.showToast(VideoActivtiy.this, "VIP专享");
                                    } else {
                                        SpUtil.putInt(VideoActivtiy.this, "qinxi", pos);
                                        jzDataSource.currentUrlIndex = pos;
                                        videoImg.changeUrl(jzDataSource, videoImg.getCurrentPositionWhenPlaying());
                                    }
                                }
                            }

                            @Override
                            public void xunhuan(boolean is) {

                            }

                            @Override
                            public void xiazai() {
                                // The download dialog opens only if both storage permissions are
                                // granted; a refusal does nothing.
                                RxPermissions rxPermissions = new RxPermissions(Objects.requireNonNull(VideoActivtiy.this));
                                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                        .subscribe(new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean aBoolean) {
                                                if (aBoolean) {
                                                    hideSystemNavigationBar(new DownloadDialog.Builder(VideoActivtiy.this)
                                                            .setList(list)
                                                            .setOnListener(new DownloadDialog.Builder.onListener() {
                                                                @Override
                                                                public void down(Dialog dialog) {
                                                                    hideactivtiy();
                                                                    dialog.dismiss();
                                                                }
                                                            }).show());
                                                }
                                            }
                                        });

                            }

                            @Override
                            public void share_wx() {
                                // Shares the row's URL as a web page, with its image as the
                                // thumbnail and the user's nickname in the description; the result
                                // goes to shareListener.
                                UMImage image = new UMImage(VideoActivtiy.this,video.getImg() );
                                UMWeb web = new UMWeb(video.getUrl());
                                web.setTitle("观看视频了");
                                web.setThumb(image);
                                web.setDescription(String.format("\"%s\"邀请你观看视频了", userbean.getNickname()));
                                new ShareAction(VideoActivtiy.this).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).withMedia(web)
                                        .share();
                            }

                            @Override
                            public void share_wxf() {
                                UMImage image = new UMImage(VideoActivtiy.this, video.getImg());
                                UMWeb web = new UMWeb(video.getUrl());
                                web.setTitle("观看视频了");
                                web.setThumb(image);
                                web.setDescription(String.format("\"%s\"邀请你观看视频了", userbean.getNickname()));
                                // Same share as share_wx, except that it targets the WEIXIN_CIRCLE
                                // platform.
                                new ShareAction(VideoActivtiy.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).withMedia(web)
                                        .share();
                            }

                            @Override
                            public void dingshi() {
                                shoudingshi();
                            }

                            @Override
                            public void huyan(boolean is) {
                                // Applies or removes the overlay tint that initEye created.
                                if (is) {
                                    openEye();
                                } else {
                                    closeEye();
                                }
                            }

                            @Override
                            public void cancel(Dialog dialog) {
                                AppTools.playmp3(VideoActivtiy.this, 2);
                                hideactivtiy();
                                dialog.dismiss();
                            }
                        })
                        .show());
                break;
            case R.id.suoding_img:
                // Hides the volume bar, enters fullscreen, and clears isLockScreen before calling
                // suoPin.
                videoImg.yinliangSeekbar.setVisibility(View.INVISIBLE);
                videoImg.clickFullscreen();
                videoImg.isLockScreen = false;
                videoImg.suoPin();
                break;
            case R.id.yinpin_img:
                AppTools.playmp3(VideoActivtiy.this, 2);
                // Shows a fixed image over the video with the title of the row at pos, which
                // requires a loaded list. It then hides the bottom bar and enters fullscreen the
                // same way as suoding_img.
                videoImg.posterImageView.setImageResource(R.mipmap.jinyin_bf_bg);
                videoImg.posterImageView.setVisibility(View.VISIBLE);
                videoImg.prompt_tv.setText(String.format("正在播放:%s", list.get(pos).getTitil()));
                videoImg.prompt_tv.setVisibility(View.VISIBLE);
                videoImg.bottomContainer.setVisibility(View.GONE);
                videoImg.startDismissControlViewTimer();
                videoImg.topContainer.setVisibility(View.VISIBLE);
                videoImg.clickFullscreen();
                videoImg.isLockScreen = false;
                videoImg.yinliangSeekbar.setVisibility(View.INVISIBLE);
                videoImg.suoPin();
                break;
        }
    }


    /**
     * Every outcome except onStart hides the loading indicator and shows a toast with the result.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            LoadingUtil.hideLoading();
            ToastUtils.showToast(VideoActivtiy.this, "分享成功");
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            LoadingUtil.hideLoading();
            ToastUtils.showToast(VideoActivtiy.this, "分享失败");
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            LoadingUtil.hideLoading();
            ToastUtils.showToast(VideoActivtiy.this, "取消分享");
        }
    };

    @Override
    public void onBackPressed() {
        // In fullscreen, back first returns the player to the screen.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so the sensor is not read while the screen is
        // hidden.
        mSensorManager.unregisterListener(mSensorEventListener);
        // Passing null clears the saved progress for every URL, and then all players are released.
        JZUtils.clearSavedProgress(this, null);
        Jzvd.releaseAllVideos();
    }

    /**
     * Opens DingshiDialog preset to the current dingshi. A pick replaces dingshi and calls
     * dingShi, which cancels any running countdown and starts a new one for 10, 20 or 30.
     */
    private void shoudingshi() {
        new DingshiDialog.Builder(this)
                .setTime(dingshi)
                .setOnListener(new DingshiDialog.onListener() {
                    @Override
                    public void select(int data, Dialog dialog) {
                        hideactivtiy();
                        dialog.dismiss();
                        dingshi = data;
                        dingShi();
                    }

                    @Override
                    public void cancel(Dialog dialog) {
                        hideactivtiy();
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Only installs a listener on the activity's decor view and sets no flags itself. From the
     * next system UI change on, the bars are hidden again.
     */
    private void hideactivtiy() {
        //绑定监听
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // 每次系统UI变化时重新隐藏导航栏
                final int uiOptions;
                // IMMERSIVE_STICKY exists from API 19 onward; older versions use LOW_PROFILE
                // instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    uiOptions =  View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY  //系统UI处于“粘性”模式
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION; //隐藏导航栏
                } else {
                    uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LOW_PROFILE;
                }
                getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            }
        });
    }

    /**
     * Hides the navigation bar on the dialog's own window. Callers pass dialogs after show, so
     * getWindow is already set.
     */
    private void hideSystemNavigationBar(BaseDialog dialog) {
        final int flags;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            flags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        } else {
            flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LOW_PROFILE;
        }
        // This first call uses only HIDE_NAVIGATION; the fuller flag set applies from the first
        // visibility change, such as bars revealed by a touch.
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        dialog.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                dialog.getWindow().getDecorView().setSystemUiVisibility(flags);
            }
        });
    }
}
