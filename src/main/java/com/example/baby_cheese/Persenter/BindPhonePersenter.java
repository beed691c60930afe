/*
 * Presenter for BindPhoneView. sendMsg calls the sendSms endpoint and bangdingPhone calls the
 * bangdingPhone endpoint, each with a copy of the caller's map. Each passes the answer to the view
 * callback named after its endpoint.
 */
package com.example.baby_cheese.Persenter;

import com.example.baby_cheese.App;
import com.example.baby_cheese.View.BindPhoneView;
import com.example.baby_cheese.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class BindPhonePersenter extends BasePresenter<BindPhoneView> {

    public BindPhonePersenter(App app) {
        super(app);
    }

    public void sendMsg(Map<String, String> map) {
        request(apiService.sendSms(new HashMap<>(map)), data -> getView().onSendSms(data));
    }

    public void bangdingPhone(Map<String, String> map) {
        request(apiService.bangdingPhone(new HashMap<>(map)), data -> getView().onBangdingPhone(data));
    }
}
