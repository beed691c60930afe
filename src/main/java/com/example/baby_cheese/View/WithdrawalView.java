/*
 * Callbacks receiving string results from onUpload and onAccountByUserid.
 */
package com.example.baby_cheese.View;

import com.example.baby_cheese.base.BaseView;

public interface WithdrawalView extends BaseView {

    void onUpload(String data);

    void onAccountByUserid(String data);
}
