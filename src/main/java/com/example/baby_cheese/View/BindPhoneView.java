/*
 * Callbacks receiving the onSendSms result string and the UserBean from onBangdingPhone.
 */
package com.example.baby_cheese.View;

import com.example.baby_cheese.base.BaseView;
import com.example.baby_cheese.entity.UserBean;

public interface BindPhoneView extends BaseView {
    void onSendSms(String data);

    void onBangdingPhone(UserBean datum);
}
