/*
 * Shows the splash layout full screen and waits two seconds on a background thread. It then opens
 * FmActivity on its login fragment when no "user" object is stored through SpUtil, and
 * MainActivity otherwise.
 */
package com.example.baby_cheese.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.AppTools;
import com.example.baby_cheese.Utils.SpUtil;
import com.example.baby_cheese.common.Constants;

public class SplashActivity extends Activity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        //全屏设置
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //透明导航栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        handleData();
    }

    private void handleData() {
        //两秒控制
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The wait runs off the main thread so the splash can draw. If the thread is
                    // interrupted, the catch skips startLogin and no next screen opens.
                    Thread.sleep(2000);
                    //判断是否自动登陆
                    startLogin();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void startLogin() {
        // A null "user" entry counts as not logged in; this check runs on the background thread,
        // not the UI thread.
        if (SpUtil.getObject(this, "user") == null) {
            //未登录
            //开启登陆Activity
            AppTools.startFmActivity(this, Constants.Login);
        }else{
            AppTools.startActivity(this,MainActivity.class);
        }
    }


}
