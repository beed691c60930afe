/*
 * Hosts one fragment chosen at launch: onCreate reads the int extra "key_fragment" (0 when
 * absent), and addFragment maps it through a switch to a fragment that replaceFragment puts into
 * R.id.fm_frame_layout. The switch also sets at most one of two mode flags, isLogin or isWeb,
 * which onKeyDown reads to decide what the back key does. In login mode, two back presses within
 * two seconds close every task of the app. In web mode, back is passed to the WebFragment kept in
 * mwebFragment. The Jzvd video player is released on pause and may take back presses before the
 * activity does.
 */
package com.example.baby_cheese.Activity;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.List;

import cn.jzvd.Jzvd;

import com.example.baby_cheese.Fragment.AboutUsFragment;
import com.example.baby_cheese.Fragment.AddressFragment;
import com.example.baby_cheese.Fragment.AgentFragment;
import com.example.baby_cheese.Fragment.BindPhoneFragment;
import com.example.baby_cheese.Fragment.BuyVipFragment;
import com.example.baby_cheese.Fragment.ChoicenessFragment;
import com.example.baby_cheese.Fragment.EquitiesInstructionsFragment;
import com.example.baby_cheese.Fragment.FeedbackFragment;
import com.example.baby_cheese.Fragment.FriendsHelpFragment;
import com.example.baby_cheese.Fragment.LoginFragment;
import com.example.baby_cheese.Fragment.RecentPlayFrament;
import com.example.baby_cheese.Fragment.RegisterFragment;
import com.example.baby_cheese.Fragment.SeachGoodsFragment;
import com.example.baby_cheese.Fragment.SettingFragment;
import com.example.baby_cheese.Fragment.TopUpFragment;
import com.example.baby_cheese.Fragment.TopUpRecordFragment;
import com.example.baby_cheese.Fragment.UpdatePhoneFragment;
import com.example.baby_cheese.Fragment.UserInfoFragment;
import com.example.baby_cheese.Fragment.VipConversionCodeFragment;
import com.example.baby_cheese.Fragment.VipMangerFragment;
import com.example.baby_cheese.Fragment.WalletFragment;
import com.example.baby_cheese.Fragment.WebFragment;
import com.example.baby_cheese.Fragment.WithdrawalFragment;
import com.example.baby_cheese.Fragment.WithdrawalRecordFragment;
import com.example.baby_cheese.Fragment.music.AlbumFragment;
import com.example.baby_cheese.Fragment.music.ManuscriptFragment;
import com.example.baby_cheese.Fragment.music.MusicFragment;
import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.ToastUtils;
import com.example.baby_cheese.common.Constants;

/**
 * 灵活Fragment的容器
 */
public class FmActivity extends AppCompatActivity {

    /**
     * Set only in the Web_Fragment case, where isWeb also becomes true, so onKeyDown reaches it
     * only after it has been assigned.
     */
    private WebFragment mwebFragment ;

