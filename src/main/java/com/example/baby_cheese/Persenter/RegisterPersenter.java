/*
 * Presenter for RegisterView. sendMsg and register send a copy of the caller's map to sendSms and
 * register, and pass the answers to onSendSms and onRegister.
 */
package com.example.baby_cheese.Persenter;

import com.example.baby_cheese.App;
import com.example.baby_cheese.View.RegisterView;
import com.example.baby_cheese.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class RegisterPersenter extends BasePresenter<RegisterView> {

    public RegisterPersenter(App app) {
        super(app);
    }

    public void sendMsg(Map<String, String> map) {
        request(apiService.sendSms(new HashMap<>(map)), data -> getView().onSendSms(data));
    }

    public void register(Map<String, String> map) {
        request(apiService.register(new HashMap<>(map)), data -> getView().onRegister(data));
    }
}
