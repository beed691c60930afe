/*
 * A JzvdStd player with its own layout that adds a fullscreen lock mode, a vertical volume bar
 * bound to the music stream, a separate start icon, and loop-or-next handling when playback ends.
 * suoPin flips isLockScreen and tags lockIv. The touch, click and UI-state overrides read
 * isLockScreen and screen to decide what to swallow, show or hide. At completion the "isxunhuan"
 * preference decides whether to replay; otherwise control passes to OnLisenter, which also takes
 * over the Wi-Fi prompt.
 */
package com.example.baby_cheese.Utils;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZMediaInterface;
import cn.jzvd.JZUtils;
import cn.jzvd.JzvdStd;

import com.example.baby_cheese.R;

public class CustomJzvd extends JzvdStd{
    /**
     * While true in fullscreen, touches are consumed here and the bottom controls and start button
     * are kept hidden.
     */
    public boolean isLockScreen;
    private ImageView lockIv;
    private long doubleTime = 200;
    private ImageView startimg,yinliang;
    /**
     * Optional; both call sites check for null, so without a listener the Wi-Fi prompt and the
     * next-item hand-off do nothing.
     */
    private OnLisenter onLisenter;
    public TextView prompt_tv;
    private AudioManager audioManager;
    private int maxVolume,currentVolume;
    public VerticalSeekBar yinliangSeekbar;
    private Context mcontext;


    public void setOnLisenter(OnLisenter onLisenter) {
        this.onLisenter = onLisenter;
    }

    public CustomJzvd(Context context) {
        super(context);
    }

    public CustomJzvd(Context context, AttributeSet attrs) {
        super(context, attrs);

    }
    //管理Wifi网络回调
    @Override
    public void showWifiDialog() {
        // Replaces the library's Wi-Fi dialog entirely; what happens is up to the listener.
        if (onLisenter!=null){
            onLisenter.showWifi();
        }
    }

