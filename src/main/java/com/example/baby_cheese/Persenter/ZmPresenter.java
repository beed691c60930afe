package com.example.baby_cheese.Persenter;

import com.example.baby_cheese.App;
import com.example.baby_cheese.View.ZmView;
import com.example.baby_cheese.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class ZmPresenter extends BasePresenter<ZmView> {

    public ZmPresenter(App app) {
        super(app);
    }

    public void selectAgeList() {
        request(apiService.selectAgeList(), data -> getView().onSelectAgeList(data));
    }

    public void selectTingDate(Map<String, String> map) {
        request(apiService.selectTingDate(new HashMap<>(map)), data -> getView().onSelectTingDate(data));
    }
}
