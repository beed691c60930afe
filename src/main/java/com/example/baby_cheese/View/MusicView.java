/*
 * Callback contract receiving the string result of onAddRecentPlay.
 */
package com.example.baby_cheese.View;

import com.example.baby_cheese.base.BaseView;

public interface MusicView extends BaseView {
    void onAddRecentPlay(String data);

}
