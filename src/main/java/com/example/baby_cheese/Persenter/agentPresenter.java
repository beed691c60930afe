package com.example.baby_cheese.Persenter;

import com.example.baby_cheese.App;
import com.example.baby_cheese.View.agentView;
import com.example.baby_cheese.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class agentPresenter extends BasePresenter<agentView> {

    public agentPresenter(App app) {
        super(app);
    }

    public void addDaili(Map<String, String> map) {
        request(apiService.addDaili(new HashMap<>(map)), data -> getView().onDaili(data));
    }
}
