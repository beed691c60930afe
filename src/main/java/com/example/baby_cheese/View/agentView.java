/*
 * Callback contract receiving the string result of onDaili.
 */
package com.example.baby_cheese.View;

import com.example.baby_cheese.base.BaseView;

public interface agentView extends BaseView {
    void onDaili(String data);
}
