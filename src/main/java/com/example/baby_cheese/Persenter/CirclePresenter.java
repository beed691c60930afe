/*
 * Presenter for CircleView. selectAgeList takes no parameters and answers to onSelectAgeList.
 * SelectqimengDate sends a copy of the caller's map and answers to onSelectqimengDate.
 */
package com.example.baby_cheese.Persenter;

import com.example.baby_cheese.App;
import com.example.baby_cheese.View.CircleView;
import com.example.baby_cheese.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class CirclePresenter extends BasePresenter<CircleView> {

    public CirclePresenter(App app) {
        super(app);
    }

    public void selectAgeList() {
        request(apiService.selectAgeList(), data -> getView().onSelectAgeList(data));
    }

    public void SelectqimengDate(Map<String, String> map) {
        request(apiService.selectqimengDate(new HashMap<>(map)), data -> getView().onSelectqimengDate(data));
    }
}
