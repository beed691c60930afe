/*
 * Callbacks receiving the onUpload string, the UserBean from onUpdateNickname, and the string from
 * exit.
 */
package com.example.baby_cheese.View;

import com.example.baby_cheese.base.BaseView;
import com.example.baby_cheese.entity.UserBean;

public interface UserInfoView extends BaseView {
    void onUpload(String data);

    void onUpdateNickname(UserBean data);

    void exit(String data);
}