    @Override
    public void startVideo() {
        // In fullscreen, playback is prepared here directly. The saved surface is cleared before a
        // new texture view is attached, transient music focus is requested and the window is kept
        // on, then the preparing state starts. Other screen modes use the library's start.
        if (screen == SCREEN_FULLSCREEN) {
            Log.d("JZVD", "startVideo [" + this.hashCode() + "] ");
            JZMediaInterface.SAVED_SURFACE = null;
            addTextureView();
            AudioManager mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            mAudioManager.requestAudioFocus(onAudioFocusChangeListener,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            JZUtils.scanForActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            onStatePreparing();
        } else {
            super.startVideo();
        }
    }

    /**
     * Touch-down position, recorded on every ACTION_DOWN before the lock check, so the UP test
     * compares against the current gesture.
     */
    float starX;
    float startY;
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                if (screen == SCREEN_FULLSCREEN) {
                    if (isLockScreen) {
                        // The UI toggles only when the finger lifts where it went down, within the
                        // touch slop, on at least one axis. Any other UP while locked is swallowed
                        // without effect.
                        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                        // Example with a slop of 24: down at (100,100) and up at (300,110) gives
                        // dx 200 but dy 10, and 10 < 24 alone is enough to restart the hide timer
                        // and toggle the controls.
                        if (Math.abs(event.getX() - starX) < slop || Math.abs(event.getY() - startY) < slop) {
                            startDismissControlViewTimer();
                            onClickUiToggle();
                        }
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (screen == SCREEN_FULLSCREEN) {
                    if (isLockScreen) {
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
                starX = event.getX();
                startY = event.getY();
                if (screen == SCREEN_FULLSCREEN) {//如果全屏 触摸
                    if (isLockScreen) {//如果锁屏幕
                        return true;//拦截点击事件
                    }
                }
                break;
        }


        return super.onTouch(v, event);
    }

    @Override
    public void onSeekComplete() {
        super.onSeekComplete();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        // The flag is read at each completion, so a change to "isxunhuan" applies at the next end
        // of playback; when it is false and no listener is set, nothing follows super's handling.
        boolean xunhuan= SpUtil.getBoolean(getContext(),"isxunhuan",false);
        Log.e("eeee","SeekComplete======isxunhuan:"+xunhuan);
        //循环播放
        if (xunhuan){
            startVideo();
        }else if (onLisenter!=null){
            onLisenter.onNext();
        }
    }
    @Override
    public void init(Context context) {
        super.init(context);
        mcontext = context;
        // These ids come from custom_jzvd, the layout returned by getLayoutId.
        lockIv = (ImageView) findViewById(R.id.chang_js);
        startimg = (ImageView) findViewById(R.id.start_img);
        yinliang = (ImageView) findViewById(R.id.yinliang);
        yinliangSeekbar = (VerticalSeekBar) findViewById(R.id.yin_seekbar);
        prompt_tv = (TextView) findViewById(R.id.title_prompt);
        lockIv.setOnClickListener(this);
        startimg.setOnClickListener(this);
        yinliang.setOnClickListener(this);
        audioManager = (AudioManager) mcontext.getSystemService(Context.AUDIO_SERVICE);
        // The bar uses the stream's own volume scale, so its progress can be written back
        // unchanged as a volume.
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        yinliangSeekbar.setMax(maxVolume);
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        yinliangSeekbar.setProgress(currentVolume);
        lockIv.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Toggles fullscreen, flips the lock through suoPin and hides the poster;
                // returning false leaves the press unconsumed, so lifting the finger still
                // dispatches a click.
                clickFullscreen();
                suoPin();
                posterImageView.setVisibility(View.GONE);
                return false;
            }
        });

        yinliangSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // progress is the volume itself, on the 0 to maxVolume scale of the stream.
                    if (mAudioManager != null) {
                        // Flag 0 changes the volume without showing the system volume panel.
                        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);

                        Log.e("mmm","progress:"+progress);
                        // Any level above 0 shows yinliang, and 0 shows jingyin.
                        if (progress>0){
                            yinliang.setImageResource(R.drawable.yinliang);
                        }else {
                            yinliang.setImageResource(R.drawable.jingyin);
                        }
                    }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }



    @Override
    public void onClickUiToggle() {
        super.onClickUiToggle();
        // The thin bottom progress bar is hidden after every toggle, whatever the screen mode.
        bottomProgressBar.setVisibility(GONE);
        Log.e("ssss","onClickUiToggle"+screen);
        if (screen ==SCREEN_FULLSCREEN){
            if (!isLockScreen){//正常全屏显示锁屏大图标,其它显示底部状态栏
                lockIv.setVisibility(INVISIBLE);
            }else {
                //如果已经锁屏,第一次显示锁屏图标状态;第二次控制播放底部状态栏显示或隐藏
                if ((Integer) lockIv.getTag() == 1){
                    if (lockIv.getVisibility() == View.GONE) {
                        lockIv.setVisibility(View.VISIBLE);
                    }else{
                        lockIv.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        if (isLockScreen) {
            // super shows the pause controls; while locked they are hidden again, so a paused
            // locked screen offers no buttons.
            bottomContainer.setVisibility(INVISIBLE);
            startButton.setVisibility(GONE);
        }
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
    }

    @Override
    public void dissmissControlView() {
        super.dissmissControlView();
        // Posted to the view's queue, so these hides run after the current call chain returns, and
        // screen is checked at that later moment.
        post(()->{
            if (screen ==SCREEN_FULLSCREEN){//全屏隐藏锁屏和底部状态栏
                lockIv.setVisibility(View.GONE);
                bottomProgressBar.setVisibility(GONE);
            }
        });
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        bottomProgressBar.setVisibility(GONE);
        // In fullscreen, locked or not, the bottom bar stays invisible and the start button gone.
        // In normal size the prompt is removed, the bottom bar shown, and the start button kept
        // invisible so it holds its place.
        if (screen == SCREEN_FULLSCREEN){
            bottomContainer.setVisibility(INVISIBLE);
            if (isLockScreen){//是否锁屏
                batteryTimeLayout.setVisibility(View.VISIBLE);
                bottomContainer.setVisibility(INVISIBLE);
                startButton.setVisibility(GONE);
            }else {
                batteryTimeLayout.setVisibility(View.VISIBLE);
                bottomContainer.setVisibility(INVISIBLE);
                startButton.setVisibility(GONE);
            }
        }else {
            prompt_tv.setVisibility(GONE);
            batteryTimeLayout.setVisibility(View.VISIBLE);
            bottomContainer.setVisibility(VISIBLE);
            startButton.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        if (screen ==SCREEN_FULLSCREEN){
            bottomContainer.setVisibility(GONE);
            bottomProgressBar.setVisibility(GONE);
            lockIv.setVisibility(GONE);
        }
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        lockIv.setVisibility(GONE);
    }

    @Override
    public void setUp(JZDataSource jzDataSource, int screen) {
        super.setUp(jzDataSource, screen);
        if (screen==SCREEN_FULLSCREEN){
            bottomContainer.setVisibility(INVISIBLE);
        }else {
            bottomContainer.setVisibility(VISIBLE);

        }
    }
    @Override
    public void onCompletion() {
        // Fullscreen completion skips super.onCompletion and goes straight to the loop-or-next
        // logic.
        if (screen == SCREEN_FULLSCREEN) {
            onStateAutoComplete();//播放
        } else {

            super.onCompletion();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.surface_container:
                //清除显示滚动轴
                yinliangSeekbar.setVisibility(INVISIBLE);
                Log.e("sssss","onClick"+isLockScreen);
                //是否锁屏
                if (!isLockScreen) {
                    clickFullscreen();//切换全屏
                }
                break;
            case R.id.poster:
                // In locked fullscreen a poster tap only reveals the lock icon; unlocked, it
                // toggles fullscreen and drops the poster; outside fullscreen the library's poster
                // click runs.
                if (screen == SCREEN_FULLSCREEN) {
                    //锁屏
                    if (isLockScreen) {

                        lockIv.setVisibility(View.VISIBLE);
                    } else {
                        clickFullscreen();
                        posterImageView.setVisibility(GONE);
                    }
                } else {
                    clickPoster();//非全屏
                }
                break;
            case R.id.start_img:
                clickStart();
                updateStartImage();
                break;
            case R.id.yinliang:
                showyinliang();
                break;

        }
    }

    //控制音量显示
    public void showyinliang() {
        // Works as a toggle. A visible bar is hidden; otherwise range and level are reread, since
        // the volume may have changed while the bar was hidden. The bar's size callback then runs
        // with its current size, and the bar is shown.
        if (yinliangSeekbar.getVisibility() == VISIBLE) {
            yinliangSeekbar.setVisibility(INVISIBLE);
        } else {
            maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            yinliangSeekbar.setMax(maxVolume);
            currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            yinliangSeekbar.setProgress(currentVolume);
            Log.e("mmm","maxVolume"+maxVolume+ "currentVolume"+currentVolume);
            yinliangSeekbar.onSizeChanged(yinliangSeekbar.getWidth(),yinliangSeekbar.getHeight(),0,0);
            yinliangSeekbar.setVisibility(VISIBLE);
        }
    }
    //锁频和解锁
    public void suoPin(){
        Log.e("sssss","suoPin"+isLockScreen);
            // Set on every call, lock or unlock, which lets onClickUiToggle start toggling the
            // icon.
            lockIv.setTag(1);
            // Locking pins landscape; unlocking switches to sensor landscape, so either landscape
            // direction follows the device.
            if (!isLockScreen) {
                isLockScreen = true;
                //锁定方向
                JZUtils.setRequestedOrientation(this.getContext(), ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                lockIv.setBackgroundResource(R.drawable.changanjiesuo);
                bottomContainer.setVisibility(INVISIBLE);
                dissmissControlView();//隐藏控制界面
            } else {
                //释放方向
                JZUtils.setRequestedOrientation(this.getContext(), ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                isLockScreen = false;
                lockIv.setBackgroundResource(R.drawable.changanjiesuo);//这里就是点击加锁状态下 显示解锁
                bottomContainer.setVisibility(VISIBLE);//这里就是点击加锁状态下 显示底部的
                // Unlocking restores the bottom bar but keeps the progress bar, prompt and start
                // button out of view.
                bottomProgressBar.setVisibility(INVISIBLE);//这里就是点击加锁状态下 隐藏底部的黑色进度
                prompt_tv.setVisibility(GONE);
                startButton.setVisibility(INVISIBLE);

            }

    }


    /**
     * showWifi replaces the library's Wi-Fi dialog; onNext runs from onStateAutoComplete when
     * looping is off.
     */
    public interface OnLisenter {
        void showWifi();//wifi
        void onNext();
    }

    @Override
    public void updateStartImage() {
        // Playing shows pause, auto-complete shows replay, and every other state shows play.
        if (state == STATE_PLAYING) {//播放中
            startimg.setImageResource(R.drawable.jz_click_pause_selector);
        } else if (state == STATE_AUTO_COMPLETE) {//播放完成
            startimg.setImageResource(R.drawable.jz_click_replay_selector);
        } else {
            startimg.setImageResource(R.drawable.jz_click_play_selector);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.custom_jzvd;
    }

    //VideoActivtiy调用; JzvdStd's own protected field stays set by its Wi-Fi listener
    public boolean mIsWifi;

    @Override
    public void clickFullscreen() {
        super.clickFullscreen();
    }

    @Override
    public void clickStart() {
        super.clickStart();
    }
}
