/*
 * Presenter for LoginView with three requests: sendMsg, login and wechatLogin. Each sends a copy
 * of the caller's map to its apiService call and passes the answer unchanged to the matching view
 * callback.
 */
package com.example.baby_cheese.Persenter;

import com.example.baby_cheese.App;
import com.example.baby_cheese.View.LoginView;
import com.example.baby_cheese.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * wechatLogin hands the view null when no user is bound to the openid.
 */
public class LoginPersenter extends BasePresenter<LoginView> {

    public LoginPersenter(App app) {
        super(app);
    }

    public void sendMsg(Map<String, String> map) {
        request(apiService.sendSms(new HashMap<>(map)), data -> getView().onSendSms(data));
    }

    public void login(Map<String, String> map) {
        request(apiService.login(new HashMap<>(map)), data -> getView().onLogin(data));
    }

    public void wechatLogin(Map<String, String> map) {
        request(apiService.wechatLogin(new HashMap<>(map)), data -> getView().onWechatLogin(data));
    }
}
