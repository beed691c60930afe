/*
 * Presenter for UpdatePhoneView. updateUserphone and sendMsg send a copy of the caller's map to
 * updateUserphone and sendSms, and pass the answers to onUpdateUserphone and onSendSms.
 */
package com.example.baby_cheese.Persenter;

import com.example.baby_cheese.App;
import com.example.baby_cheese.View.UpdatePhoneView;
import com.example.baby_cheese.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class UpdatePhonePersenter extends BasePresenter<UpdatePhoneView> {

    public UpdatePhonePersenter(App app) {
        super(app);
    }

    public void updateUserphone(Map<String, String> map) {
        request(apiService.updateUserphone(new HashMap<>(map)), data -> getView().onUpdateUserphone(data));
    }

    public void sendMsg(Map<String, String> map) {
        request(apiService.sendSms(new HashMap<>(map)), data -> getView().onSendSms(data));
    }
}
