/*
 * Callback contract receiving the string result of onCreateBao.
 */
package com.example.baby_cheese.View;

import com.example.baby_cheese.base.BaseView;

public interface PushIncidentView extends BaseView {
    void onCreateBao(String data);
}
