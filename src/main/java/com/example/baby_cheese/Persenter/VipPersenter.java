package com.example.baby_cheese.Persenter;

import com.example.baby_cheese.App;
import com.example.baby_cheese.View.VipView;
import com.example.baby_cheese.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * A balance payment goes through payali: a refusal goes to onError, an answer of no order (paid)
 * reaches the view as "".
 */
public class VipPersenter extends BasePresenter<VipView> {

    public VipPersenter(App app) {
        super(app);
    }

    public void selectVipInfo() {
        request(apiService.selectVipInfo(), data -> getView().OnSelectVipInfo(data));
    }

    public void selectUserById(Map<String, String> map) {
        request(apiService.selectUserById(new HashMap<>(map)), data -> getView().onSelectUserById(data));
    }

    public void payali(Map<String, String> map) {
        request(apiService.infopayali(new HashMap<>(map)), data -> getView().onPayAli(data == null ? "" : data));
    }

    public void paywx(Map<String, String> map) {
        request(apiService.infopaywx(new HashMap<>(map)), data -> getView().onPaywx(data));
    }
}