    private View mChildOfContent;
    /**
     * True only when the launch key is Constants.Login; selects the press-twice-to-exit behaviour
     * in onKeyDown.
     */
    private boolean isLogin = false;
    /**
     * True only for Constants.Web_Fragment; sends the back key to mwebFragment instead of the
     * default handling.
     */
    private boolean isWeb = false;
    /**
     * Time in ms of the last back press that showed the exit toast; it starts at 0, so the first
     * press shows the toast.
     */
    private long mExitTime;
    /**
     * Launch key copied from the intent; in this class only addFragment reads it.
     */
    private int fm_key;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); //透明状态栏
        setContentView(R.layout.fm_act);
        Intent intent = getIntent();
        // Must be read before addFragment runs, because the switch depends on it.
        fm_key = intent.getIntExtra("key_fragment", 0);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);//软键盘弹出时平移界面
        // Must follow setContentView, since the fragment goes into a container defined in the
        // fm_act layout.
        addFragment();
    }

    /**
     * Fragment 管理类
     */
    public void addFragment() {
        // A key that matches no case falls to default, which leaves the frame empty and both flags
        // false.
        switch (fm_key) {
            //登录
            case Constants.Login:
                isLogin = true;
                replaceFragment(new LoginFragment());
                break;
            // JXTJ_frag and JDGS_frag both show a ChoicenessFragment; nothing here tells the
            // fragment which key was used.
            case Constants.JXTJ_frag:
                replaceFragment(new ChoicenessFragment());
                break;
            case Constants.JDGS_frag:
                replaceFragment(new ChoicenessFragment());
                break;
            case Constants.UserInfo_frag:
                replaceFragment(new UserInfoFragment());
                break;
            case Constants.VipManger_frag:
                replaceFragment(new VipMangerFragment());
                break;
            case Constants.Quanyi_frag:
                replaceFragment(new EquitiesInstructionsFragment());
                break;
            case Constants.BuyVip_frag:
                replaceFragment(new BuyVipFragment());
                break;
            case Constants.Setting_frag:
                replaceFragment(new SettingFragment());
                break;
            case Constants.UpdatePhone_frag:
                replaceFragment(new UpdatePhoneFragment());
                break;

            case Constants.Address_frag:
                replaceFragment(new AddressFragment());
                break;
            case Constants.TopUpRecord_frag:
                replaceFragment(new TopUpRecordFragment());
                break;
            case Constants.Wallet_frag:
                replaceFragment(new WalletFragment());
                break;
            case Constants.TopUp_frag:
                replaceFragment(new TopUpFragment());
                break;
            case Constants.WithdrawalRecord_frag:
                replaceFragment(new WithdrawalRecordFragment());
                break;
            case Constants.Withdrawal_frag:
                replaceFragment(new WithdrawalFragment());
                break;
            case Constants.Agent_frag:
                replaceFragment(new AgentFragment());
                break;
            case Constants.Album_frag:
                replaceFragment(new AlbumFragment());
                break;
            case Constants.Manuscript_frag:
                replaceFragment(new ManuscriptFragment());
                break;
            case Constants.Music_frag:
                replaceFragment(new MusicFragment());
                break;
            case Constants.FriendsHelp:
                replaceFragment(new FriendsHelpFragment());
                break;
            case Constants.Seach:
                replaceFragment(new SeachGoodsFragment());
                break;
            case Constants.Web_Fragment:
                isWeb = true;
                // The instance is kept in mwebFragment so that back presses can be forwarded to
                // it.
                replaceFragment(mwebFragment = new WebFragment());
                break;
            case Constants.BindPhone:
                replaceFragment(new BindPhoneFragment());
                break;
            case Constants.VipConversion:
                replaceFragment(new VipConversionCodeFragment());
                break;
            case Constants.register:
                replaceFragment(new RegisterFragment());
                break;
            case Constants.Recent_play:
                replaceFragment(new RecentPlayFrament());
                break;
            case Constants.aboutus:
                replaceFragment(new AboutUsFragment());
                break;
            case Constants.Feedback:
                replaceFragment(new FeedbackFragment());
                break;

            default:
                break;
        }
    }

    /**
     * 替换界面
     *
     * @param fragment fragment
     */
    public void replaceFragment(Fragment fragment) {
        // Targets the activity's single frame container.
        replaceFragment(R.id.fm_frame_layout, fragment);
    }

    /**
     * 替换容器
     *
     * @param container fragment容器ID
     */
    public void replaceFragment(@IdRes int container, Fragment fragment) {
        // replace removes whatever fragment is in the container before adding the new one. commit
        // schedules the transaction rather than running it at once. The transaction is not added
        // to the back stack, so back does not return to an earlier fragment.
        getSupportFragmentManager().beginTransaction().replace(container, fragment).commit();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key in login or web mode is intercepted; every other key, and back in any
        // other mode, goes to the default handling.
        if((isLogin||isWeb)&&keyCode == KeyEvent.KEYCODE_BACK) {
            if(isLogin){
                // Example: a first press at t=10000 with mExitTime 0 gives 10000 > 2000, so the
                // toast shows and mExitTime becomes 10000. A second press at 11500 gives 1500, so
                // exitAPP runs. A press at 12500 or later would show the toast again.
                if ((System.currentTimeMillis() - mExitTime) > 2000) {
                    ToastUtils.showToast(this, "再按一次退出程序");
                    mExitTime = System.currentTimeMillis();
                } else {
                    exitAPP();
                }
            }else{
                    mwebFragment.onBackPressed();
            }
            // Returning true marks the key as handled here, so in these two modes the activity
            // does not take its default back action.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * getAppTasks and finishAndRemoveTask need API 21, which this annotation marks.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void exitAPP() {
        ActivityManager mActivityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> appTaskList = mActivityManager.getAppTasks();
        // Each task of this app is finished and removed from the recent list, not just this
        // activity.
        for (ActivityManager.AppTask appTask : appTaskList) {
            appTask.finishAndRemoveTask();
        }
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the video player used the press itself, for example to
        // leave full screen, so the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every Jzvd player when the activity leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
