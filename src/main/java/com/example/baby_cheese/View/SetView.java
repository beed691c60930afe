/*
 * Callback contract receiving the UserBean from onUpdateBoCun.
 */
package com.example.baby_cheese.View;

import com.example.baby_cheese.base.BaseView;
import com.example.baby_cheese.entity.UserBean;

public interface SetView extends BaseView {
    void onUpdateBoCun(UserBean data);
}
