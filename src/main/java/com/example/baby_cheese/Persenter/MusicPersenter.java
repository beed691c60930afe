/*
 * Presenter for MusicView. addRecentPlay sends a copy of the caller's map to the addRecentPlay
 * endpoint and passes the answer to onAddRecentPlay.
 */
package com.example.baby_cheese.Persenter;

import com.example.baby_cheese.App;
import com.example.baby_cheese.View.MusicView;
import com.example.baby_cheese.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class MusicPersenter extends BasePresenter<MusicView> {

    public MusicPersenter(App app) {
        super(app);
    }

    public void addRecentPlay(Map<String, String> map) {
        request(apiService.addRecentPlay(new HashMap<>(map)), data -> getView().onAddRecentPlay(data));
    }
}
