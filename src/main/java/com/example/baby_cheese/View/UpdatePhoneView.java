/*
 * Callbacks receiving string results from onUpdateUserphone and onSendSms.
 */
package com.example.baby_cheese.View;

import com.example.baby_cheese.base.BaseView;

public interface UpdatePhoneView extends BaseView {
    void onUpdateUserphone(String data);

    void onSendSms(String data);
}
