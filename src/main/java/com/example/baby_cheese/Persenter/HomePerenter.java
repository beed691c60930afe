/*
 * Presenter for HomeView. selectAgeList needs no parameters and SelectHomeDate sends a copy of the
 * caller's map. Each answer goes to the view callback named after its endpoint.
 */
package com.example.baby_cheese.Persenter;

import com.example.baby_cheese.App;
import com.example.baby_cheese.View.HomeView;
import com.example.baby_cheese.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class HomePerenter extends BasePresenter<HomeView> {

    public HomePerenter(App app) {
        super(app);
    }

    public void selectAgeList() {
        request(apiService.selectAgeList(), data -> getView().onSelectAgeList(data));
    }

    public void SelectHomeDate(Map<String, String> map) {
        request(apiService.selectHomeDate(new HashMap<>(map)), data -> getView().onSelectHomeDate(data));
    }
}
