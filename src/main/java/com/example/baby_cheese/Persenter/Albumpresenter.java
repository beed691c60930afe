/*
 * Presenter for the album view. selectAudioByid sends a copy of the caller's map to the
 * selectAudioByid endpoint and hands the answer to onSelectAudioByid.
 */
package com.example.baby_cheese.Persenter;

import com.example.baby_cheese.App;
import com.example.baby_cheese.View.AlbumView;
import com.example.baby_cheese.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class Albumpresenter extends BasePresenter<AlbumView> {

    public Albumpresenter(App app) {
        super(app);
    }

    public void selectAudioByid(Map<String, String> map) {
        request(apiService.selectAudioByid(new HashMap<>(map)), data -> getView().onSelectAudioByid(data));
    }
}
