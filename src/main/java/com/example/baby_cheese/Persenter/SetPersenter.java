/*
 * Presenter for SetView with four update requests, each sending a copy of the caller's map to its
 * own endpoint: updateBoCun, updateIsLiuliang, updateIsDown and updateSeeTime. Method names mix
 * cases, so callers must use them as written.
 */
package com.example.baby_cheese.Persenter;

import com.example.baby_cheese.App;
import com.example.baby_cheese.View.SetView;
import com.example.baby_cheese.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Every setting answers with the updated user, which SetView takes in onUpdateBoCun.
 */
public class SetPersenter extends BasePresenter<SetView> {

    public SetPersenter(App app) {
        super(app);
    }

    public void UpdateBoCun(Map<String, String> map) {
        request(apiService.updateBoCun(new HashMap<>(map)), data -> getView().onUpdateBoCun(data));
    }

    public void updateIsLiuliang(Map<String, String> map) {
        request(apiService.updateIsLiuliang(new HashMap<>(map)), data -> getView().onUpdateBoCun(data));
    }

    public void UpdateIsDown(Map<String, String> map) {
        request(apiService.updateIsDown(new HashMap<>(map)), data -> getView().onUpdateBoCun(data));
    }

    public void UpdateSeeTime(Map<String, String> map) {
        request(apiService.updateSeeTime(new HashMap<>(map)), data -> getView().onUpdateBoCun(data));
    }
}
