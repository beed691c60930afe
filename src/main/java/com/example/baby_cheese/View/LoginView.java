/*
 * Callbacks receiving the onSendSms string and the UserBean from either onLogin or onWechatLogin.
 */
package com.example.baby_cheese.View;

import com.example.baby_cheese.base.BaseView;
import com.example.baby_cheese.entity.UserBean;

public interface LoginView extends BaseView {

    void onSendSms(String data);

    void onLogin(UserBean datum);

    void onWechatLogin(UserBean datum);
}
