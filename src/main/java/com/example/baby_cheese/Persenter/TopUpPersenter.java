/*
 * Presenter for TopUpView with two payment requests. payali calls infopayali and paywx calls
 * infopaywx, each with a copy of the caller's map, and they pass the answers to onPayAli and
 * onPaywx.
 */
package com.example.baby_cheese.Persenter;

import com.example.baby_cheese.App;
import com.example.baby_cheese.View.TopUpView;
import com.example.baby_cheese.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class TopUpPersenter extends BasePresenter<TopUpView> {

    public TopUpPersenter(App app) {
        super(app);
    }

    public void payali(Map<String, String> map) {
        request(apiService.infopayali(new HashMap<>(map)), data -> getView().onPayAli(data));
    }

    public void paywx(Map<String, String> map) {
        request(apiService.infopaywx(new HashMap<>(map)), data -> getView().onPaywx(data));
    }
}
