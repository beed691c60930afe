/*
 * Callbacks receiving the VipjiB list from onSelectCDKshuoming and the UserBean from onDuihuanCDK.
 */
package com.example.baby_cheese.View;

import com.example.baby_cheese.base.BaseView;
import com.example.baby_cheese.entity.UserBean;
import com.example.baby_cheese.entity.VipjiB;

import java.util.List;

public interface VipCodeView extends BaseView {
    void onSelectCDKshuoming(List<VipjiB> data);

    void onDuihuanCDK(UserBean data);
}
