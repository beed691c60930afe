/*
 * Callbacks for a VIP screen: package info as VipPackage, the user as UserBean, and payment data
 * as an Alipay string or a WxPayMode.
 */
package com.example.baby_cheese.View;

import com.example.baby_cheese.base.BaseView;
import com.example.baby_cheese.entity.UserBean;
import com.example.baby_cheese.entity.VipPackage;
import com.example.baby_cheese.entity.WxPayMode;

public interface VipView extends BaseView {
    void OnSelectVipInfo(VipPackage data);

    void onSelectUserById(UserBean data);

    void onPayAli(String data);

    void onPaywx(WxPayMode wxPayMode);
}
