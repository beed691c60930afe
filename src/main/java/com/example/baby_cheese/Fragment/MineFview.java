/*
 * Result callbacks MineFragment implements, one each for the loaded user, the app settings and the
 * QR-code string.
 */
package com.example.baby_cheese.Fragment;

import com.example.baby_cheese.base.BaseView;
import com.example.baby_cheese.entity.SystemBean;
import com.example.baby_cheese.entity.UserBean;

public interface MineFview extends BaseView {

    void onSelectUserById(UserBean bean);

    void onSelectAppcommon(SystemBean bean);

    void onCreateQrcode(String data);

}
