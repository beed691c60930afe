/*
 * Presenter for MineFview, which lives in the Fragment package. selectAppcommon takes no
 * parameters, while selectUserById and createQrcode send a copy of the caller's map. Each answer
 * goes to the view callback named after its request.
 */
package com.example.baby_cheese.Persenter;

import com.example.baby_cheese.App;
import com.example.baby_cheese.Fragment.MineFview;
import com.example.baby_cheese.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class MainFpresenter extends BasePresenter<MineFview> {

    public MainFpresenter(App app) {
        super(app);
    }

    public void selectUserById(Map<String, String> map) {
        request(apiService.selectUserById(new HashMap<>(map)), data -> getView().onSelectUserById(data));
    }

    public void selectAppcommon() {
        request(apiService.selectAppcommon(), data -> getView().onSelectAppcommon(data));
    }

    public void createQrcode(Map<String, String> map) {
        request(apiService.createQrcode(new HashMap<>(map)), data -> getView().onCreateQrcode(data));
    }
}
