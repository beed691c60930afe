/*
 * Callbacks for a top-up, receiving an Alipay order string or a WxPayMode.
 */
package com.example.baby_cheese.View;

import com.example.baby_cheese.base.BaseView;
import com.example.baby_cheese.entity.WxPayMode;

public interface TopUpView extends BaseView {

    void onPayAli(String data);

    void onPaywx(WxPayMode wxPayMode);
}
