/*
 * Callbacks for a video screen: onSelectVideoByid and onSelectJINVideoByid both deliver a
 * VideoBean, recent music and video plays arrive as lists, and add or delete results arrive as
 * strings.
 */
package com.example.baby_cheese.View;

import com.example.baby_cheese.base.BaseView;
import com.example.baby_cheese.entity.Amusic;
import com.example.baby_cheese.entity.RecentVideo;
import com.example.baby_cheese.entity.VideoBean;

import java.util.List;

public interface VideoView extends BaseView {
    void onSelectVideoByid(VideoBean data);

    void onSelectRecentMusicPlay(List<Amusic> data);

    void onSelectRecentVideoPlay(List<RecentVideo> data);

    void onAddRecentPlay(String data);

    void onSelectJINVideoByid(VideoBean data);

    void onDeleteRecentPlay(String data);
}
