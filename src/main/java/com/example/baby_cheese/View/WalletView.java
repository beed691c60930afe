/*
 * Callback contract receiving the UserBean from onSelectUserById.
 */
package com.example.baby_cheese.View;

import com.example.baby_cheese.base.BaseView;
import com.example.baby_cheese.entity.UserBean;

public interface WalletView extends BaseView {
    void onSelectUserById(UserBean data);
}
