/*
 * Callback contract receiving the AlbunmBean list from onSelectAudioByid.
 */
package com.example.baby_cheese.View;

import com.example.baby_cheese.base.BaseView;
import com.example.baby_cheese.entity.AlbunmBean;

import java.util.List;

public interface AlbumView extends BaseView {
    void onSelectAudioByid(List<AlbunmBean> data);
}
