/*
 * Callbacks receiving the string result from onCreateQrcode and a list of UserBean from
 * onSelectHelpUserList.
 */
package com.example.baby_cheese.View;

import com.example.baby_cheese.base.BaseView;
import com.example.baby_cheese.entity.UserBean;

import java.util.List;

public interface FriendsView extends BaseView {
    void onCreateQrcode(String data);

    void onSelectHelpUserList(List<UserBean> data);
}
