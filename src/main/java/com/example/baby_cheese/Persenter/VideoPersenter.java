/*
 * Presenter for VideoView with seven requests: three lookups by id, plus adding, listing and
 * deleting recent plays. Each sends a copy of the caller's map to one apiService endpoint and
 * hands the answer to a view callback.
 */
package com.example.baby_cheese.Persenter;

import com.example.baby_cheese.App;
import com.example.baby_cheese.View.VideoView;
import com.example.baby_cheese.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * selectDownVideoByid ends in onSelectVideoByid, as selectVideoByid does.
 */
public class VideoPersenter extends BasePresenter<VideoView> {

    public VideoPersenter(App app) {
        super(app);
    }

    public void selectVideoByid(Map<String, String> map) {
        request(apiService.selectVideoByid(new HashMap<>(map)), data -> getView().onSelectVideoByid(data));
    }

    public void selectJINVideoByid(Map<String, String> map) {
        request(apiService.selectJINVideoByid(new HashMap<>(map)), data -> getView().onSelectJINVideoByid(data));
    }

    public void selectDownVideoByid(Map<String, String> map) {
        request(apiService.selectDownVideoByid(new HashMap<>(map)), data -> getView().onSelectVideoByid(data));
    }

    /**
     * Uses the same addRecentPlay endpoint as MusicPersenter, answering here to VideoView's
     * onAddRecentPlay.
     */
    public void addRecentPlay(Map<String, String> map) {
        request(apiService.addRecentPlay(new HashMap<>(map)), data -> getView().onAddRecentPlay(data));
    }

    /**
     * The video and music recent-play lists use separate endpoints, selectRecentVPlay and
     * selectRecentMPlay, and separate callbacks.
     */
    public void selectRecentVideoPlay(Map<String, String> map) {
        request(apiService.selectRecentVPlay(new HashMap<>(map)), data -> getView().onSelectRecentVideoPlay(data));
    }

    public void selectRecentMusicPlay(Map<String, String> map) {
        request(apiService.selectRecentMPlay(new HashMap<>(map)), data -> getView().onSelectRecentMusicPlay(data));
    }

    public void deleteRecentPlay(Map<String, String> map) {
        request(apiService.deleteRecentPlay(new HashMap<>(map)), data -> getView().onDeleteRecentPlay(data));
    }
}
