/*
 * Callbacks receiving the onSendSms string and the UserBean from onRegister.
 */
package com.example.baby_cheese.View;

import com.example.baby_cheese.base.BaseView;
import com.example.baby_cheese.entity.UserBean;

public interface RegisterView extends BaseView {
    void onSendSms(String data);

    void onRegister(UserBean data);
}
